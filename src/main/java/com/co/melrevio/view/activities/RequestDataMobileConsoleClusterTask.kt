/*
 * Background step of the all-devices cluster request. It reloads the stored tokens into the
 * activity's auth field, builds a single BASIC parameter, and schedules
 * RequestDataMobileConsoleClusterUiCallback on the UI thread, which reads that same auth field.
 */
package com.co.melrevio.view.activities

import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.DicParam
import com.co.melrevio.tools.Utils
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class RequestDataMobileConsoleClusterTask(val activity: MapsActivity) : (AnkoAsyncContext<MapsActivity>) -> Unit {

    override fun invoke(p1: AnkoAsyncContext<MapsActivity>) {

        activity.auth = AppSpace(activity.applicationContext!!).tokenAuthenticationDao().getAll()
        // auth[0] throws IndexOutOfBoundsException when no token row is stored, before any request
        // is built.
        Utils().printLog("Token guardado en DB " + activity.auth[0].token)

        val dicParams = ArrayList<DicParam>()
        dicParams.add(DicParam("AddFleetList", "BASIC"))

        p1.uiThread(
            RequestDataMobileConsoleClusterUiCallback(
                this , dicParams
            )
        )
    }
}
