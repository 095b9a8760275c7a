/*
 * Lists a user's recent searches as tappable text rows. Each bind shows the item's search text and
 * sets the row container to pass that DataRecentSearch to OnClickRecentSearch. setData swaps the
 * backing list in place, so the caller must tell RecyclerView of the change before new rows
 * appear.
 */
package com.co.melrevio.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.co.melrevio.R
import com.co.melrevio.model.roomdao.DataRecentSearch

class AdapterRecentSearches(
    private val context: Context,
    private var list: List<DataRecentSearch>,
    private var listener: OnClickRecentSearch
) : RecyclerView.Adapter<AdapterRecentSearches.ViewHolder>() {

    interface OnClickRecentSearch {
        fun onClickRecentSearch(item: DataRecentSearch)
    }

    /**
     * Only the reference changes here. getItemCount and onBindViewHolder read the new list on
     * their next call, and that call comes only after a notify from the caller.
     */
    fun setData(list: List<DataRecentSearch>) {
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_recent_searches, parent,false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val valueInList = list[position]
        val textSearch = holder.labelRecentSearch
        textSearch.text = valueInList.search

        val click = holder.clickRecentSearch
        // The click handler is on the whole row container rather than the text, so a tap anywhere
        // on the row selects the item bound at that time.
        click.setOnClickListener {
            listener.onClickRecentSearch(valueInList)
        }
    }

    inner class ViewHolder (mView: View): RecyclerView.ViewHolder(mView) {
        var clickRecentSearch: LinearLayout = mView.findViewById(R.id.click_item_recent_search)
        var labelRecentSearch: TextView = mView.findViewById(R.id.txt_recent_search)
    }
}
