/*
 * Loads stored recent searches on a background thread and keeps them in reverse of the order
 * getAll returns. On the UI thread it then shows the recent-search container and hides both
 * empty-state views.
 */
package com.co.melrevio.view.activities

import android.view.View
import com.co.melrevio.application.AppSpace
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

internal class RecentSearchesClickListener(private val activity: SearchActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.doAsync {
            val recentSearches = AppSpace(activity.applicationContext).DataRecentSearchDao().getAll()
            // E.g. [a, b, c] is stored as [c, b, a].
            activity.recentSearchesArrayList = ArrayList(recentSearches.reversed())
            uiThread {
                activity.updateRecentSearchesList()
                activity.emptyMsg.visibility = View.GONE
                activity.emptyNoData.visibility = View.GONE
                activity.recentSearchContainer.visibility = View.VISIBLE
            }
        }
    }


}
