// Stands in for android-maps-utils' ClusterItem (com.google.maps.android.clustering), which goes with the Google Maps SDK.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

/** A point a ClusterManager groups with its neighbours. */
public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
