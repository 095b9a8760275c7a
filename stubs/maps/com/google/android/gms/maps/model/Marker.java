// Stands in for the Google Maps SDK's Marker (play-services-maps), which needs Google Play services.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/** A marker placed on a GoogleMap by addMarker. */
public final class Marker {
    private final GoogleMap map;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final BitmapDescriptor icon;
    private final float rotation;
    private final boolean flat;
    private Object tag;

    public Marker(GoogleMap map, MarkerOptions options) {
        if (options.getPosition() == null) throw new IllegalArgumentException("no position in MarkerOptions");
        this.map = map;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        rotation = options.getRotation();
        flat = options.isFlat();
    }

    public LatLng getPosition() { return position; }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public BitmapDescriptor getIcon() { return icon; }

    public float getRotation() { return rotation; }

    public boolean isFlat() { return flat; }

    public Object getTag() { return tag; }

    public void setTag(Object tag) { this.tag = tag; }

    /** Takes the marker off its map. */
    public void remove() { map.removeMarker(this); }

    /** Opens this marker's info window (closing any other), built by the map's InfoWindowAdapter. */
    public void showInfoWindow() { map.showInfoWindow(this); }

    public boolean isInfoWindowShown() { return map.getInfoWindowMarker() == this; }
}
