/*
 * Handles a tap on the vehicle search option of FragmentHistorical and mirrors
 * FleetSearchClickListener with fleet and vehicle swapped. The work is posted through Anko doAsync
 * and uiThread, so it runs on the UI thread after onClick returns. Only when fleet search is
 * currently selected does it set dataSearchBy to vehicle and highlight the vehicle button and
 * label while dimming the fleet ones. It then chooses whether the empty message or the recent
 * searches view is shown.
 */
package com.co.melrevio.view.fragments

import android.view.View
import com.co.melrevio.R
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

    internal class VehicleSearchClickListener constructor(fragment: FragmentHistorical) :
        View.OnClickListener {
        private val fragment: FragmentHistorical

        override fun onClick(view: View) {
            fragment.doAsync {
                uiThread {
                    fragment.devicesListView!!.setAdapter(fragment.adapter)
                    // A second tap on an already selected vehicle option changes nothing beyond
                    // resetting the adapter.
                    if (fragment.dataSearchBy.byFleet) {
                        fragment.dataSearchBy.byVehicle = true
                        fragment.dataSearchBy.byFleet = false
                        fragment.searchVehicle.background = fragment.requireContext().getDrawable(R.drawable.corner_radius_button_search_selected)
                        fragment.searchFleet.background = fragment.requireContext().getDrawable(R.drawable.corner_radius_button_search_noselected)

                        fragment.labelVehicle.setTextColor(fragment.requireContext().getColor(R.color.colorPrimaryIconsTint))
                        fragment.labelFleet.setTextColor(fragment.requireContext().getColor(R.color.color_main_greeeting))

                        // The device list is hidden either way: with no recent searches emptyMsg
                        // shows, otherwise recentSearchContainer shows.
                        if(fragment.recentSearchesArrayList.isEmpty()){
                            fragment.emptyMsg.visibility = View.VISIBLE
                            fragment.emptyNoData.visibility = View.GONE
                            fragment.devicesListView!!.visibility = View.GONE
                            fragment.recentSearchContainer.visibility = View.GONE
                        } else if(!fragment.recentSearchesArrayList.isEmpty()){
                            fragment.emptyMsg.visibility = View.GONE
                            fragment.emptyNoData.visibility = View.GONE
                            fragment.devicesListView!!.visibility = View.GONE
                            fragment.recentSearchContainer.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        init {
            this.fragment = fragment
        }
    }
