/*
 * Login reply whose fields are all nullable and start as null, so keys missing from the JSON stay
 * null.
 */
package com.co.melrevio.model.retrofit

import com.google.gson.annotations.SerializedName

class Authentication {
    @SerializedName("Err")
    var errField: Err? = null

    @SerializedName("ExpirationDate")
    var expirationDate: String? = null

    @SerializedName("Sign")
    var sign: String? = null

    @SerializedName("Token")
    var token: String? = null
}
