/*
 * Forwards history requests built as RequestDataHST to DataMobileHistoryRepository.getDataHST. The
 * view model keeps no results, so the listener passed in is the only channel for the outcome.
 */
package com.co.melrevio.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.co.melrevio.model.retrofit.RequestDataHST
import com.co.melrevio.repositories.DataMobileHistoryRepository

class HistoryViewModel(application: Application) : AndroidViewModel(application) {

    private var dataMobileHistoryRepository = DataMobileHistoryRepository.getInstance(application)

    fun getDataHST(
        request: RequestDataHST,
        listener: DataMobileHistoryRepository.ListenerDataHST
    ) {
        dataMobileHistoryRepository.getDataHST(request, listener)
    }
}
