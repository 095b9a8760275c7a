package com.co.melrevio.view.fragments

import android.view.View.GONE
import android.view.View.VISIBLE

/**
 * Shows the fleets list and hides the empty and recent search views.
 */
class ShowFleetsListUi(private val historical: FragmentHistorical) : (FragmentHistorical) -> Unit {
  override fun invoke(fragmentHistorical: FragmentHistorical) {
    // Works on the captured fragment, not the invoke argument; devicesListView must be non-null or
    // this throws.
    with(historical) {
      devicesListView!!.visibility = VISIBLE
      emptyMsg.visibility = GONE
      emptyNoData.visibility = GONE
      recentSearchContainer.visibility = GONE
    }
  }
}
