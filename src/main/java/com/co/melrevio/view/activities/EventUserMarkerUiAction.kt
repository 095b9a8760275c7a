/*
 * Draws a given EventsUser on the map like EventUserIdMarkerUiAction, but reads the event from its
 * parent rather than from the activity. It titles the screen, adds a flat marker at the event
 * position with its info window already open, and zooms to it. It then shows the event info at
 * once, rebinds marker clicks to show it again, and dismisses the activity's progress.
 */
package com.co.melrevio.view.activities

import android.widget.TextView

import com.co.melrevio.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class EventUserMarkerUiAction(val parent: EventUserMarkerAsync) : (MapsActivity) -> Unit {
    override fun invoke(it: MapsActivity) {
        val textTitle : TextView = parent.activity.findViewById(R.id.maps_activity_title)
        textTitle.text = parent.eventUsr.emuEventName

        val eventCoordinate = LatLng(parent.eventUsr.emuLat, parent.eventUsr.emuLng)
        // showInfoWindow is called on the returned marker, so its VEH_LCNS title is visible
        // without a tap.
        parent.activity.mMap.addMarker(MarkerOptions().position(eventCoordinate).title(parent.eventUsr.VEH_LCNS)
                                           .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_navigation_off))
                                           .rotation(parent.eventUsr.emuHeading.toFloat())
                                           .flat(true)).showInfoWindow()

        parent.activity.mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(eventCoordinate, 16f))

        // The info is shown here as well as on click, so it appears as soon as the marker is
        // drawn.
        parent.activity.displayMobileInfoEvent()

        parent.activity.mMap.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener{
            override fun onMarkerClick(marker: Marker): Boolean {
                parent.activity.displayMobileInfoEvent()
                marker.showInfoWindow()
                return true
            }
        })
        parent.activity.progress.dismiss()
    }
}
