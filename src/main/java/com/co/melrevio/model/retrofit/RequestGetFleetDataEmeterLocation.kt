package com.co.melrevio.model.retrofit

/**
 * Asks MapsRepository for the position of every vehicle of one fleet.
 */
class RequestGetFleetDataEmeterLocation (
    val AuthObj: AuthObjX,
    val fleetId: String
)
