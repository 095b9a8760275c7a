/*
 * Renders dashboard status rows from DataMobileStatus entries. Each row shows an icon and label
 * resolved from the entry's name through Utils, along with the entry's value and its percentage.
 * Tapping a row passes the whole entry to ListenerOnClickStateFilter. The list is held by
 * reference and read by position, so changes to it only appear after the adapter is notified.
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
import com.co.melrevio.model.roomdao.DataMobileStatus
import com.co.melrevio.tools.Utils

import java.util.ArrayList

class AdapterDashboardStates(
    val values: ArrayList<DataMobileStatus>,
    private val listener: ListenerOnClickStateFilter
)
    : RecyclerView.Adapter<AdapterDashboardStates.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_state, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = values.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        // Utils maps the status name to a drawable resource id, and a new Utils instance is
        // created for each lookup.
        holder.imgIcon.background =
            holder.itemView.context.getDrawable(
                Utils().getStatusDrawable(item.name)
            )
        // The label is a string resource id chosen from the same status name, so the icon and
        // label for a row always match.
        holder.txtName.text = holder.itemView.context.getString(
            Utils().getStatusLabelForDashboard(
                item.name
            )
        )
        holder.txtValue.text = item.value
        // A percent sign is appended to perc, so 42 is shown as "42%".
        holder.txtPerc.text = "${item.perc}%"
        // The listener is set again on every bind, so a recycled holder always reports the item it
        // currently shows.
        holder.viewClick.setOnClickListener {
            listener.onClickDeviceDetail(item)
        }
    }

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        var viewClick: LinearLayout
        var imgIcon: ImageView
        var txtName: TextView
        var txtValue: TextView
        var txtPerc: TextView

        init {
            viewClick = mView.findViewById(R.id.view_click)
            imgIcon = mView.findViewById(R.id.imgIcon_state)
            txtName = mView.findViewById(R.id.txt_name)
            txtValue = mView.findViewById(R.id.txt_value)
            txtPerc = mView.findViewById(R.id.text_percent)
        }
    }

    interface ListenerOnClickStateFilter{
        fun onClickDeviceDetail(childDevice: DataMobileStatus)
    }

}
