/*
 * Two search-mode flags that default to searching by vehicle and not by fleet.
 */
package com.co.melrevio.model.entities

data class DataSearchBy (var byVehicle: Boolean = true,
                         var byFleet: Boolean = false) {
}
