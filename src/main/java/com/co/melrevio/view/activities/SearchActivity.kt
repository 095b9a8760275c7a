/*
 * Lets the user search fleets and their vehicles, show them in an expandable list grouped by
 * fleet, sort them by vehicle count or by name, and open a map for every device, one fleet or one
 * vehicle. Each request runs in a doAsync task that is handed this activity, so the task can write
 * the shared fields (fleetsList, auth, the selected indexes) and call back into methods such as
 * updateDisplayFleetsInfo, setDeployedToDevice or getLoginUpdate. The sort choice is read from
 * preferences on every onResume, applied to the buttons and to fleetsList, and written back by
 * saveDataSortPref. While the activity is resumed, a main-thread timer re-requests the selected
 * vehicle's detail every 30 seconds.
 */
package com.co.melrevio.view.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.entities.DataMobileFleet
import com.co.melrevio.model.entities.DataSearchBy
import com.co.melrevio.model.entities.DataSortPref
import com.co.melrevio.model.roomdao.DataMobileDevice
import com.co.melrevio.model.roomdao.DataRecentSearch
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.adapters.AdapterExpandableListDevices
import com.co.melrevio.view.adapters.AdapterRecentSearches
import com.co.melrevio.view.dialogsFragment.MessageFactory
import com.co.melrevio.viewModel.DashboardViewModel
import com.co.melrevio.viewModel.DevicesViewModel
import com.co.melrevio.viewModel.LoginViewModel

import java.io.Serializable

import org.jetbrains.anko.doAsync
import com.co.melrevio.tools.Constants

class SearchActivity : AppCompatActivity() {
    lateinit var progress: AlertDialog
    /**
     * Replaced with a fresh empty list at the start of every request method; this class only
     * assigns it and never reads it.
     */
    var auth : List<TokenAuthentication> = ArrayList()
    lateinit var loginViewModel: LoginViewModel
    /**
     * sortDevices and updateDisplayFleetsInfo replace this with a new ArrayList instead of
     * changing it in place, so the adapter only sees the new list once updateListMobiles passes it
     * through setData. Group clicks index into this list, so their positions match the rows only
     * after that hand-over.
     */
    var fleetsList = arrayListOf<DataMobileFleet>()
    lateinit var dashboardViewModel: DashboardViewModel
    internal lateinit var devicesViewModel: DevicesViewModel

    internal lateinit var editSearch: EditText
    internal lateinit var emptyMsg : LinearLayout
    internal lateinit var emptyNoData : LinearLayout
    internal lateinit var searchVehicle : LinearLayout
    internal lateinit var searchFleet : LinearLayout
    internal lateinit var labelFleet : TextView
    internal lateinit var labelVehicle : TextView
    /**
     * Declared nullable but assigned in onCreate and dereferenced with !!, so it must not be
     * touched before setContentView and findViewById have run.
     */
    internal var devicesListView : ExpandableListView? = null
    internal lateinit var searchBtn: TextView
    internal var sortPref = DataSortPref()

    private lateinit var clickAllDevices : LinearLayout

    internal lateinit var btnSortAlph: Button
    internal lateinit var btnSortQuantity: Button

    /**
     * -1 means no selection for both indexes. onStop resets both, so the timer refreshes nothing
     * after a restart until both are set again.
     */
    internal var selectedFleetIndex : Int = -1
    internal var selectedVehicleIndex : Int = -1

    lateinit var contextApp : AppSpace

    internal var adapterRecentSearches : AdapterRecentSearches? = null

    /**
     * Used only when dataSearchBy.byFleet is set: fleets whose names contain this text, ignoring
     * case, are kept.
     */
    internal var searchText = ""
    internal var dataSearchBy: DataSearchBy = DataSearchBy()

    // REFRESH DATA
    private lateinit var mHandler: Handler
    /**
     * The refresh loop. It stays null until the first onResume, and onStop checks for that before
     * removing it.
     */
    private var mRunnable: Runnable? = null

