/*
 * Request body with no Gson annotations, so the JSON keys are the property names as written.
 */
package com.co.melrevio.model.retrofit

data class RequestSetAppSpaceConfig(
    val AuthObj: AuthObjX,
    val strField: String,
    val strDataJSON: String
)
