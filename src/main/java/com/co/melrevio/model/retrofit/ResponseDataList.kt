/*
 * Response wrapper: Gson fills err from the "Err" key and dataList by its own name.
 */
package com.co.melrevio.model.retrofit

import com.google.gson.annotations.SerializedName

data class ResponseDataList(
    @SerializedName("Err") val err: Err,
    val dataList: List<Data>
)
