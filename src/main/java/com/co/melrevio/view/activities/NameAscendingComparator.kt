/*
 * Orders DataMobileFleet items by name, A to Z, by casting both arguments and calling
 * compareValues.
 */
package com.co.melrevio.view.activities

import com.co.melrevio.model.entities.DataMobileFleet
import java.util.Comparator

class NameAscendingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as DataMobileFleet).name, (o2 as DataMobileFleet).name)
    }
}
