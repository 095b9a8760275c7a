/*
 * Orders DataMobileFleet items by name, ascending, using compareValues; any other type throws
 * ClassCastException.
 */
package com.co.melrevio.view.fragments

import com.co.melrevio.model.entities.DataMobileFleet
import kotlin.comparisons.compareValues

class NameAscComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues((a as DataMobileFleet).name, (b as DataMobileFleet).name)
}
