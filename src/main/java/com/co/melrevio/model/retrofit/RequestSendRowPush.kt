/*
 * Request body of platform, user and notification objects, serialized by Gson under the JSON keys
 * given in each annotation.
 */
package com.co.melrevio.model.retrofit

import com.google.gson.annotations.SerializedName

class RequestSendRowPush(
    @SerializedName("oPlatform") var oPlatform: OPlatform,
    @SerializedName("oUser") var oUser: OUserPush,
    @SerializedName("oNotification") var oNotification: ONotification
)
