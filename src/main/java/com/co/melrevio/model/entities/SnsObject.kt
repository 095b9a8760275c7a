/*
 * Immutable record of token, platform id, platform type and user id, all strings.
 */
package com.co.melrevio.model.entities

data class SnsObject(
    val MpToken: String,
    val PlatformId: String,
    val PlatformType: String,
    val UserId: String
)
