/*
 * Orders DataMobileFleet items by vehCant parsed as an integer, smallest first; a non-numeric
 * vehCant throws NumberFormatException.
 */
package com.co.melrevio.view.fragments

import com.co.melrevio.model.entities.DataMobileFleet
import kotlin.comparisons.compareValues

class VehCantAscComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues(Integer.parseInt((a as DataMobileFleet).vehCant), Integer.parseInt((b as DataMobileFleet).vehCant))
}
