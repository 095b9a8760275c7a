/*
 * Background step of an Anko async call that does nothing except post UpdateDisplayFleetsHideUi to
 * the UI thread, where views may change.
 */
package com.co.melrevio.view.fragments

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class UpdateDisplayFleetsHide(val fragment: FragmentDevices): (AnkoAsyncContext<FragmentDevices>) -> Unit{
    override fun invoke(context: AnkoAsyncContext<FragmentDevices>) {
        context.uiThread(UpdateDisplayFleetsHideUi(this))
    }
}
