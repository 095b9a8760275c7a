/*
 * Orders DataMobileFleet items by name, Z to A, by passing the two names to compareValues in
 * swapped order.
 */
package com.co.melrevio.view.activities

import com.co.melrevio.model.entities.DataMobileFleet
import java.util.Comparator

class NameDescendingComparator<T>  : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as DataMobileFleet).name, (o1 as DataMobileFleet).name)
    }
}
