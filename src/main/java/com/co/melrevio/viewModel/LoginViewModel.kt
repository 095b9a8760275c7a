/*
 * Passes login calls to UserRepository. getLogin takes only an Int and a listener, while
 * getDataUser takes a TokenAuthentication. Both report through the same OnListenerLogin type, and
 * neither returns a value.
 */
package com.co.melrevio.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.repositories.UserRepository

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    private var repository = UserRepository.getInstance(application)

    fun getLogin(
        updateRequest: Int,
        listenerLogin: UserRepository.OnListenerLogin
    ) {
        repository.getLogin(updateRequest, listenerLogin)
    }

    fun getDataUser(
        tokenAuthentication: TokenAuthentication,
        listener: UserRepository.OnListenerLogin
    ) {
        repository.getDataUser(tokenAuthentication, listener)
    }

}
