/*
 * Loads the saved auth token and the first saved filter from the local database in a background
 * block, then switches to the UI thread to ask devicesViewModel for one vehicle's detail. On
 * success it copies heading, speed, location, sensors and a dated message onto a child of
 * devices.fleetsList and redraws the list. When fixed is false it also toggles which device is
 * expanded and moves selectedFleetIndex/selectedVehicleIndex. Error 203 hands over to
 * getLoginUpdate, 201 clears the session flag and opens a login screen, and other errors are
 * logged. The class is a function object for an Anko async block, and it changes FragmentDevices
 * state directly.
 */
package com.co.melrevio.view.fragments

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
import com.co.melrevio.view.activities.LoginBaseActivity
import com.co.melrevio.view.activities.LoginSpaceActivity
import com.co.melrevio.view.activities.MainSpaceActivity

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import com.co.melrevio.tools.Constants

/**
 * fixed chooses the target child: true refreshes the one at the fragment's selected indices, false
 * works on the tapped one at groupIndex/childIndex.
 */
internal class DeviceDetailAsync(var devices: FragmentDevices,private var vehId:String, private var fixed: Boolean, private var groupIndex: Int, private var childIndex: Int): (AnkoAsyncContext<FragmentDevices>) -> Unit {
    override fun invoke(it: AnkoAsyncContext<FragmentDevices>) {
        // The tokens are kept on the fragment, and every later step reads them as devices.auth[0].
        devices.auth = AppSpace.invoke(devices.context!!).tokenAuthenticationDao().getAll()
        Utils().printLog("Token guardado en DB ${devices.auth[0].token}")
        var dicParams: ArrayList<DicParam> = arrayListOf()
        val param = DicParam("AddFleetList", "DATA")
        val fil = AppSpace.invoke(devices.context!!).dataFilterPrefDao().getAll()
        // Only the first saved filter row is used; with no row, getDicParamsForFilter gets null
        // together with the same AddFleetList/DATA param.
        if(fil.isNotEmpty()){
            val filter = fil[0]
            dicParams =  Utils().getDicParamsForFilter(filter,param)
        } else{
            dicParams = Utils().getDicParamsForFilter(null,param)
        }
        // The request and both callbacks change fleetsList and fragment fields, so the work moves
        // onto the UI thread here.
        it.uiThread {
            val x = AuthObjX(devices.auth[0].expirationDate,devices.auth[0].sign,devices.auth[0].token)
            val console = RequestDataMobileConsole(x,"false", dicParams,"0","1","0","0",
                "100","$vehId")
            devices.devicesViewModel.getDataMobileDeviceDetail(console, object : DataMobileConsoleRepository.ListenerDataMobileConsoleDeviceDetail{
                override fun onResponseSuccessfulDataMobileDeviceDetail(response: DataMobileDeviceDetail) {
                    // The fixed path refreshes the vehicle that is already expanded and leaves the
                    // expansion and the selected indices as they are.
                    if (fixed){
                        devices.fleetsList[devices.selectedFleetIndex].children[devices.selectedVehicleIndex].heading = response.heading
                        devices.fleetsList[devices.selectedFleetIndex].children[devices.selectedVehicleIndex].speed = response.speed
                        devices.fleetsList[devices.selectedFleetIndex].children[devices.selectedVehicleIndex].location = response.location
                        devices.fleetsList[devices.selectedFleetIndex].children[devices.selectedVehicleIndex].sensors = response.sensors
                        val msgDate = Utils().getMsgDateOrTime(response.fecha)
                        devices.fleetsList[devices.selectedFleetIndex].children[devices.selectedVehicleIndex].msg = msgDate + " " + response.msg
                    } else{
                        // deployed is read before the previous selection is collapsed. So tapping
                        // the open device (deployed "true") still takes the else-if branch, which
                        // collapses it and resets both indices to -1.
                        val deployed = (devices.fleetsList[groupIndex].children[childIndex]).deployed
                        // Collapse the previously selected device, then toggle the tapped one
                        if(devices.selectedFleetIndex!=-1 && devices.selectedVehicleIndex!=-1){
                            devices.setDeployedToDevice(devices.selectedFleetIndex,devices.selectedVehicleIndex,false)
                        }
                        // An empty string counts as collapsed, the same as "false". If the value
                        // is neither that nor "true", only the previous selection is collapsed and
                        // the indices keep their old values.
                        if (deployed=="false" || deployed==""){
                            devices.setDeployedToDevice(groupIndex,childIndex,true)
                            devices.selectedFleetIndex = groupIndex
                            devices.selectedVehicleIndex = childIndex
                        } else if (deployed ==  "true"){
                            devices.setDeployedToDevice(groupIndex,childIndex,false)
                            devices.selectedFleetIndex = -1
                            devices.selectedVehicleIndex = -1
                        }
                        // The detail fields are written to the tapped child whether this tap
                        // expanded it or collapsed it.
                        devices.fleetsList[groupIndex].children[childIndex].heading = response.heading
                        devices.fleetsList[groupIndex].children[childIndex].speed = response.speed
                        devices.fleetsList[groupIndex].children[childIndex].location = response.location
                        devices.fleetsList[groupIndex].children[childIndex].sensors = response.sensors
                        val msgDate = Utils().getMsgDateOrTime(response.fecha)
                        devices.fleetsList[groupIndex].children[childIndex].msg = msgDate + " " + response.msg
                    }
                    devices.updateDisplayFleetsInfo()
                }
                override fun onResponseErrorDataMobileDeviceDetail(error: Int, message: String) {
                    // 203 hands over to getLoginUpdate with 22, this vehId and its indices.
                    if (error == 203){
                        devices.getLoginUpdate(Constants.REQUEST_DATA_MOBILE_DEVICE_DETAIL,"",vehId,groupIndex,childIndex)
                    } else if(error == 201){
                        // For 201 the INIT_SESSION preference is set to false. A current
                        // MainSpaceActivity is finished, and Utils().isSpace() picks which of the
                        // two login activities starts.
                        devices.progress.dismiss()
                        val mainContext = devices.context
                        if (mainContext!=null){
                            val pref = ManagerPreferences()
                            pref.putBoolean(mainContext,"INIT_SESSION",false)
                            val activity = (devices.activity!!.applicationContext as AppSpace).currentActivity
                            if(activity is MainSpaceActivity){
                                activity.finish()
                            }
                            val inSpace = Intent(mainContext,LoginSpaceActivity::class.java)
                            val inBase = Intent(mainContext, LoginBaseActivity::class.java)
                            if (Utils().isSpace()) {
                                devices.startActivity(inSpace)
                            } else {
                                devices.startActivity(inBase)
                            }
                        }
                    } else{
                        Utils().printLog(message)
                        devices.progress.dismiss()
                    }
                    // This runs after every error branch, including 203 and 201.
                    Log.e("Devices Detail Error", "ERROR")
                }
            })
            // This runs as soon as the request is issued, before either callback.
            devices.progress.dismiss()
        }
    }
}
