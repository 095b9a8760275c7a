/*
 * Code and Desc status pair; Gson fills DynamicJson with maps, lists, strings or doubles.
 */
package com.co.melrevio.model.retrofit

import com.google.gson.annotations.SerializedName

class Err (
    @SerializedName("Code")
    var codeField : Int,
    @SerializedName("Desc")
    var descField: String
){
    @SerializedName("DynamicJson")
    var dynamicJson: Any? = null

}
