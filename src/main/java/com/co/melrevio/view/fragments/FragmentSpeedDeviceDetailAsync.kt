/*
 * On the Anko background context, loads the saved token rows into fragment.auth, builds a
 * one-entry AddFleetList/DATA parameter list, then posts FragmentSpeedDeviceDetailUiAction to the
 * UI thread to request the detail of vehicle vehId.
 */
package com.co.melrevio.view.fragments

import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.DicParam
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.tools.Utils
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class FragmentSpeedDeviceDetailAsync(
    val fragment: FragmentSpeed,
    val vehId: String,
    val childIndex: Int
) : Function1<AnkoAsyncContext<FragmentSpeed>, kotlin.Unit> {

    override operator fun invoke(asyncContext: AnkoAsyncContext<FragmentSpeed>) {
        // Must run before the UI step, which reads auth[0]; context!! throws if the fragment is
        // already detached.
        fragment.auth = AppSpace(fragment.context!!).tokenAuthenticationDao().getAll()
        Utils().printLog("Token guardado en DB")

        val dicParamsDataMobileConsole: ArrayList<DicParam> =
            ArrayList<DicParam>()
        dicParamsDataMobileConsole.add(
            DicParam(
                "AddFleetList",
                "DATA"
            )
        )

        asyncContext.uiThread(FragmentSpeedDeviceDetailUiAction(this, dicParamsDataMobileConsole))
    }
}
