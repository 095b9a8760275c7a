/*
 * Orders DataMobileFleet items by vehicle count, fewest first, comparing both vehCant values
 * converted with toInt().
 */
package com.co.melrevio.view.activities

import com.co.melrevio.model.entities.DataMobileFleet
import java.util.Comparator

class VehicleCountAscendingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as DataMobileFleet).vehCant.toInt(),(o2 as DataMobileFleet).vehCant.toInt())
    }
}
