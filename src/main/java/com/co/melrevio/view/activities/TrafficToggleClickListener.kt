/*
 * Flips the map's traffic layer on each tap and stores the new state in isTraffic and
 * TRAFFIC_ENABLE_PREF. It also restyles the traffic box and label, with the blue border and tint
 * when on and the neutral ones when off. The body is queued with doAsync but runs inside uiThread,
 * so map and views are touched only on the main thread.
 */
package com.co.melrevio.view.activities

import android.view.View
import com.co.melrevio.R
import com.co.melrevio.tools.ManagerPreferences
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * En esta sección se reciben los eventos de la capa donde se muestran las opciones del mapa
 * para cambiar Off o On el tráfico.
 */
internal class TrafficToggleClickListener(private val activity: MapsActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.doAsync {
            uiThread {
                // isTraffic is the current state. For example, when it is true, the layer is
                // disabled, the flag and the preference become false, and the neutral border
                // returns.
                if (activity.isTraffic) {
                    activity.mMap.isTrafficEnabled = false
                    activity.isTraffic = false
                    // `it` is the activity passed by uiThread, serving as the Context for the
                    // preference write.
                    ManagerPreferences().putBoolean(it, "TRAFFIC_ENABLE_PREF", false)
                    activity.trafficBox.background = activity.getDrawable(R.drawable.border_rounded_map_options)
                    activity.trafficLabel.setTextColor(activity.getColor(R.color.textCmdsColorFixed))
                } else {
                    activity.mMap.isTrafficEnabled = true
                    activity.isTraffic = true
                    ManagerPreferences().putBoolean(it, "TRAFFIC_ENABLE_PREF", true)
                    activity.trafficBox.background = activity.getDrawable(R.drawable.border_rounded_map_options_blue)
                    activity.trafficLabel.setTextColor(activity.getColor(R.color.colorPrimaryIconsTint))
                }
            }
        }
    }
}
