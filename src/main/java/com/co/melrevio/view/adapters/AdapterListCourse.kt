/*
 * A RecyclerView adapter over listValue that fills each row with its journey's start and end dates
 * and addresses. The ViewHolder looks up its six TextViews once, when it is created. Binding only
 * sets text and a click listener, so a recycled row shows the journey of its new position.
 */
package com.co.melrevio.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.co.melrevio.R
import com.co.melrevio.model.roomdao.JourneyByMobileID

/**
 * One item_course row per journey; the journey number (position + 1) is its name, and a tap hands
 * the journey and that number to the listener.
 */
class AdapterListCourse(
    val context: Context,
    var listValue: List<JourneyByMobileID>,
    var mListener: OnClickMyAppListener
) : RecyclerView.Adapter<AdapterListCourse.ViewHolder>() {

    interface OnClickMyAppListener {
        fun onClickMyAppSelect(item: JourneyByMobileID, nameCourse: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course, parent, false))
    }

    override fun getItemCount(): Int = listValue.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val journey = listValue[position]
        // Numbering starts at 1: position 0 shows "1" and "Trayecto 1", and position 4 shows "5".
        // The number follows list order, not any journey field.
        val nameCourse = "${position + 1}"
        holder.mIdCourse.text = nameCourse
        holder.mNameCourse.text = "Trayecto $nameCourse"
        holder.mDateInit.text = journey.rhwDateOn
        holder.mDateFinish.text = journey.rhwDateOff
        holder.mAddressInit.text = journey.rhwLocationOn
        holder.mAddressFinish.text = journey.rhwLocationOff
        // The click listener is replaced on every bind and captures this journey and its number,
        // so a recycled view never reports the row it showed before.
        holder.itemView.setOnClickListener { mListener.onClickMyAppSelect(journey, nameCourse) }
    }

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        var mIdCourse: TextView = mView.findViewById(R.id.textIdCourse)
        var mNameCourse: TextView = mView.findViewById(R.id.textNameCourse)
        var mDateInit: TextView = mView.findViewById(R.id.textDateInit)
        var mDateFinish: TextView = mView.findViewById(R.id.textDateFinish)
        var mAddressInit: TextView = mView.findViewById(R.id.textAddressInit)
        var mAddressFinish: TextView = mView.findViewById(R.id.textAddressFinish)
    }
}
