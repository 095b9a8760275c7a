/*
 * Switches the search screen to an empty state. With search text, it hides the list and shows a
 * no-results message containing the typed text. With no text, it shows the empty prompt instead
 * and leaves the list's visibility unchanged.
 */
package com.co.melrevio.view.activities

import android.view.View
import android.widget.TextView
import com.co.melrevio.R

internal class UpdateNoResultsUi(private val outer: UpdateNoResultsBackground) : (SearchActivity) -> Unit {
    override fun invoke(it: SearchActivity) {
        if (outer.activity.searchText.isNotEmpty()) {
            outer.activity.devicesListView!!.visibility = View.GONE
            outer.activity.emptyMsg.visibility = View.GONE
            outer.activity.recentSearchContainer.visibility = View.GONE
            // The message takes the edit field's current text, not searchText, so it shows
            // whatever is typed now.
            val msgWithNoResults: String = outer.activity.getString(R.string.label_message_without_result, outer.activity.editSearch.text)
            outer.activity.findViewById<TextView>(R.id.msg_without_result).text = msgWithNoResults
            outer.activity.emptyNoData.visibility = View.VISIBLE
        } else {
            outer.activity.recentSearchContainer.visibility = View.GONE
            outer.activity.emptyMsg.visibility = View.VISIBLE
            outer.activity.emptyNoData.visibility = View.GONE
        }
    }
}
