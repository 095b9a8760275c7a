/*
 * Plain class, not a data class, so it has no generated equals, hashCode or copy.
 */
package com.co.melrevio.model.retrofit

class RequestGetEventsByUser(
    val AuthObj: AuthObjX,
    val intEventID:Int
)
