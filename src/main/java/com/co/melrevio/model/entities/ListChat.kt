/*
 * One chat entry: id, user name, message, date text and status flag; not a data class, so equality
 * is by reference.
 */
package com.co.melrevio.model.entities

class ListChat(
    var idChat: Int,
    var nameUser: String,
    var message: String,
    var date: String,
    var status: Boolean
)