    // RECENT SEARCHES
    private lateinit var recentSearchButton : TextView
    internal lateinit var recentSearchContainer : LinearLayout
    internal lateinit var recentSearchesRecycler: RecyclerView
    internal lateinit var recentSearchesArrayList : ArrayList<DataRecentSearch>
    internal var adapter: AdapterExpandableListDevices? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)

        val action: ActionBar? = supportActionBar
        if (action != null) {
            action.hide()
        }

        // Bound to the main looper, so timer callbacks run on the UI thread and can read
        // fleetsList and start requests without extra thread hand-off.
        mHandler = android.os.Handler(Looper.getMainLooper())

        val back = findViewById<ImageView>(R.id.backNav)
        back.setOnClickListener {
            finish()
        }

        progress = MessageFactory().setProgressDialogNoText(this)
        progress.show()
        progress.dismiss()

        // ViewModelProvider(this) scopes the view models to this activity, so they survive
        // configuration changes and are shared with anything that gets them from the same owner.
        dashboardViewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        devicesViewModel = ViewModelProvider(this).get(DevicesViewModel::class.java)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        editSearch = findViewById<EditText>(R.id.edit_search)
        searchBtn = findViewById<TextView>(R.id.click_search)
        searchVehicle = findViewById<LinearLayout>(R.id.click_search_by_vehicle)
        searchFleet = findViewById<LinearLayout>(R.id.click_search_by_fleet)
        labelVehicle = findViewById<TextView>(R.id.vehicle_search)
        this.labelFleet = findViewById<TextView>(R.id.fleet_search)
        this.clickAllDevices = findViewById<LinearLayout>(R.id.location_planet_btn)
        this.clickAllDevices.setOnClickListener {
            launcherMapAllDevices(Constants.TYPE_MAP_DEVICE_ALL)
        }

        btnSortAlph = findViewById<Button>(R.id.btn_sort_alphabetic_search)
        btnSortQuantity = findViewById<Button>(R.id.btn_sort_quantity_search)
        emptyMsg = findViewById<LinearLayout>(R.id.empty_fleets_msg_search)
        emptyNoData = findViewById<LinearLayout>(R.id.empty_fleets_msg_no_data)

        // RECENT SEARCHES
        this.recentSearchButton = findViewById<TextView>(R.id.recent_searches_label)
        recentSearchContainer = findViewById<LinearLayout>(R.id.recent_searches_container)
        recentSearchesRecycler = findViewById<RecyclerView>(R.id.recycler_recent_searches)
        // The list lays out vertically; setHasFixedSize tells the RecyclerView that content
        // changes do not alter its own size.
        recentSearchesRecycler.layoutManager = LinearLayoutManager(applicationContext)
        recentSearchesRecycler.setHasFixedSize(true)

        // Recent searches load in the background, then their panel is shown on the UI thread.
        doAsync(task = SearchActivityOnCreate4(this))

        devicesListView = findViewById<ExpandableListView>(R.id.expandableListViewSearch)
        // Removes the default expand arrow from group rows.
        devicesListView!!.setGroupIndicator(null)
        // Clicking a group row requests that fleet's devices only when the group is still
        // collapsed. For example, a click on collapsed group 2 requests the devices of
        // fleetsList[2], and a click on the already open group requests nothing.
        devicesListView!!.setOnGroupClickListener(object : ExpandableListView.OnGroupClickListener {
            override fun onGroupClick(
                parent: ExpandableListView,
                v: View,
                position: Int,
                id: Long
            ): Boolean {
                Utils().printLog(fleetsList[position].fleetId+"onGroupClickExpand")
                if(!devicesListView!!.isGroupExpanded(position))
                    requestDataMobileConsoleDevices(fleetsList[position].fleetId,position)
                // Returning false leaves the expand or collapse to the list's default handling.
                return false
            }
        })

        // Tapping a device asks for its detail with fixed set to false, the tap that toggles the
        // entry. The item and fleet callbacks open the map for one vehicle or one fleet.
        adapter = AdapterExpandableListDevices(this,fleetsList,object :
            AdapterExpandableListDevices.ListenerOnClickItem {
            override fun onClickDeviceDetail(childDevice: DataMobileDevice, groupPosition: Int, childPosition: Int) {
                requestDataMobileConsoleDeviceDetail(childDevice.vehId, groupPosition,childPosition,false)
            }
            override fun onClickListenerItemDevice(childDevice: DataMobileDevice) {
                launcherMapForVehId(Constants.TYPE_MAP_DEVICE_ONE_SELECT, childDevice.vehId)
            }

            override fun onClickListenerFleet(fleetId: String,fleetName: String) {
                launcherMapDevicesFleet(Constants.TYPE_MAP_DEVICES_FLEET, fleetId, fleetName)
            }

        })
        devicesListView?.setAdapter(adapter)
        // Each listener receives this activity so that it can read and write the search fields and
        // start requests.
        editSearch.addTextChangedListener(SearchActivityOnCreate7(this))
        this.searchFleet.setOnClickListener(SearchActivityOnCreate8(this))
        this.searchVehicle.setOnClickListener(SearchActivityOnCreate9(this))
        this.searchBtn.setOnClickListener {
            // An explicit search passes persistSearch as true.
            requestDataMobileConsoleFleet(true)
        }

        // RECENT SEARCHES
        this.recentSearchButton.setOnClickListener(RecentSearchesClickListener(this))
        this.btnSortQuantity.setOnClickListener(AmountSortClickListener(this))
        this.btnSortAlph.setOnClickListener(AlphabeticSortClickListener(this))
    }

    /**
     * If the recent-search adapter is still null, ?. skips the call and its argument. Otherwise
     * recentSearchesArrayList must already be assigned, or the lateinit access throws.
     */
    internal fun updateRecentSearchesList(){
        this.adapterRecentSearches?.setData(recentSearchesArrayList)
        this.adapterRecentSearches?.notifyDataSetChanged()
    }

    internal fun requestDataMobileConsoleFleet(persistSearch : Boolean){
        auth = ArrayList()
        // persistSearch is passed through to the background task and, after an expired token, to
        // the login listener, which carries it into the repeated request.
        doAsync(task = RequestDataFleetsBackground(this, persistSearch))
    }

    /**
     * The amount highlight wins when both flags are set. With neither set, the buttons keep their
     * look and sortDevices leaves the order as it is. Sorting replaces fleetsList only; the list
     * view shows the new order after updateListMobiles.
     */
    internal fun setFilterPref(sortPref: DataSortPref){
        if(sortPref.amount_sel){
            btnSortQuantity.setBackground(AppCompatResources.getDrawable(this,R.drawable.corner_radius_button_filter_selected))
            btnSortQuantity.setTextColor(this.getColor(R.color.textColorSecondary))
            btnSortAlph.setBackground(AppCompatResources.getDrawable(this,R.drawable.corner_radius_button_filter_noselected))
            btnSortAlph.setTextColor(this.getColor(R.color.colorSecondaryText))
        }else if(sortPref.alphabetic_sel){
            btnSortQuantity.setBackground(AppCompatResources.getDrawable(this,R.drawable.corner_radius_button_filter_noselected))
            btnSortQuantity.setTextColor(this.getColor(R.color.colorSecondaryText))
            btnSortAlph.setBackground(AppCompatResources.getDrawable(this,R.drawable.corner_radius_button_filter_selected))
            btnSortAlph.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary))
        }
        sortDevices(sortPref)
    }

    internal fun requestDataMobileConsoleDevices(fleetId : String, groupIndex : Int){
        // Refreshes contextApp from the application instance before the task starts, so the task
        // can reach it through the activity.
        contextApp = AppSpace.instanceApp
        auth = ArrayList()
        doAsync(task = RequestDataMobileConsoleDevicesAsync(this, fleetId, groupIndex))
    }

    /**
     * Removing the pending callback stops the 30-second refresh while the activity is not visible;
     * onResume starts a new loop.
     */
    override fun onStop(){
        if (mRunnable != null) {
            mHandler.removeCallbacks(mRunnable!!)
        }
        selectedFleetIndex = -1
        selectedVehicleIndex = -1
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Preferences must be read before setFilterPref, or the buttons and sort would use the
        // previous or default sortPref.
        getDataSortPref()
        setFilterPref(sortPref)
        runRequestDataMobileSelectedDetail()
    }

    private fun runRequestDataMobileSelectedDetail(){
        // Dropping any earlier loop first keeps repeated onResume calls from stacking several
        // timers.
        mRunnable?.let { mHandler.removeCallbacks(it) }
        mRunnable = object: Runnable {
            override fun run() {
                if(selectedFleetIndex != -1 && selectedVehicleIndex != -1){
                    // The timer refreshes the last opened device with fixed set to true, so the
                    // list entry is updated without toggling it. Both indexes must be set,
                    // because -1 means no device is selected.
                    requestDataMobileConsoleDeviceDetail(fleetsList[selectedFleetIndex].children[selectedVehicleIndex].vehId,
                        selectedFleetIndex,selectedVehicleIndex,true)
                    Log.e("RUN","DETAIL_VEHICLE_UPDATED")
                }
                // Each run re-posts itself, so a resume at 0 s gives runs at 30 s, 60 s, 90 s and
                // onwards until onStop removes the callback.
                mHandler.postDelayed(mRunnable!!, 30_000L)
            }
        }
        mHandler.postDelayed(mRunnable!!, 30_000L)
    }

    /**
     * With nothing stored, the defaults give amount selected and descending. Note the constructor
     * order: selected, ascending, descending, for amount and then for alphabetic.
     */
    private fun getDataSortPref(){
        val sortPrefAmSel = ManagerPreferences().getBoolean(this,"AMOUNT_SEL",true)
        val sortPrefDES = ManagerPreferences().getBoolean(this,"AMOUNT_DESC",true)
        val sortPrefASC = ManagerPreferences().getBoolean(this,"AMOUNT_ASC",false)
        val sortPrefAlSel = ManagerPreferences().getBoolean(this,"ALPH_SEL",false)
        val sortPrefAlDES = ManagerPreferences().getBoolean(this,"ALPH_DESC",false)
        val sortPrefAlASC = ManagerPreferences().getBoolean(this,"ALPH_ASC",false)

        sortPref = DataSortPref(sortPrefAmSel,sortPrefASC,sortPrefDES,sortPrefAlSel,sortPrefAlASC,sortPrefAlDES)
        Log.e("SORTAM_DB","${sortPref.amount_sel}-${sortPref.amount_asc}-${sortPref.amount_des}")
        Log.e("SORTALP_DB","${sortPref.alphabetic_sel}-${sortPref.alphabetic_asc}-${sortPref.alphabetic_des}")
    }

    /**
     * Writes the same six keys that getDataSortPref reads. A key renamed on only one side would
     * make that choice fall back to its default.
     */
    internal fun saveDataSortPref(){
        ManagerPreferences().putBoolean(this,"AMOUNT_SEL",sortPref.amount_sel)
        ManagerPreferences().putBoolean(this,"AMOUNT_DESC",sortPref.amount_des)
        ManagerPreferences().putBoolean(this,"AMOUNT_ASC",sortPref.amount_asc)
        ManagerPreferences().putBoolean(this,"ALPH_SEL",sortPref.alphabetic_sel)
        ManagerPreferences().putBoolean(this,"ALPH_DESC",sortPref.alphabetic_des)
        ManagerPreferences().putBoolean(this,"ALPH_ASC",sortPref.alphabetic_asc)
    }

    /**
     * The listener keeps the arguments of the request that met an expired token and repeats it
     * once the login succeeds: 20 fleets, 21 the devices of fleetId, 22 the detail of vehId.
     */
    internal fun getLoginUpdate(update : Int, fleetId: String, vehId: String, groupIndex : Int, childIndex : Int, persistSearch: Boolean){
        // All arguments are handed to the listener, even those the chosen update code does not
        // use.
        loginViewModel.getLogin(update, SearchLoginUpdateListener(this, persistSearch, fleetId, groupIndex, vehId, childIndex))
    }

    /**
     * fixed is false for a user tap and true for the timer refresh, which updates the entry
     * without toggling it.
     */
    internal fun requestDataMobileConsoleDeviceDetail(vehId: String, groupIndex: Int, childIndex: Int, fixed : Boolean){
        contextApp = AppSpace.instanceApp
        auth = ArrayList()
        doAsync(task = RequestDataMobileConsoleDeviceDetailAsync(this, vehId, fixed, groupIndex, childIndex))
    }

    /**
     * Amount takes priority over alphabetic, and ascending takes priority over descending. If no
     * direction is set, the order is left as it is. Amount is the fleet's vehicle count (vehCant).
     * sortedWith is stable, so fleets that tie keep their order.
     */
    internal fun sortDevices(sortPref: DataSortPref){
        if(sortPref.amount_sel){
            if(sortPref.amount_asc){
                // sortedWith returns a new read-only list, so it is wrapped back into an ArrayList
                // to keep the field's type.
                fleetsList = ArrayList(fleetsList.sortedWith(VehicleCountAscendingComparator()))
            }else if(sortPref.amount_des){
                fleetsList = ArrayList(fleetsList.sortedWith(VehicleCountDescendingComparator()))
            }
        }else if(sortPref.alphabetic_sel){
            if(sortPref.alphabetic_asc){
                fleetsList = ArrayList(fleetsList.sortedWith(NameAscendingComparator()))
            }else if(sortPref.alphabetic_des){
                fleetsList = ArrayList(fleetsList.sortedWith(NameDescendingComparator()))
            }
        }
    }

    /**
     * Every map launch sets TYPE_MAP_DEVICE. The fleet and vehicle variants add their ids, and the
     * fleet variant also adds the name.
     */
    private fun launcherMapAllDevices(typeMap : Int){
        val intentToMap = Intent(this, MapsActivity::class.java)
        intentToMap.putExtra("TYPE_MAP_DEVICE",typeMap)
        startActivity(intentToMap)
    }

    private fun launcherMapDevicesFleet(typeMap : Int, fleetId: String, fleetName: String){
        val intentToMap = Intent(this, MapsActivity::class.java)
        intentToMap.putExtra("TYPE_MAP_DEVICE",typeMap)
        intentToMap.putExtra("FLEET_ID_SELECT",fleetId)
        intentToMap.putExtra("FLEET_NAME_SELECT",fleetName)
        startActivity(intentToMap)
    }

    private fun launcherMapForVehId(typeMap: Int, vehId: String) {
        val intentToMap = Intent(this, MapsActivity::class.java)
        intentToMap.putExtra("TYPE_MAP_DEVICE", typeMap)
        intentToMap.putExtra("VEHICLE_ID_SELECT", vehId)
        startActivity(intentToMap)
    }

    /**
     * Stores the flag as the string "true" or "false". Both indexes must be within fleetsList and
     * that fleet's children, or an IndexOutOfBoundsException is thrown.
     */
    fun setDeployedToDevice(groupIndex: Int,childIndex: Int,value: Boolean){
        if(value)
            fleetsList[groupIndex].children[childIndex].deployed = "true"
        else
            fleetsList[groupIndex].children[childIndex].deployed = "false"
    }

    internal fun updateDisplayFleetsInfo(){
        if(dataSearchBy.byFleet){
            // Matching uppercases both sides, so with searchText "nor", a fleet named "North Yard"
            // is kept and "South Yard" is dropped.
            fleetsList = ArrayList(fleetsList.filter { it.name.toUpperCase().contains(searchText.toUpperCase()) })
        }
        // With fleets the list is shown; without, the no-result message quotes the search.
        if(fleetsList.isNotEmpty()){
            // The background task is started before updateListMobiles runs on the calling thread,
            // which must be the UI thread because the adapter is notified there.
            doAsync(task = UpdateFleetsInfoBackground(this))
            updateListMobiles()
        }else{
            doAsync(task = UpdateNoResultsBackground(this))
        }
    }

    /**
     * Hands the current fleetsList to the expandable-list adapter and redraws it.
     */
    private fun updateListMobiles(){
        this.adapter?.setData(fleetsList)
        this.adapter?.notifyDataSetChanged()
    }
}
