/*
 * Forwards a request for a user's events to EventsRepository.getEventUserByEventID. Nothing is
 * returned or stored here, so the caller gets results only through the listener it supplies.
 */
package com.co.melrevio.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.co.melrevio.model.retrofit.RequestGetEventsByUser
import com.co.melrevio.repositories.EventsRepository

class EventsViewModel(application: Application) : AndroidViewModel(application) {

    private var repository = EventsRepository.getInstance(application)

    fun getEventUserByEventID(
        request: RequestGetEventsByUser,
        listener: EventsRepository.OnListenerEventsByUser
    ) {
        repository.getEventUserByEventID(request, listener)
    }

}
