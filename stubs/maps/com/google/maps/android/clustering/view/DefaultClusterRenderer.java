// Stands in for android-maps-utils' DefaultClusterRenderer (com.google.maps.android.clustering.view), which goes with the Google Maps SDK.
package com.google.maps.android.clustering.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Puts clusters on the map: a cluster of at least MIN_CLUSTER_SIZE items as one marker with a count
 * icon, smaller ones as one marker per item. Subclasses adjust the markers through the hooks.
 */
public class DefaultClusterRenderer<T extends ClusterItem> {
    private static final int MIN_CLUSTER_SIZE = 5;
    private static final int[] BUCKETS = {10, 20, 50, 100, 200, 500, 1000};

    private final GoogleMap map;
    private final float density;
    private final Map<Marker, T> itemMarkers = new HashMap<>();
    private final Map<Marker, Cluster<T>> clusterMarkers = new HashMap<>();
    private final Map<String, BitmapDescriptor> icons = new HashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
        density = context.getResources().getDisplayMetrics().density;
    }

    /** Replaces the markers of the previous clusters with markers for these. */
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        for (Marker marker : itemMarkers.keySet()) marker.remove();
        for (Marker marker : clusterMarkers.keySet()) marker.remove();
        itemMarkers.clear();
        clusterMarkers.clear();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                Marker marker = map.addMarker(options);
                clusterMarkers.put(marker, cluster);
                onClusterRendered(cluster, marker);
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition());
                    onBeforeClusterItemRendered(item, options);
                    Marker marker = map.addMarker(options);
                    itemMarkers.put(marker, item);
                    onClusterItemRendered(item, marker);
                }
            }
        }
    }

    /** The item shown by a marker, or null. */
    public T getClusterItem(Marker marker) { return itemMarkers.get(marker); }

    /** The cluster shown by a marker, or null. */
    public Cluster<T> getCluster(Marker marker) { return clusterMarkers.get(marker); }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) { return cluster.getSize() >= MIN_CLUSTER_SIZE; }

    /** The exact size up to the first bucket, else the largest bucket the size reaches (shown as "N+"). */
    protected int getBucket(Cluster<T> cluster) {
        int size = cluster.getSize();
        if (size <= BUCKETS[0]) return size;
        for (int i = BUCKETS.length - 1; i > 0; i--) if (size >= BUCKETS[i]) return BUCKETS[i];
        return BUCKETS[0];
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        markerOptions.title(item.getTitle()).snippet(item.getSnippet());
    }

    /** Gives the cluster a round icon with its bucket written on it. */
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        int bucket = getBucket(cluster);
        String text = cluster.getSize() > bucket ? bucket + "+" : String.valueOf(bucket);
        BitmapDescriptor icon = icons.get(text);
        if (icon == null) {
            int size = Math.round(40 * density);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            float hue = 220f - Math.min(220f, (float) (Math.log(bucket) / Math.log(1000) * 220f));
            paint.setColor(Color.HSVToColor(new float[]{hue, 0.8f, 0.8f}));
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(14 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, size / 2f, size / 2f - (paint.ascent() + paint.descent()) / 2f, paint);
            icon = BitmapDescriptorFactory.fromBitmap(bitmap);
            icons.put(text, icon);
        }
        markerOptions.icon(icon);
    }

    /** Tags the marker with its cluster. */
    protected void onClusterRendered(Cluster<T> cluster, Marker marker) { marker.setTag(cluster); }

    /** Tags the marker with its item. */
    protected void onClusterItemRendered(T clusterItem, Marker marker) { marker.setTag(clusterItem); }
}
