/*
 * Handles login results from UserRepository for FragmentHistorical. After a successful login it
 * reloads the stored tokens into the fragment's auth on a background thread, then retries on the
 * UI thread the request that the updateRequest code names. The retry uses the search flag, fleet
 * id and group index given to the constructor. The data-user and error callbacks only write to the
 * log.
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

class HistoricalLoginUpdateListener (private var fragment : FragmentHistorical, private var persistSearch : Boolean,
                           private var fleetId : String, private var groupIndex : Int) : UserRepository.OnListenerLogin {
    override fun onResponseSuccessFullLogin(
        tokenAuthentication: TokenAuthentication,
        updateRequest: Int
    ) {
        // The database read runs off the main thread, and the request is retried only after
        // fragment.auth holds the stored tokens. The log line reads the first entry, so at least
        // one token row must exist.
        doAsync {
            fragment.auth = java.util.ArrayList()
            fragment.auth = AppSpace(fragment.contextApp).tokenAuthenticationDao().getAll()
            Utils().printLog("Nuevo Token actualizado en DB " + fragment.auth.get(0).token)
            uiThread {
                // 20: fleet search request, 21: devices request
                when (updateRequest) {
                    // An updateRequest matching neither constant loads the tokens but retries
                    // nothing.
                    Constants.REQUEST_DATA_MOBILE_FLEET -> {
                        fragment.requestDataMobileConsoleFleet(persistSearch)
                    }
                    Constants.REQUEST_DATA_MOBILE_DEVICES -> {
                        fragment.requestDataMobileConsoleDevices(fleetId, groupIndex)
                    }
                }
            }
        }
    }

    override fun onResponseSuccessFullDataUser(dataUser: DataUser) {
        Utils().printLog("SucessFullDataUer: dataUser: " + dataUser.userName)
    }

    override fun onResponseErrorLogin(error: Int, message: String) {
        Utils().printLog("Error de Login: " +  error + " mensaje: " + message)
    }

}
