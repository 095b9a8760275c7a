/*
 * Background step that only logs the given event's latitude and posts EventUserMarkerUiAction;
 * unlike EventUserIdMarkerAsync it receives the event directly instead of loading it.
 */
package com.co.melrevio.view.activities

import com.co.melrevio.model.roomdao.EventsUser
import com.co.melrevio.tools.Utils

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class EventUserMarkerAsync(val activity: MapsActivity, val eventUsr: EventsUser)
    : (AnkoAsyncContext<MapsActivity>) -> Unit {
    override fun invoke(rec: AnkoAsyncContext<MapsActivity>) {
        Utils().printLog("eventUser lat: ${eventUsr.emuLat}")
        rec.uiThread(EventUserMarkerUiAction(this))
    }
}
