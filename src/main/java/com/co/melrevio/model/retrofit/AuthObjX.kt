/*
 * Non-null token triple whose property names double as the JSON keys.
 */
package com.co.melrevio.model.retrofit

data class AuthObjX(
    val ExpirationDate: String,
    val Sign: String,
    val Token: String
)
