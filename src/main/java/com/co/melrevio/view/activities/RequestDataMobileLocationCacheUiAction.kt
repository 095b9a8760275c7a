/*
 * Runs on the UI thread to load the cached last location of one vehicle and show it on the map.
 * The vehicle id goes into a one-element request for the devices view model, and the callback does
 * the rest: a non-empty result is shown with the task's display type, while an empty one falls
 * back to the console detail request. Error codes 203 and 201 lead to a login update or a login
 * screen.
 */
package com.co.melrevio.view.activities

import android.content.Intent
import android.util.Log
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.RequestDataMobileLocationCache
import com.co.melrevio.model.roomdao.DataMobileDeviceDetail
import com.co.melrevio.repositories.DataMobileLocationCacheRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils

internal class RequestDataMobileLocationCacheUiAction(val task: RequestDataMobileLocationCacheAsync) : (MapsActivity) -> Unit {

    override fun invoke(activity: MapsActivity) {
        val vehIds = ArrayList<Int>()
        // toInt throws NumberFormatException if vehId is not numeric.
        vehIds.add(task.vehId.toInt())
        val requestDataMobileLocationCache = RequestDataMobileLocationCache(vehIds)
        task.activity.devicesViewModel.getDataMobileLocationCache(
            requestDataMobileLocationCache,
            object : DataMobileLocationCacheRepository.ListenerDataMobileLocation {
                override fun onResponseSuccessfulDataMobileLocation(response: ArrayList<DataMobileDeviceDetail>) {
                    if (response.isNotEmpty()) {
                        Log.e("NOT_EMPTY", "CACHE")
                        // Only the first entry is used, and any further entries are ignored.
                        val dataDet = response[0]
                        // Prefixes the message with the date or time text built from fecha, so
                        // "Moving" becomes that text, a space, then "Moving".
                        dataDet.msg = Utils().getMsgDateOrTime(dataDet.fecha) + " " + dataDet.msg
                        task.activity.updateCurrentMobile(dataDet)
                        // Draws the activity's dataMobileDeviceDetail, not dataDet itself, after
                        // updateCurrentMobile has run.
                        task.activity.displayCurrentMobileMap(
                            task.activity.dataMobileDeviceDetail,
                            task.displayType
                        )
                    } else if (response.isEmpty()) {
                        Log.e("EMPTY", "CACHE")
                        // With an empty cache, the same vehicle id and display type go to the
                        // console detail request.
                        task.activity.requestDataMobileConsoleDeviceDetail(
                            task.vehId,
                            task.displayType
                        )
                    }
                }

                override fun onResponseErrorDataMobileLocation(error: Int, message: String) {
                    when (error) {
                        // 203 asks for a login update with code 3, as the map's other requests do.
                        203 -> task.activity.getLoginUpdate(3, "")
                        // 201 clears INIT_SESSION, finishes MainSpaceActivity if it is current,
                        // and opens the login screen that Utils().isSpace() chooses.
                        201 -> {
                            task.activity.progress.dismiss()
                            task.activity.applicationContext?.let {
                                ManagerPreferences().putBoolean(it, "INIT_SESSION", false)
                                (task.activity.applicationContext as AppSpace).let { appSpace ->
                                    when (appSpace.currentActivity) {
                                        is MainSpaceActivity -> (appSpace.currentActivity as MainSpaceActivity).finish()
                                        else -> {
                                        }
                                    }
                                }
                                val intentLogin =
                                    Intent(task.activity, LoginSpaceActivity::class.java)
                                val intentBack =
                                    Intent(task.activity, LoginBaseActivity::class.java)
                                if (Utils().isSpace())
                                    task.activity.startActivity(intentLogin)
                                else
                                    task.activity.startActivity(intentBack)
                            }
                        }
                        else -> {
                            Utils().printLog(message)
                            task.activity.progress.dismiss()
                        }
                    }
                    Log.e("DataCacheError", "ERROR")
                }
            })
        // This runs as soon as getDataMobileLocationCache returns, which may be before the
        // callbacks fire, and the error branches dismiss the dialog again.
        task.activity.progress.dismiss()
    }
}
