/*
 * Opens or closes the map options panel (viewNavigation) on each tap and tracks it in
 * isShownMapOptions.
 */
package com.co.melrevio.view.activities

import android.view.View
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

internal class ShownMapOptionsClickListener(private val activity: MapsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.doAsync {
            uiThread {
                if (!activity.isShownMapOptions) {
                    activity.viewNavigation.visibility = View.VISIBLE
                    activity.isShownMapOptions = true
                    // Opening the panel also clears singleDetailCardShown, since the detail card
                    // is hidden just below.
                    activity.singleDetailCardShown = false
                } else {
                    activity.viewNavigation.visibility = View.GONE
                    activity.isShownMapOptions = false
                }

                // This runs in both branches, so the device detail card is hidden whether the
                // panel opens or closes.
                activity.deviceDetailCard.visibility = View.GONE
            } //Fin del uiThread
        } //Fin del doAsync
    }
}
