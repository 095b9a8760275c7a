/*
 * Switches the map between the normal and satellite types on each tap. Each tap keeps
 * isSatelliteView, the SATELLITE_ENABLE_PREF preference and the satellite box and label in step,
 * using the blue border and tint for on and the neutral ones for off. It runs inside uiThread, and
 * MapOptionsApplier restores the same look from the flag.
 */
package com.co.melrevio.view.activities

import android.view.View
import com.co.melrevio.R
import com.co.melrevio.tools.ManagerPreferences
import com.google.android.gms.maps.GoogleMap
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

internal class SatelliteToggleClickListener(private val activity: MapsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.doAsync {
            uiThread {
                // The flag is the current state. For example, when it is false, the map becomes
                // SATELLITE, the flag and the preference become true, and the box turns blue.
                if (activity.isSatelliteView) {
                    activity.isSatelliteView = false
                    // `it` is the activity from uiThread, used as the Context for the preference.
                    ManagerPreferences().putBoolean(it, "SATELLITE_ENABLE_PREF", false)
                    activity.mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                    activity.satelliteBox.background = activity.getDrawable(R.drawable.border_rounded_map_options)
                    activity.satelliteLabel.setTextColor(activity.getColor(R.color.textCmdsColorFixed))
                } else {
                    activity.mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
                    activity.isSatelliteView = true
                    ManagerPreferences().putBoolean(it, "SATELLITE_ENABLE_PREF", true)
                    activity.satelliteBox.background = activity.getDrawable(R.drawable.border_rounded_map_options_blue)
                    activity.satelliteLabel.setTextColor(activity.getColor(R.color.colorPrimaryIconsTint))
                }
            }
        }
    }
}
