/*
 * Handles taps on the quantity sort button the same way the alphabetic handler does, on the main
 * thread inside uiThread. It clears the fleet and vehicle selections, then either flips the
 * direction of an amount sort that is already active or makes amount ascending the only mode. In
 * the second case it clears the alphabetic flags and swaps the button styles. It then sorts with
 * the shared sortPref and saves it.
 */
package com.co.melrevio.view.fragments

import android.util.Log
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.co.melrevio.R
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class SortAmountClickListener(private val devices: FragmentDevices) : View.OnClickListener {

    override fun onClick(view: View?) {
        devices.doAsync {

            uiThread {

                devices.selectedFleetIndex = -1

                devices.selectedVehicleIndex = -1

                devices.devicesListView!!.setAdapter(devices.adapter)

                // On a repeat tap, amount_asc true becomes amount_des true, and the reverse. If
                // both are false, nothing changes here.
                if (devices.sortPref.amount_sel) {
                    if (devices.sortPref.amount_asc) {
                        devices.sortPref.amount_asc = false
                        devices.sortPref.amount_des = true
                    } else if (devices.sortPref.amount_des) {
                        devices.sortPref.amount_des = false
                        devices.sortPref.amount_asc = true
                    }

                } else if (!devices.sortPref.amount_sel) {
                    // Switching in from alphabetic, or from no mode at all, always starts
                    // ascending.
                    devices.sortPref.amount_sel = true
                    devices.sortPref.amount_asc = true
                    devices.sortPref.amount_des = false
                    devices.sortPref.alphabetic_sel = false
                    devices.sortPref.alphabetic_asc = false
                    devices.sortPref.alphabetic_des = false

                    devices.btnSortAlphabetic.setBackground(
                        AppCompatResources.getDrawable(devices.requireContext(),
                            R.drawable.corner_radius_button_filter_noselected)
                    )

                    devices.btnSortAlphabetic.setTextColor(
                        devices.requireContext().getColor(R.color.colorSecondaryText))

                    devices.btnSortQuantity.setBackground(
                        AppCompatResources.getDrawable(devices.requireContext(),
                            R.drawable.corner_radius_button_filter_selected)
                    )

                    devices.btnSortQuantity.setTextColor(
                        devices.requireContext().getColor(R.color.textColorSecondary))
                }


                // Sort and save both read the updated sortPref. Here the logs run after saving and
                // only print the six flags.
                devices.sortDevices(devices.sortPref)

                devices.saveDataSortPref()
                Log.e("SORTAM", "${devices.sortPref.amount_sel}-${devices.sortPref.amount_asc}-" +
                        "${devices.sortPref.amount_des}")
                Log.e("SORTALP", "${devices.sortPref.alphabetic_sel}-${devices.sortPref.alphabetic_asc}-" +
                        "${devices.sortPref.alphabetic_des}")
            }
        }
    }
}
