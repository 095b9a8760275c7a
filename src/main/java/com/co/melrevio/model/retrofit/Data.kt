package com.co.melrevio.model.retrofit

/**
 * All row values arrive as strings, so callers must parse numbers or dates themselves.
 */
data class Data(
    val Data: List<List<String>>,
    val Name: String,
    val Struct: List<String>
)
