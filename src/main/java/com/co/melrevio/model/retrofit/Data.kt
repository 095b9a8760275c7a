/*
 * Named result holding a Struct string list and rows of strings.
 */
package com.co.melrevio.model.retrofit

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("Data") val data: List<List<String>>,
    val Name: String,
    @SerializedName("Struct") val struct: List<String>
)
