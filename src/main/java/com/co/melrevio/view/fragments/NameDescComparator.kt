/*
 * Orders DataMobileFleet items by name, descending, by swapping the arguments to compareValues.
 */
package com.co.melrevio.view.fragments

import com.co.melrevio.model.entities.DataMobileFleet
import kotlin.comparisons.compareValues

class NameDescComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues((b as DataMobileFleet).name, (a as DataMobileFleet).name)
}
