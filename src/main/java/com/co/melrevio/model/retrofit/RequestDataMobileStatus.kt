/*
 * Holds only AuthObj, which defaults to null and can be reassigned after construction.
 */
package com.co.melrevio.model.retrofit

data class RequestDataMobileStatus (
    var AuthObj: AuthObjX? = null
)
