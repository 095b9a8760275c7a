/*
 * Shows a list of DataMobileStatus speed entries. Each row reads the number after the underscore
 * in its name and uses it to pick a background through Utils and to set a title. Row taps go to
 * the ListenerOnClickSpeed supplied by the caller. The adapter reads the caller's values list
 * directly.
 */
package com.co.melrevio.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.co.melrevio.R
import com.co.melrevio.model.roomdao.DataMobileStatus
import com.co.melrevio.tools.Utils

import java.util.ArrayList

class AdapterSpeed(
    private val context: Context,
    val values: ArrayList<DataMobileStatus>,
    private val listener: ListenerOnClickSpeed
) : RecyclerView.Adapter<AdapterSpeed.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_speed, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount() = values.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        // The speed value follows the underscore in the item name
        val key = (item.name.split("_")[1]).toInt()

        holder.imgSpeed.background = context.getDrawable(Utils().getSpeedValueBgDrawable(key))
        holder.txtSpeedValue.text = item.value

        // A 500 row takes its title from the next row's speed plus a plus sign, so "x_500"
        // followed by "x_120" shows "120+". A 500 row therefore must not be last, and every name
        // needs an integer after its first underscore.
        if (key == 500) {
            val oldKey = values[position + 1].name.split("_")[1]
            holder.imgSpeedTitle.text = "$oldKey+"
        } else {
            holder.imgSpeedTitle.text = "$key"
        }

        holder.clickSpeed.setOnClickListener {
            listener.onClickSpeed(item)
        }
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface ListenerOnClickSpeed {
        fun onClickSpeed(childDevice: DataMobileStatus)
    }

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        var imgSpeed: FrameLayout = mView.findViewById(R.id.bg_speed_value)
        var imgSpeedTitle: TextView = mView.findViewById(R.id.speed_value_txt)
        var txtSpeedValue: TextView = mView.findViewById(R.id.txt_counter_speed)
        var clickSpeed: LinearLayout = mView.findViewById(R.id.click_speed)
    }
}
