// Stands in for the Google Maps SDK's GoogleMap (play-services-maps), which needs Google Play services.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a MapView/SupportMapFragment. It keeps what is put on it (markers, polylines, camera,
 * type, style, traffic, listeners) so that it can be read back; it draws no tiles.
 */
public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    /** Builds a marker's info window: the whole window, or else (when that gives null) its contents. */
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final View view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), CameraUpdateFactory.MIN_ZOOM);
    private int mapType = MAP_TYPE_NORMAL;
    private MapStyleOptions mapStyle;
    private boolean trafficEnabled;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;
    private Marker infoWindowMarker;
    private View infoWindow;
    private boolean idlePending;

    GoogleMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker and polyline and closes the info window. */
    public void clear() {
        markers.clear();
        polylines.clear();
        infoWindowMarker = null;
        infoWindow = null;
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() { return new ArrayList<>(markers); }

    public List<Polyline> getPolylines() { return new ArrayList<>(polylines); }

    /** Moves the camera at once; the camera-idle listener is told afterwards on the main thread. */
    public void moveCamera(CameraUpdate update) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        int width = view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels;
        camera = update.apply(camera, width, height, metrics.density);
        if (!idlePending) {
            idlePending = true;
            mainHandler.post(() -> {
                idlePending = false;
                if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
            });
        }
    }

    /** Lands where moveCamera would; there are no frames to animate through. */
    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public CameraPosition getCameraPosition() { return camera; }

    public int getMapType() { return mapType; }

    public void setMapType(int type) { mapType = type; }

    /** Applies a style (null restores the default); returns false, keeping the old one, if its JSON is not a list of rules. */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style != null) {
            try {
                new JSONArray(style.getJson());
            } catch (JSONException | NullPointerException e) {
                return false;
            }
        }
        mapStyle = style;
        return true;
    }

    public MapStyleOptions getMapStyle() { return mapStyle; }

    public boolean isTrafficEnabled() { return trafficEnabled; }

    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }

    public InfoWindowAdapter getInfoWindowAdapter() { return infoWindowAdapter; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) { cameraIdleListener = listener; }

    /**
     * A user's tap on a marker: the click listener runs first; unless it returns true, the marker's
     * info window opens and the camera centres on it.
     */
    public void clickMarker(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
        marker.showInfoWindow();
        moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
    }

    /** The marker whose info window is open, or null. */
    public Marker getInfoWindowMarker() { return infoWindowMarker; }

    /** The open info window's view from the InfoWindowAdapter; null for the default window. */
    public View getInfoWindow() { return infoWindow; }

    /** Called by Marker.showInfoWindow. */
    public void showInfoWindow(Marker marker) {
        if (!markers.contains(marker)) return;
        infoWindowMarker = marker;
        infoWindow = null;
        if (infoWindowAdapter != null) {
            infoWindow = infoWindowAdapter.getInfoWindow(marker);
            if (infoWindow == null) infoWindow = infoWindowAdapter.getInfoContents(marker);
        }
    }

    /** Called by Marker.remove. */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        if (infoWindowMarker == marker) {
            infoWindowMarker = null;
            infoWindow = null;
        }
    }
}
