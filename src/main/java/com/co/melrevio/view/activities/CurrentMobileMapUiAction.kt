/*
 * Draws one device on the activity's map on the UI thread, using the device detail and display
 * mode held by its parent CurrentMobileMapAsync. In mode 3 it clears the map, titles the screen
 * with the plate, adds one flat red arrow marker turned to the device heading, binds a click
 * handler that calls displayMobileInformation, and moves the camera. In mode 1 it only retitles
 * the screen and calls displayMobileInformation, leaving markers and camera untouched. Any other
 * mode does nothing.
 */
package com.co.melrevio.view.activities

import android.util.Log
import android.widget.TextView

import com.co.melrevio.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class CurrentMobileMapUiAction(val parent: CurrentMobileMapAsync) : (MapsActivity) -> Unit {
    override fun invoke(it: MapsActivity) {
        val mobileCoordinate = LatLng(parent.dataMobileDeviceDetail.latitude.toDouble(),
            parent.dataMobileDeviceDetail.longitude.toDouble()
                   )

        // 3: a single selected device, 1: all devices
        if (parent.displayType == 3){
            Log.e("ENTRA","DEVICE_ONE_SELECT")
            // Clearing first removes markers from earlier draws, so only this device is shown.
            parent.activity.mMap.clear()
            val textTitle : TextView = parent.activity.findViewById(R.id.maps_activity_title)
            textTitle.text = parent.dataMobileDeviceDetail.vehPlate
            // The heading is used as the rotation in degrees, and flat(true) keeps the arrow lying
            // on the map surface so it turns with the map instead of facing the screen.
            parent.activity.mMap.addMarker(
                MarkerOptions().position(mobileCoordinate).title(parent.dataMobileDeviceDetail.vehPlate)
                              .rotation(parent.dataMobileDeviceDetail.heading.toFloat())
                              .icon(BitmapDescriptorFactory
                                        .fromResource(R.drawable.icons_location_arrow_top_red)
                   )
                              .flat(true))

            // This replaces any earlier marker-click listener and fires for every marker, so any
            // click shows this device's details. Returning true consumes the click and skips the
            // map's default handling, which is why the info window is opened explicitly.
            parent.activity.mMap.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener{
                override fun onMarkerClick(marker: Marker): Boolean {
                    parent.activity.displayMobileInformation(parent.dataMobileDeviceDetail)
                    marker.showInfoWindow()
                    parent.activity.singleDetailCardShown = true
                    parent.activity.isShownMapOptions = false
                    return true
                }
            })
            parent.activity.mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mobileCoordinate, 16f))
        } else if (parent.displayType == 1){
            // Unlike mode 3, no marker is added and the camera is not moved, so whatever the map
            // already shows stays.
            Log.e("ENTRA","DEVICE_ALL")
            val textTitle : TextView = parent.activity.findViewById(R.id.maps_activity_title)
            textTitle.text = parent.dataMobileDeviceDetail.vehPlate
            parent.activity.displayMobileInformation(parent.dataMobileDeviceDetail)
        }

    }
}
