/*
 * Every field except dicParams is a String; only AuthObj is nullable, defaults to null and can be
 * reassigned.
 */
package com.co.melrevio.model.retrofit

data class RequestDataMobileConsole (
    var AuthObj: AuthObjX? = null,
    val bolAddDriver: String,
    val dicParams: ArrayList<DicParam>,
    val idFleet: String,
    val intConsoleType: String,
    val intFrom: String,
    val intLastUpdate: String,
    val intTimer: String,
    val strMobiles: String
)
