/*
 * Binds each DataMobileDevice to a row showing its plate, location, speed and heading. The list
 * and context come from the caller, and the adapter keeps that same list reference. Each row gets
 * a background drawable chosen by Utils from the numeric speed. The location icon is rotated to
 * the device heading, and tapping it passes the bound device to the ListenerOnClickDevice. Because
 * getItemViewType returns the position, RecyclerView treats every row as its own type.
 */
package com.co.melrevio.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.co.melrevio.R
import com.co.melrevio.model.roomdao.DataMobileDevice
import com.co.melrevio.tools.Utils

import java.util.ArrayList

class AdapterFilteredDevicesBySpeed(
    private val context: Context,
    private val values: ArrayList<DataMobileDevice>,
    private val listenerOnClick: ListenerOnClickDevice
) : RecyclerView.Adapter<AdapterFilteredDevicesBySpeed.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches the view to
        // the parent itself.
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_device_filtered_by_speed,
            parent,
            false
        )
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return values.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]

        holder.textPlate.text = item.vehPlate
        holder.textLocation.text = item.location
        holder.speedValue.text = item.speed
        // speed is shown as text but parsed with toInt for the background lookup, so a value such
        // as "12.5" or an empty string throws NumberFormatException during binding.
        holder.bgSpeedValue.background = context.getDrawable(
            Utils().getSpeedValueBgDrawable(item.speed.toInt())
        )
        // View rotation is in degrees clockwise, so a heading of 90 turns the icon a quarter turn
        // to the right.
        holder.imgLocation.rotation = item.heading.toFloat()
        // The lambda captures the item for this position at bind time, so the listener gets the
        // device the row was last bound to.
        holder.imgLocation.setOnClickListener {
            listenerOnClick.onClickListenerItemDevice(
                item
            )
        }
        holder.clickBasicView.setOnClickListener { }
    }

    /**
     * Every position is its own view type, so a holder is never recycled into another position; 50
     * rows mean 50 holders, each inflated from the same layout because onCreateViewHolder ignores
     * viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        var textPlate: TextView = mView.findViewById(R.id.textPlate)
        var textLocation: TextView = mView.findViewById(R.id.textLocation)
        var speedValue: TextView = mView.findViewById(R.id.speed_value)
        var bgSpeedValue: FrameLayout = mView.findViewById(R.id.background_speed_value)
        var imgLocation: ImageView = mView.findViewById(R.id.imgLocation)
        var clickBasicView: LinearLayout = mView.findViewById(R.id.view_data_basic)
        val viewSensorContainer: LinearLayout =
            mView.findViewById(R.id.device_sensors_container)
        val emptySensorView: LinearLayout = mView.findViewById(R.id.empty_sensor_view)
        val msgChild: TextView = mView.findViewById(R.id.msgChild)
        val viewDataDeploy: LinearLayout = mView.findViewById(R.id.view_data_deploy)
    }

    /**
     * The host screen implements this to receive device taps from rows.
     */
    interface ListenerOnClickDevice {
        fun onClickDeviceDetail(childDevice: DataMobileDevice, childPosition: Int)
        fun onClickListenerItemDevice(childDevice: DataMobileDevice)
    }
}
