/*
 * Pairs the required AuthObj with a mobile id held as a String.
 */
package com.co.melrevio.model.retrofit

data class RequestGetStatusCommand (
    val AuthObj: AuthObjX,
    val intMobileId: String
)
