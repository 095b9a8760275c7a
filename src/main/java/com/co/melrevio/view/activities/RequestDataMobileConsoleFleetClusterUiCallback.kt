/*
 * Runs on the UI thread after RequestDataMobileConsoleFleetClusterTask has filled activity.auth.
 * It requests the devices of one fleet using the corrected id, then passes the returned list to
 * the same clusterer the all-devices request feeds. Error handling matches the other callbacks,
 * except that the 203 hand-off carries the fleet id.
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

class RequestDataMobileConsoleFleetClusterUiCallback (
    private val task: RequestDataMobileConsoleFleetClusterTask,
    private val dicParams: ArrayList<DicParam>,
    private val idCorrected: Int
) : (MapsActivity) -> Unit{

    override fun invoke(p1: MapsActivity) {
        val authObjX = AuthObjX(
            task.activity.auth[0].expirationDate,
            task.activity.auth[0].sign,
            task.activity.auth[0].token
        )

        // The corrected fleet id fills the fourth position, and this call passes "5" in the fifth,
        // where the other two callbacks pass "1".
        val requestDataMobileConsole = RequestDataMobileConsole(authObjX,"false",dicParams, idCorrected.toString(),"5","0","0","100","")
        // This uses getDataMobileDevices and its listener rather than the cluster call, yet a
        // success still goes to setUpClusterer.
        task.activity.devicesViewModel.getDataMobileDevices(requestDataMobileConsole,object :DataMobileConsoleRepository.ListenerDataMobileConsoleDevices{
            override fun onResponseSuccessfulDataMobileDevices(response: java.util.ArrayList<DataMobileDevice>) {
                task.activity.setUpClusterer(response)
            }

            override fun onResponseErrorDataMobileDevices(error: Int, message: String) {

                when {
                    // The original fleetId string is passed, not idCorrected, so a fleet id of "9"
                    // is handed on as "9".
                    error == 203 -> task.activity.getLoginUpdate(Constants.REQUEST_DATA_MOBILE_DEVICES_FLEET_CLUSTER, task.fleetId)
                    error == 201 -> {
                        task.activity.progress.dismiss()
                        // A null applicationContext skips the preference reset and the login
                        // navigation, leaving only the dismiss above.
                        task.activity.applicationContext?.let { context ->
                            ManagerPreferences().putBoolean(context, "INIT_SESSION", false)
                            val current = (task.activity.applicationContext as AppSpace).currentActivity

                            if (current is MainSpaceActivity) {

                                (current).finish()
                            }
                            val oLoginSpace = Intent(task.activity, LoginSpaceActivity::class.java)
                            val oLogin = Intent(task.activity, LoginBaseActivity::class.java)
                            // isSpace() decides between LoginSpaceActivity and LoginBaseActivity;
                            // only one is started.
                            if (Utils().isSpace()) {
                                task.activity.startActivity(oLoginSpace)
                            } else {
                                task.activity.startActivity(oLogin)
                            }
                        }
                    }
                    else -> {
                        Utils().printLog(message)
                        task.activity.progress.dismiss()
                    }
                }
                Log.e("Devices Clusters Error", "ERROR")
            }
        })
        // Dismissed right after getDataMobileDevices returns, whatever the listener later reports.
        task.activity.progress.dismiss()
    }
}
