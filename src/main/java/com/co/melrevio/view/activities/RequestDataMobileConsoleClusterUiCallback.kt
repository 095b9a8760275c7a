/*
 * Runs on the UI thread after RequestDataMobileConsoleClusterTask has filled activity.auth. It
 * builds the request from the first stored token and the task's parameters, and asks the devices
 * view model for cluster data. Success feeds the device list into the activity's clusterer. Errors
 * split three ways: 203 goes to a login update tagged with this request, 201 ends the session and
 * opens a login screen, and anything else is logged. The progress dialog is dismissed once the
 * call returns, and again in some error branches.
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

class RequestDataMobileConsoleClusterUiCallback (
    private val task: RequestDataMobileConsoleClusterTask,
    private val dicParams: ArrayList<DicParam>
) : (MapsActivity) -> Unit {

    override fun invoke(p1: MapsActivity) {

        // Only the first token row is used, so activity.auth must be non-empty, as the task has
        // already required.
        val authObjX = AuthObjX(
            task.activity.auth[0].expirationDate,
            task.activity.auth[0].sign,
            task.activity.auth[0].token
        )

        // Apart from dicParams, every field is a fixed literal; the detail and fleet callbacks put
        // a vehicle id or fleet id where this one passes empty strings.
        val requestDataMobileConsole = RequestDataMobileConsole(authObjX, "false", dicParams, "", "1", "0", "0", "100", "")

        task.activity.devicesViewModel.getDataMobileDevicesCluster(
            requestDataMobileConsole,
            object : DataMobileConsoleRepository.ListenerDataMobileConsoleDevicesCluster {

                override fun onResponseSuccessfulDataMobileDevicesCluster(response: java.util.ArrayList<DataMobileDevice>) {
                    task.activity.setUpClusterer(response)
                }

                override fun onResponseErrorDataMobileDevicesCluster(error: Int, message: String) {
                    when {
                        // The constant tells getLoginUpdate which request was pending; the empty
                        // extra value is where the fleet variant passes its fleet id.
                        error == 203 -> task.activity.getLoginUpdate(Constants.REQUEST_DATA_MOBILE_DEVICES_ALL_CLUSTER, "")
                        // Session-expired path: clear INIT_SESSION, finish MainSpaceActivity if it
                        // is the current screen, then open the login screen that Utils().isSpace()
                        // selects.
                        error == 201 -> {
                            task.activity.progress.dismiss()
                            // With a null applicationContext the whole block is skipped, so no
                            // preference is cleared and no login screen opens.
                            task.activity.applicationContext?.let {
                                ManagerPreferences().putBoolean(it, "INIT_SESSION", false)
                                // The cast throws ClassCastException if the application object is
                                // not an AppSpace.
                                val current = (task.activity.applicationContext as AppSpace).currentActivity
                                if (current is MainSpaceActivity) {
                                    (current).finish()
                                }
                                val oLoginSpace = Intent(task.activity, LoginSpaceActivity::class.java)
                                val oLogin = Intent(task.activity, LoginBaseActivity::class.java)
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
                    // Logged for every error code, including the 203 and 201 branches.
                    Log.e("Devices Clusters Error", "ERROR")
                }
            })
        // Runs as soon as getDataMobileDevicesCluster returns, whether or not either listener
        // method has run yet.
        task.activity.progress.dismiss()
    }

}
