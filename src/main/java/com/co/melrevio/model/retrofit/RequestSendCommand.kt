/*
 * Every field is required, and the mobile id, command id and argument are all Strings.
 */
package com.co.melrevio.model.retrofit

data class RequestSendCommand(
    val AuthObj: AuthObjX,
    val intMobileId: String,
    val intCmdId: String,
    val strArgument: String
)
