/*
 * Renders ListChat entries as rows with date, user name and message text. Each row has a status
 * icon that appears only when the entry's status flag is true. Tapping a row hands that entry to
 * OnClickListChatListener. The backing ArrayList is a public var owned by the caller.
 */
package com.co.melrevio.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.co.melrevio.R
import com.co.melrevio.model.entities.ListChat

import java.util.ArrayList

class AdapterListChat(var listValue: ArrayList<ListChat>, var mListener: OnClickListChatListener) :
    RecyclerView.Adapter<AdapterListChat.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemView = ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_list_chat, parent, false)
        )
        return itemView
    }

    override fun getItemCount(): Int {
        return listValue.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listValue[position]

        holder.mDate.text = item.date
        holder.mName.text = item.nameUser
        holder.mMsn.text = item.message
        // Both branches are set because holders are recycled: without the GONE case, an icon shown
        // for one entry would remain on a later entry whose status is false. GONE also frees the
        // icon's space rather than only hiding it.
        if (item.status) {
            holder.mStatus.visibility = View.VISIBLE
        } else {
            holder.mStatus.visibility = View.GONE
        }

        // The listener is set again on every bind so the captured item always matches the current
        // position.
        holder.mViewItem.setOnClickListener {
            mListener.onClickListChat(item)
        }
    }

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        var mDate: TextView = mView.findViewById(R.id.txt_date)
        var mName: TextView = mView.findViewById(R.id.txt_name)
        var mMsn: TextView = mView.findViewById(R.id.txt_msn)
        var mStatus: ImageView = mView.findViewById(R.id.txt_status)
        var mViewItem: LinearLayout = mView.findViewById(R.id.view_item_chat)
    }


    /**
     * The host implements this to open or act on the tapped chat entry.
     */
    interface OnClickListChatListener {
        fun onClickListChat(item: ListChat)
    }
}
