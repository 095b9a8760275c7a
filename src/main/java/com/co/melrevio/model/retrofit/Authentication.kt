package com.co.melrevio.model.retrofit

import com.google.gson.annotations.SerializedName

/**
 * Returned by login. Gson leaves any field the response omits as null.
 */
class Authentication {
    @SerializedName("Err")
    var ErrField: Err? = null

    @SerializedName("ExpirationDate")
    var ExpirationDate: String? = null

    @SerializedName("Sign")
    var Sign: String? = null

    @SerializedName("Token")
    var Token: String? = null
}
