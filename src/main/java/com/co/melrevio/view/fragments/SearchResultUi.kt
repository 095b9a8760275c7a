package com.co.melrevio.view.fragments

import android.view.View.GONE
import android.view.View.VISIBLE
import com.co.melrevio.R

/**
 * Shows the "no results" message for a non-empty search, otherwise the empty message.
 */
class SearchResultUi(private val historical: FragmentHistorical) : (FragmentHistorical) -> Unit {
  override fun invoke(fragmentHistorical: FragmentHistorical) {
    // Works on the constructor's fragment and ignores the invoke argument.
    with(historical) {
      // Only the non-empty branch hides the devices list. An empty search leaves the list's
      // visibility as it was.
      if (searchText.isNotEmpty()) {
        devicesListView!!.visibility = GONE
        emptyMsg.visibility = GONE
        recentSearchContainer.visibility = GONE
        // The string resource is filled with the search field's current text.
        msgWithoutResult.text = getString(R.string.label_message_without_result, editSearch.text)
        emptyNoData.visibility = VISIBLE
      } else {
        recentSearchContainer.visibility = GONE
        emptyMsg.visibility = VISIBLE
        emptyNoData.visibility = GONE
      }
    }
  }
}
