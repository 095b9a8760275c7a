/*
 * Pairs a sensor name with a mutable string-to-string map sl, which starts empty.
 */
package com.co.melrevio.model.entities

data class DataSensor (var sensor: String = "",
                       var sl: HashMap<String, String> = hashMapOf()) {
}
