/*
 * Runs as an Anko background task that loads the stored auth tokens into the activity, builds the
 * filter parameters for a fleet query, and saves the search as a recent entry when asked. It then
 * hands the parameters to RequestDataFleetsUi on the UI thread. That step reads activity.auth, so
 * this one must run first.
 */
package com.co.melrevio.view.activities

import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.DicParam
import com.co.melrevio.model.roomdao.DataRecentSearch
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.tools.Utils
import java.util.ArrayList
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class RequestDataFleetsBackground(val activity: SearchActivity,
                                           val persistSearch: Boolean) : (AnkoAsyncContext<SearchActivity>) -> Unit {
    override fun invoke(it: AnkoAsyncContext<SearchActivity>) {

        activity.auth = AppSpace.invoke(activity.applicationContext).tokenAuthenticationDao().getAll()
        val U = Utils()
        // Reads only the first stored token row, so at least one row must exist or indexing fails.
        val token = activity.auth[0].token
        U.printLog("Token guardado en DB " + (if (token.isNullOrEmpty()) "" else "****"))
        var dicParams = ArrayList<DicParam>()
        dicParams.add(DicParam("AddFleetList","FLEET"))

        // The recent entry records the search text plus one flag. When both search modes are set,
        // byVehicle wins because the when takes its first matching branch. When neither is set, no
        // flag is stored.
        if (persistSearch){
            val recent = DataRecentSearch()
            recent.search = activity.searchText
            when {
                activity.dataSearchBy.byVehicle -> recent.byVehicle = true
                activity.dataSearchBy.byFleet -> recent.byFleet = true
            }
            AppSpace.invoke(activity.applicationContext).DataRecentSearchDao().insertAll(recent)

        }

        // A fleet search sends only AddFleetList. A vehicle search also filters by the typed text.
        if (activity.dataSearchBy.byVehicle){
            dicParams.add(DicParam("FilterVehNam", activity.searchText))
        }


        // Passes itself so the UI step can reach the activity and persistSearch.
        it.uiThread(RequestDataFleetsUi(this, dicParams))
    }
}
