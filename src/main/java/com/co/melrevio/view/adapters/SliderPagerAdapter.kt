/*
 * Builds a new SliderItemFragment for each page position and passes the journey in the fragment's
 * arguments Bundle as a Parcelable, not through a constructor. The fragment reads the journey back
 * in onCreateView, so a page recreated from saved state still finds it.
 */
package com.co.melrevio.view.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.co.melrevio.R
import com.co.melrevio.model.roomdao.JourneyByMobileID

/**
 * One fragment_slider_item page per stored journey (route history): origin and its time,
 * destination and its time, distance and hours of work.
 */
class SliderPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {

    /**
     * Starts empty, so the pager shows no pages until a list is assigned.
     */
    var listJourney: List<JourneyByMobileID> = ArrayList()

    override fun getCount(): Int = listJourney.size

    override fun getItem(position: Int): Fragment = SliderItemFragment().apply {
        arguments = Bundle().apply { putParcelable("JourneyByMobileID", listJourney[position]) }
    }

    class SliderItemFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val view = inflater.inflate(R.layout.fragment_slider_item, container, false)
            // requireArguments and !! both throw when the page was built without the
            // JourneyByMobileID argument.
            val journey = requireArguments().getParcelable<JourneyByMobileID>("JourneyByMobileID")!!
            view.findViewById<TextView>(R.id.txt_origin).text = journey.rhwLocationOn
            view.findViewById<TextView>(R.id.txt_time_origin).text = journey.rhwDateOn
            view.findViewById<TextView>(R.id.txt_destination).text = journey.rhwLocationOff
            view.findViewById<TextView>(R.id.txt_time_destination).text = journey.rhwDateOff
            // rhwDistance is converted to Float, divided by 1000 and shown with two decimals, so
            // 1500 becomes "1.50 km"; the decimal mark follows the device locale.
            view.findViewById<TextView>(R.id.txt_distance).text = "%.2f km".format(journey.rhwDistance.toFloat() / 1000)
            view.findViewById<TextView>(R.id.txt_hour_work).text = journey.rhwTimeStr
            return view
        }
    }
}
