/*
 * On the UI thread, shows the fleet list and hides the empty prompt, the no-results message and
 * the recent searches, so only the results stay visible.
 */
package com.co.melrevio.view.activities

import android.view.View

internal class UpdateFleetsInfoUi(private val outer: UpdateFleetsInfoBackground) : (SearchActivity) -> Unit {
    override fun invoke(it: SearchActivity) {
        outer.activity.devicesListView!!.visibility = View.VISIBLE
        outer.activity.emptyMsg.visibility = View.GONE
        outer.activity.emptyNoData.visibility = View.GONE
        outer.activity.recentSearchContainer.visibility = View.GONE
    }
}
