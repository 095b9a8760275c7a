/*
 * Receives login results for SearchActivity after a token refresh. On success it reloads the
 * stored tokens into activity.auth on a background thread. Then, on the UI thread, it repeats the
 * request named by updateRequest, using the arguments captured in the constructor. The other two
 * callbacks only log.
 */
package com.co.melrevio.view.activities

import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.roomdao.DataUser
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.repositories.UserRepository
import com.co.melrevio.tools.Utils
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import com.co.melrevio.tools.Constants

/**
 * Holds the arguments of every request type; only those the repeated request needs are read.
 */
internal class SearchLoginUpdateListener(
    private val activity: SearchActivity,
    private val persistSearch: Boolean,
    private val fleetId: String,
    private val groupIndex: Int,
    private val vehId: String,
    private val childIndex: Int) : UserRepository.OnListenerLogin {


    override fun onResponseSuccessFullLogin(tokenAuthentication: TokenAuthentication, updateRequest: Int) {
        doAsync {
            activity.auth = ArrayList()
            // Reading back from the database gives the activity the refreshed token before any
            // request is repeated.
            activity.auth = AppSpace(activity.applicationContext).tokenAuthenticationDao().getAll()
            Utils().printLog("Nuevo Token actualizado en DB " + activity.auth[0].token)

            uiThread {
                // Repeat the request that needed the refreshed token: 20 fleets, 21 vehicles, 22 vehicle detail
                when (updateRequest) {
                    // An updateRequest matching none of these three constants repeats nothing; the
                    // fleet request uses only persistSearch.
                    Constants.REQUEST_DATA_MOBILE_FLEET -> activity.requestDataMobileConsoleFleet(persistSearch)
                    Constants.REQUEST_DATA_MOBILE_DEVICES -> activity.requestDataMobileConsoleDevices(fleetId, groupIndex)
                    Constants.REQUEST_DATA_MOBILE_DEVICE_DETAIL -> activity.requestDataMobileConsoleDeviceDetail(vehId, groupIndex, childIndex, false)
                }
            }
        }
    }

    override fun onResponseSuccessFullDataUser(dataUser: DataUser) {
        Utils().printLog("SucessFullDataUer: dataUser: " + dataUser.userName)
    }

    override fun onResponseErrorLogin(error: Int, message: String) {
        Utils().printLog("Error de Login: $error mensaje: $message")
    }
}
