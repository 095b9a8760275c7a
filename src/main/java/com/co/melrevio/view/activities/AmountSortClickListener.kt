/*
 * Handles taps on the amount sort button in the same way, with the roles of the two modes swapped.
 * It toggles or selects amount order in the activity's shared sortPref and restyles the sort
 * buttons on a mode switch. It then re-sorts, saves and redisplays the devices, all on the UI
 * thread.
 */
package com.co.melrevio.view.activities

import android.util.Log
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.co.melrevio.R
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

internal class AmountSortClickListener(private val activity: SearchActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.doAsync {
            uiThread {

                // Selections are cleared and the adapter reattached before the list is reordered.
                activity.selectedFleetIndex = -1
                activity.selectedVehicleIndex = -1
                activity.devicesListView!!.setAdapter(activity.adapter)

                // Already sorting by amount: each tap flips direction; with both direction flags
                // false the state is left as is.
                if (activity.sortPref.amount_sel) {
                    if (activity.sortPref.amount_asc) {
                        activity.sortPref.amount_asc = false
                        activity.sortPref.amount_des = true
                    } else if (activity.sortPref.amount_des) {
                        activity.sortPref.amount_des = false
                        activity.sortPref.amount_asc = true
                    }
                } else if (!activity.sortPref.amount_sel) {
                    activity.sortPref.amount_sel = true
                    activity.sortPref.amount_asc = true
                    activity.sortPref.amount_des = false
                    activity.sortPref.alphabetic_sel = false
                    activity.sortPref.alphabetic_asc = false
                    activity.sortPref.alphabetic_des = false

                    activity.btnSortQuantity.background = AppCompatResources.getDrawable(
                        activity.applicationContext!!,
                        R.drawable.corner_radius_button_filter_selected
                    )
                    activity.btnSortQuantity.setTextColor(activity.applicationContext!!.getColor(R.color.textColorSecondary))
                    activity.btnSortAlph.background = AppCompatResources.getDrawable(
                        activity.applicationContext!!,
                        R.drawable.corner_radius_button_filter_noselected
                    )
                    activity.btnSortAlph.setTextColor(activity.applicationContext!!.getColor(R.color.colorSecondaryText))
                }

                // The order matters: sortDevices reads the updated sortPref, then the same state
                // is saved and shown.
                activity.sortDevices(activity.sortPref)
                activity.saveDataSortPref()
                activity.updateDisplayFleetsInfo()

                // Same flag dump as the alphabetic listener.
                Log.e("SORTAM", "${activity.sortPref.amount_sel}-${activity.sortPref.amount_asc}-${activity.sortPref.amount_des}")
                Log.e("SORTALP", "${activity.sortPref.alphabetic_sel}-${activity.sortPref.alphabetic_asc}-${activity.sortPref.alphabetic_des}")
            }
        }
    }
}
