/*
 * Shows fleets as expandable groups of vehicles. Fleet data is loaded on every resume and a
 * fleet's vehicles are loaded when its group is expanded, both through background tasks that
 * receive this fragment. Sort flags are read from stored booleans on resume, applied by replacing
 * fleetsList with a sorted copy, and handed to the adapter through updateDisplayFleetsInfo. From
 * onResume until onStop, a main-thread Handler re-requests the selected vehicle's detail on a
 * fixed delay. Tapping the header, a fleet or a vehicle opens MapsActivity with a map type and the
 * matching id extras.
 */
package com.co.melrevio.view.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.entities.DataMobileFleet
import com.co.melrevio.model.entities.DataSortPref
import com.co.melrevio.model.roomdao.DataMobileDevice
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.activities.FilterActivity
import com.co.melrevio.view.activities.MapsActivity
import com.co.melrevio.view.activities.SearchActivity
import com.co.melrevio.view.adapters.AdapterExpandableListDevices
import com.co.melrevio.view.dialogsFragment.MessageFactory
import com.co.melrevio.viewModel.DevicesViewModel
import com.co.melrevio.viewModel.LoginViewModel

import org.jetbrains.anko.doAsync
import com.co.melrevio.tools.Constants

class FragmentDevices : Fragment() {

    //Objects
    lateinit var contextApp: AppSpace
    lateinit var loginViewModel: LoginViewModel
    internal lateinit var devicesViewModel: DevicesViewModel
    lateinit var progress: AlertDialog
    /**
     * Created in onViewCreated over the list held at that moment; sortDevices later points
     * fleetsList at a new ArrayList, so updateListMobiles passes the current list through setData.
     */
    internal var adapter: AdapterExpandableListDevices? = null
    internal var devicesListView: ExpandableListView? = null
    lateinit var emptyMsg: LinearLayout
    /**
     * Bound to the main looper, so the repeating detail refresh runs on the UI thread.
     */
    private lateinit var mHandler: Handler
    /**
     * Kept in a field so onStop can remove the pending callback; null until the first onResume.
     */
    private var mRunnable: Runnable? = null
    lateinit var clickAllDevices: LinearLayout
    private var bundle: Bundle? = null

    //Sort Class
    internal lateinit var btnSortQuantity: Button
    internal lateinit var btnSortAlphabetic: Button
    /**
     * Replaced on every onResume by getDataSortPref; the default instance holds only until then.
     */
    internal var sortPref = DataSortPref()
    lateinit var btnFilter: ImageView
    lateinit var searchIcon: ImageView


    internal var typeList: Int? = null


