/*
 * Serves the map screen from two repositories. A vehicle's location, looked up by veh_id, comes
 * from LocationRepository. Emeter locations for everyone or for one fleet, a device's detail and a
 * user's events come from MapsRepository. Every method returns nothing, so results arrive only
 * through the listener passed with each request.
 */
package com.co.melrevio.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.co.melrevio.model.retrofit.RequestGetAllDataEmeterLocation
import com.co.melrevio.model.retrofit.RequestGetDataMobileDeviceDetail
import com.co.melrevio.model.retrofit.RequestGetEventsByUser
import com.co.melrevio.model.retrofit.RequestGetFleetDataEmeterLocation
import com.co.melrevio.repositories.LocationRepository
import com.co.melrevio.repositories.MapsRepository

class MapsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Both repositories are fetched once, when the view model is built, using the application
     * rather than an activity.
     */
    private var repository = LocationRepository.getInstance(application)
    private var mapsRepository = MapsRepository.getInstance(application)

    /**
     * Unlike the other calls, this one takes a bare veh_id string rather than a request object.
     */
    fun getLocationDevice(
        veh_id: String,
        listener: LocationRepository.OnListenerLocationDevice
    ) {
        repository.getLocationDevice(veh_id, listener)
    }

    fun getAllDataEmeterLocation(request: RequestGetAllDataEmeterLocation, listener: MapsRepository.OnListenerAllDataEmeterLocation) {
        mapsRepository.getAllDataEmeterLocation(request, listener)
    }

    fun getFleetDataEmeterLocation(request: RequestGetFleetDataEmeterLocation, listener: MapsRepository.OnListenerFleetDataEmeterLocation) {
        mapsRepository.getFleetDataEmeterLocation(request, listener)
    }

    fun getDataMobileDeviceDetail(request: RequestGetDataMobileDeviceDetail, listener: MapsRepository.OnListenerDataMobileDeviceDetail) {
        mapsRepository.getDataMobileDeviceDetail(request, listener)
    }

    fun getEventsByUser(request: RequestGetEventsByUser, listener: MapsRepository.OnListenerEventUser) {
        mapsRepository.getEventsByUser(request, listener)
    }

}
