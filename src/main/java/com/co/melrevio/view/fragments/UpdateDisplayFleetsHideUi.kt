/*
 * On the UI thread, hides the device list and shows the empty message; devicesListView must be
 * non-null here.
 */
package com.co.melrevio.view.fragments

import android.view.View

internal class UpdateDisplayFleetsHideUi(private val hide: UpdateDisplayFleetsHide) : (FragmentDevices) -> Unit {
    override fun invoke(it: FragmentDevices) {
        hide.fragment.devicesListView!!.visibility = View.GONE
        hide.fragment.emptyMsg.visibility = View.VISIBLE
    }
}
