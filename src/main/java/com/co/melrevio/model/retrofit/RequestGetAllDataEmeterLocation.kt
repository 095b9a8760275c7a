package com.co.melrevio.model.retrofit

/**
 * Asks MapsRepository for the position of every vehicle of the user.
 */
class RequestGetAllDataEmeterLocation (
    val AuthObj: AuthObjX
)
