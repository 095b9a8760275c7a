/*
 * Toggles alphabetic sorting for the device list of FragmentHistorical when tapped. On the UI
 * thread it updates the shared sortPref flags, then re-sorts, saves and redraws in that order.
 * Finally it logs the resulting amount and alphabetic flags.
 */
package com.co.melrevio.view.fragments

import android.util.Log
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.co.melrevio.R
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

internal class SortClickListener constructor(fragment: FragmentHistorical) :
    View.OnClickListener {
    private val fragment: FragmentHistorical

    override fun onClick(view: View) {
        fragment.doAsync {
            uiThread {
                // The adapter is reset on every tap before any flag changes, and this throws if
                // devicesListView is null.
                fragment.devicesListView!!.setAdapter(fragment.adapter)
                // Flip the alphabetic direction, or switch from amount sorting to alphabetic ascending
                if (fragment.sortPref.alphabetic_sel) {
                    // Example: asc=true and des=false become asc=false and des=true. If both are
                    // false, nothing flips and the sort reruns with the old flags.
                    if (fragment.sortPref.alphabetic_asc) {
                        fragment.sortPref.alphabetic_asc = false
                        fragment.sortPref.alphabetic_des = true
                    } else if (fragment.sortPref.alphabetic_des) {
                        fragment.sortPref.alphabetic_des = false
                        fragment.sortPref.alphabetic_asc = true
                    }
                } else if (!fragment.sortPref.alphabetic_sel) {
                    // Amount and alphabetic sorting are kept exclusive: all three amount flags are
                    // cleared before alphabetic ascending is selected.
                    fragment.sortPref.amount_sel = false
                    fragment.sortPref.amount_asc = false
                    fragment.sortPref.amount_des = false
                    fragment.sortPref.alphabetic_sel = true
                    fragment.sortPref.alphabetic_asc = true
                    fragment.sortPref.alphabetic_des = false
                    // Button styles are swapped only in this branch, because repeated taps while
                    // alphabetic is already selected leave the highlighted button as it is.
                    fragment.btnSortQuantity.background =
                        AppCompatResources.getDrawable(
                            fragment.requireContext(),
                            R.drawable.corner_radius_button_filter_noselected
                        )
                    fragment.btnSortQuantity.setTextColor(fragment.requireContext().getColor(R.color.colorSecondaryText))
                    fragment.btnSortAlph.background =
                        AppCompatResources.getDrawable(
                            fragment.requireContext(),
                            R.drawable.corner_radius_button_filter_selected
                        )
                    fragment.btnSortAlph.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColorSecondary))
                }
                // sortDevices reads the updated sortPref, so it must come after the flag changes;
                // saving and updateDisplayFleetsInfo then work from that same state.
                fragment.sortDevices(fragment.sortPref)
                fragment.saveDataSortPref()
                fragment.updateDisplayFleetsInfo()
                // Each flag set is logged as three booleans joined by dashes, for example
                // false-false-false.
                Log.e(
                    "SORTAM",
                    fragment.sortPref.amount_sel.toString() + "-" + fragment.sortPref.amount_asc.toString() + "-" + fragment.sortPref.amount_des.toString()
                )
                Log.e(
                    "SORTALP",
                    fragment.sortPref.alphabetic_sel.toString() + "-" + fragment.sortPref.alphabetic_asc.toString() + "-" + fragment.sortPref.alphabetic_des.toString()
                )
            }
        }
    }

    init {
        this.fragment = fragment
    }
}
