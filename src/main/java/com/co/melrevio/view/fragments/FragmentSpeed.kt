/*
 * Shows a half pie chart of device counts in green, yellow and red buckets, a horizontal list of
 * speed ranges and a vertical list of devices filtered by speed range. Data work is handed to task
 * objects run through Anko's doAsync, each given this fragment, while the fields and the update
 * and display methods below hold and show the results. onResume shows the progress dialog,
 * requests status and chart data at once, then repeats both every 40 seconds on main-looper
 * handlers until onStop removes the callbacks. onViewCreated must run before onResume, because the
 * progress dialog is created there.
 */
package com.co.melrevio.view.fragments

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.entities.DataChartValues
import com.co.melrevio.model.roomdao.DataMobileDevice
import com.co.melrevio.model.roomdao.DataMobileStatus
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.view.activities.MapsActivity
import com.co.melrevio.view.activities.SelectSpeedRangesActivity
import com.co.melrevio.view.adapters.AdapterFilteredDevicesBySpeed
import com.co.melrevio.view.adapters.AdapterSpeed
import com.co.melrevio.view.dialogsFragment.MessageFactory
import com.co.melrevio.viewModel.DashboardViewModel
import com.co.melrevio.viewModel.DevicesViewModel
import com.co.melrevio.viewModel.LoginViewModel
import com.co.melrevio.viewModel.SpeedViewModel
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

import org.jetbrains.anko.doAsync

class FragmentSpeed : Fragment() {

    /**
     * Assigned in onViewCreated, and only when context is non-null; onResume and
     * requestDataMobileConsoleDeviceDetail touch it, so calling them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progress: androidx.appcompat.app.AlertDialog
    lateinit var loginViewModel: LoginViewModel
    lateinit var dashboardViewModel: DashboardViewModel
    lateinit var speedViewModel: SpeedViewModel
    lateinit var devicesViewModel: DevicesViewModel
    lateinit var contextApp: AppSpace
    lateinit var speedListRecycler: RecyclerView
    lateinit var devicesFilteredRecycler: RecyclerView
    lateinit var clickAddMarker: TextView
    lateinit var speedRangeLabel: TextView
    lateinit var viewPie: LinearLayout

    private lateinit var mHandlerDataSpeedStatus: Handler
    private lateinit var mHandlerDataPieChart: Handler
    /**
     * Stays null until onResume schedules the polling loop, which is why onStop checks for null
     * before removing it.
     */
    private var mRunnableDataSpeedStatus: Runnable? = null
    private var mRunnableDataPieChart: Runnable? = null

    /**
     * Rebuilt on each displayHalfPieChart call in green, yellow, red order, the same order as the
     * slice colors in setData.
     */
    private lateinit var arrayIntDevice: ArrayList<Int>
    /**
     * Nullable but assigned in onCreateView; every chart call below uses !!, so it must not be
     * reached before the view exists.
     */
    private var chart: PieChart? = null

    lateinit var adapterSpeed: AdapterSpeed
    lateinit var adapterDevicesFiltered: AdapterFilteredDevicesBySpeed

