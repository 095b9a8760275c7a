/*
 * Does no background work; it only schedules UpdateFleetsInfoUi on the UI thread and passes itself
 * along.
 */
package com.co.melrevio.view.activities

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class UpdateFleetsInfoBackground(val activity: SearchActivity) : (AnkoAsyncContext<SearchActivity>) -> Unit {
    override fun invoke(it: AnkoAsyncContext<SearchActivity>) {
        it.uiThread(UpdateFleetsInfoUi(this))
    }
}
