/*
 * Runs on the background side of an Anko async call. It reads the stored token rows and the saved
 * filter preference, builds filter params with the fixed pair "AddFleetList"/"BASIC_FLEET", maps
 * the fleet id to an index code, and hands both to DeviceListUi on the UI thread. At least one
 * token row must exist, since index 0 is read.
 */
package com.co.melrevio.view.fragments

import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.DicParam
import com.co.melrevio.tools.Utils
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class RequestDataMobileConsoleDevicesTask (val devices: FragmentDevices, val fleetId: String, val groupIndex: Int) : (AnkoAsyncContext<FragmentDevices>) -> Unit{
    override fun invoke(context: AnkoAsyncContext<FragmentDevices>) {
        devices.auth = AppSpace(devices.context!!).tokenAuthenticationDao().getAll()
        Utils().printLog("Token guardado en DB ${devices.auth[0].token}")
        var dicParams: ArrayList<DicParam> = ArrayList()
        val filter = DicParam("AddFleetList", "BASIC_FLEET")
        val dataFilter = AppSpace(devices.context!!).dataFilterPrefDao().getAll()

        dicParams = if(dataFilter.isEmpty()){
            Utils().getDicParamsForFilter(null,filter)
        }else {
            Utils().getDicParamsForFilter(dataFilter[0],filter)
        }

        // fleet id 9 is sent as index 0
        var fleetIndexCode = Integer.parseInt(fleetId)
        // Any other value passes through unchanged, so "9" gives 0 and "4" gives 4. fleetId must
        // parse as an integer or parseInt throws NumberFormatException.
        if(Integer.parseInt(fleetId)==9)fleetIndexCode=0
        context.uiThread(DeviceListUi(this, dicParams, fleetIndexCode))
    }
}
