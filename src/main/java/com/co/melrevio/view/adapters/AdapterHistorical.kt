/*
 * Lists historical DataHST records, one row each, showing the message, GPS date, speed and
 * location. The caller passes in the list and the listener, and both are public vars. Tapping a
 * row hands its record back through OnDataHistoryListener.
 */
package com.co.melrevio.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.co.melrevio.R
import com.co.melrevio.model.roomdao.DataHST

class AdapterHistorical(var listValue: List<DataHST>, var mListener: OnDataHistoryListener) :
    RecyclerView.Adapter<AdapterHistorical.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_list_historical, parent, false)
        )
        return itemView
    }

    override fun getItemCount(): Int {
        return listValue.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listValue[position]

        holder.mMsg.text = item.mensage
        holder.mDate.text = item.dateGPS
        // The km/h unit is appended here, so vel 42 displays as "42 km/h".
        holder.mSpeed.text = "${item.vel} km/h"
        // Location and coordinates share one line, for example "Main St | 4.61 , -74.08".
        holder.mLocation.text = "${item.location} | ${item.latitude} , ${item.longitude}"

        // The whole row is the click target, and the record bound at this position is captured for
        // the callback.
        holder.mVIewItem.setOnClickListener {
            mListener.onDataHistoricalSelect(item)
        }

    }

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView){
        var mMsg: TextView = mView.findViewById(R.id.txt_msg)
        var mDate: TextView = mView.findViewById(R.id.txt_date)
        var mSpeed: TextView = mView.findViewById(R.id.txt_speed)
        var mLocation: TextView = mView.findViewById(R.id.txt_location)
        var mVIewItem: LinearLayout = mView.findViewById(R.id.view_item_historical)
    }


    /**
     * The host implements this to react when a historical record is picked.
     */
    interface OnDataHistoryListener {
        fun onDataHistoricalSelect(item: DataHST)
    }
}
