/*
 * Fills the activity's device detail card on the UI thread from the DataMobileDeviceDetail held by
 * MobileInformationAsync. It sets the plate, location and speed text and a speed-dependent
 * background, then hides the navigation view. It rebuilds the sensor list from scratch with one
 * inflated row per list item and toggles the empty-sensor view. Finally it shows the message text
 * and the data panel.
 */
package com.co.melrevio.view.activities

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.co.melrevio.R
import com.co.melrevio.tools.Utils

class MobileInformationUiAction(val parent: MobileInformationAsync) : (MapsActivity) -> Unit {
    override fun invoke(it: MapsActivity) {
        parent.activity.deviceDetailCard.visibility = View.VISIBLE
        parent.activity.devicePlate.text            = parent.dataMobileDeviceDetail.vehPlate
        parent.activity.deviceLocation.text         = parent.dataMobileDeviceDetail.location
        parent.activity.deviceSpeedValue.text       = parent.dataMobileDeviceDetail.speed
        // speed may be fractional or empty. A fractional value is truncated to an integer, and the
        // background is left as is when speed is not a number.
        parent.dataMobileDeviceDetail.speed.toDoubleOrNull()?.let { speed ->
            parent.activity.bgSpeedValue.background = parent.activity.getDrawable(Utils().getSpeedValueBgDrawable(speed.toInt()))
        }
        parent.activity.viewNavigation.visibility   = View.GONE

        // Sensors //
        val inflater = parent.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var llformC: LinearLayout?
        var groupSensorName = ""
        var imageSensorIcon: ImageView
        var textSensorName: TextView

        // Rows are only ever appended below, so clearing first stops a previously shown device's
        // sensors from piling up.
        parent.activity.viewSensorContainer.removeAllViews()

        val mSLList = Utils().listOfSensors(parent.dataMobileDeviceDetail.sensors)

        if (!mSLList.isEmpty()) {
            for(mSensor in 0 until mSLList.size){
                // The row is inflated with a null parent, so its root layout attributes are
                // ignored and addView gives it default layout params.
                llformC = inflater.inflate(R.layout.item_sensors_list, null) as LinearLayout
                imageSensorIcon = llformC.findViewById(R.id.img_sensor)
                textSensorName = llformC.findViewById(R.id.text_sensor)

                imageSensorIcon.setImageDrawable(parent.activity.getDrawable(Utils().getSensorDrawable(mSLList[mSensor].sensor)))
                for( (key, value) in mSLList[mSensor].sl) {
                    // An empty key gives a line with the value alone, and any other key gives
                    // "key: value". For example, pairs ("", "On") and ("Temp", "21") give "On
                    // \nTemp: 21 \n", in the map's iteration order.
                    groupSensorName += if(key == "") {"$value \n"} else {"$key: $value \n"}
                }
                textSensorName.text = groupSensorName
                // The text is reset so the next row does not repeat this row's lines.
                groupSensorName = ""

                parent.activity.viewSensorContainer.addView(llformC)
                // The empty placeholder is hidden as soon as any row is added.
                parent.activity.emptySensorView.visibility=View.GONE
            }
        } else {
            // Because removeAllViews already ran, showing the placeholder here leaves no stale
            // rows beside it.
            parent.activity.emptySensorView.visibility=View.VISIBLE
        }
        // Sensors_end //

        val mh : TextView = parent.activity.findViewById(R.id.msgChild)
        // The message view is made visible even when msg is empty.
        mh.visibility = View.VISIBLE
        val mh2 : TextView = parent.activity.findViewById(R.id.msgChild)
        mh2.text = parent.dataMobileDeviceDetail.msg

        parent.activity.viewDataDeploy.visibility = View.VISIBLE
    }
}
