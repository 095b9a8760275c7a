/*
 * Shows chat messages in a RecyclerView using two row layouts, one for the other party and one for
 * the current user. getItemViewType returns each Chat's typeUser, and onCreateViewHolder uses that
 * value to choose the layout. The CHAT_TYPE_OTHER value gets the other-party layout, and every
 * other value gets the current user's layout. One ViewHolder class serves both, so both layouts
 * must contain the message and date text IDs.
 */
package com.co.melrevio.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.co.melrevio.R
import com.co.melrevio.model.roomdao.Chat
import com.co.melrevio.tools.Constants

class AdapterMultipleRowChat(val listChat: List<Chat>) :
    RecyclerView.Adapter<AdapterMultipleRowChat.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        var myViewHolder: AdapterMultipleRowChat.ViewHolder

        // Any typeUser other than CHAT_TYPE_OTHER falls to the else branch, so unknown values
        // still render, using the current user's row.
        when (viewType) {
            Constants.CHAT_TYPE_OTHER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_row_other, parent, false)
                myViewHolder = ViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_row_me, parent, false)
                myViewHolder = ViewHolder(view)
            }
        }

        return myViewHolder
    }

    /**
     * The raw typeUser value is the view type, so RecyclerView recycles only between rows that
     * share the same value.
     */
    override fun getItemViewType(position: Int) = listChat[position].typeUser

    override fun getItemCount(): Int {
        return listChat.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val valueData = listChat[position]

        val txtMessage = holder.txt_message
        txtMessage.text = valueData.message

        val txtDate = holder.txt_date
        txtDate.text = valueData.date


    }

    /**
     * findViewById returns null if a layout lacks either ID, and onBindViewHolder would then fail
     * when it sets the text.
     */
    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        var view = mView
        var txt_message = mView.findViewById<TextView>(R.id.text_message_chat)
        var txt_date = mView.findViewById<TextView>(R.id.text_message_date)
    }

}
