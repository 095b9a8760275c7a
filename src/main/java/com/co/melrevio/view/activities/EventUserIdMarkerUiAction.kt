/*
 * Shows the event stored in the activity's eventUser on the map. It titles the screen with the
 * event name and adds a flat marker at the event position, rotated to its heading and titled with
 * VEH_LCNS. It then zooms the camera to level 16 on it and binds a marker-click handler that calls
 * displayMobileInfoEvent. It ends by dismissing the activity's progress.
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

class EventUserIdMarkerUiAction(val parent: EventUserIdMarkerAsync) : (MapsActivity) -> Unit {
    override fun invoke(it: MapsActivity) {
        val textTitle : TextView = parent.activity.findViewById(R.id.maps_activity_title)
        textTitle.text = parent.activity.eventUser.emuEventName

        val eventCoordinate = LatLng(parent.activity.eventUser.emuLat, parent.activity.eventUser.emuLng)
        // The map is not cleared first, so markers from earlier draws stay on it.
        parent.activity.mMap.addMarker(MarkerOptions().position(eventCoordinate).title(parent.activity.eventUser.VEH_LCNS)
                                           .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_navigation_off))
                                           .rotation(parent.activity.eventUser.emuHeading.toFloat())
                                           .flat(true))

        parent.activity.mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(eventCoordinate, 16f))

        // Returning true consumes the click, so the info window is opened explicitly. The listener
        // replaces any earlier one and applies to every marker on the map.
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
