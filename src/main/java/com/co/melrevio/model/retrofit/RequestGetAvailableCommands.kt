/*
 * Pairs the required AuthObj with a mobile id and a filter, both passed as strings.
 */
package com.co.melrevio.model.retrofit

data class RequestGetAvailableCommands (
    val AuthObj: AuthObjX,
    val intMobileId: String,
    val strFilter: String
)
