/*
 * Background step with no work of its own: it hands the device detail to
 * MobileInformationUiAction, which fills the detail card on the UI thread.
 */
package com.co.melrevio.view.activities

import com.co.melrevio.model.roomdao.DataMobileDeviceDetail

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class MobileInformationAsync(val activity: MapsActivity, val dataMobileDeviceDetail: DataMobileDeviceDetail)
    : (AnkoAsyncContext<MapsActivity>) -> Unit {
    override fun invoke(rec: AnkoAsyncContext<MapsActivity>) {
        rec.uiThread(MobileInformationUiAction(this))
    }
}
