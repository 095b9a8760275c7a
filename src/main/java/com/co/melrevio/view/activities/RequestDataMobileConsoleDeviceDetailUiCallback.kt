/*
 * Runs on the UI thread after RequestDataMobileConsoleDeviceDetailTask has filled activity.auth.
 * It sends a detail request for the task's vehId and, on success, prefixes the message with a
 * formatted time. The result is stored on the activity and drawn with the task's displayType.
 * Errors follow the same three-way split as the cluster callbacks, tagged with
 * REQUEST_DATA_MOBILE_DEVICE_DETAIL.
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

class RequestDataMobileConsoleDeviceDetailUiCallback(
    private val task: RequestDataMobileConsoleDeviceDetailTask,
    private val dicParams: ArrayList<DicParam>) : (MapsActivity) -> Unit {

    override fun invoke(p1: MapsActivity) {
        val authObjX = AuthObjX(
            task.activity.auth[0].expirationDate,
            task.activity.auth[0].sign,
            task.activity.auth[0].token
        )
        // The vehicle id goes in the last position, where the cluster callbacks pass an empty
        // string.
        val requestDataMobileConsole = RequestDataMobileConsole(authObjX,"false",dicParams,"0","1","0","0","100",task.vehId)
        task.activity.devicesViewModel.getDataMobileDeviceDetail(requestDataMobileConsole,object :DataMobileConsoleRepository.ListenerDataMobileConsoleDeviceDetail{
            override fun onResponseSuccessfulDataMobileDeviceDetail(response: DataMobileDeviceDetail) {
                // The response's own msg is overwritten with the combined text, e.g. a formatted
                // fecha and a message "Stopped" become "<formatted fecha> Stopped".
                val msg = Utils().getMsgDateOrTime(response.fecha) + " "+ response.msg
                response.msg = msg
                task.activity.updateCurrentMobile(response)
                // This draws the activity's dataMobileDeviceDetail field, not response directly,
                // so what appears depends on what updateCurrentMobile stored.
                task.activity.displayCurrentMobileMap(task.activity.dataMobileDeviceDetail, task.displayType)
            }

            override fun onResponseErrorDataMobileDeviceDetail(error: Int, message: String) {
                // 203 hands off to getLoginUpdate with an empty extra value.
                if (error == 203){
                    task.activity.getLoginUpdate(Constants.REQUEST_DATA_MOBILE_DEVICE_DETAIL,"") }
                else if(error == 201){
                    // Session-expired path: dismiss progress, clear INIT_SESSION, finish
                    // MainSpaceActivity if current, then open the login screen selected by
                    // isSpace().
                    task.activity.progress.dismiss()
                    // Nothing in this block runs if applicationContext is null.
                    task.activity.applicationContext?.let { context ->
                        ManagerPreferences().putBoolean(context, "INIT_SESSION", false)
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
                } else{
                    // Any other code is only logged, with the progress dialog dismissed.
                    Utils().printLog(message)
                    task.activity.progress.dismiss()
                }
                Log.e("Devices Detail Error","ERROR")  }
        })
        // Dismissed once the request call returns, independent of the listener outcome.
        task.activity.progress.dismiss()
    }

}
