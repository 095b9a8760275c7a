/*
 * Runs on the UI thread to send a detail request for one vehicle, signed with the first stored
 * token, and applies the reply to the activity's fleet list. On success it copies heading, speed,
 * location, sensors and a dated message into one vehicle entry, then redraws. The fixed flag picks
 * the current selection as that entry; otherwise it uses the tapped entry at groupIndex/childIndex
 * and also toggles that entry's deployed marker. Error 203 goes to getLoginUpdate, 201 ends the
 * session and opens a login screen, and other codes are logged.
 */
package com.co.melrevio.view.activities

import android.content.Intent
import android.util.Log
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.AuthObjX
import com.co.melrevio.model.retrofit.DicParam
import com.co.melrevio.model.retrofit.RequestDataMobileConsole
import com.co.melrevio.model.roomdao.DataMobileDeviceDetail
import com.co.melrevio.repositories.DataMobileConsoleRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.tools.Constants

class RequestDataMobileConsoleDeviceDetailUi(
    private val outer: RequestDataMobileConsoleDeviceDetailAsync,
    private val dicParams: ArrayList<DicParam>
) : Function1<SearchActivity, Unit> {
    override fun invoke(it: SearchActivity) {
        // Needs at least one token row loaded by the background step: auth[0] throws on an empty
        // list, and the !! throws on a null first row.
        val authObj = AuthObjX(outer.activity.auth[0]!!.expirationDate, outer.activity.auth[0]!!.sign, outer.activity.auth[0]!!.token)
        val reqDataMobileConsole = RequestDataMobileConsole(authObj,"false", dicParams, "0", "1", "0", "0", "100", outer.vehId)

        outer.activity.devicesViewModel.getDataMobileDeviceDetail(reqDataMobileConsole,
            object : DataMobileConsoleRepository.ListenerDataMobileConsoleDeviceDetail {

                override fun onResponseSuccessfulDataMobileDeviceDetail(response: DataMobileDeviceDetail) {
                    // Fixed mode updates whichever entry the selection indexes point to and leaves
                    // deployed flags alone, so both indexes must be valid, not -1.
                    if (outer.fixed) {
                        outer.activity.fleetsList[outer.activity.selectedFleetIndex].
                        children[outer.activity.selectedVehicleIndex].heading = response.heading

                        outer.activity.fleetsList[outer.activity.selectedFleetIndex].
                        children[outer.activity.selectedVehicleIndex].speed = response.speed

                        outer.activity.fleetsList[outer.activity.selectedFleetIndex].
                        children[outer.activity.selectedVehicleIndex].location = response.location

                        outer.activity.fleetsList[outer.activity.selectedFleetIndex].
                        children[outer.activity.selectedVehicleIndex].sensors = response.sensors

                        // The list shows the reply's date formatted by getMsgDateOrTime, a space,
                        // then the reply message.
                        outer.activity.fleetsList[outer.activity.selectedFleetIndex].
                        children[outer.activity.selectedVehicleIndex].msg = Utils().getMsgDateOrTime(response.fecha) + " " + response.msg
                    } else {

                        // Actualizar el marker deployed

                        val selectedDeployed = outer.activity.fleetsList[outer.groupIndex].
                        children[outer.childIndex].deployed

                        // Desmarcar el marker seleccionado anteriormente
                        if (outer.activity.selectedFleetIndex != -1 && outer.activity.selectedVehicleIndex != -1)
                            // selectedDeployed was read before this call, so the toggle below uses
                            // the tapped entry's earlier state. Example: with selection (0,2),
                            // tapping (1,3) whose deployed is "false" clears (0,2), sets (1,3)
                            // true and makes it the selection. Tapping (1,3) again reads "true",
                            // clears it and resets both indexes to -1.
                            outer.activity.setDeployedToDevice(outer.activity.selectedFleetIndex, outer.activity.selectedVehicleIndex, false)

                        // An empty value counts as not deployed; any other value only clears the
                        // previous marker and keeps the selection indexes.
                        if (selectedDeployed == "false" || selectedDeployed == "") {
                            outer.activity.setDeployedToDevice(outer.groupIndex, outer.childIndex, true)
                            outer.activity.selectedFleetIndex = outer.groupIndex
                            outer.activity.selectedVehicleIndex = outer.childIndex
                        } else if (selectedDeployed == "true") {
                            outer.activity.setDeployedToDevice(outer.groupIndex, outer.childIndex, false)
                            outer.activity.selectedFleetIndex = -1
                            outer.activity.selectedVehicleIndex = -1
                        }


                        // The detail fields are written to the tapped entry whether it was just
                        // opened or closed.
                        outer.activity.fleetsList[outer.groupIndex].
                        children[outer.childIndex].heading = response.heading

                        outer.activity.fleetsList[outer.groupIndex].
                        children[outer.childIndex].speed = response.speed

                        outer.activity.fleetsList[outer.groupIndex].
                        children[outer.childIndex].location = response.location

                        outer.activity.fleetsList[outer.groupIndex].
                        children[outer.childIndex].sensors = response.sensors

                        outer.activity.fleetsList[outer.groupIndex].
                        children[outer.childIndex].msg = Utils().getMsgDateOrTime(response.fecha) + " " + response.msg
                    }

                    outer.activity.updateDisplayFleetsInfo()
                }

                override fun onResponseErrorDataMobileDeviceDetail(error: Int, message: String) {
                    when (error) {
                        203 -> {
                            // Hands the request kind, vehicle id and both indexes to
                            // getLoginUpdate, with an empty fleet id.
                            outer.activity.getLoginUpdate(Constants.REQUEST_DATA_MOBILE_DEVICE_DETAIL, "", outer.vehId, outer.groupIndex, outer.childIndex, false)
                        }
                        201 -> {
                            outer.activity.progress.dismiss()

                            val appContext = outer.activity.applicationContext
                            if (appContext != null) {
                                // Clears the stored session flag before leaving for the login
                                // screen.
                                ManagerPreferences().putBoolean(appContext, "INIT_SESSION", false)

                                // The cast throws ClassCastException unless the application object
                                // is an AppSpace; a MainSpaceActivity in front is finished.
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
                    // Logged for every error code, including 203 and 201.
                    Log.e("Devices Detail Error", "ERROR")
                }
            } )

        // Dismisses the progress once getDataMobileDeviceDetail returns; the 201 and default error
        // branches dismiss it too.
        outer.activity.progress.dismiss()
    }

}
