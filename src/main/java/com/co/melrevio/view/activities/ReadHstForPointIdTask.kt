/*
 * Loads one stored record by point id from the local DAO off the UI thread, then hands it to
 * HstPointMarkerAction on the UI thread; a missing record throws at the !! assertion.
 */
package com.co.melrevio.view.activities

import com.co.melrevio.application.AppSpace
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class ReadHstForPointIdTask (val activity: MapsActivity, private val pointID: String) : (AnkoAsyncContext<MapsActivity>) -> Unit {

    override fun invoke(p1: AnkoAsyncContext<MapsActivity>) {

        val hst = AppSpace(activity.applicationContext).dataHstDao().findById(pointID)
        p1.uiThread(HstPointMarkerAction(hst!!))
    }
}
