package com.co.melrevio.model.retrofit

import com.google.gson.annotations.SerializedName

/**
 * The user part of a push subscription: the FCM token of this phone and the logged-in user's id.
 */
class OUser{
    @SerializedName ("Token")
    var token: String = ""

    @SerializedName ("UserId")
    var userId: Int = 0
}
