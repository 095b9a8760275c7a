// Stands in for the Google Maps SDK's Polyline (play-services-maps), which needs Google Play services.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A line drawn on a GoogleMap by addPolyline. */
public final class Polyline {
    private final List<LatLng> points;
    private final float width;
    private final int color;

    public Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.getPoints());
        width = options.getWidth();
        color = options.getColor();
    }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }

    public float getWidth() { return width; }

    public int getColor() { return color; }
}
