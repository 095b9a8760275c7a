/*
 * Forwards subscription calls to PushRepository. subscribeDevice takes no listener, so its caller
 * gets no result back, while unSubscribeUserDevice reports through one. The two methods take the
 * user ID and the token in opposite orders.
 */
package com.co.melrevio.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.co.melrevio.repositories.PushRepository

class PushViewModel(application: Application) : AndroidViewModel(application) {

    private var repository = PushRepository.getInstance(application)

    fun subscribeDevice(userId: Int, token: String) {
        repository.subscribeDevice(userId, token)
    }

    fun unSubscribeUserDevice(
        token: String,
        idUser: Int,
        listener: PushRepository.OnListenerUnSubscribeUserDevice
    ) {
        repository.unSubscribeUserDevice(token, idUser, listener)
    }
}
