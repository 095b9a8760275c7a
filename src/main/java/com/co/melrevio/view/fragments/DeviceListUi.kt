/*
 * Runs the devices-list request for one fleet on the UI thread, using the auth stored on the
 * fragment and the dicParams/idCorrected from the background step. On success it replaces that
 * fleet's children with the response and redraws. Errors follow the same codes as the detail
 * request: 203 re-authenticates through getLoginUpdate, 201 ends the session and opens a login
 * screen, and other codes are logged.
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
import com.co.melrevio.tools.Constants

/**
 * UI-thread step of RequestDataMobileConsoleDevicesTask. dicParams and idCorrected are filled by
 * the background step.
 */
internal class DeviceListUi(var outer: RequestDataMobileConsoleDevicesTask, var dicParams: ArrayList<DicParam>, var idCorrected: Int): (FragmentDevices) -> Unit {
    override fun invoke(it: FragmentDevices) {
        val x = AuthObjX(outer.devices.auth[0].expirationDate,outer.devices.auth[0].sign,outer.devices.auth[0].token)
        // idCorrected goes in as a string and the last argument is empty; the detail request puts
        // the vehicle id in that place.
        val console = RequestDataMobileConsole(x,"false", dicParams,"$idCorrected","5","0","0",
            "100","")
        outer.devices.devicesViewModel.getDataMobileDevices(console, object : DataMobileConsoleRepository.ListenerDataMobileConsoleDevices{
            override fun onResponseSuccessfulDataMobileDevices(response: ArrayList<DataMobileDevice>) {
                // The whole children list is replaced, so deployed flags set on the earlier child
                // objects are not carried over. The selected indices are not changed here.
                outer.devices.fleetsList[outer.groupIndex].children = response
                outer.devices.updateDisplayFleetsInfo()
            }
            override fun onResponseErrorDataMobileDevices(error: Int, message: String) {
                if (error == 203){
                    // This targets a whole fleet, so it passes fleetId with an empty vehicle id
                    // and -1 as the child index.
                    outer.devices.getLoginUpdate(Constants.REQUEST_DATA_MOBILE_DEVICES,outer.fleetId,"",outer.groupIndex,-1)
                } else if(error == 201){
                    outer.devices.progress.dismiss()
                    val mainContext = outer.devices.context
                    if (mainContext!=null){
                        val pref = ManagerPreferences()
                        pref.putBoolean(mainContext,"INIT_SESSION",false)
                        val activity = (outer.devices.activity!!.applicationContext as AppSpace).currentActivity
                        if(activity is MainSpaceActivity){
                            activity.finish()
                        }
                        val inSpace = Intent(mainContext,LoginSpaceActivity::class.java)
                        val inBase = Intent(mainContext, LoginBaseActivity::class.java)
                        if (Utils().isSpace()) {
                            outer.devices.startActivity(inSpace)
                        } else {
                            outer.devices.startActivity(inBase)
                        }
                    }
                } else{
                    Utils().printLog(message)
                    outer.devices.progress.dismiss()
                }
                // This logs after every error branch.
                Log.e("Devices Error", "ERROR")
            }
        })
        // The dialog is dismissed once the request is issued, without waiting for a callback.
        outer.devices.progress.dismiss()
    }

}
