/*
 * Runs on an Anko async context and passes a SearchResultUi for the held fragment to uiThread, so
 * the view changes happen on the main thread.
 */
package com.co.melrevio.view.fragments

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Async block which updates the search results.
 */
class SearchResultAsyncBlock(private val historical: FragmentHistorical) : (AnkoAsyncContext<FragmentHistorical>) -> Unit {
  override fun invoke(fragmentHistorical: AnkoAsyncContext<FragmentHistorical>) {
    fragmentHistorical.uiThread(
            SearchResultUi(historical)
    )
  }
}
