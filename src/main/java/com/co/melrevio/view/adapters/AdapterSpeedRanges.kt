/*
 * Shows speed range preferences, each with an icon picked from its numeric speed, the speed text
 * and a switch bound to its enable flag. Toggling a switch writes the new state into the
 * DataSpeedRangePref and then reports the row position and state to ListenerOnClickSpeedRange.
 */
package com.co.melrevio.view.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.co.melrevio.R
import com.co.melrevio.model.roomdao.DataSpeedRangePref
import com.co.melrevio.tools.Utils

import java.util.ArrayList

class AdapterSpeedRanges(
    val values: ArrayList<DataSpeedRangePref>,
    private val listenerOnClick: ListenerOnClickSpeedRange
) : RecyclerView.Adapter<AdapterSpeedRanges.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_speed_range_filter, parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount() = values.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]

        // The speed string must parse as an Int here, or toInt throws.
        holder.imgIcon.setImageDrawable(holder.itemView.context.getDrawable(Utils().getSpeedValueBgDrawable(item.speed.toInt())))
        holder.txtSpeedRange.text = item.speed
        holder.switchSpeedRange.isChecked = item.enable

        // These ranges cannot be turned off by the user
        if (item.speed == "60" || item.speed == "75" || item.speed == "90" || item.speed == "120") {
            holder.switchSpeedRange.isEnabled = false
        }

        // A fixed row stops the switch from taking clicks; this is separate from the isEnabled
        // rule above for the four listed speeds.
        if (item.fixed) {
            holder.switchSpeedRange.isClickable = false
        }

        // The listener is attached after isChecked is set, so that assignment is not reported
        // through it. The item is updated before the callback, so the listener sees the list
        // already changed.
        holder.switchSpeedRange.setOnCheckedChangeListener { buttonView, isChecked ->
            item.enable = isChecked
            listenerOnClick.onClickSpeedRange(position, isChecked)
        }

        Log.e("ENABLE_SWITCH", item.enable.toString())
    }

    /**
     * Each position gets its own view type, so holders are only reused at the position they were
     * created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface ListenerOnClickSpeedRange {
        fun onClickSpeedRange(speedPos: Int, value: Boolean)
    }

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        var imgIcon: ImageView = mView.findViewById(R.id.speed_range_item_img)
        var txtSpeedRange: TextView = mView.findViewById(R.id.speed_range_item_value)
        var switchSpeedRange: SwitchCompat = mView.findViewById(R.id.switch_speed_range_item)
    }
}
