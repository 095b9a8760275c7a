/*
 * Runs off the UI thread to prepare a request for one fleet's vehicle list. It reloads the stored
 * token rows into the activity and asks for BASIC_FLEET data, adding the search text as a
 * vehicle-name filter when searching by vehicle.
 */
package com.co.melrevio.view.activities

import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.DicParam
import com.co.melrevio.tools.Utils
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class RequestDataMobileConsoleDevicesAsync(
    val activity: SearchActivity,
    val fleetId: String,
    val groupIndex: Int
): Function1<AnkoAsyncContext<SearchActivity>, Unit> {
    override fun invoke(ctx: AnkoAsyncContext<SearchActivity>) {
        activity.auth = AppSpace.invoke(activity.applicationContext!!).tokenAuthenticationDao().getAll()
        Utils().printLog("Token guardado en DB")

        val dicParams = ArrayList<DicParam>()
        dicParams.add(DicParam("AddFleetList", "BASIC_FLEET"))
        if (activity.dataSearchBy.byVehicle)
            dicParams.add(DicParam("FilterVehNam", activity.searchText))

        // La flota 9 se consulta con id 0
        var idCorrected = Integer.parseInt(fleetId)
        // Example: fleet "9" is sent as 0, while "4" stays 4; a non-numeric id throws
        // NumberFormatException.
        if (Integer.parseInt(fleetId) == 9)
            idCorrected = 0

        ctx.uiThread(RequestDataMobileConsoleDevicesUi(this, dicParams, idCorrected))
    }
}
