/*
 * Orders fleets ascending by vehCant parsed as an integer, so "10" follows "9"; a non-numeric
 * count throws NumberFormatException.
 */
package com.co.melrevio.view.fragments

import com.co.melrevio.model.entities.DataMobileFleet
import java.util.Comparator
import kotlin.comparisons.compareValues

class SortDevicesByVehCant<T> : Comparator<T> {
    override fun compare(device1: T?, device2: T?): Int {
        return compareValues(Integer.parseInt((device1 as DataMobileFleet).vehCant), Integer.parseInt((device2 as DataMobileFleet).vehCant))
    }
}
