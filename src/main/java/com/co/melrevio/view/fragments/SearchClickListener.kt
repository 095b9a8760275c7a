/*
 * On a click, loads the saved recent searches on a background thread and reverses the order the
 * DAO returns. Then, on the UI thread, it refreshes the list and shows the recent-search container
 * in place of both empty-state views.
 */
package com.co.melrevio.view.fragments

import android.view.View
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.roomdao.DataRecentSearch
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

internal class SearchClickListener(private val fragment: FragmentHistorical) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.doAsync {
            fragment.recentSearchesArrayList = ArrayList<DataRecentSearch>(AppSpace(fragment.context!!).DataRecentSearchDao().getAll().reversed())
            uiThread {
                fragment.updateRecentSearchesList()
                fragment.emptyMsg.visibility = View.GONE
                fragment.emptyNoData.visibility = View.GONE
                fragment.recentSearchContainer.visibility = View.VISIBLE
            }
        }
    }
}
