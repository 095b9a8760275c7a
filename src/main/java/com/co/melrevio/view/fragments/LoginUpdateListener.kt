/*
 * Handles the result of a login call made through the user repository for the devices fragment. On
 * success, it reloads the stored tokens from the Room DAO on a background thread. It then switches
 * to the UI thread and reruns the fragment request that the integer code names. The data-user and
 * error callbacks only write a log line.
 */
package com.co.melrevio.view.fragments

import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.roomdao.DataUser
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.repositories.UserRepository
import com.co.melrevio.tools.Utils
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import com.co.melrevio.tools.Constants

/**
 * fleetId, groupIndex, vehId and childIndex are fixed for each instance, so a listener can only
 * replay the request it was built for; branches ignore the values they don't use.
 */
class LoginUpdateListener(private val devices: FragmentDevices, private val fleetId: String, private val groupIndex: Int,
                          private val vehId: String, private val childIndex: Int) : UserRepository.OnListenerLogin {

    override fun onResponseSuccessFullLogin(tokenAuthentication: TokenAuthentication, updateRequest: Int) {

        doAsync {
            devices.auth = ArrayList()
            // The DAO read runs off the UI thread, and the fragment's auth list is replaced before
            // the uiThread block below queues the rerun.
            devices.auth = AppSpace(devices.contextApp).tokenAuthenticationDao().getAll()

            Utils().printLog("Nuevo Token actualizado en DB")

            //--- al existir un nuevo token se actualiza  y se recarga ---- //
            uiThread {
                // A code that matches none of the three constants reruns nothing. The fleet
                // request takes no arguments, the devices request takes fleetId and groupIndex,
                // and the detail request takes vehId and both indexes.
                when(updateRequest) {
                    Constants.REQUEST_DATA_MOBILE_FLEET -> {
                        devices.requestDataMobileConsoleFleet()
                    }
                    Constants.REQUEST_DATA_MOBILE_DEVICES -> {
                        devices.requestDataMobileConsoleDevices(fleetId, groupIndex)
                    }
                    Constants.REQUEST_DATA_MOBILE_DEVICE_DETAIL -> {
                        devices.requestDataMobileConsoleDeviceDetail(vehId, groupIndex, childIndex, false)
                    }
                }
            }
        }
    }

    override fun onResponseSuccessFullDataUser(dataUser: DataUser) {
        Utils().printLog("SucessFullDataUer: dataUser: ${dataUser.userName}")
    }

    override fun onResponseErrorLogin(error: Int, message: String) {
        Utils().printLog("Error de Login: $error mensaje: $message")
    }

}
