/*
 * Key/Value string pair; Gson uses the property names as JSON keys.
 */
package com.co.melrevio.model.retrofit

data class DicParam(
    val Key: String,
    val Value: String
)
