/*
 * Holds a platform id and type, each bound to a PascalCase JSON key and defaulting to 0.
 */
package com.co.melrevio.model.retrofit

import com.google.gson.annotations.SerializedName

class OPlatform{
    @SerializedName ("PlatformId")
    var platformId :Int = 0

    @SerializedName ("PlatformType")
    var platformType:Int = 0
}
