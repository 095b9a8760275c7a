/*
 * Makes the map and the option views agree with the activity's isDark, isTraffic and
 * isSatelliteView flags, setting the map style, traffic layer and map type together with each
 * option's box border and label colour. Unlike the toggle listeners, it neither flips the flags
 * nor writes preferences, so the flags must already hold the wanted values when it runs. All work
 * happens inside uiThread.
 */
package com.co.melrevio.view.activities

import com.co.melrevio.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Being a Function1 over AnkoAsyncContext, it can be handed straight to doAsync as the task.
 */
internal class MapOptionsApplier(private val activity: MapsActivity) : Function1<AnkoAsyncContext<MapsActivity>, Unit> {
    override fun invoke(it: AnkoAsyncContext<MapsActivity>) {
        it.uiThread {
            //Tratando de establecer si el tipo de Mapa es Nocturno y lo recuperado en las preferencias.
            if (!activity.isDark) {
                // The null style is set even when night mode is off, so any dark style applied
                // earlier is cleared.
                activity.mMap.setMapStyle(null)
                activity.nightBox.background = activity.getDrawable(R.drawable.border_rounded_map_options)
                activity.nightLabel.setTextColor(activity.getColor(R.color.textCmdsColorFixed))
            } else {
                // `it` here is the MapsActivity given by uiThread, used as the Context to load the
                // raw style.
                val darkStyle = MapStyleOptions.loadRawResourceStyle(it, R.raw.dark_map_style)
                activity.mMap.setMapStyle(darkStyle)
                activity.nightBox.background = activity.getDrawable(R.drawable.border_rounded_map_options_blue)
                activity.nightLabel.setTextColor(activity.getColor(R.color.colorPrimaryIconsTint))
            }

            //Tratando de establecer si el tipo de tráfico es visible y lo recuperado en las preferencias.
            if (!activity.isTraffic) {
                // Both states are set explicitly, not only the on case, so running this again
                // after a flag changes still leaves map and views consistent.
                activity.mMap.isTrafficEnabled = false
                activity.trafficBox.background = activity.getDrawable(R.drawable.border_rounded_map_options)
                activity.trafficLabel.setTextColor(activity.getColor(R.color.textCmdsColorFixed))
            } else {
                activity.mMap.isTrafficEnabled = true
                activity.trafficBox.background = activity.getDrawable(R.drawable.border_rounded_map_options_blue)
                activity.trafficLabel.setTextColor(activity.getColor(R.color.colorPrimaryIconsTint))
            }

            //Tratando de establecer si el tipo de Mapa es Satélite y lo recuperado en las preferencias.
            if (!activity.isSatelliteView) {
                // Satellite off always means MAP_TYPE_NORMAL, so any other map type set elsewhere
                // is replaced.
                activity.mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                activity.satelliteBox.background = activity.getDrawable(R.drawable.border_rounded_map_options)
                activity.satelliteLabel.setTextColor(activity.getColor(R.color.textCmdsColorFixed))
            } else {
                activity.mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
                activity.satelliteBox.background = activity.getDrawable(R.drawable.border_rounded_map_options_blue)
                activity.satelliteLabel.setTextColor(activity.getColor(R.color.colorPrimaryIconsTint))
            }
        }
    }
}
