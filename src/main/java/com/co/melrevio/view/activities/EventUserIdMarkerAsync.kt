/*
 * Looks up a user event by emuID through AppSpace's eventsUserDao off the main thread, stores it
 * on the activity, then posts EventUserIdMarkerUiAction.
 */
package com.co.melrevio.view.activities

import com.co.melrevio.application.AppSpace
import com.co.melrevio.tools.Utils

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class EventUserIdMarkerAsync(val activity: MapsActivity, val emuID: Int)
    : (AnkoAsyncContext<MapsActivity>) -> Unit {
    override fun invoke(rec: AnkoAsyncContext<MapsActivity>) {
        val db = AppSpace(activity.applicationContext)
        activity.eventUser = db.eventsUserDao().findById(emuID)
        Utils().printLog("eventUser lat: ${activity.eventUser.emuLat}")
        // This is posted only after eventUser is set, because the UI action reads it from the
        // activity.
        rec.uiThread(EventUserIdMarkerUiAction(this))
    }
}
