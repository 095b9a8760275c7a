/*
 * Orders DataMobileFleet items by name, descending, by swapping the compareValues arguments, so a
 * null name sorts last.
 */
package com.co.melrevio.view.fragments

import com.co.melrevio.model.entities.DataMobileFleet
import java.util.Comparator
import kotlin.comparisons.compareValues

class SortDevicesByNameDescending<T> : Comparator<T> {
    override fun compare(device1: T?, device2: T?): Int {
        return compareValues((device2 as DataMobileFleet).name, (device1 as DataMobileFleet).name)
    }
}
