/*
 * Switches the map between the dark style loaded from res/raw and the default style on each tap of
 * the night option. Each tap also stores the new state in the activity's isDark flag and the
 * NIGHT_ENABLE_PREF preference, and restyles the night box and label. The body is queued with
 * doAsync but runs wholly inside uiThread, where map and view calls belong. MapOptionsApplier
 * reads the same isDark flag to restore this look.
 */
package com.co.melrevio.view.activities

import android.view.View
import com.co.melrevio.R
import com.co.melrevio.tools.ManagerPreferences
import com.google.android.gms.maps.model.MapStyleOptions
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

internal class DarkToggleClickListener(private val activity: MapsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.doAsync {
            uiThread {
                // isDark holds the current state, so this branch turns it off. For example, when
                // isDark is true, the style becomes null, the flag and the preference become
                // false, and the neutral border comes back.
                if (activity.isDark) {
                    activity.mMap.setMapStyle(null)
                    activity.isDark = false
                    // `it` is the activity passed in by uiThread, used here as the Context for the
                    // preference write.
                    ManagerPreferences().putBoolean(it, "NIGHT_ENABLE_PREF", false)
                    activity.nightBox.background = activity.getDrawable(R.drawable.border_rounded_map_options)
                    activity.nightLabel.setTextColor(activity.getColor(R.color.textCmdsColorFixed))
                } else {
                    val darkStyle = MapStyleOptions.loadRawResourceStyle(it, R.raw.dark_map_style)
                    activity.mMap.setMapStyle(darkStyle)
                    activity.isDark = true
                    ManagerPreferences().putBoolean(it, "NIGHT_ENABLE_PREF", true)
                    activity.nightBox.background = activity.getDrawable(R.drawable.border_rounded_map_options_blue)
                    activity.nightLabel.setTextColor(activity.getColor(R.color.colorPrimaryIconsTint))
                }
            }
        }
    }
}
