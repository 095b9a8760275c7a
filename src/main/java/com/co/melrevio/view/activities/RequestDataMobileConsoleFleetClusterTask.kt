/*
 * Background step of the per-fleet cluster request. It reloads the stored tokens into
 * activity.auth and builds a BASIC_FLEET parameter. It also maps the string fleet id to the
 * integer the service expects, then hands both to RequestDataMobileConsoleFleetClusterUiCallback
 * on the UI thread.
 */
package com.co.melrevio.view.activities

import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.DicParam
import com.co.melrevio.tools.Utils
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class RequestDataMobileConsoleFleetClusterTask (val activity: MapsActivity, val fleetId: String) : (AnkoAsyncContext<MapsActivity>)-> Unit {

    override fun invoke(p1: AnkoAsyncContext<MapsActivity>) {

        activity.auth = AppSpace(activity.applicationContext!!).tokenAuthenticationDao().getAll()
        // auth[0] throws if no token is stored, so nothing further runs.
        Utils().printLog("Token guardado en DB " + activity.auth[0].token)

        val dicParams = ArrayList<DicParam>()
        dicParams.add(DicParam("AddFleetList", "BASIC_FLEET"))

        // Fleet id 9 is sent to the service as 0
        val idCorrected = if (Integer.parseInt(fleetId) == 9) {
            0
        } else Integer.parseInt(fleetId)

        // The callback gets an Int, e.g. "9" becomes 0 and "12" stays 12; a non-numeric fleetId
        // has already made parseInt throw NumberFormatException.
        p1.uiThread(
            RequestDataMobileConsoleFleetClusterUiCallback(
                this, dicParams, idCorrected
            )
        )
    }
}
