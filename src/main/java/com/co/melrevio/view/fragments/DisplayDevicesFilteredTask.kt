/*
 * Runs as an Anko async block for FragmentSpeed: it stores the filtered device list on the
 * fragment, then on the UI thread either builds a new AdapterFilteredDevicesBySpeed and shows the
 * speed title and filtered-devices blocks, or hides both blocks when the list is empty. The
 * fragment's list has to be assigned before the UI step, because the emptiness check and the
 * adapter read it from the fragment rather than from response.
 */
package com.co.melrevio.view.fragments

import android.view.View
import android.widget.LinearLayout
import com.co.melrevio.R
import com.co.melrevio.model.roomdao.DataMobileDevice
import com.co.melrevio.view.adapters.AdapterFilteredDevicesBySpeed
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import com.co.melrevio.tools.Constants

class DisplayDevicesFilteredTask(fragment: FragmentSpeed, var response: ArrayList<DataMobileDevice>) :
    (AnkoAsyncContext<FragmentSpeed>) -> Unit {
    val fragment = fragment
    override fun invoke(ctx: AnkoAsyncContext<FragmentSpeed>) {
        fragment.devicesFilteredList = response

        ctx.uiThread {

            // With an empty list no adapter is created, so whatever adapter the fragment held
            // before stays set while its views are hidden.
            if (fragment.devicesFilteredList.isNotEmpty()) {


                fragment.adapterDevicesFiltered = AdapterFilteredDevicesBySpeed(
                    fragment.requireContext(),
                    fragment.devicesFilteredList,
                    object : AdapterFilteredDevicesBySpeed.ListenerOnClickDevice{
                        override fun onClickListenerItemDevice(childDevice: DataMobileDevice) {
                            // Tapping a row opens the map in single-device mode for that device's
                            // vehId.
                            fragment.launcherMapForVehId(Constants.TYPE_MAP_DEVICE_ONE_SELECT, childDevice.vehId)
                        }

                        override fun onClickDeviceDetail(
                            childDevice: DataMobileDevice,
                            childPosition: Int
                        ) {

                        }

                    }
                )

                fragment.updateListDevices()
                fragment.requireView().findViewById<LinearLayout>(R.id.speed_title_tab).visibility = View.VISIBLE
                fragment.requireView().findViewById<LinearLayout>(R.id.devices_filtered_block).visibility = View.VISIBLE
            }else{
                fragment.requireView().findViewById<LinearLayout>(R.id.speed_title_tab).visibility = View.GONE
                fragment.requireView().findViewById<LinearLayout>(R.id.devices_filtered_block).visibility = View.GONE
            }



        }
    }


}
