/*
 * Anko background step that passes the request to the utils view model, with a
 * RequestGetEventsByUserListener for the reply, and does not switch to the UI thread itself.
 */
package com.co.melrevio.view.activities

import com.co.melrevio.model.retrofit.RequestGetEventsByUser
import org.jetbrains.anko.AnkoAsyncContext

internal class RequestGetEventsByUserAsync(val activity: MapsActivity,val request: RequestGetEventsByUser) :
    (AnkoAsyncContext<MapsActivity>) -> Unit {

    override fun invoke(asyncContext: AnkoAsyncContext<MapsActivity>) {
        activity.utilsViewModel.getEventUserByEventID(request, RequestGetEventsByUserListener(this))
    }
}
