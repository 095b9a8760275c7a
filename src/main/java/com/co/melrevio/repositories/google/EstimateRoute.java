/*
 * Holds one route's decoded polyline points with distance and duration as text and numbers.
 */
package com.co.melrevio.repositories.google;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class EstimateRoute {

    public List<LatLng> route;
    public String distance;
    public String duration;
    public int distanceVal;
    public int durationVal;

}
