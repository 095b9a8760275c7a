/*
 * Shows stored journeys as swipeable pages in a ViewPager linked to a TabLayout, with a button
 * that moves to the next page. Journeys are read from the database on a background thread and
 * given to the adapter on the UI thread, so the pager stays empty until that load finishes. A
 * page-change listener switches the button text to the get-started label on the last page.
 */
package com.co.melrevio.view.activities

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.view.adapters.SliderPagerAdapter
import com.google.android.material.tabs.TabLayout
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class SliderRouteHistoryActivity: AppCompatActivity() {

    lateinit var viewPager: ViewPager
    lateinit var button: Button
    private var adapter: SliderPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
            // Lets the layout draw behind the status bar while keeping the system bar insets
            // stable.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        setContentView(R.layout.activity_slider_route_history)
        // The double-bang throws if the activity's theme provides no action bar.
        supportActionBar!!.hide()

        viewPager = findViewById(R.id.pagerIntroSlider)
        val tabLayout   : TabLayout  = findViewById(R.id.tabs)
        button     = findViewById(R.id.button)

        adapter = SliderPagerAdapter(supportFragmentManager,1)

        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)
        doAsync {
            val journeys = AppSpace(applicationContext).journeyByMobileIdDao().getAll()
            // The adapter must be told its list changed, or the pager keeps showing the old page
            // set.
            uiThread { adapter!!.listJourney = journeys; adapter!!.notifyDataSetChanged() }
        }

        //Make the status bar transparent on Lollipop or higher
        changeStatusBarColor()

        button.setOnClickListener {
            // For any page the pager has selected, currentItem is below count, so each tap asks
            // for the next index.
            if (viewPager.currentItem < adapter!!.count) {
                viewPager.currentItem = viewPager.currentItem + 1
            }

        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            override fun onPageSelected(position: Int) {
                // The last page is count - 1: with three journeys, position 2 shows the
                // get-started text.
                if (position == adapter!!.count - 1) {
                    button.setText(R.string.get_started)
                } else {
                    button.setText(R.string.next)
                }
            }
            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }


    /**
     * The FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag is needed before statusBarColor takes effect.
     */
    private fun changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

}
