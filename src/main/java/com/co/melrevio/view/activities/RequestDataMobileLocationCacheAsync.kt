/*
 * Anko async step that carries the map activity, vehicle id and display type, and hands the work
 * straight to the UI thread.
 */
package com.co.melrevio.view.activities

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class RequestDataMobileLocationCacheAsync(val activity: MapsActivity, val vehId: String, val displayType: Int) : (AnkoAsyncContext<MapsActivity>) -> Unit {

    override fun invoke(asyncContext: AnkoAsyncContext<MapsActivity>) {
        asyncContext.uiThread(RequestDataMobileLocationCacheUiAction(this))
    }
}
