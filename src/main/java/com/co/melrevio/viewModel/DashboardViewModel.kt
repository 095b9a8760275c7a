/*
 * Forwards a mobile status request to DataMobileStatusRepository and hands the listener through
 * unchanged. The view model returns nothing and holds only the repository, so the listener is the
 * only way results come back.
 */
package com.co.melrevio.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.co.melrevio.model.retrofit.RequestDataMobileStatus
import com.co.melrevio.repositories.DataMobileStatusRepository

class DashboardViewModel(application: Application) : AndroidViewModel(application) {

    private var repository = DataMobileStatusRepository.getInstance(application)

    fun getDataMobileStatus(
        request: RequestDataMobileStatus,
        listener: DataMobileStatusRepository.ListenerDataMobileStatus
    ) {
        repository.getDataMobileStatus(request, listener)
    }

}
