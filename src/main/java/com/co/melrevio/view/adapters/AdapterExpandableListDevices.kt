/*
 * Backs an expandable list where each group is a DataMobileFleet and each child is one entry of
 * that fleet's children list. Group rows show the fleet name and vehicle count, while child rows
 * show plate, location, speed, heading and, for deployed devices, one row per sensor plus a
 * message. Clicks are either handed to the host through ListenerOnClickItem or open
 * HistoricalActivity or CommandsActivity with the device's extras. The only data the adapter holds
 * is the groupDevices list, which setData swaps out, and recycled rows get their listeners and
 * visibility set again on each bind.
 */
package com.co.melrevio.view.adapters

import android.content.Context
import android.content.Intent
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
import com.co.melrevio.view.activities.CommandsActivity
import com.co.melrevio.view.activities.HistoricalActivity

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import ru.rambler.libs.swipe_layout.SwipeLayout

/**
 * context is used both to inflate rows and to start activities, and listenerOnClick receives the
 * fleet, location and detail clicks.
 */
class AdapterExpandableListDevices(
    private val context: Context,
    private var groupDevices: ArrayList<DataMobileFleet>,
    private val listenerOnClick: ListenerOnClickItem
): BaseExpandableListAdapter(){

    /**
     * Only the reference is replaced; nothing here redraws the list, so any notifying of the view
     * is left to the caller.
     */
    fun setData(data: ArrayList<DataMobileFleet>){
        groupDevices = data
    }

    override fun getGroup(groupPosition: Int): Any {
        return groupDevices[groupPosition]
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        // The cast holds because getGroup returns an element of groupDevices.
        val groupMobiles = getGroup(groupPosition) as DataMobileFleet
        // A recycled row is reused as is, and a new item_list_devices row is inflated only when
        // the list passes no convertView.
        val view: View = convertView ?: run {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflater.inflate(R.layout.item_list_devices, null)
        }
        val textTitle = view.findViewById<TextView>(R.id.textTitleListItem)
        val textNumber = view.findViewById<TextView>(R.id.textNumber)
        val imgLocation = view.findViewById<ImageView>(R.id.img_location)

        textTitle.text = groupMobiles.name
        textNumber.text = groupMobiles.vehCant

        // The listener is set again on every bind so that a recycled row reports the fleet it now
        // shows, not the one it showed before.
        imgLocation.setOnClickListener {
            listenerOnClick.onClickListenerFleet(groupMobiles.fleetId, groupMobiles.name)
        }

        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A fleet with an empty children list reports 0, so the list requests no child views for
        // it.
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
        parent: ViewGroup?
    ): View {

        val view: View = convertView ?: run {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // isClickable is set only on newly inflated rows, and recycled rows keep the value
            // from their first inflation.
            inflater.inflate(R.layout.item_group_devices, null).also { it.isClickable = false }
        }

        // These ids come from the innovatech R class, while the swipe ids come from
        // com.co.melrevio.R; both must exist in the inflated layout, or findViewById returns null.
        val textPlate = view.findViewById<TextView>(com.co.melrevio.innovatech.R.id.textPlate)
        val textLocation = view.findViewById<TextView>(com.co.melrevio.innovatech.R.id.textLocation)
        val textSpeed = view.findViewById<TextView>(com.co.melrevio.innovatech.R.id.speed_value)
        val bgSpeed = view.findViewById<FrameLayout>(com.co.melrevio.innovatech.R.id.background_speed_value)
        val imgLocation = view.findViewById<ImageView>(com.co.melrevio.innovatech.R.id.imgLocation)

        val viewDataBasic = view.findViewById<LinearLayout>(com.co.melrevio.innovatech.R.id.view_data_basic)

        val sensorContainer = view.findViewById<LinearLayout>(com.co.melrevio.innovatech.R.id.device_sensors_container)
        val textMsg = view.findViewById<TextView>(com.co.melrevio.innovatech.R.id.msgChild)
        val emptySensor = view.findViewById<LinearLayout>(com.co.melrevio.innovatech.R.id.empty_sensor_view)
        val viewDataDeploy = view.findViewById<LinearLayout>(com.co.melrevio.innovatech.R.id.view_data_deploy)

        val swipe = view.findViewById<SwipeLayout>(R.id.swipeComponent)
        // Both buttons are looked up inside the swipe layout, so they belong to the swiped-open
        // part of the row.
        val btnDeviceHst = swipe.findViewById<LinearLayout>(R.id.btn_device_historical)
        val btnDeviceCmd = swipe.findViewById<LinearLayout>(R.id.btn_device_commands)

        // The block runs on the main thread after a background hop, and it reads groupDevices at
        // click time rather than at bind time; if that fleet's children list is empty, no activity
        // starts.
        btnDeviceHst.setOnClickListener {
            doAsync {
                uiThread {
                    if(groupDevices[groupPosition].children.isNotEmpty()){
                        val device = groupDevices[groupPosition].children[childPosition]
                        val intent = Intent(context, HistoricalActivity::class.java)
                        intent.putExtra("VEHICLE_ID_HST_SELECT", device.vehId)
                        intent.putExtra("VEHICLE_PLATE_HST_SELECT", device.vehPlate)
                        intent.putExtra("VEHICLE_NAME_HST_SELECT", device.vehId)
                        context.startActivity(intent)
                    }
                }
            }
        }

        btnDeviceCmd.setOnClickListener {

            doAsync {
                uiThread {
                    if(groupDevices[groupPosition].children.isNotEmpty()) {

                        val device =
                            groupDevices[groupPosition].children[childPosition]
                        val intent = Intent(context, CommandsActivity::class.java)
                        // The constant 0 is passed as the start type; its meaning is defined by
                        // CommandsActivity.
                        intent.putExtra(
                            "TYPE_START_COMMAND_ACTIVITY",
                            0
                        )
                        intent.putExtra(
                            "VEHICLE_PLATE_COMMANDS_ACTIVITY",
                            device.vehPlate
                        )
                        intent.putExtra("VEHICLE_ID_COMMANDS_ACTIVITY", device.vehId)
                        context.startActivity(intent)
                    }
                }
            }

        }

        if(groupDevices[groupPosition].children.isNotEmpty()){

            // childDevice is captured by the listeners below, so each click reports the device
            // bound at this moment.
            val childDevice: DataMobileDevice = groupDevices[groupPosition].children[childPosition]
            textPlate.text = childDevice.vehPlate
            textLocation.text = childDevice.location

            imgLocation.setOnClickListener {
                listenerOnClick.onClickListenerItemDevice(childDevice)
            }

            // The positions are passed so the host can locate this device in groupDevices.
            viewDataBasic.setOnClickListener {
                doAsync {
                    uiThread {
                        listenerOnClick.onClickDeviceDetail(
                            childDevice,
                            groupPosition,
                            childPosition
                        )
                    }
                }
            }

            // Sensor rows, speed and heading are written in a block posted after a background hop,
            // so they appear only after getChildView has already returned the row.
            doAsync {
                uiThread {

                    // Deployed devices show one row per sensor plus the device message
                    if(childDevice.deployed.toBoolean()){

                        // A recycled row still holds the sensor rows from its previous device, and
                        // without this call new rows would pile up below them.
                        sensorContainer.removeAllViews()

                        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        // Each parsed entry carries a sensor type, used for the icon, and an sl
                        // map of label/value pairs, used for the text.
                        val list = Utils().listOfSensors(childDevice.sensors)

                        if (list.isNotEmpty()) {
                            for (i in 0 until list.size) {
                                val layout = inflater.inflate(R.layout.item_sensors_list, null) as LinearLayout
                                val imgSensor = layout.findViewById<ImageView>(R.id.img_sensor)
                                val textSensor = layout.findViewById<TextView>(R.id.text_sensor)

                                imgSensor.setImageDrawable(context.getDrawable(
                                    Utils().getSensorDrawable(
                                        list[i].sensor
                                    )
                                ))
                                // The map is joined line by line, and an empty key prints the
                                // value alone; for example, {"Temp":"20", "":"ok"} gives "Temp: 20
                                // \nok \n".
                                var str = ""
                                for ((k, v) in list[i].sl) {
                                    str = if (k != "") {
                                        "$str$k: $v \n"
                                    } else {
                                        "$str$v \n"
                                    }
                                }
                                textSensor.text = str

                                sensorContainer.addView(layout)
                                // Setting this on every pass has the same effect as setting it
                                // once; the empty view is hidden as soon as one sensor row is
                                // added.
                                emptySensor.visibility = View.GONE
                            }
                        } else {
                            // A deployed device with no parsed sensors shows the empty view in
                            // place of sensor rows.
                            emptySensor.visibility = View.VISIBLE
                        }

                        textMsg.visibility = View.VISIBLE
                        textMsg.text = childDevice.msg
                        viewDataDeploy.visibility = View.VISIBLE

                    } else if (!childDevice.deployed.toBoolean()) {
                        // Non-deployed devices hide both the deploy area and the message, so a
                        // recycled row does not keep the previous device's values visible.
                        viewDataDeploy.visibility = View.GONE
                        textMsg.visibility = View.GONE
                    }

                    textSpeed.text = childDevice.speed
                    // speed must hold an integer string such as "45", which gives 45 for choosing
                    // the background; a value like "45.5" makes toInt throw a
                    // NumberFormatException.
                    bgSpeed.background = context.getDrawable(Utils().getSpeedValueBgDrawable(childDevice.speed.toInt()))

                    // View.rotation is in degrees clockwise, so a heading of "90" turns the icon a
                    // quarter turn, and a non-numeric heading makes toFloat throw.
                    imgLocation.rotation = childDevice.heading.toFloat()
                }
            }
        }
        return view
    }

    override fun getGroupCount(): Int {
        return groupDevices.size
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child and group ids are simply positions, which matches hasStableIds returning false.
        return childPosition.toLong()
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Returning true lets the list report child clicks, in addition to the click listeners set
     * inside the row.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Implemented by the host to react to clicks: the device location icon, the fleet location
     * icon, and the device's basic-data area.
     */
    interface ListenerOnClickItem {
        fun onClickListenerItemDevice(childDevice: DataMobileDevice)
        fun onClickListenerFleet(fleetId: String, fleetName: String)
        fun onClickDeviceDetail(
            childDevice: DataMobileDevice,
            groupPosition: Int,
            childPosition: Int
        )
    }
}
