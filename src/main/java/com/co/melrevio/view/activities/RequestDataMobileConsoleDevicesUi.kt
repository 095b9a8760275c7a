/*
 * Runs on the UI thread to request the vehicle list of one fleet, signed with the first stored
 * token, and stores the reply as that fleet's children before redrawing. Errors follow the same
 * scheme as the detail request: 203 goes to getLoginUpdate, 201 clears the session and opens a
 * login screen, and other codes are logged.
 */
package com.co.melrevio.view.activities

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
import com.co.melrevio.tools.Constants

class RequestDataMobileConsoleDevicesUi(
    private val outer: RequestDataMobileConsoleDevicesAsync,
    private val dicParams: ArrayList<DicParam>,
    private val idCorrected: Int
) : Function1<SearchActivity, Unit> {
    override fun invoke(it: SearchActivity) {
        // auth[0] needs a token row loaded by the background step; an empty list or a null first
        // row throws.
        val authObj = AuthObjX(outer.activity.auth[0]!!.expirationDate, outer.activity.auth[0]!!.sign, outer.activity.auth[0]!!.token)
        // Compared with the detail request, the corrected fleet id fills the fourth argument, the
        // fifth is "5" rather than "1", and the vehicle id is empty.
        val reqDataMobileConsole = RequestDataMobileConsole(authObj,"false", dicParams, idCorrected.toString(), "5", "0", "0", "100", "")

        outer.activity.devicesViewModel.getDataMobileDevices(reqDataMobileConsole,
            object : DataMobileConsoleRepository.ListenerDataMobileConsoleDevices {

                override fun onResponseSuccessfulDataMobileDevices(response: ArrayList<DataMobileDevice>) {
                    // Actualizar componente Fleets
                    outer.activity.fleetsList[outer.groupIndex].children = response
                    outer.activity.updateDisplayFleetsInfo()
                }

                override fun onResponseErrorDataMobileDevices(error: Int, message: String) {
                    when (error) {
                        203 -> {
                            // Passes the original fleetId string, not the corrected id, so fleet
                            // "9" is handed on as "9"; -1 goes as the child index.
                            outer.activity.getLoginUpdate(Constants.REQUEST_DATA_MOBILE_DEVICES, outer.fleetId, "", outer.groupIndex, -1, false)
                        }
                        201 -> {
                            outer.activity.progress.dismiss()

                            val appContext = outer.activity.applicationContext
                            if (appContext != null) {
                                // Same session teardown as the detail request: the flag is
                                // cleared, a MainSpaceActivity in front is finished, and the login
                                // activity chosen by isSpace is started.
                                ManagerPreferences().putBoolean(appContext, "INIT_SESSION", false)

                                val myApp = outer.activity.applicationContext as AppSpace
                                // Current activity
                                when (myApp.currentActivity) {
                                    is MainSpaceActivity -> {
                                        (myApp.currentActivity as MainSpaceActivity).finish()
                                    }
                                    else -> {
                                    }
                                }

                                // Intent hacia Login
                                val i = Intent(appContext, LoginSpaceActivity::class.java)
                                val io = Intent(appContext, LoginBaseActivity::class.java)
                                if (Utils().isSpace()) {
                                    outer.activity.startActivity(i)
                                } else {
                                    outer.activity.startActivity(io)
                                }

                            }
                        }
                        else -> {
                            Utils().printLog(message)
                            outer.activity.progress.dismiss()
                        }
                    }
                    Log.e("Devices Error", "ERROR")
                }
            } )

        // Dismissed once getDataMobileDevices returns; the error branches for 201 and other codes
        // dismiss it as well.
        outer.activity.progress.dismiss()
    }

}
