/*
 * Orders DataMobileFleet items by vehicle count, most first, by comparing the toInt() values in
 * swapped order.
 */
package com.co.melrevio.view.activities

import com.co.melrevio.model.entities.DataMobileFleet
import java.util.Comparator

class VehicleCountDescendingComparator<T>  : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as DataMobileFleet).vehCant.toInt(),(o1 as DataMobileFleet).vehCant.toInt())
    }
}
