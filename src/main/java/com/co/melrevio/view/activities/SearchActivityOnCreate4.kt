/*
 * Fills the recent-searches list in the search screen and makes each entry re-run its search. The
 * DAO read runs first in this receiver. The reversed copy is stored on the activity. Then
 * receiver.uiThread builds the adapter, attaches it to recentSearchesRecycler, and switches
 * between the list and the empty message. A tap on an entry copies its text and fleet/vehicle
 * flags into the activity and restyles the two mode buttons. Only after that does it call
 * requestDataMobileConsoleFleet.
 */
package com.co.melrevio.view.activities

import android.view.View
import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.roomdao.DataRecentSearch
import com.co.melrevio.view.adapters.AdapterRecentSearches
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class SearchActivityOnCreate4(private val activity: SearchActivity) : Function1<AnkoAsyncContext<SearchActivity>, Unit> {
    override fun invoke(receiver: AnkoAsyncContext<SearchActivity>) {
        val recentSearchesList = AppSpace(activity.applicationContext).DataRecentSearchDao().getAll()
        // Reverses the DAO's order, so a getAll result of [a, b, c] is stored as [c, b, a]. It is
        // copied into a java.util.ArrayList before being kept in recentSearchesArrayList.
        activity.recentSearchesArrayList = java.util.ArrayList<DataRecentSearch>(recentSearchesList.reversed())
        //aplicar adaptador para búsquedas recientes.
        receiver.uiThread {
            // here "it" is the `SearchActivity` instance
            activity.adapterRecentSearches =  AdapterRecentSearches(it,activity.recentSearchesArrayList,object :
                AdapterRecentSearches.OnClickRecentSearch {
                // Writes searchText and dataSearchBy before calling requestDataMobileConsoleFleet,
                // so the request sees the tapped entry's values.
                override fun onClickRecentSearch(item: DataRecentSearch) {
                    activity.editSearch.setText(item.search)
                    activity.searchText = item.search
                    activity.dataSearchBy.byFleet = item.byFleet
                    activity.dataSearchBy.byVehicle = item.byVehicle
                    // byFleet wins when both flags are true. When both are false the buttons keep
                    // their current styling, but the request still runs.
                    if (item.byFleet){
                        //set las propiedades visuales y actualizar los devices.
                        activity.searchFleet.setBackground(activity.getDrawable(R.drawable.corner_radius_button_search_selected))
                        activity.searchVehicle.setBackground(activity.getDrawable(R.drawable.corner_radius_button_search_noselected))
                        activity.labelFleet.setTextColor(activity.getColor(R.color.colorPrimaryIconsTint))
                        activity.labelVehicle.setTextColor(activity.getColor(R.color.color_main_greeeting))
                    }else if (item.byVehicle){
                        //set las propiedades visuales y actualizar los devices.
                        activity.searchVehicle.setBackground(activity.getDrawable(R.drawable.corner_radius_button_search_selected))
                        activity.searchFleet.setBackground(activity.getDrawable(R.drawable.corner_radius_button_search_noselected))
                        activity.labelVehicle.setTextColor(activity.getColor(R.color.colorPrimaryIconsTint))
                        activity.labelFleet.setTextColor(activity.getColor(R.color.color_main_greeeting))
                    }
                    activity.requestDataMobileConsoleFleet(false)
                }
            })
            // The adapter is attached in both cases, so an empty list still has an adapter.
            activity.recentSearchesRecycler.setAdapter(activity.adapterRecentSearches)
            //mostrar la lista y ocultar el placeholder.
            if (recentSearchesList.isNotEmpty()){
                // updateRecentSearchesList is called only when stored searches exist.
                activity.updateRecentSearchesList()
                activity.recentSearchContainer.setVisibility(View.VISIBLE)
                activity.emptyNoData.setVisibility(View.GONE)
                activity.emptyMsg.setVisibility(View.GONE)

            }else{
                //ocultar la lista y mostrar el placeholder.
                activity.recentSearchContainer.setVisibility(View.GONE)
                activity.emptyNoData.setVisibility(View.GONE)
                activity.emptyMsg.setVisibility(View.VISIBLE)
            }
        }
    }
}
