/*
 * Orders DataMobileFleet items by name, ascending, with a null name sorting first; any other
 * element type throws ClassCastException.
 */
package com.co.melrevio.view.fragments

import com.co.melrevio.model.entities.DataMobileFleet
import java.util.Comparator
import kotlin.comparisons.compareValues

class SortDevicesByName<T> : Comparator<T> {
    override fun compare(device1: T?, device2: T?): Int {
        return compareValues((device1 as DataMobileFleet).name, (device2 as DataMobileFleet).name)
    }
}
