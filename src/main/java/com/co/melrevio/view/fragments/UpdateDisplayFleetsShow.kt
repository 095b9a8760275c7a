/*
 * Background step of an Anko async call that only posts UpdateDisplayFleetsShowUi to the UI
 * thread, where the view changes happen.
 */
package com.co.melrevio.view.fragments

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class UpdateDisplayFleetsShow(val fragment: FragmentDevices): (AnkoAsyncContext<FragmentDevices>) -> Unit{
    override fun invoke(context: AnkoAsyncContext<FragmentDevices>) {
        context.uiThread(UpdateDisplayFleetsShowUi(this))
    }
}
