/*
 * Request body with nullable fields; Gson leaves any null field out of the JSON by default.
 */
package com.co.melrevio.model.retrofit

import com.google.gson.annotations.SerializedName

class SubscribeDevice {
    @SerializedName("oPlatform")
    var oPlatform: OPlatform? = null

    @SerializedName("oUser")
    var oUser: OUser? = null

}
