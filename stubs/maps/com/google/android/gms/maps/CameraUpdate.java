// Stands in for the Google Maps SDK's CameraUpdate (play-services-maps), which needs Google Play services.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera move, made by CameraUpdateFactory: computes the new position from the current one. */
public abstract class CameraUpdate {
    CameraUpdate() {}

    /** The position after this move, for a map of width x height pixels at the given density. */
    abstract CameraPosition apply(CameraPosition current, int width, int height, float density);
}
