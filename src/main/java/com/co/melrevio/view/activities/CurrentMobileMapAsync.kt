/*
 * Background half of an Anko async task for the device map: it does no background work and only
 * posts CurrentMobileMapUiAction to the UI thread.
 */
package com.co.melrevio.view.activities

import com.co.melrevio.model.roomdao.DataMobileDeviceDetail

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class CurrentMobileMapAsync(val activity: MapsActivity, val dataMobileDeviceDetail: DataMobileDeviceDetail, val displayType : Int)
    : (AnkoAsyncContext<MapsActivity>) -> Unit {
    override fun invoke(rec: AnkoAsyncContext<MapsActivity>) {
        rec.uiThread(CurrentMobileMapUiAction(this))
    }
}
