/*
 * A single shared map-click handler that ignores every tapped position.
 */
package com.co.melrevio.view.adapters

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

object MapClickListener: GoogleMap.OnMapClickListener {
    override fun onMapClick(lng: LatLng?) {
    }
}
