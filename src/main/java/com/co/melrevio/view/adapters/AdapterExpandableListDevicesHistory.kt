/*
 * Feeds an ExpandableListView with fleets as groups and their devices as children. Group rows show
 * the fleet name and vehCant. Child rows get plate and location at once, then speed, a speed-based
 * badge and a heading arrow through a block posted back to the main thread. Every position indexes
 * straight into groupDevices, which setData swaps out. A tap on a child's data area is passed to
 * the ListenerOnClickItemHistory given at construction.
 */
package com.co.melrevio.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.co.melrevio.R
import com.co.melrevio.model.entities.DataMobileFleet
import com.co.melrevio.model.roomdao.DataMobileDevice
import com.co.melrevio.tools.Utils

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class AdapterExpandableListDevicesHistory (val context: Context, private var groupDevices: ArrayList<DataMobileFleet>, val listenerOnClick: ListenerOnClickItemHistory): BaseExpandableListAdapter() {

    /**
     * Only replaces the list reference; the list shows the new data once the caller calls
     * notifyDataSetChanged.
     */
    fun setData(data: ArrayList<DataMobileFleet>) {
        groupDevices = data
    }

    override fun getGroup(groupPosition: Int): Any {
        return groupDevices[groupPosition]
    }

    /**
     * Reuses convertView when the list hands one back, otherwise inflates a new row; the child
     * views are looked up again on every bind.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {

        val data = getGroup(groupPosition) as DataMobileFleet
        var convertViewX = convertView
        if (convertViewX == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertViewX = layoutInflater.inflate(R.layout.item_list_devices, null)
        }

        val txtTitle = convertViewX!!.findViewById(R.id.textTitleListItem) as TextView
        val txtNumber = convertViewX.findViewById(R.id.textNumber) as TextView
        val imgLocation = convertViewX.findViewById(R.id.img_location) as ImageView

        txtTitle.text = data.name
        txtNumber.text = data.vehCant

        return convertViewX
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return groupDevices[groupPosition].children.size
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return groupDevices[groupPosition].children[childPosition]
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?)
    : View {

        var convertViewX = convertView
        if (convertViewX == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The root is set non-clickable so it does not consume touches itself; only the data
            // area below gets its own click listener.
            convertViewX = layoutInflater.inflate(R.layout.item_group_devices_history, null).apply { isClickable = false }
        }

        val txtPlate = convertViewX!!.findViewById(com.co.melrevio.innovatech.R.id.textPlate) as TextView
        val txtLocation = convertViewX.findViewById(com.co.melrevio.innovatech.R.id.textLocation) as TextView
        val txtSpeedValue = convertViewX.findViewById(com.co.melrevio.innovatech.R.id.speed_value) as TextView
        val bgSpeedValue = convertViewX.findViewById(com.co.melrevio.innovatech.R.id.background_speed_value) as FrameLayout
        val imgLocation = convertViewX.findViewById(com.co.melrevio.innovatech.R.id.imgLocation) as ImageView
        val viewDataBasic = convertViewX.findViewById(com.co.melrevio.innovatech.R.id.view_data_basic) as LinearLayout

        if (groupDevices[groupPosition].children.isNotEmpty()) {
            val data = groupDevices[groupPosition].children[childPosition]

            txtPlate.text = data.vehPlate
            txtLocation.text = data.location

            imgLocation.setOnClickListener {

            }

            // The click goes through a background task and back to the main thread, so the
            // listener runs later, with the device captured when the row was bound.
            viewDataBasic.setOnClickListener {
                doAsync {
                    uiThread {
                        listenerOnClick.onClickDeviceHistory(data)
                    }
                }
            }

            // The tag records which device this possibly recycled row now shows. If the row is
            // rebound to device B before the posted block for device A runs, the tag holds B, the
            // identity check fails and A's speed and heading are not written over B.
            txtSpeedValue.tag = data
            doAsync {
                uiThread {
                    if (txtSpeedValue.tag !== data) return@uiThread
                    txtSpeedValue.text = data.speed
                    // Utils turns the integer speed into a drawable resource id for the badge;
                    // toInt() throws NumberFormatException for a speed such as "45.5". Heading is
                    // applied as a rotation in degrees.
                    bgSpeedValue.background = context.getDrawable(Utils().getSpeedValueBgDrawable(data.speed.toInt()))
                    imgLocation.rotation = data.heading.toFloat()
                }
            }
        }

        return convertViewX
    }

    override fun getGroupCount(): Int {
        return groupDevices.size
    }

    /**
     * Ids are plain positions and hasStableIds is false, so rows cannot be tracked by id across
     * data changes.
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
        return true
    }

    interface ListenerOnClickItemHistory {
        fun onClickDeviceHistory(childDevice: DataMobileDevice)
    }
}
