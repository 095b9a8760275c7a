/*
 * The reverse of UpdateDisplayFleetsHideUi: shows the device list and hides the empty message;
 * devicesListView must be non-null.
 */
package com.co.melrevio.view.fragments

import android.view.View

internal class UpdateDisplayFleetsShowUi (private val show: UpdateDisplayFleetsShow) : (FragmentDevices) -> Unit {
    override fun invoke(it: FragmentDevices) {
        show.fragment.devicesListView!!.visibility = View.VISIBLE
        show.fragment.emptyMsg.visibility = View.GONE
    }
}
