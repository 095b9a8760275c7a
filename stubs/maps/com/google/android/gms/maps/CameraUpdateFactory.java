// Stands in for the Google Maps SDK's CameraUpdateFactory (play-services-maps), which needs Google Play services.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    /**
     * This stub uses one fixed zoom range for every map, unlike the Google Maps SDK, whose limits
     * depend on the map.
     */
    static final float MIN_ZOOM = 2f, MAX_ZOOM = 21f;

    private CameraUpdateFactory() {}

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height, float density) {
                return new CameraPosition(position.target, clamp(position.zoom));
            }
        };
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height, float density) {
                return new CameraPosition(target, current.zoom);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return newCameraPosition(new CameraPosition(target, zoom));
    }

    /** Centres the bounds and zooms so they fit in the map's own size less padding pixels each side. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height, float density) {
                // This stub fits the bounds to whatever size the map passes in, unlike the Google
                // Maps SDK, which throws IllegalStateException when the map has not been laid out
                // yet.
                return fit(bounds, width, height, padding, density);
            }
        };
    }

    /** As newLatLngBounds(bounds, padding), for a map of the given width and height in pixels. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int w, int h, float density) {
                return fit(bounds, width, height, padding, density);
            }
        };
    }

    /** Web Mercator: at zoom z the world is 256 * 2^z dp wide. */
    private static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding, float density) {
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) lngSpan += 360.0;
        double xFraction = lngSpan / 360.0;
        double yFraction = (mercator(bounds.northeast.latitude) - mercator(bounds.southwest.latitude)) / (2 * Math.PI);
        double tile = 256.0 * density;
        double zoomX = xFraction == 0 ? MAX_ZOOM : log2(Math.max(1, width - 2 * padding) / tile / xFraction);
        double zoomY = yFraction == 0 ? MAX_ZOOM : log2(Math.max(1, height - 2 * padding) / tile / yFraction);
        return new CameraPosition(bounds.getCenter(), clamp((float) Math.min(zoomX, zoomY)));
    }

    static double mercator(double latitude) {
        double lat = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + lat / 2));
    }

    private static double log2(double v) { return Math.log(v) / Math.log(2); }

    private static float clamp(float zoom) { return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)); }
}
