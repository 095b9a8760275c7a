/*
 * Holds green, yellow and red counts with a completion flag, defaulting to zero and false.
 */
package com.co.melrevio.model.entities

data class DataChartValues (var green: Int = 0,
                            var yellow: Int = 0,
                            var red: Int = 0,
                            var complete: Boolean = false) {
}
