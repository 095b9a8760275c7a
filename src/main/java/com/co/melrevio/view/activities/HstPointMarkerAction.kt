/*
 * Adds one flat marker for a DataHST point, rotated by its heading and titled with its dateGPS,
 * then moves the camera to it at zoom 16 and dismisses the activity's progress dialog.
 */
package com.co.melrevio.view.activities

import com.co.melrevio.model.roomdao.DataHST
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

internal class HstPointMarkerAction  (private val hstPoint: DataHST) : Function1<MapsActivity, Unit> {
    override fun invoke(activity: MapsActivity) {
        val latitude  = hstPoint.latitude.toDouble()
        val longitude = hstPoint.longitude.toDouble()
        val positionPoint = LatLng(latitude, longitude)

        // flat(true) keeps the marker flat on the map, so its heading rotation turns with the map.
        activity.mMap.addMarker(MarkerOptions().position(positionPoint)
                .title(hstPoint.dateGPS)
                .rotation(hstPoint.heading.toFloat())
                .flat(true))
        activity.mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(positionPoint, 16.0f))
        activity.progress.dismiss()
    }
}
