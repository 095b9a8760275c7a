/*
 * Gives the devices screen one entry point over two repositories. Four console calls (fleets,
 * devices, clustered devices and one device's detail) go to DataMobileConsoleRepository, and the
 * location cache call goes to DataMobileLocationCacheRepository. All five methods return nothing,
 * so results come back only through each listener.
 */
package com.co.melrevio.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.co.melrevio.model.retrofit.RequestDataMobileConsole
import com.co.melrevio.model.retrofit.RequestDataMobileLocationCache
import com.co.melrevio.repositories.DataMobileConsoleRepository
import com.co.melrevio.repositories.DataMobileLocationCacheRepository

class DevicesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Both repositories are fetched once, when the view model is built, from the application
     * rather than an activity, so they live as long as this view model.
     */
    private var dataMobileConsoleRepository = DataMobileConsoleRepository.getInstance(application)

    private var cacheRepository = DataMobileLocationCacheRepository.getInstance(application)

    fun getDataMobileFleet(
        request: RequestDataMobileConsole,
        listener: DataMobileConsoleRepository.ListenerDataMobileConsoleFleets
    ) {
        dataMobileConsoleRepository.getDataMobileConsoleFleets(request, listener)
    }

    fun getDataMobileDevices(
        request: RequestDataMobileConsole,
        listener: DataMobileConsoleRepository.ListenerDataMobileConsoleDevices
    ) {
        dataMobileConsoleRepository.getDataMobileConsoleDevices(request, listener)
    }

    /**
     * Takes the same RequestDataMobileConsole type as the fleet and device calls, so only the
     * listener type and the repository method select the clustered variant.
     */
    fun getDataMobileDevicesCluster(
        request: RequestDataMobileConsole,
        listener: DataMobileConsoleRepository.ListenerDataMobileConsoleDevicesCluster
    ) {
        dataMobileConsoleRepository.getDataMobileConsoleDevicesCluster(request, listener)
    }

    fun getDataMobileDeviceDetail(
        request: RequestDataMobileConsole,
        listener: DataMobileConsoleRepository.ListenerDataMobileConsoleDeviceDetail
    ) {
        dataMobileConsoleRepository.getDataMobileConsoleDeviceDetail(request, listener)
    }

    fun getDataMobileLocationCache(
        request: RequestDataMobileLocationCache,
        listener: DataMobileLocationCacheRepository.ListenerDataMobileLocation
    ) {
        cacheRepository.getDataMobileLocationCache(request, listener)
    }

}
