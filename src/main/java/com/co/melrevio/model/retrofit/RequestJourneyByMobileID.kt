/*
 * Plain class whose start and end dates stay as strings that are neither parsed nor checked here.
 */
package com.co.melrevio.model.retrofit

class RequestJourneyByMobileID (
    val AuthObj:AuthObjX,
    val sPlate: String,
    val sStartDate: String,
    val sEndDate: String
)
