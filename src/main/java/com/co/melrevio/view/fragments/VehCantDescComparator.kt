/*
 * Orders DataMobileFleet items by vehCant parsed as an integer, largest first, by swapping the
 * arguments.
 */
package com.co.melrevio.view.fragments

import com.co.melrevio.model.entities.DataMobileFleet
import kotlin.comparisons.compareValues

class VehCantDescComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues(Integer.parseInt((b as DataMobileFleet).vehCant), Integer.parseInt((a as DataMobileFleet).vehCant))
}