    //Lists
    internal var selectedFleetIndex = -1
    internal var selectedVehicleIndex = -1
    var fleetsList = ArrayList<DataMobileFleet>()
    /**
     * Reset to an empty list before each server request below.
     */
    var auth = listOf<TokenAuthentication>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_devices, container, false)
        contextApp = AppSpace.getInstanceApp()
        mHandler = Handler(Looper.getMainLooper())
        // ViewModelProvider(this) scopes both ViewModels to this fragment rather than to its
        // activity.
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        devicesViewModel = ViewModelProvider(this).get(DevicesViewModel::class.java)

        setHasOptionsMenu(true)
        devicesListView = view.findViewById<ExpandableListView>(R.id.expandableListView)
        btnFilter = view.findViewById(R.id.btn_filters)
        searchIcon = view.findViewById(R.id.search_icon)
        emptyMsg = view.findViewById(R.id.empty_fleets_msg)
        clickAllDevices = view.findViewById(R.id.location_planet_btn)
        btnSortQuantity = view.findViewById(R.id.btn_sort_quantity)
        btnSortAlphabetic = view.findViewById(R.id.btn_sort_alphabetic)

        // Opens the map with every device; fleet and single-vehicle maps come from the adapter
        // callbacks in onViewCreated.
        clickAllDevices.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                launcherMapAllDevices(Constants.TYPE_MAP_DEVICE_ALL)
            }
        })

        btnFilter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(context, FilterActivity::class.java)
                startActivity(intent)
            }

        })

        searchIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(context, SearchActivity::class.java)
                startActivity(intent)
            }

        })

        return view

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The adapter callbacks split three ways: the detail button requests a detail with
        // fixed=false, a vehicle tap opens the single-vehicle map, and a fleet tap opens that
        // fleet's map.
        adapter = AdapterExpandableListDevices(
            requireContext(),
            fleetsList,
            object : AdapterExpandableListDevices.ListenerOnClickItem {

                override fun onClickDeviceDetail(
                    childDevice: DataMobileDevice,
                    groupPosition: Int,
                    childPosition: Int
                ) {
                    requestDataMobileConsoleDeviceDetail(
                        childDevice.vehId,
                        groupPosition,
                        childPosition,
                        false
                    )

                }

                override fun onClickListenerItemDevice(device: DataMobileDevice) {
                    launcherMapForVehId(Constants.TYPE_MAP_DEVICE_ONE_SELECT, device.vehId)
                }

                override fun onClickListenerFleet(fleetId: String, fleetName: String) {

                    launcherMapDevicesFleet(Constants.TYPE_MAP_DEVICES_FLEET, fleetId, fleetName)
                }

            })

        devicesListView?.setAdapter(adapter)
        // Passing null removes the default expand arrow from every group row.
        devicesListView!!.setGroupIndicator(null)

        /** EXPAND GROUPS FROM ADAPTER */

        devicesListView!!.setOnGroupClickListener { parent2, v, groupPosition, id ->
            Utils().printLog(fleetsList[groupPosition].fleetId + "onGroupClickExpand")

            // Devices are requested only when the group is collapsed, that is, when this click
            // will expand it; a click that collapses a group sends no request.
            if (!parent2.isGroupExpanded(groupPosition)) {
                requestDataMobileConsoleDevices(
                    fleetsList[groupPosition].fleetId,
                    groupPosition
                )
            }

            // Returning false lets ExpandableListView carry out its own expand or collapse after
            // the request starts.
            return@setOnGroupClickListener (false)
        }

        /** Listening of SortingButtons */

        btnSortQuantity.setOnClickListener(SortAmountClickListener(this))

        btnSortAlphabetic.setOnClickListener(SortAlphabeticClickListener(this))


        /**
         * MAIN PROGRESS DIALOG INITIALIZATION
         */
        val activity = getContext()
        if (activity != null) {
            // progress is lateinit, so it has to be assigned here before updateDisplayFleetsInfo
            // calls dismiss on it.
            progress = MessageFactory().setProgressDialogNoText(activity)
        }

        bundle = arguments

    }


    /**
     * Each call builds a new runnable that re-posts itself, replaces mRunnable and posts it once;
     * with delay D it runs at D, 2D, 3D and so on until onStop removes it.
     */
    private fun runRequestDataMobileSelectedDetail() {
        mRunnable = object : Runnable {
            override fun run() {

                // The indexes are used directly on fleetsList and its children, so they must point
                // at entries that still exist.
                if (selectedFleetIndex != -1 && selectedVehicleIndex != -1) {
                    requestDataMobileConsoleDeviceDetail(
                        fleetsList[selectedFleetIndex].children[selectedVehicleIndex].vehId,
                        selectedFleetIndex,
                        selectedVehicleIndex,
                        true
                    )

                    Log.e("RUN", "DETAIL_VEHICLE_UPDATED")

                }
                // The runnable re-posts even when nothing is selected, so polling continues and
                // picks up a selection made later.
                mHandler.postDelayed(mRunnable!!, Constants.TIMER_DEVICES_FLEET_RUNABLE)
            }
        }

        mHandler.postDelayed(mRunnable!!, Constants.TIMER_DEVICES_FLEET_RUNABLE)

    }


    /**
     * Amount sorting takes precedence over alphabetic sorting, and within each mode ascending is
     * checked before descending. With the default preferences (amount selected, descending),
     * fleets end up ordered by VehCantDescComparator. If the chosen mode has no direction flag
     * set, the order stays as it was, but the display is still refreshed.
     */
    internal fun sortDevices(sortPref: DataSortPref) {

        if (sortPref.amount_sel) {

            if (sortPref.amount_asc) {
                // sortedWith returns a new read-only list, so it is wrapped in a new ArrayList to
                // keep the field's type.
                fleetsList = ArrayList(fleetsList.sortedWith(VehCantAscComparator()))

            } else if (sortPref.amount_des) {
                fleetsList = ArrayList(fleetsList.sortedWith(VehCantDescComparator()))

            }
        } else if (sortPref.alphabetic_sel) {

            if (sortPref.alphabetic_asc) {
                fleetsList = ArrayList(fleetsList.sortedWith(NameAscComparator()))

            } else if (sortPref.alphabetic_des) {
                fleetsList = ArrayList(fleetsList.sortedWith(NameDescComparator()))
            }
        }

        updateDisplayFleetsInfo()


    }

    override fun onResume() {
        super.onResume()


        contextApp = AppSpace.getInstanceApp()
        // Registers this fragment as the application's current fragment on every resume.
        contextApp.currentFragment = this
        Log.e("ON_RESUME", "FRAG_DEVICES")
        // The sort flags are loaded before the fleet request starts.
        getDataSortPref()
        requestDataMobileConsoleFleet()
        // The polling starts after the fleet request has begun; it does nothing until a fleet and
        // vehicle index are both set.
        runRequestDataMobileSelectedDetail()


    }

    /**
     * Highlights whichever sort button matches the selected mode and dims the other, then sorts.
     * If neither mode is selected, the buttons keep their current look, but sortDevices still
     * runs.
     */
    internal fun setFilterPref(sortPref: DataSortPref) {


        if (sortPref.amount_sel) {

            // Selected and unselected states differ only in background drawable and text color.
            btnSortQuantity.background = AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.corner_radius_button_filter_selected
            )
            btnSortQuantity.setTextColor(requireContext().getColor(R.color.textColorSecondary))
            btnSortAlphabetic.background = AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.corner_radius_button_filter_noselected
            )
            btnSortAlphabetic.setTextColor(requireContext().getColor(R.color.colorSecondaryText))

        } else if (sortPref.alphabetic_sel) {
            btnSortQuantity.background = AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.corner_radius_button_filter_noselected
            )
            btnSortQuantity.setTextColor(requireContext().getColor(R.color.colorSecondaryText))
            btnSortAlphabetic.background = AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.corner_radius_button_filter_selected
            )
            // Resolves the same color as in the amount branch, here through ContextCompat.
            btnSortAlphabetic.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textColorSecondary
                )
            )
        }

        sortDevices(sortPref)
    }

    override fun onPause() {
        super.onPause()
        Log.e("ON_PAUSE", "FRAG_DEVICES")
    }

    /**
     * Stores all six flags under the same keys that getDataSortPref reads back.
     */
    internal fun saveDataSortPref() {
        ManagerPreferences().putBoolean(requireContext(), "AMOUNT_SEL", sortPref.amount_sel)
        ManagerPreferences().putBoolean(requireContext(), "AMOUNT_DESC", sortPref.amount_des)
        ManagerPreferences().putBoolean(requireContext(), "AMOUNT_ASC", sortPref.amount_asc)
        ManagerPreferences().putBoolean(requireContext(), "ALPH_SEL", sortPref.alphabetic_sel)
        ManagerPreferences().putBoolean(requireContext(), "ALPH_DESC", sortPref.alphabetic_des)
        ManagerPreferences().putBoolean(requireContext(), "ALPH_ASC", sortPref.alphabetic_asc)
    }

    private fun getDataSortPref() {
        // With nothing stored, the defaults select amount sorting in descending order and leave
        // alphabetic sorting off.
        val amountSel = ManagerPreferences().getBoolean(requireContext(), "AMOUNT_SEL", true)
        val amountDes = ManagerPreferences().getBoolean(requireContext(), "AMOUNT_DESC", true)
        val amountAsc = ManagerPreferences().getBoolean(requireContext(), "AMOUNT_ASC", false)
        val alphSel = ManagerPreferences().getBoolean(requireContext(), "ALPH_SEL", false)
        val alphDes = ManagerPreferences().getBoolean(requireContext(), "ALPH_DESC", false)
        val alphAsc = ManagerPreferences().getBoolean(requireContext(), "ALPH_ASC", false)

        // The constructor takes ascending before descending, which is the reverse of the order the
        // values are read above.
        sortPref = DataSortPref(amountSel, amountAsc, amountDes, alphSel, alphAsc, alphDes)

        Log.e("SORTAM_DB", "${sortPref.amount_sel}-${sortPref.amount_asc}-${sortPref.amount_des}")
        Log.e(
            "SORTALP_DB",
            "${sortPref.alphabetic_sel}-${sortPref.alphabetic_asc}-${sortPref.alphabetic_des}"
        )
    }


    /** REQUEST DATA FROM SERVER */

    //Task connect to server to request fleets information
    internal fun requestDataMobileConsoleFleet(){
        // The request methods follow the same pattern: refresh the application instance, clear
        // auth, then run a task on a background thread through doAsync.
        contextApp = AppSpace.getInstanceApp()
        auth = ArrayList()
        doAsync(task = RequestDataMobileConsoleFleetTask(this@FragmentDevices))
    }

    //Task connect to server to request devices information
    internal fun requestDataMobileConsoleDevices(fleetId: String, groupIndex: Int){
        contextApp = AppSpace.getInstanceApp()
        auth = ArrayList()
        // groupIndex goes to the task along with fleetId so the result can be tied to the expanded
        // group.
        doAsync(task = RequestDataMobileConsoleDevicesTask(this@FragmentDevices, fleetId, groupIndex))
    }

    //Task connect to server to request on device detail information
    internal fun requestDataMobileConsoleDeviceDetail(vehId: String, groupIndex: Int, childIndex:Int,
                                                      fixed: Boolean){
        contextApp = AppSpace.getInstanceApp()
        auth = ArrayList()
        // fixed is true when the call comes from the polling runnable and false when it comes from
        // a tap on the detail button.
        doAsync(task = DeviceDetailAsync(this@FragmentDevices, vehId, fixed, groupIndex, childIndex))
    }

    //Request a new login through the login view model
    internal fun getLoginUpdate(comeFrom: Int, fleetId: String, vehId: String, groupIndex: Int,
                                childIndex: Int){
        // The fleet id, vehicle id and both indexes go to LoginUpdateListener together with
        // comeFrom.
        loginViewModel.getLogin(comeFrom,
            LoginUpdateListener(this@FragmentDevices, fleetId, groupIndex, vehId, childIndex))
    }

    fun setDeployedToDevice(groupIndex: Int, childIndex: Int, value: Boolean){

        // Stored as the strings "true" or "false", not as a Boolean; both indexes must be in range
        // or an IndexOutOfBoundsException is thrown.
        if (value)fleetsList[groupIndex].children[childIndex]
            .deployed = "true"
        else fleetsList[groupIndex].children[childIndex]
            .deployed = "false"

    }


    internal fun updateDisplayFleetsInfo(){

        // A non-empty list is rendered both by UpdateDisplayFleetsShow and by pushing the list into the
        // adapter on the calling thread. An empty list only runs UpdateDisplayFleetsHide.
        if (fleetsList.isNotEmpty()) {

            doAsync(task = UpdateDisplayFleetsShow(this@FragmentDevices))
            updateListMobiles()
        }
        else {
            doAsync(task = UpdateDisplayFleetsHide(this@FragmentDevices))
        }

        // The dialog is dismissed on both branches, including when the list is empty.
        progress.dismiss()
    }

    /**
     * Gives the adapter the current list object and then tells the view to rebind.
     */
    private fun updateListMobiles(){
        adapter?.setData(fleetsList)
        adapter?.notifyDataSetChanged()
    }

    private fun launcherMapAllDevices(typeMap: Int){
        val intent = Intent(context, MapsActivity::class.java)
        // All three map launchers set the map type under the same key, "TYPE_MAP_DEVICE"; only the
        // id extras differ.
        intent.putExtra("TYPE_MAP_DEVICE", typeMap)
        startActivity(intent)
    }


    private fun launcherMapDevicesFleet(typeMap: Int, fleetId: String, fleetName: String){
        val intent = Intent(context, MapsActivity::class.java)
        intent.putExtra("TYPE_MAP_DEVICE", typeMap)
        intent.putExtra("FLEET_ID_SELECT", fleetId)
        intent.putExtra("FLEET_NAME_SELECT", fleetName)
        startActivity(intent)
    }


    private fun launcherMapForVehId(typeMap: Int, vehId: String){

        val intent = Intent(context, MapsActivity::class.java)
        intent.putExtra("TYPE_MAP_DEVICE", typeMap)
        intent.putExtra("VEHICLE_ID_SELECT", vehId)
        startActivity(intent)
    }


    /**
     * Removes the pending refresh and clears the selection, so the runnable that the next onResume
     * starts skips the detail request until a new selection is made.
     */
    override fun onStop() {
        if (mRunnable != null) {
            mHandler.removeCallbacks(mRunnable!!)
        }

        selectedFleetIndex = -1
        selectedVehicleIndex = -1

        Log.e("ON_STOP", "FRAG_DEVICES")
        super.onStop()
    }

}
