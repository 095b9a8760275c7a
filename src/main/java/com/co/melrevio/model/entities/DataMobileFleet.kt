/*
 * Holds a fleet's id, name and vehCant strings with a mutable list of DataMobileDevice children,
 * empty by default.
 */
package com.co.melrevio.model.entities

import com.co.melrevio.model.roomdao.DataMobileDevice

data class DataMobileFleet (var fleetId: String = "",
                            var name: String = "",
                            var vehCant: String = "",
                            var children: ArrayList<DataMobileDevice> = arrayListOf()) {
}
