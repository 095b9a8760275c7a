/*
 * Forwards speed calls to DataMobileSpeedRepository. One sends a speed configuration as
 * RequestSetAppSpaceConfig, and the other fetches devices filtered by speed range. Both return
 * nothing, so outcomes reach the caller only through the listener.
 */
package com.co.melrevio.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.co.melrevio.model.retrofit.RequestDataMobileConsole
import com.co.melrevio.model.retrofit.RequestSetAppSpaceConfig
import com.co.melrevio.repositories.DataMobileSpeedRepository

class SpeedViewModel(application: Application) : AndroidViewModel(application) {

    private var dataMobileSpeedRepository = DataMobileSpeedRepository.getInstance(application)

    fun setDataSpeedConfig(
        request: RequestSetAppSpaceConfig,
        listener: DataMobileSpeedRepository.ListenerDataMobileSetSpeedRanges
    ) {
        dataMobileSpeedRepository.setDataSpeedConfig(request, listener)
    }

    /**
     * Takes the same RequestDataMobileConsole type that DevicesViewModel sends for fleets and
     * devices. The repository method it calls is named getDataMobileFilteredBySpeedRange, not the
     * name used here.
     */
    fun getDataDevicesFilteredBySpeedRange(
        request: RequestDataMobileConsole,
        listener: DataMobileSpeedRepository.ListenerDataMobileFilteredBySpeedRange
    ) {
        dataMobileSpeedRepository.getDataMobileFilteredBySpeedRange(request, listener)
    }

}
