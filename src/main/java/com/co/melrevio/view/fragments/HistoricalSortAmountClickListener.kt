/*
 * Handles clicks on the sort-by-amount button of FragmentHistorical. Its work runs inside uiThread
 * because it changes views. A first click selects amount sorting in ascending order, clears every
 * alphabetic flag and swaps the two buttons' styles. Later clicks flip between ascending and
 * descending. After each click it re-sorts the devices, saves sortPref, refreshes the fleet
 * summary and logs both flag sets.
 */
package com.co.melrevio.view.fragments

import android.util.Log
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.co.melrevio.R
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/***********************OnClick de botones=================================*/

class HistoricalSortAmountClickListener(var fragment : FragmentHistorical) : View.OnClickListener {
    override fun onClick(p0: View?) {
        fragment.doAsync {
            uiThread {
                // The fragment's adapter is attached again before sorting, so the list view shows
                // the adapter that sortDevices reorders.
                fragment.devicesListView!!.setAdapter(fragment.adapter)
                /* Ordenar por ALTERNADO */
                if (fragment.sortPref.amount_sel) {
                    // Worked example with amount already selected: asc=true, des=false becomes
                    // asc=false, des=true, and the next click turns it back. If both flags are
                    // false, this click changes nothing.
                    if (fragment.sortPref.amount_asc) {
                        fragment.sortPref.amount_asc = false
                        fragment.sortPref.amount_des = true
                    } else if (fragment.sortPref.amount_des) {
                        fragment.sortPref.amount_des = false
                        fragment.sortPref.amount_asc = true
                    }
                } else if (!fragment.sortPref.amount_sel) {
                    // First selection: amount_sel=true, amount_asc=true, amount_des=false. The
                    // alphabetic flags are all cleared, so only one sort mode stays selected.
                    fragment.sortPref.amount_sel = true
                    fragment.sortPref.amount_asc = true
                    fragment.sortPref.amount_des = false
                    fragment.sortPref.alphabetic_sel = false
                    fragment.sortPref.alphabetic_asc = false
                    fragment.sortPref.alphabetic_des = false
                    // The quantity button gets the selected background and text color and the
                    // alphabetic button the unselected ones, matching the flags set above.
                    fragment.btnSortQuantity.setBackground(
                        AppCompatResources.getDrawable(
                            fragment.requireContext(),
                            R.drawable.corner_radius_button_filter_selected
                        )
                    )
                    fragment.btnSortQuantity.setTextColor(
                        fragment.requireContext().getColor(R.color.textColorSecondary)
                    )
                    fragment.btnSortAlph.setBackground(
                        AppCompatResources.getDrawable(
                            fragment.requireContext(),
                            R.drawable.corner_radius_button_filter_noselected
                        )
                    )
                    fragment.btnSortAlph.setTextColor(
                        fragment.requireContext().getColor(R.color.colorSecondaryText)
                    )

                }
                // The order matters: sort with the flags just updated, persist them, then refresh
                // the summary that depends on the sorted data.
                fragment.sortDevices(fragment.sortPref)
                fragment.saveDataSortPref()
                fragment.updateDisplayFleetsInfo()

                // Logs each flag set as "sel-asc-des", for example "true-false-true" after a
                // second click.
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
}
