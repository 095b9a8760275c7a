/*
 * Builds a fleet query from the first stored token and the filter parameters prepared by
 * RequestDataFleetsBackground. It sends the query through the activity's view model and acts on
 * the listener callback. On success the activity's fleet list is replaced, re-sorted by the saved
 * sort preference and redrawn. On failure, the response code decides the outcome: a login refresh,
 * clearing the session and opening a login screen, a no-connection toast, or a log entry.
 */
package com.co.melrevio.view.activities

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.entities.DataMobileFleet
import com.co.melrevio.model.retrofit.AuthObjX
import com.co.melrevio.model.retrofit.DicParam
import com.co.melrevio.model.retrofit.RequestDataMobileConsole
import com.co.melrevio.repositories.DataMobileConsoleRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import java.util.ArrayList
import com.co.melrevio.tools.Constants

internal class RequestDataFleetsUi(private val outer: RequestDataFleetsBackground,
                                   private val dicParams: ArrayList<DicParam>): (SearchActivity) -> Unit {
    override fun invoke(it: SearchActivity) {
        val httpResponse   : AuthObjX
        // Copies the expiration date, sign and token from auth[0], which the background step
        // loaded just before this runs.
        httpResponse = AuthObjX(outer.activity.auth[0].expirationDate,
            outer.activity.auth[0].sign,
            outer.activity.auth[0].token
        )
        val requestDataFleets = RequestDataMobileConsole(httpResponse,"false",
            dicParams,
            "0",
            "1",
            "0",
            "0",
            "100",
            "")
        outer.activity.devicesViewModel.getDataMobileFleet(requestDataFleets,
            object : DataMobileConsoleRepository.ListenerDataMobileConsoleFleets {
                override fun onResponseSuccessfulDataMobileFleets(data: ArrayList<DataMobileFleet>) {
                    outer.activity.fleetsList = data
                    // The sort buttons and the order follow the current sort preference before the
                    // list is redrawn.
                    outer.activity.setFilterPref(outer.activity.sortPref)
                    outer.activity.updateDisplayFleetsInfo()
                }
                override fun onResponseErrorDataMobileFleets(responseCode: Int, responseMessage: String) {
                    if (responseCode== 203){
                    // Code 203 asks the activity to log in again. It passes
                    // REQUEST_DATA_MOBILE_FLEET and persistSearch so the login step knows which
                    // request and search mode were in progress.
                    outer.activity.getLoginUpdate(Constants.REQUEST_DATA_MOBILE_FLEET,"","",-1,-1,outer.persistSearch)
                    }else if(responseCode== 201){
                        // Code 201 ends the session. It sets INIT_SESSION to false, closes
                        // MainSpaceActivity if that is the current screen, and starts the login
                        // screen chosen by Utils().isSpace().
                        outer.activity.progress.dismiss()
                        val ctx: Context? = outer.activity.applicationContext
                        if (ctx!= null){
                            val managerPreferences = ManagerPreferences()
                            managerPreferences.putBoolean(ctx,
                                "INIT_SESSION",false)
                            val currentActivity = (outer.activity.applicationContext as AppSpace).currentActivity
                            if (currentActivity is MainSpaceActivity) {
                                currentActivity.finish()
                            }
                            val intentSpace = Intent(ctx, LoginSpaceActivity::class.java)
                            val intentBase = Intent(ctx, LoginBaseActivity::class.java)

                            if (Utils().isSpace()) {
                                outer.activity.startActivity(intentSpace)
                            } else {
                                outer.activity.startActivity(intentBase)
                            }
                        }
                    }else if (responseCode == -103) {
                        outer.activity.progress.dismiss()
                        Toast.makeText(outer.activity, R.string.error_login_no_internet, Toast.LENGTH_LONG).show()
                    }else{
                        Utils().printLog(responseMessage)
                        outer.activity.progress.dismiss()
                    }
                    // Runs after whichever branch matched, so every error code is logged.
                    Log.e("ERROR", "DATA FLEETS")

                }
            })
        // The progress dialog is dismissed as soon as getDataMobileFleet returns, whichever
        // callback fires and whenever it fires.
        outer.activity.progress.dismiss()
    }
}
