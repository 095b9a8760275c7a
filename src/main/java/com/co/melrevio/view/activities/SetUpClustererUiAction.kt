/*
 * Builds the marker clusterer on the UI thread. It creates a ClusterManager with the activity's
 * custom renderer and animation, a click handler for single devices, and camera and marker
 * listeners on the map, and then adds the task's devices.
 */
package com.co.melrevio.view.activities

import android.util.Log
import android.view.View
import com.google.maps.android.clustering.ClusterManager

internal class SetUpClustererUiAction(val task: SetUpClustererAsync) : (MapsActivity) -> Unit {
    override fun invoke(activity: MapsActivity) {
        task.activity.clusterManager = ClusterManager(activity, task.activity.mMap)
        task.activity.clusterManager.renderer =
            task.activity.CustomClusterRender(activity, task.activity.mMap, task.activity.clusterManager)
        task.activity.clusterManager.setAnimation(true)
        task.activity.clusterManager.setOnClusterItemClickListener(object :
            ClusterManager.OnClusterItemClickListener<MapsActivity.DeviceInCluster> {
            override fun onClusterItemClick(item: MapsActivity.DeviceInCluster): Boolean {
                task.activity.viewButtons.visibility = View.VISIBLE

                task.activity.requestDataMobileLocationCache(item.vehId, 1)
                Log.e("ITEM_CLICK", "CLICKED")
                // Returning false lets the map's default marker-click behaviour still run.
                return false
            }
        })
        // The map forwards camera-idle events and marker clicks to the manager, which re-clusters
        // and sends item clicks to the handler above.
        task.activity.mMap.setOnCameraIdleListener(task.activity.clusterManager)
        task.activity.mMap.setOnMarkerClickListener(task.activity.clusterManager)
        task.activity.addItems(task.listDevices)
    }
}
