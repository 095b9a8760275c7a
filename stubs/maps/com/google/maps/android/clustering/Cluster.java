// Stands in for android-maps-utils' Cluster (com.google.maps.android.clustering), which goes with the Google Maps SDK.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

/** Items grouped together for the current zoom, shown at their mean position. */
public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
