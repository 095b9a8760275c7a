package com.co.melrevio.view.services

import android.content.Context
import android.location.Location
import android.location.LocationManager

/**
 * The phone's own position: the last fix the system holds from the GPS provider, else from the
 * network provider. Needs ACCESS_FINE_LOCATION, which MapsActivity asks for.
 */
class GPSTracker(private val context: Context) {

    var gpsEnabled = false
    var networkEnabled = false

    fun getLocation(): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        networkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val gpsLocation = if (gpsEnabled) manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) else null
        return gpsLocation ?: if (networkEnabled) manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) else null
    }
}
