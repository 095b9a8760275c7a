/*
 * Holds one vehicle's position, heading, availability and identification details; every property
 * has a default, so an instance can be built with no arguments.
 */
package com.co.melrevio.model.retrofit

data class LocationDriverResponse (
        var ClientId:String? = "",
        var Distance:String? = "",
        var HashTableId:String? ="",
        var Heading : Int = 0,
        var IsAvailable: Boolean? = false,
        var LastLocationWKT: String? = "",
        var LastUpdate: String? = "",
        var Latitude:Double? = 0.0,
        var Longitude:Double? = 0.0,
        var MobileId: String? = "",
        var Plate: String? = "",
        var Restriction: String? = "",
        var TaxiVehicleId:String? = "",
        var TimeUTC: String? = "",
        var TotalServices: String? = "",
        var VehicleType: String? = "",
        var VehicleYear: String? = ""

        )
