/*
 * Receives login results from UserRepository for the map screen. On success, the token work goes
 * to LoginTokenUpdateAsync, which gets this listener and updateRequest. Errors are only logged.
 */
package com.co.melrevio.view.activities

import com.co.melrevio.model.roomdao.DataUser
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.repositories.UserRepository
import com.co.melrevio.tools.Utils
import org.jetbrains.anko.doAsync

internal class LoginUpdateListener(val activity: MapsActivity, val fleetId: String) : UserRepository.OnListenerLogin {

    override fun onResponseSuccessFullLogin(tokenAuthentication : TokenAuthentication, updateRequest : Int) {
        // Runs LoginTokenUpdateAsync on a background thread, so the login callback returns without
        // waiting for it.
        doAsync(task = LoginTokenUpdateAsync(this, updateRequest))
    }

    /**
     * Only logs the error; nothing is shown to the user and no retry starts here.
     */
    override fun onResponseErrorLogin(error: Int, message: String) {
        Utils().printLog("Error de Login: $error mensaje: $message")
    }

    /**
     * User data from the repository is ignored.
     */
    override fun onResponseSuccessFullDataUser(dataUser: DataUser) {
    }
}
