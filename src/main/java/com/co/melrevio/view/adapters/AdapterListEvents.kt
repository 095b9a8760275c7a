/*
 * Shows user events in an expandable list grouped by date. Each GroupItemEvents in mList is one
 * group, and its items are the EventsUser child rows. A group header shows the word for today when
 * its date matches the current date from Utils; otherwise it shows the day and month. A child row
 * shows the vehicle licence, the event name with its location, the hour and an unseen marker, and
 * its location button passes the event to the listener. Every accessor force-unwraps mList, so it
 * must be non-null before the list view queries the adapter.
 */
package com.co.melrevio.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.co.melrevio.R
import com.co.melrevio.model.entities.GroupItemEvents
import com.co.melrevio.model.roomdao.EventsUser
import com.co.melrevio.tools.Utils

/**
 * Group and child positions index straight into mList and each group's items, so they must stay in
 * range of the list as it was when the view last read getGroupCount and getChildrenCount.
 */
class AdapterListEvents(
    val context: Context,
    val mList: ArrayList<GroupItemEvents>?,
    val listener: OnDataRouterListener
) : BaseExpandableListAdapter() {


    override fun getGroup(groupPosition: Int): Any {
        return mList!![groupPosition]
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, views: View?, parent: ViewGroup?): View {
        var view = views
        // getGroup returns Any, so the cast relies on mList holding only GroupItemEvents.
        val group = getGroup(groupPosition) as GroupItemEvents
        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.item_date_title,null)
        }
        val textView: TextView = view!!.findViewById(R.id.title_date)

        // Only the text before the first space counts as the date. For a title "D T" this gives
        // "D", and a title with no space is used whole.
        val dateSplit = group.title.split(" ")[0]
        // The header shows today's word only when this token equals the string from
        // getDateTodaySimple exactly, so both must use the same date format.
        val textDate: String = if (dateSplit == Utils().getDateTodaySimple()) {
            context.getString(R.string.today)
        } else {
            Utils().getDayAndMothFromString(dateSplit)
        }

        textView.text = textDate
        return view!!
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return mList!![groupPosition].items.size
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // A null entry in items throws here rather than returning null to getChildView.
        return mList!![groupPosition].items[childPosition]!!
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, views: View?, parent: ViewGroup?): View {
        var view = views
        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.item_events_notifications,null)
        }

        // Recycled views keep the old listeners, so both click handlers below are set again on
        // every bind, which captures the current dataEvent.
        val dataEvent = getChild(groupPosition, childPosition) as EventsUser

        val statusView: LinearLayout = view!!.findViewById(R.id.status_view)
        val deviceName: TextView = view.findViewById(R.id.device_name)
        val eventMessage: TextView = view.findViewById(R.id.message_event)
        val timeEvent: TextView = view.findViewById(R.id.hour_event)
        val onClickView: LinearLayout = view.findViewById(R.id.view_item_event)
        val onClickMaps: ImageView = view.findViewById(R.id.btn_location)

        // The marker is set from statusViewed on each bind, so a recycled row never keeps the
        // previous event's state.
        if (dataEvent.statusViewed) {
            statusView.visibility = View.GONE
        } else {
            statusView.visibility = View.VISIBLE
        }

        deviceName.text = dataEvent.VEH_LCNS
        eventMessage.text = "${dataEvent.emuEventName} - ${dataEvent.emuLocation}"
        // emuDateTime is "date time"; the second part is the hour
        val timeInDate = dataEvent.emuDateTime.split(" ")
        // The split needs at least one space in emuDateTime, or reading index 1 throws.
        timeEvent.text = timeInDate[1]

        onClickMaps.setOnClickListener {
            listener.onClickListenerMap(dataEvent)
        }

        // This hides the marker on the row view only. The next bind sets it again from
        // statusViewed.
        onClickView.setOnClickListener {
            statusView.visibility = View.GONE
        }


        return view
    }

    override fun getGroupCount(): Int {
        return mList!!.size
    }

    /**
     * IDs are positions within the group, which matches hasStableIds returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    /**
     * Callbacks to the screen that owns the adapter, each receiving the EventsUser of the row.
     */
    interface OnDataRouterListener {
        fun onClickListenerRouter(item: EventsUser)
        fun onClickListenerMap(item: EventsUser)
    }
}
