/*
 * After a login token refresh, reloads the stored token list from the database into the activity's
 * auth on a background thread. Then, on the UI thread, it repeats the request identified by
 * updateRequest. A code that matches none of the three Constants branches reruns nothing.
 */
package com.co.melrevio.view.activities

import com.co.melrevio.application.AppSpace
import com.co.melrevio.tools.Utils

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import com.co.melrevio.tools.Constants

internal class LoginTokenUpdateAsync(private val parent: LoginUpdateListener, private val updateRequest: Int)
    : (AnkoAsyncContext<LoginUpdateListener>) -> Unit {
    override fun invoke(rec: AnkoAsyncContext<LoginUpdateListener>) {
        parent.activity.auth = ArrayList()
        // This reload finishes before uiThread is called, so the retried request always runs after
        // auth has been reloaded.
        parent.activity.auth = AppSpace(parent.activity.applicationContext).tokenAuthenticationDao().getAll()
        Utils().printLog("Nuevo Token actualizado en DB")
        rec.uiThread(LoginTokenUiAction())
    }

    /**
     * An inner class, so it reads updateRequest and parent from the enclosing async instance.
     */
    inner class LoginTokenUiAction : (LoginUpdateListener) -> Unit {
        override fun invoke(it: LoginUpdateListener) {
            // Repeat the request that needed the refreshed token
            when(updateRequest){
                Constants.REQUEST_AVAILABLE_COMMANDS -> parent.activity.requestAvailableCommands()
                Constants.REQUEST_DATA_MOBILE_DEVICES_ALL_CLUSTER -> parent.activity.requestDataMobileConsoleCluster()
                // fleetId is read from the listener at retry time, not when the retry was
                // scheduled.
                Constants.REQUEST_DATA_MOBILE_DEVICES_FLEET_CLUSTER -> parent.activity.requestDataMobileConsoleFleetCluster(parent.fleetId)
            }
        }
    }
}
