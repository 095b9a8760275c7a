/*
 * Loads one fleet's vehicles for FragmentHistorical as a doAsync task. The stored token is read on
 * the background thread, and the request is built and sent from the UI thread through
 * devicesViewModel. On success, the returned devices fill fleetsList[groupIndex]. On error, the
 * code either calls getLoginUpdate, sends the user back to a login screen, or just logs the
 * message.
 */
package com.co.melrevio.view.fragments

import android.content.Intent
import android.util.Log
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.AuthObjX
import com.co.melrevio.model.retrofit.DicParam
import com.co.melrevio.model.retrofit.RequestDataMobileConsole
import com.co.melrevio.model.roomdao.DataMobileDevice
import com.co.melrevio.repositories.DataMobileConsoleRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.activities.LoginBaseActivity
import com.co.melrevio.view.activities.LoginSpaceActivity
import com.co.melrevio.view.activities.MainSpaceActivity
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import com.co.melrevio.tools.Constants

internal class DevicesRequest(private val fragment: FragmentHistorical,
                                private val fleetId: String,
                                private val groupIndex: Int) : Function1<AnkoAsyncContext<FragmentHistorical>, Unit> {

    override fun invoke(context: AnkoAsyncContext<FragmentHistorical>) {
        // This runs off the UI thread. auth is kept on the fragment for the uiThread block, whose
        // auth[0] needs at least one stored token row.
        fragment.auth = AppSpace(fragment.context!!).tokenAuthenticationDao().getAll()
        Utils().printLog("Token guardado en DB")

        var dicParams = ArrayList<DicParam>()
        dicParams.add(DicParam("AddFleetList", "BASIC_FLEET")) // FLEET || BASIC_FLEET
        if (fragment.dataSearchBy.byVehicle) {
            dicParams.add(DicParam("FilterVehNam", fragment.searchText))
        }

        // fleet id 9 is sent to the service as 0
        var idCorrected = Integer.parseInt(fleetId)
        // For example, "9" becomes 0 and "4" stays 4; a non-numeric fleetId makes parseInt throw
        // NumberFormatException.
        if (Integer.parseInt(fleetId) == 9) {
            idCorrected = 0
        }

        context.uiThread {
            val authObjX = AuthObjX(fragment.auth[0].expirationDate,
                    fragment.auth[0].sign,
                    fragment.auth[0].token)

            val requestDataMobileConsole = RequestDataMobileConsole(authObjX,
                    "false", dicParams,
                    idCorrected.toString(),
                    "5", "0", "0", "100", "")

            fragment.devicesViewModel.getDataMobileDevices(requestDataMobileConsole, object: DataMobileConsoleRepository.ListenerDataMobileConsoleDevices {
                override fun onResponseSuccessfulDataMobileDevices(response: ArrayList<DataMobileDevice>) {
                    // Replaces only the children of the fleet at groupIndex, which must still be a
                    // valid index into the current fleetsList.
                    fragment.fleetsList[groupIndex].children = response
                    fragment.updateDisplayFleetsInfo()
                }

                override fun onResponseErrorDataMobileDevices(error: Int, message: String) {
                    if (error == 203) {
                        // Hands this request's kind, fleetId and groupIndex to getLoginUpdate,
                        // with false where FleetRequest passes its persistSearch flag.
                        fragment.getLoginUpdate(Constants.REQUEST_DATA_MOBILE_DEVICES, fleetId, groupIndex, false)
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

                            // Both intents are built, but only one is started, chosen by
                            // Utils().isSpace().
                            if (Utils().isSpace()) {
                                fragment.startActivity(intent)
                            } else {
                                fragment.startActivity(intent2)
                            }
                        }
                    } else {
                        Utils().printLog(message)
                        fragment.progress.dismiss()
                    }

                    // Runs for every error code, after whichever branch above handled it.
                    Log.e("Devices Error", "ERROR")
                }
            })

            // Runs right after the request is handed to the view model rather than from a
            // callback; the error branches also dismiss the dialog.
            fragment.progress.dismiss()
        }
    }

}
