/*
 * An indexed help entry with a title and body text.
 */
package com.co.melrevio.model.entities

data class DataHelp (var index: Int = 0,
                     var title: String = "",
                     var text: String = "") {
}
