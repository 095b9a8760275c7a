/*
 * Forwards a journey lookup by mobile ID to JourneyRepository. The method returns nothing and
 * keeps no data here, so the screen receives the journey only through its
 * OnListenerJourneyByMobileID.
 */
package com.co.melrevio.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.co.melrevio.model.retrofit.RequestJourneyByMobileID
import com.co.melrevio.repositories.JourneyRepository

class JourneyViewModel(application: Application) : AndroidViewModel(application) {

    private var repository = JourneyRepository.getInstance(application)

    fun getJourneyByMobileID(
        request: RequestJourneyByMobileID,
        listener: JourneyRepository.OnListenerJourneyByMobileID
    ) {
        repository.getJourneyByMobileID(request, listener)
    }

}
