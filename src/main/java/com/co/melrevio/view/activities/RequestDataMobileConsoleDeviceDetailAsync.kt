/*
 * Runs off the UI thread to reload every stored token row into the activity's auth list. It then
 * builds a single DATA parameter and hands it, with this object's vehicle id and indexes, to the
 * UI-thread step that requests the vehicle's detail.
 */
package com.co.melrevio.view.activities

import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.DicParam
import com.co.melrevio.tools.Utils
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class RequestDataMobileConsoleDeviceDetailAsync(
    val activity: SearchActivity,
    val vehId: String,
    val fixed: Boolean,
    val groupIndex: Int,
    val childIndex: Int
): Function1<AnkoAsyncContext<SearchActivity>, Unit> {
    override fun invoke(ctx: AnkoAsyncContext<SearchActivity>) {
        activity.auth = AppSpace.invoke(activity.applicationContext!!).tokenAuthenticationDao().getAll()
        Utils().printLog("Token guardado en DB")

        val dicParams = ArrayList<DicParam>()
        dicParams.add(DicParam("AddFleetList", "DATA"))

        ctx.uiThread(RequestDataMobileConsoleDeviceDetailUi(this, dicParams))
    }
}
