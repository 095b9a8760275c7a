package com.co.melrevio.model.retrofit

/**
 * Decoded by matching property names to JSON keys; renaming one leaves it unset.
 */
data class ResponseDataList(
    val Err: Err,
    val dataList: List<Data>
)
