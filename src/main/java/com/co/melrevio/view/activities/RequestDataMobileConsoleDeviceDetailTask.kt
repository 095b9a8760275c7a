/*
 * Background step for loading one vehicle's detail. It reloads the stored tokens into
 * activity.auth, builds a single DATA parameter, and passes itself to
 * RequestDataMobileConsoleDeviceDetailUiCallback. That callback then reads vehId and displayType
 * from the task.
 */
package com.co.melrevio.view.activities

import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.DicParam
import com.co.melrevio.tools.Utils
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class RequestDataMobileConsoleDeviceDetailTask(
    val activity: MapsActivity,
    val vehId:String,
    val displayType:Int) : (AnkoAsyncContext<MapsActivity>) -> Unit {

    override fun invoke(p1: AnkoAsyncContext<MapsActivity>) {
        activity.auth = AppSpace(activity.applicationContext!!).tokenAuthenticationDao().getAll()
        // An empty token table makes auth[0] throw here, so the UI callback is never scheduled.
        Utils().printLog("Token guardado en DB " + activity.auth[0].token)
        val dicParams = ArrayList<DicParam>()
        dicParams.add(DicParam("AddFleetList", "DATA"))
        p1.uiThread(
            RequestDataMobileConsoleDeviceDetailUiCallback(
                this, dicParams
            )
        )
    }
}
