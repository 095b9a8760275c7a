package com.co.melrevio.model.retrofit

/**
 * Asks MapsRepository for the detail of one vehicle.
 */
class RequestGetDataMobileDeviceDetail (
    val AuthObj: AuthObjX,
    val vehId: String
)
