/*
 * Loads the fleet list for FragmentHistorical as a doAsync task, optionally saving the current
 * search to the recent-search table first. The token read and the save happen on the background
 * thread, and the request is built and sent from the UI thread through devicesViewModel. On
 * success the whole fleetsList is replaced, setFilterPref is applied and the display is redrawn.
 * On error the code calls getLoginUpdate, returns to a login screen, shows a no-internet toast, or
 * logs the message.
 */
package com.co.melrevio.view.fragments

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.entities.DataMobileFleet
import com.co.melrevio.model.retrofit.AuthObjX
import com.co.melrevio.model.retrofit.DicParam
import com.co.melrevio.model.retrofit.RequestDataMobileConsole
import com.co.melrevio.model.roomdao.DataRecentSearch
import com.co.melrevio.repositories.DataMobileConsoleRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.activities.LoginBaseActivity
import com.co.melrevio.view.activities.LoginSpaceActivity
import com.co.melrevio.view.activities.MainSpaceActivity
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * persistSearch decides whether the search text is stored as a recent search, and it is also
 * passed on to getLoginUpdate.
 */
internal class FleetRequest(private val fragment: FragmentHistorical,
                                private val persistSearch: Boolean) : Function1<AnkoAsyncContext<FragmentHistorical>, Unit> {

    override fun invoke(context: AnkoAsyncContext<FragmentHistorical>) {
        // Read on the background thread; the uiThread block uses auth[0], so at least one token
        // row must be stored.
        fragment.auth = AppSpace(fragment.context!!).tokenAuthenticationDao().getAll()
        Utils().printLog("Token guardado en DB")

        var dicParams = ArrayList<DicParam>()
        dicParams.add(DicParam("AddFleetList","FLEET")) // FLEET || BASIC_FLEET
        if (persistSearch) {
            val dataRecentSearch = DataRecentSearch()
            dataRecentSearch.search = fragment.searchText

            // byVehicle wins over byFleet, and if neither is set both flags keep
            // DataRecentSearch's defaults. The row is saved before the request is sent, whether or
            // not the request later succeeds.
            if (fragment.dataSearchBy.byVehicle) {
                dataRecentSearch.byVehicle = true
            } else if (fragment.dataSearchBy.byFleet) {
                dataRecentSearch.byFleet = true
            }
            AppSpace(fragment.context!!).DataRecentSearchDao().insertAll(dataRecentSearch)
        }

        // Only a vehicle search adds a name filter; a fleet search sends just the AddFleetList
        // entry.
        if (fragment.dataSearchBy.byVehicle) {
            dicParams.add(DicParam("FilterVehNam",fragment.searchText))
        }


        context.uiThread {
            val authObjX = AuthObjX(fragment.auth[0].expirationDate,
                    fragment.auth[0].sign,
                    fragment.auth[0].token)

            val requestDataMobileConsole = RequestDataMobileConsole(authObjX,
                    "false", dicParams, "0", "1",
                    "0", "0", "100", "")

            fragment.devicesViewModel.getDataMobileFleet(requestDataMobileConsole, object: DataMobileConsoleRepository.ListenerDataMobileConsoleFleets {
                override fun onResponseSuccessfulDataMobileFleets(response: ArrayList<DataMobileFleet>) {
                    // The whole list is replaced, and setFilterPref is called with the current
                    // sortPref before updateDisplayFleetsInfo redraws.
                    fragment.fleetsList = response
                    fragment.setFilterPref(fragment.sortPref)
                    fragment.updateDisplayFleetsInfo()
                }

                override fun onResponseErrorDataMobileFleets(error: Int, message: String) {
                    if (error == 203) {
                        // Passes 20, an empty fleet id and -1 as the group index, because this
                        // request is not tied to a single fleet, plus persistSearch.
                        fragment.getLoginUpdate(20, "", -1, persistSearch)
                    } else if (error == 201){
                        fragment.progress.dismiss()
                        val ctx = fragment.context
                        if (ctx != null) {
                            // Clears the stored session flag, then finishes the tracked current
                            // activity only if it is a MainSpaceActivity.
                            val managerPreferences = ManagerPreferences()
                            managerPreferences.putBoolean(ctx, "INIT_SESSION", false)

                            val activity = fragment.activity!!
                            val mainSpaceActivity = (activity.applicationContext as AppSpace).currentActivity
                            if (mainSpaceActivity is MainSpaceActivity) {
                                mainSpaceActivity.finish()
                            }
                            val intent = Intent(ctx, LoginSpaceActivity::class.java)
                            val intent2 = Intent(ctx, LoginBaseActivity::class.java)

                            // Only one of the two intents is started, chosen by Utils().isSpace().
                            if (Utils().isSpace()) {
                                fragment.startActivity(intent)
                            } else {
                                fragment.startActivity(intent2)
                            }
                        }
                    } else if (error == -103) {
                        // Shows the no-internet message as a long toast instead of only logging
                        // it.
                        fragment.progress.dismiss()
                        Toast.makeText(fragment.requireContext(), R.string.error_login_no_internet, Toast.LENGTH_LONG).show()
                    } else {
                        Utils().printLog(message)
                        fragment.progress.dismiss()
                    }

                    Log.e("Devices Error", "ERROR")
                }
            })
            // Runs right after the request is handed to the view model, not from a callback.
            fragment.progress.dismiss()
        }
    }

}
