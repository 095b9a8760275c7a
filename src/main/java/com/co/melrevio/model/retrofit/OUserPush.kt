package com.co.melrevio.model.retrofit

import com.google.gson.annotations.SerializedName

/**
 * Both ids stay 0 when their key is missing.
 */
class OUserPush{

    @SerializedName ("SenderId")
    var SenderId :Int = 0

    @SerializedName ("UserId")
    var UserId:Int = 0
}
