/*
 * Handles the control that switches the search to vehicle mode, mirroring the fleet handler with
 * the roles swapped. The work is posted to the UI thread, which clears both selection indices and
 * re-attaches the device adapter. If fleet mode was active, it sets byVehicle, clears byFleet, and
 * highlights the vehicle button and label. It then hides the device list and shows either recent
 * searches or the empty message. Tapping while already in vehicle mode only resets the selection.
 */
package com.co.melrevio.view.activities

import android.view.View
import com.co.melrevio.R
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

internal class SearchActivityOnCreate9(private val activity: SearchActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.doAsync {
            uiThread {
                //reset al array de seleccionados.
                activity.selectedFleetIndex = -1
                activity.selectedVehicleIndex = -1
                activity.devicesListView!!.setAdapter(activity.adapter)

                // The flags change only when byFleet is true. If both flags were false, no mode is
                // chosen and nothing is restyled.
                if (activity.dataSearchBy.byFleet) {
                    activity.dataSearchBy.byVehicle = true
                    activity.dataSearchBy.byFleet = false
                    activity.searchVehicle.setBackground(
                        activity.getDrawable(
                            R.drawable.corner_radius_button_search_selected
                        )
                    )
                    activity.searchFleet.setBackground(
                        activity.getDrawable(
                            R.drawable.corner_radius_button_search_noselected
                        )
                    )
                    activity.labelVehicle.setTextColor(activity.getColor(R.color.colorPrimaryIconsTint))
                    activity.labelFleet.setTextColor(activity.getColor(R.color.color_main_greeeting))
                    //ocultar la lista y mostrar las búsquedas recientes o el mensaje vacío
                    if (activity.recentSearchesArrayList.isEmpty()) {
                        activity.emptyMsg.setVisibility(View.VISIBLE)
                        activity.emptyNoData.setVisibility(View.GONE)
                        activity.devicesListView!!.setVisibility(View.GONE)
                        activity.recentSearchContainer.setVisibility(View.GONE)
                    } else if (!activity.recentSearchesArrayList.isEmpty()) {
                        activity.emptyMsg.setVisibility(View.GONE)
                        activity.emptyNoData.setVisibility(View.GONE)
                        activity.devicesListView!!.setVisibility(View.GONE)
                        activity.recentSearchContainer.setVisibility(View.VISIBLE)
                    }
                }
            }
        }
    }
}
