package com.co.melrevio.view.fragments

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Async block that shows the fleets list on the UI thread.
 */
class UpdateFleetsAsyncBlock(private val historical: FragmentHistorical) : (AnkoAsyncContext<FragmentHistorical>) -> Unit {
  override fun invoke(fragmentHistorical: AnkoAsyncContext<FragmentHistorical>) {
    // Views may only be changed on the main thread, so the list update is posted there instead of
    // running on the worker thread.
    fragmentHistorical.uiThread(
            ShowFleetsListUi(historical)
    )
  }
}
