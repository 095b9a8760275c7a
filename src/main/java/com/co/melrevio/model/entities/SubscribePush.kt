/*
 * Wraps exactly one SnsObject, held as the read-only property snsObject.
 */
package com.co.melrevio.model.entities

data class SubscribePush(
    val snsObject: SnsObject
)
