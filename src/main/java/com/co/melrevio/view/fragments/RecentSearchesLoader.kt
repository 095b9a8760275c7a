/*
 * A function object of type AnkoAsyncContext<FragmentHistorical> -> Unit. Its body runs on a
 * background thread and its uiThread block runs on the main thread. It loads the stored recent
 * searches in reverse order and builds their adapter on the UI thread. Tapping an entry restores
 * that search's text and fleet/vehicle mode into the fragment, restyles the toggles and reruns the
 * fleet request. Afterwards it shows either the recent-searches container or the empty message,
 * and hides the device list in both cases.
 */
package com.co.melrevio.view.fragments

import android.view.View
import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.roomdao.DataRecentSearch
import com.co.melrevio.view.adapters.AdapterRecentSearches
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class RecentSearchesLoader(private var fragment: FragmentHistorical): (AnkoAsyncContext<FragmentHistorical>) -> Unit {
    override fun invoke(p1: AnkoAsyncContext<FragmentHistorical>) {
        // Reverses the DAO's list into a new ArrayList, so [a, b, c] becomes [c, b, a]. The
        // context!! requires the fragment to be attached when this runs.
        fragment.recentSearchesArrayList = ArrayList(AppSpace(fragment.context!!).DataRecentSearchDao().getAll().reversed())

        // Adapter and visibility changes touch views, so they are posted to the main thread once
        // the list is loaded.
        p1.uiThread {
            fragment.adapterRecentSearches = AdapterRecentSearches(fragment.requireContext(), fragment.recentSearchesArrayList, object :
                AdapterRecentSearches.OnClickRecentSearch {
                override fun onClickRecentSearch(itemSearch: DataRecentSearch) {
                    fragment.editSearch.setText(itemSearch.search)
                    fragment.searchText = itemSearch.search
                    // Both flags are copied as stored. If neither is true, neither branch below
                    // runs and the toggle styles stay as they were, but the request at the end
                    // still runs.
                    fragment.dataSearchBy.byFleet = itemSearch.byFleet
                    fragment.dataSearchBy.byVehicle = itemSearch.byVehicle
                    // The fleet flag is checked first, so an entry with both flags set is styled
                    // as a fleet search.
                    if (itemSearch.byFleet){
                        fragment.searchFleet.background =
                            fragment.requireContext().getDrawable(R.drawable.corner_radius_button_search_selected)
                        fragment.searchVehicle.background =
                            fragment.requireContext().getDrawable(R.drawable.corner_radius_button_search_noselected)
                        fragment.labelFleet.setTextColor(fragment.requireContext().getColor(R.color.colorPrimaryIconsTint))
                        fragment.labelVehicle.setTextColor(fragment.requireContext().getColor(R.color.color_main_greeeting))
                    }else if(itemSearch.byVehicle)  {
                        fragment.searchVehicle.background =
                            fragment.requireContext().getDrawable(R.drawable.corner_radius_button_search_selected)
                        fragment.searchFleet.background =
                            fragment.requireContext().getDrawable(R.drawable.corner_radius_button_search_noselected)
                        fragment.labelVehicle.setTextColor(fragment.requireContext().getColor(R.color.colorPrimaryIconsTint))
                        fragment.labelFleet.setTextColor(fragment.requireContext().getColor(R.color.color_main_greeeting))
                    }
                    // Reruns the fleet request using the restored searchText and dataSearchBy.
                    fragment.requestDataMobileConsoleFleet(false)
                }
            })
            fragment.recentSearchesRecycler.adapter = fragment.adapterRecentSearches
            // When there are entries, the list container is shown and the empty message, no-data
            // view and device list are hidden.
            if (!fragment.recentSearchesArrayList.isEmpty()){
                fragment.updateRecentSearchesList()
                fragment.emptyMsg.visibility = View.GONE
                fragment.emptyNoData.visibility = View.GONE
                fragment.devicesListView!!.visibility = View.GONE
                fragment.recentSearchContainer.visibility = View.VISIBLE
            }else{
                fragment.emptyMsg.visibility = View.VISIBLE
                fragment.emptyNoData.visibility = View.GONE
                fragment.devicesListView!!.visibility = View.GONE
                fragment.recentSearchContainer.visibility = View.GONE
            }
        }
    }
}
