/*
 * Anko async step that holds the map activity and the device list, and posts the clusterer setup
 * straight to the UI thread.
 */
package com.co.melrevio.view.activities

import com.co.melrevio.model.roomdao.DataMobileDevice
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class SetUpClustererAsync(val activity: MapsActivity, val listDevices: ArrayList<DataMobileDevice>) : (AnkoAsyncContext<MapsActivity>) -> Unit {

    override fun invoke(asyncContext: AnkoAsyncContext<MapsActivity>) {
        asyncContext.uiThread(SetUpClustererUiAction(this))
    }
}
