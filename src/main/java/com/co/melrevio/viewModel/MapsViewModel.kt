package com.co.melrevio.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.co.melrevio.repositories.LocationRepository

class MapsViewModel(application: Application) : AndroidViewModel(application) {

    private var repository = LocationRepository.getInstance(application)

    /**
     * veh_id is forwarded as given, with no trimming or validation at this layer.
     */
    fun getLocationDevice(
        veh_id: String,
        listener: LocationRepository.OnListenerLocationDevice
    ) {
        repository.getLocationDevice(veh_id, listener)
    }

}