    /**
     * Shared state that the updaters and display methods read, and that the task objects can read
     * or change through their fragment reference.
     */
    var auth: List<TokenAuthentication> = ArrayList()
    var speedRangesList = ArrayList<DataMobileStatus>()
    var dataChartValues = DataChartValues()
    var devicesFilteredList = ArrayList<DataMobileDevice>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_speeds, container, false)

        contextApp = AppSpace.getInstanceApp()
        // ViewModelProvider(this) scopes each view model to this fragment, so they outlive a
        // configuration change.
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        dashboardViewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        speedViewModel = ViewModelProvider(this).get(SpeedViewModel::class.java)
        devicesViewModel = ViewModelProvider(this).get(DevicesViewModel::class.java)

        // Both handlers use the main looper, so the repeating runnables and the chart updates they
        // trigger run on the UI thread.
        mHandlerDataPieChart = Handler(Looper.getMainLooper())
        mHandlerDataSpeedStatus = Handler(Looper.getMainLooper())

        chart = view.findViewById(R.id.chart1);
        clickAddMarker = view.findViewById(R.id.click_add_speed_marker)
        speedRangeLabel = view.findViewById(R.id.speed_range_label)
        viewPie = view.findViewById(R.id.view_pie)

        Log.e("ON_CREATE", "FRAG_SPEED")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ///RECYCLER LIST SPEED RANGES
        speedListRecycler = view.findViewById(R.id.recycler_speed)
        speedListRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        speedListRecycler.setHasFixedSize(true)
        ///RECYCLER LIST DEVICES FILTERED
        devicesFilteredRecycler = view.findViewById(R.id.recycler_vehicles_filtered)
        devicesFilteredRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        devicesFilteredRecycler.setHasFixedSize(true)

        clickAddMarker.setOnClickListener {
            val intent = Intent(context, SelectSpeedRangesActivity::class.java)
            startActivity(intent)
        }

        // The dialog has no text; it is shown in onResume and before a device detail request.
        context?.let { progress = MessageFactory().setProgressDialogNoText(it) }
    }

    fun updateDisplaySpeedRanges(response: ArrayList<DataMobileStatus>) {
        // The response list is passed straight to SpeedRangesLoader, which runs off the UI thread
        // through doAsync.
        doAsync(task = SpeedRangesLoader(this, response))
    }

    /**
     * Makes one entry per count, with the count as slice value, its text as the entry label and
     * range as the entry's attached data. For counts [5, 3, 2] with range 10, the slices are 5, 3
     * and 2 of 10, labeled "5", "3" and "2".
     */
    private fun setData(numArray: ArrayList<Int>, range: Float) {
        val entries = ArrayList<PieEntry>()

        for (i in numArray.indices) {
            entries.add(PieEntry(numArray[i].toFloat(), numArray[i].toString(), range))
        }
        val dataSet = PieDataSet(entries, "Dispositivos ")

        dataSet.sliceSpace = 1f
        dataSet.selectionShift = 1f
        // Values are not drawn, so only the count labels appear, placed outside their slices.
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.setDrawValues(false)
        dataSet.valueLinePart1Length = 0.2f
        dataSet.valueLinePart2Length = 0.25f
        dataSet.valueTextColor = Color.BLACK
        dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE

        // slice colors: green, yellow, red
        context?.let {
            val colorGreen = ContextCompat.getColor(it, R.color.color_green_marker)
            val colorYellow = ContextCompat.getColor(it, R.color.color_yellow_marker)
            val colorRed = ContextCompat.getColor(it, R.color.color_red_marker)

            // Colors go to entries in list order, so entry 0 is green, entry 1 yellow and entry 2
            // red; if context is null, no colors are set.
            dataSet.setColors(listOf(colorGreen, colorYellow, colorRed))
        }

        val data = PieData(dataSet)
        data.setValueTextSize(12f)
        data.setValueTextColor(Color.BLACK)

        chart!!.data = data
        chart!!.invalidate()

        // The chart container is made visible only once data has been set.
        viewPie.visibility = View.VISIBLE
    }

    // Function to create a HalfPieChart
    private fun createHalfPie(arrayIntCharValues: ArrayList<Int>, range: Float) {
        // Set the percent value to false, so
        // that it won't be visible on chart
        chart!!.setUsePercentValues(false)

        // Hide the description of the pie chart
        val description = chart!!.description
        description.isEnabled = false

        // Enable hole and configure
        // the hole using the below functions
        chart!!.isDrawHoleEnabled = true
        chart!!.setHoleColor(Color.TRANSPARENT)
        chart!!.setTransparentCircleColor(Color.TRANSPARENT)
        chart!!.setTransparentCircleAlpha(100)
        chart!!.holeRadius = 72f
        chart!!.transparentCircleRadius = 50f
        chart!!.setDrawCenterText(false)

        // Disable rotation of the pieChart by touch
        chart!!.isRotationEnabled = false
        chart!!.isHighlightPerTapEnabled = true

        // Set the maxAngle below 360
        // to draw only part of the circle
        chart!!.maxAngle = 260f

        // Rotate the start angle so the
        // open part of the circle is at the bottom
        chart!!.rotationAngle = 140f
        // Animates the slices along the Y axis for 1400 ms with ease-in-out.
        chart!!.animateY(1400, Easing.EaseInOutQuad)

        //disable interaction with chart
        chart!!.setTouchEnabled(false)
        chart!!.setEntryLabelTextSize(12f)
        chart!!.centerTextTypeface = Typeface.DEFAULT_BOLD
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // chart is built.
        chart!!.setEntryLabelColor(requireContext().getColor(R.color.textColorPrimary))
        chart!!.setEntryLabelTypeface(Typeface.DEFAULT_BOLD)

        chart!!.setExtraOffsets(8f, 8f, 8f, 8f)

        // hide legend
        val l = chart!!.legend
        l.isEnabled = false

        setData(arrayIntCharValues, range)
    }

    fun requestDataMobileStatus() {
        // Starts a background status request; the periodic loop calls this again every 40 seconds.
        doAsync(task = FragmentSpeedStatusAsync(this))
    }

    fun requestDataDevicesFilteredBySpeedRange(speedRange: String) {
        // speedRange is passed unchanged to the task that requests devices in that range.
        doAsync(task = RequestDevicesFilteredBySpeedTask(this, speedRange))
    }

    fun requestDataValuesForPieChart() {
        // Starts a background load of chart values; the periodic loop calls this again every 40
        // seconds.
        doAsync(task = PieChartDataLoader(this))
    }

    /**
     * Builds the chart from dataChartValues: green 4, yellow 2, red 1 gives counts [4, 2, 1] and a
     * total of 7f, which becomes the range attached to each entry.
     */
    fun displayHalfPieChart() {
        arrayIntDevice = ArrayList()
        arrayIntDevice.add(dataChartValues.green)
        arrayIntDevice.add(dataChartValues.yellow)
        arrayIntDevice.add(dataChartValues.red)
        val totalDevices =
            (dataChartValues.green + dataChartValues.yellow + dataChartValues.red).toFloat()
        createHalfPie(arrayIntDevice, totalDevices)
    }

    fun displayDevicesFiltered(response: ArrayList<DataMobileDevice>) {
        doAsync(task = DisplayDevicesFilteredTask(this, response))
    }

    fun requestDataMobileConsoleDeviceDetail(vehId: String, childIndex: Int) {
        // The app instance is fetched again, and the dialog is shown before the detail task
        // starts.
        contextApp = AppSpace.getInstanceApp()
        progress.show()
        doAsync(task = FragmentSpeedDeviceDetailAsync(this, vehId, childIndex))
    }

    fun setDeployedToDevice(childIndex: Int, value: Boolean) {
        // deployed is kept as the string "true" or "false"; childIndex must be a valid index into
        // devicesFilteredList or this throws IndexOutOfBoundsException.
        if (value) devicesFilteredList[childIndex].deployed =
            "true" else devicesFilteredList[childIndex].deployed = "false"
    }

    fun getLoginUpdate(update: Int, speedRange: String, vehId: String, childIndex: Int) {
        // The listener carries the speed range, vehicle id and child index, so the work that
        // needed login can go on with the same arguments.
        loginViewModel.getLogin(update, SpeedLoginUpdateListener(this, speedRange, vehId, childIndex))
    }

    override fun onResume() {
        super.onResume()
        // Shows the dialog only if it is not already up, so a second onResume does not stack
        // shows.
        if(!progress.isShowing){
            Log.e("ON_RESUME_SPEED", "progress")
            progress.show() }

        // The immediate requests fill the screen at once; the scheduled ones that follow first
        // fire 40 seconds later.
        requestDataMobileStatus()
        requestDataValuesForPieChart()
        runRequestDataValuesForPieChart()
        runRequestDataMobileStatus()

        contextApp = AppSpace.getInstanceApp()
        // Registers this fragment as the current fragment on the app instance each time it
        // resumes.
        contextApp.setCurrentFragment(this)

        Log.e("ON_RESUME", "FRAG_SPEED")
    }

    // reload list
    fun updateListSpeedRanges() {
        // The adapter is reassigned before notifying, so adapterSpeed must already be initialized
        // or this throws.
        speedListRecycler.adapter = adapterSpeed
        adapterSpeed.notifyDataSetChanged()
    }

    // reload list
    fun updateListDevices() {
        // Same pattern as above; adapterDevicesFiltered must already be initialized.
        devicesFilteredRecycler.adapter = adapterDevicesFiltered
        adapterDevicesFiltered.notifyDataSetChanged()
    }

    fun launcherMapForVehId(typeMap: Int, vehId: String) {
        val intent = Intent(context, MapsActivity::class.java)
        // The map screen receives the map type and vehicle id under these two extra keys.
        intent.putExtra("TYPE_MAP_DEVICE", typeMap)
        intent.putExtra("VEHICLE_ID_SELECT", vehId)
        startActivity(intent)
    }

    /// Ejecutar cada intervalo de tiempo- actualizar info valores para pie chart
    private fun runRequestDataValuesForPieChart() {
        mRunnableDataPieChart = object : Runnable {
            override fun run() {
                requestDataValuesForPieChart()
                // Reposts the runnable held in the field, read at run time, so the request repeats
                // every 40000 ms until the callbacks are removed.
                mHandlerDataPieChart.postDelayed(mRunnableDataPieChart!!, 40000)
                Log.e("RUN", "VALUES_FOR_PIE_CHART")
            }
        }
        // The first scheduled run is delayed a full 40 s because onResume has already made an
        // immediate request.
        mHandlerDataPieChart.postDelayed(mRunnableDataPieChart!!, 40000)
    }

    /// Ejecutar cada intervalo de tiempo para actualizar status de control velocidad
    private fun runRequestDataMobileStatus() {
        mRunnableDataSpeedStatus = object : Runnable {
            override fun run() {
                requestDataMobileStatus()
                mHandlerDataSpeedStatus.postDelayed(mRunnableDataSpeedStatus!!, 40000)
                Log.e("RUN", "SPEED_DATA_STATUS")
            }
        }
        // Schedules the status loop the same way: first run after 40 s, then every 40 s.
        mHandlerDataSpeedStatus.postDelayed(mRunnableDataSpeedStatus!!, 40000)

    }

    override fun onStop() {
        // Removing the pending callbacks stops both loops while the fragment is stopped; onResume
        // creates and schedules them again.
        if (mRunnableDataPieChart != null) {
            mHandlerDataPieChart.removeCallbacks(mRunnableDataPieChart!!)
        }
        if (mRunnableDataSpeedStatus != null) {
            mHandlerDataSpeedStatus.removeCallbacks(mRunnableDataSpeedStatus!!)
        }
        Log.e("ON_stop", "FRAG_SPEED")

        super.onStop()
    }



}
