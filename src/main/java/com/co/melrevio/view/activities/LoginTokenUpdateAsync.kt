package com.co.melrevio.view.activities

import com.co.melrevio.application.AppSpace
import com.co.melrevio.tools.Utils

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class LoginTokenUpdateAsync(private val parent: LoginUpdateListener, private val updateRequest: Int)
    : (AnkoAsyncContext<LoginUpdateListener>) -> Unit {
    override fun invoke(rec: AnkoAsyncContext<LoginUpdateListener>) {
        parent.activity.auth = ArrayList()
        // Reloads the tokens from the database off the UI thread, so the repeated request sees the
        // refreshed token.
        parent.activity.auth = AppSpace(parent.activity.applicationContext).tokenAuthenticationDao().getAll()
        Utils().printLog("Nuevo Token actualizado en DB")
        rec.uiThread(LoginTokenUiAction())
    }

    inner class LoginTokenUiAction : (LoginUpdateListener) -> Unit {
        override fun invoke(it: LoginUpdateListener) {
            // Repeat the request that needed the refreshed token
            when(updateRequest){
                3  -> parent.activity.requestAvailableCommands()
                40 -> parent.activity.requestDataMobileConsoleCluster()
                50 -> parent.activity.requestDataMobileConsoleFleetCluster(parent.fleetId)
            }
        }
    }
}
