package com.co.melrevio.model.retrofit

/**
 * Property VEH_ID is sent and read under that exact key.
 */
data class oMobile(
    val VEH_ID: String // Vehiculo o movil
)
