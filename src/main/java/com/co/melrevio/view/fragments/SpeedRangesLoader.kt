/*
 * Keeps only the speed-range entries from a status list and stores them reversed in FragmentSpeed.
 * On the UI thread it then binds them to an AdapterSpeed, whose click handler turns a "low_high"
 * name into a filtered device request.
 */
package com.co.melrevio.view.fragments

import com.co.melrevio.model.roomdao.DataMobileStatus
import com.co.melrevio.view.adapters.AdapterSpeed
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

@Suppress("SENSELESS_COMPARISON")
internal class SpeedRangesLoader(private val speed: FragmentSpeed,
                               private val response: ArrayList<DataMobileStatus>
) : (AnkoAsyncContext<FragmentSpeed>) -> Unit {
    override fun invoke(ctx: AnkoAsyncContext<FragmentSpeed>) {
        // Only entries named like "min_max" are speed ranges
        var data = ArrayList<DataMobileStatus>()
        response.forEach {
            if (it.name.contains("_")) {
                data.add(it)
            }
        }

        speed.speedRangesList = ArrayList(data)
        // The list is reversed in place; for example, filtered [0_74, 75_89] is stored as [75_89,
        // 0_74].
        speed.speedRangesList.reverse()
        ctx.uiThread {
            speed.adapterSpeed = AdapterSpeed(speed.requireContext(), speed.speedRangesList,
                object : AdapterSpeed.ListenerOnClickSpeed {
                    override fun onClickSpeed(childDevice: DataMobileStatus) {
                        speed.progress.show()

                        // A name such as "75_89" gives the filter "75,89" and the label "de 75
                        // km/h a 89 km/h".
                        val datesRange: List<String> = childDevice.name.split("_")

                        val filteredBySpeedRange = datesRange[0] + "," + datesRange[1]
                        val label = "de ${datesRange[0]} km/h a ${datesRange[1]} km/h"
                        speed.speedRangeLabel.text = label
                        speed.requestDataDevicesFilteredBySpeedRange(filteredBySpeedRange)
                    }

                })
            // This runs after adapterSpeed has been replaced with an adapter over the new list.
            speed.updateListSpeedRanges()
        }
    }
}
