// Stands in for android-maps-utils' PolyUtil (com.google.maps.android), which goes with the Google Maps SDK.
package com.google.maps.android;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolyUtil {
    private PolyUtil() {}

    /**
     * Decodes an encoded polyline: each coordinate is the delta from the previous one, times 1e5,
     * zig-zag signed, in 5-bit groups offset by 63, with 0x20 set on every group but the last.
     */
    public static List<LatLng> decode(String encoded) {
        List<LatLng> points = new ArrayList<>();
        int[] index = {0};
        long lat = 0, lng = 0;
        while (index[0] < encoded.length()) {
            lat += next(encoded, index);
            lng += next(encoded, index);
            points.add(new LatLng(lat * 1e-5, lng * 1e-5));
        }
        return points;
    }

    private static long next(String encoded, int[] index) {
        long result = 0;
        int shift = 0, chunk;
        do {
            chunk = encoded.charAt(index[0]++) - 63;
            result |= (long) (chunk & 0x1f) << shift;
            shift += 5;
        } while (chunk >= 0x20);
        return (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
    }
}
