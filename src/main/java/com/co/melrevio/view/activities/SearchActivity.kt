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

class SearchActivity : AppCompatActivity() {
    lateinit var progress: AlertDialog
    var auth : List<TokenAuthentication> = ArrayList()
    lateinit var loginViewModel: LoginViewModel
    var fleetsList = arrayListOf<DataMobileFleet>()
    lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var devicesViewModel: DevicesViewModel

    private lateinit var editSearch: EditText
    private lateinit var emptyMsg : LinearLayout
    private lateinit var emptyNoData : LinearLayout
    private lateinit var searchVehicle : LinearLayout
    private lateinit var searchFleet : LinearLayout
    private lateinit var labelFleet : TextView
    private lateinit var labelVehicle : TextView
    private var devicesListView : ExpandableListView? = null
    private lateinit var searchBtn: TextView
    private var sortPref = DataSortPref()

    private lateinit var clickAllDevices : LinearLayout

    private lateinit var btnSortAlph: Button
    private lateinit var btnSortQuantity: Button

    private var selectedFleetIndex : Int = -1
    private var selectedVehicleIndex : Int = -1

    lateinit var contextApp : AppSpace

    private var adapterRecentSearches : AdapterRecentSearches? = null

    private var searchText = ""
    private var dataSearchBy: DataSearchBy = DataSearchBy()

    // REFRESH DATA
    private lateinit var mHandler: Handler
    private var mRunnable: Runnable? = null

    // RECENT SEARCHES
    private lateinit var recentSearchButton : TextView
    private lateinit var recentSearchContainer : LinearLayout
    private lateinit var recentSearchesRecycler: RecyclerView
    private lateinit var recentSearchesArrayList : ArrayList<DataRecentSearch>
    internal var adapter: AdapterExpandableListDevices? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)

        val action: ActionBar? = supportActionBar
        if (action != null) {
            action.hide()
        }

        mHandler = android.os.Handler(Looper.getMainLooper())

        val back = findViewById<ImageView>(R.id.backNav)
        back.setOnClickListener {
            finish()
        }

        progress = MessageFactory().setProgressDialogNoText(this)
        progress.show()
        progress.dismiss()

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
        // Map type 1 sends no other extras. Type 3 is sent with VEHICLE_ID_SELECT, and type 7 with
        // FLEET_ID_SELECT and FLEET_NAME_SELECT.
        this.clickAllDevices.setOnClickListener {
            launcherMapAllDevices(1)
        }

        btnSortAlph = findViewById<Button>(R.id.btn_sort_alphabetic_search)
        btnSortQuantity = findViewById<Button>(R.id.btn_sort_quantity_search)
        emptyMsg = findViewById<LinearLayout>(R.id.empty_fleets_msg_search)
        emptyNoData = findViewById<LinearLayout>(R.id.empty_fleets_msg_no_data)

        // RECENT SEARCHES
        this.recentSearchButton = findViewById<TextView>(R.id.recent_searches_label)
        recentSearchContainer = findViewById<LinearLayout>(R.id.recent_searches_container)
        recentSearchesRecycler = findViewById<RecyclerView>(R.id.recycler_recent_searches)
        recentSearchesRecycler.layoutManager = LinearLayoutManager(applicationContext)
        recentSearchesRecycler.setHasFixedSize(true)

        // Recent searches load in the background. The recent searches button reads this list when
        // it is clicked.
        doAsync { recentSearchesArrayList = AppSpace.instanceApp.getAppDatabase()!!.recentSearchDao()!!.getRecentSearches() as ArrayList<DataRecentSearch>}

        devicesListView = findViewById<ExpandableListView>(R.id.expandableListViewSearch)
        devicesListView!!.setGroupIndicator(null)
        devicesListView!!.setOnGroupClickListener(object : ExpandableListView.OnGroupClickListener {
            override fun onGroupClick(
                parent: ExpandableListView,
                v: View,
                position: Int,
                id: Long
            ): Boolean {
                Utils().printLog(fleetsList[position].fleetId+"onGroupClickExpand")
                // Devices are fetched only when a group is about to expand. Returning false lets
                // the list expand or collapse as usual.
                if(!devicesListView!!.isGroupExpanded(position))
                    requestDataMobileConsoleDevices(fleetsList[position].fleetId,position)
                return false
            }
        })

        adapter = AdapterExpandableListDevices(this,fleetsList,object :
            AdapterExpandableListDevices.ListenerOnClickItem {
            override fun onClickDeviceDetail(childDevice: DataMobileDevice, groupPosition: Int, childPosition: Int) {
                requestDataMobileConsoleDeviceDetail(childDevice.vehId, groupPosition,childPosition,false)
            }
            override fun onClickListenerItemDevice(childDevice: DataMobileDevice) {
                launcherMapForVehId(3, childDevice.vehId)
            }

            override fun onClickListenerFleet(fleetId: String,fleetName: String) {
                launcherMapDevicesFleet(7, fleetId, fleetName)
            }

        })
        devicesListView?.setAdapter(adapter)
        editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
                // Emptying the field hides the recent searches and reloads the full fleet list.
                if(editSearch.text.isNullOrEmpty()){
                    recentSearchContainer.visibility = View.GONE
                    if(adapterRecentSearches != null)
                        recentSearchesRecycler.adapter = adapterRecentSearches
                    requestDataMobileConsoleFleet(true)
                }else{
                    // The recent searches panel shows again only once its adapter has been built
                    // by the recent searches button.
                    if(adapterRecentSearches != null)
                        recentSearchContainer.visibility = View.VISIBLE
                }
            }
        })

        this.searchFleet.setOnClickListener {
            recentSearchContainer.visibility = View.GONE
            // Clearing the text fires the watcher, which already requests fleets when the field is
            // empty. The call below then issues a second request.
            editSearch.setText("")
            labelFleet.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryBlue))
            searchFleet.setBackgroundResource(R.drawable.corner_radius_button_selected)
            labelVehicle.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryText))
            searchVehicle.setBackgroundResource(R.drawable.corner_radius_button)
            dataSearchBy.byFleet = true
            dataSearchBy.byVehicle = false
            requestDataMobileConsoleFleet(true)
        }
        this.searchVehicle.setOnClickListener {
            recentSearchContainer.visibility = View.GONE
            editSearch.setText("")
            labelFleet.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryText))
            searchFleet.setBackgroundResource(R.drawable.corner_radius_button)
            labelVehicle.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryBlue))
            searchVehicle.setBackgroundResource(R.drawable.corner_radius_button_selected)
            dataSearchBy.byFleet = false
            dataSearchBy.byVehicle = true
            requestDataMobileConsoleFleet(true)
        }
        this.searchBtn.setOnClickListener {
            requestDataMobileConsoleFleet(true)
        }

        // RECENT SEARCHES
        this.recentSearchButton.setOnClickListener {
            // The first click builds the adapter, but only if there are saved searches. Later
            // clicks query the table again and refresh the adapter.
            if(adapterRecentSearches == null){
                if(recentSearchesArrayList.isNotEmpty()){
                    this@SearchActivity.adapterRecentSearches = AdapterRecentSearches(this@SearchActivity, recentSearchesArrayList,searchVehicle,searchFleet,labelVehicle,labelFleet,editSearch)
                    this.recentSearchesRecycler.adapter = adapterRecentSearches
                }
            }else{
                auth = ArrayList()
                doAsync { recentSearchesArrayList = AppSpace.instanceApp.getAppDatabase()!!.recentSearchDao()!!.getRecentSearches() as ArrayList<DataRecentSearch>  }
                // This runs without waiting for the query above, so it uses whatever list was
                // loaded last.
                updateRecentSearchesList()
            }
            recentSearchContainer.visibility = View.VISIBLE
        }

        this.btnSortQuantity.setOnClickListener {
            btnSortQuantity.setBackground(AppCompatResources.getDrawable(this,R.drawable.corner_radius_button_filter_selected))
            btnSortQuantity.setTextColor(this.getColor(R.color.textColorSecondary))
            btnSortAlph.setBackground(AppCompatResources.getDrawable(this,R.drawable.corner_radius_button_filter_noselected))
            btnSortAlph.setTextColor(this.getColor(R.color.colorSecondaryText))
            // The button look changes even when the list is empty, but the choice is only stored
            // and applied when there are fleets.
            if(fleetsList.isNotEmpty()){
                sortPref.amount_sel = true
                sortPref.alphabetic_sel = false
                // Saving and then reloading keeps sortPref equal to what is stored, so onResume
                // restores the same order.
                saveDataSortPref()
                getDataSortPref()
                setFilterPref(sortPref)
            }
        }
        this.btnSortAlph.setOnClickListener {
            btnSortAlph.setBackground(AppCompatResources.getDrawable(this,R.drawable.corner_radius_button_filter_selected))
            btnSortAlph.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary))
            btnSortQuantity.setBackground(AppCompatResources.getDrawable(this,R.drawable.corner_radius_button_filter_noselected))
            btnSortQuantity.setTextColor(this.getColor(R.color.colorSecondaryText))

            if(fleetsList.isNotEmpty()){
                sortPref.amount_sel = false
                sortPref.alphabetic_sel = true

                saveDataSortPref()
                getDataSortPref()
                setFilterPref(sortPref)
            }
        }
    }

    /**
     * The adapter gets the current list reference. Nothing happens before the adapter exists.
     */
    private fun updateRecentSearchesList(){
        this.adapterRecentSearches?.setData(recentSearchesArrayList)
        this.adapterRecentSearches?.notifyDataSetChanged()
    }

    private fun requestDataMobileConsoleFleet(persistSearch : Boolean){
        auth = ArrayList()
        doAsync{
            try  {
                // The query is captured once when the request starts. The filter uses this text
                // even if the field changes while waiting.
                var searchText = ""
                if(!editSearch.text.isNullOrEmpty())
                    searchText = editSearch.text.toString()
                val fleets = devicesViewModel.getFleetsSync().await()
                var updateAuth = false

                // An empty response, or an empty fleet list, is treated as a session that needs a
                // new login rather than as "no fleets".
                if(!fleets.isEmpty() && fleets?.fleets != null){
                    if(fleets.fleets!!.isEmpty())
                        updateAuth = true
                    // The list and searchText are replaced on the main thread, because
                    // updateDisplayFleetsInfo and the adapter read them there.
                    this@SearchActivity.runOnUiThread {
                        this@SearchActivity.searchText = searchText
                        // A fresh list is made so that later sorting and filtering reassign
                        // fleetsList without touching the response object.
                        fleetsList = ArrayList(fleets.fleets!!)
                        sortDevices(sortPref)
                        updateDisplayFleetsInfo()
                    }
                }else{
                    updateAuth = true
                }

                // Login update type 1 is used when there is no session token or when tokens of
                // type 2 or 3 are missing. Otherwise type 0 is used.
                if(updateAuth){
                    val tokenRequest = AppSpace.instanceApp.getAppDatabase()!!.tokenAuthenticatedDao()!!.getTokenSession() as List<TokenAuthentication>

                    if(tokenRequest.isEmpty()){
                        this@SearchActivity.getLoginUpdate(1,"","",-1,-1,persistSearch)
                    }else{
                        val tokenOn1 = AppSpace.instanceApp.getAppDatabase()!!.tokenAuthenticatedDao()!!.getTokenActByType(2)
                        val tokenOn2 = AppSpace.instanceApp.getAppDatabase()!!.tokenAuthenticatedDao()!!.getTokenActByType(3)

                        if(tokenOn1.isEmpty() || tokenOn2.isEmpty()){
                            this@SearchActivity.getLoginUpdate(1,"","",-1,-1,persistSearch)
                        }else{
                            this@SearchActivity.getLoginUpdate(0,"","",-1,-1,persistSearch)
                        }
                    }
                }
            } catch (e: Throwable) {
                this@SearchActivity.runOnUiThread {
                    progress.dismiss()
                    MessageFactory().showMessageShortTime("Please retry., But an error occurred when querying the information on the services.$e", this@SearchActivity,"FAIL")
                }
            }
        }
    }

    private fun setFilterPref(sortPref: DataSortPref){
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

    private fun requestDataMobileConsoleDevices(fleetId : String, groupIndex : Int){
        contextApp = AppSpace.instanceApp
        auth = ArrayList()
        doAsync{
            try  {
                val devices= devicesViewModel.getDevices(fleetId,5).await()
                val tokenAuth : List<TokenAuthentication> = contextApp.getAppDatabase()!!.tokenAuthenticatedDao()!!.getTokenSession() as List<TokenAuthentication>
                var updateAuth = false

                // The last stored session row decides. If its error flag is set and error_code is
                // not 0, a new login is forced even though data came back. An empty session table
                // throws here, and that ends in the retry message below.
                if(!devices.isEmpty() && devices?.authentication != null && devices?.result != null){
                    if(tokenAuth[tokenAuth.size-1].error && tokenAuth[tokenAuth.size-1].error_code != 0) {
                        updateAuth = true
                    } else {
                        auth = devices.authentication!!
                        val resultArray : List<DataMobileDevice> = devices.result
                        this@SearchActivity.runOnUiThread {
                            // groupIndex is the group position at click time. The list is
                            // re-sorted right after, so a fleet can move. For example, with amount
                            // descending, a fleet that grows from 0 to 7 children moves above one
                            // with 5.
                            fleetsList[groupIndex].children = resultArray.toMutableList()
                            sortDevices(sortPref)
                            updateListMobiles()
                        }
                    }
                }else{
                    // A null authentication throws here, and the error is shown by the catch
                    // below.
                    auth = devices.authentication!!
                    updateAuth = true
                }

                if(updateAuth){
                    // With no session row, a type 2 login is used and the same fleet's devices are
                    // requested again. A missing type 2 or 3 token falls back to type 1, which
                    // reloads fleets only.
                    if(tokenAuth.isEmpty()){
                        this@SearchActivity.getLoginUpdate(2,fleetId,"",groupIndex,-1,false)
                    }else{
                        val tokenOn1 : List<TokenAuthentication> = contextApp.getAppDatabase()!!.tokenAuthenticatedDao()!!.getTokenActByType(2) as List<TokenAuthentication>
                        val tokenOn2 : List<TokenAuthentication> = contextApp.getAppDatabase()!!.tokenAuthenticatedDao()!!.getTokenActByType(3) as List<TokenAuthentication>

                        if(tokenOn1.isEmpty() || tokenOn2.isEmpty()){
                            this@SearchActivity.getLoginUpdate(1,"","",-1,-1,false)
                        }else{
                            getLoginUpdate(2,fleetId,"",groupIndex,-1,false)
                        }
                    }
                }
            } catch (e: Throwable) {
                this@SearchActivity.runOnUiThread {
                    MessageFactory().showMessageShortTime("Please retry., But an error occurred when querying the information on the services.$e", this@SearchActivity,"FAIL")
                }
            }
        }
    }

    override fun onStop(){
        if (mRunnable != null) {
            // Removing the pending post stops the 30 s refresh while the screen is hidden.
            // Resetting both indexes to -1 makes the timer skip the detail request until a device
            // is opened again.
            mHandler.removeCallbacks(mRunnable!!)
        }
        selectedFleetIndex = -1
        selectedVehicleIndex = -1
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        getDataSortPref()
        setFilterPref(sortPref)
        runRequestDataMobileSelectedDetail()
    }

    private fun runRequestDataMobileSelectedDetail(){
        // A new runnable replaces mRunnable on every resume. onStop removes only the one stored
        // here, so this must stay in step with onStop.
        mRunnable = object: Runnable {
            override fun run() {
                if(selectedFleetIndex != -1 && selectedVehicleIndex != -1){
                    // The timer refreshes the last opened device with fixed set to true, so the
                    // list entry is updated without opening DeviceActivity again. Both indexes
                    // must be set, because -1 means no device is selected.
                    requestDataMobileConsoleDeviceDetail(fleetsList[selectedFleetIndex].children[selectedVehicleIndex].vehId,
                        selectedFleetIndex,selectedVehicleIndex,true)
                    Log.e("RUN","DETAIL_VEHICLE_UPDATED")
                }
                // The runnable reposts itself, so it repeats every 30 000 ms until onStop removes
                // it from mHandler.
                mHandler.postDelayed(mRunnable!!, 30_000L)
            }
        }
        mHandler.postDelayed(mRunnable!!, 30_000L)
    }

    /**
     * With nothing stored, the default is amount selected and descending. The constructor takes
     * selection, then ascending, then descending for each group, which is not the order the keys
     * are read in.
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
     * These keys must match the ones read in getDataSortPref, or the choice will not survive a
     * restart.
     */
    private fun saveDataSortPref(){
        ManagerPreferences().putBoolean(this,"AMOUNT_SEL",sortPref.amount_sel)
        ManagerPreferences().putBoolean(this,"AMOUNT_DESC",sortPref.amount_des)
        ManagerPreferences().putBoolean(this,"AMOUNT_ASC",sortPref.amount_asc)
        ManagerPreferences().putBoolean(this,"ALPH_SEL",sortPref.alphabetic_sel)
        ManagerPreferences().putBoolean(this,"ALPH_DESC",sortPref.alphabetic_des)
        ManagerPreferences().putBoolean(this,"ALPH_ASC",sortPref.alphabetic_asc)
    }

    /**
     * After a successful login the token is stored with both limits at 5, and the fleet list is
     * always fetched again. Then, if vehId is not empty, that detail is requested; otherwise, if
     * fleetId is not empty, the devices of that fleet are requested. -1 is passed wherever no
     * follow-up request needs the index.
     */
    private fun getLoginUpdate(update : Int, fleetId: String, vehId: String, groupIndex : Int, childIndex : Int, persistSearch: Boolean){
        loginViewModel.getLogin(update) {
            this@SearchActivity.runOnUiThread {
                val response = it
                // A null response means the login failed. Nothing is retried, and only the message
                // is shown.
                if(response != null){
                    response.limitData = 5
                    response.limitDevices = 5
                    //Save the authentication on a local BD - SQLite -[ROOM]
                    AppSpace.instanceApp.getAppDatabase()!!.tokenAuthenticatedDao()!!.insertTokenByType(response)
                    this@SearchActivity.requestDataMobileConsoleFleet(persistSearch)
                    if(vehId.isNotEmpty())
                        requestDataMobileConsoleDeviceDetail(vehId, groupIndex,childIndex,false)
                    else
                        if(fleetId.isNotEmpty())
                            this@SearchActivity.requestDataMobileConsoleDevices(fleetId,groupIndex)
                }else{
                    MessageFactory().showMessageShortTime("Please retry,Unauthorized. Authenticated.", this@SearchActivity,"FAIL")
                }
            }
        }
    }

    private fun requestDataMobileConsoleDeviceDetail(vehId: String, groupIndex: Int, childIndex: Int, fixed : Boolean){
        contextApp = AppSpace.instanceApp
        auth = ArrayList()
        doAsync{
            try  {
                val detail= devicesViewModel.getDeviceDetail(vehId,4).await()
                val tokenAuth : List<TokenAuthentication> = contextApp.getAppDatabase()!!.tokenAuthenticatedDao()!!.getTokenSession() as List<TokenAuthentication>
                var updateAuth = false
                if(!detail.isEmpty() && detail?.authentication != null && detail?.result != null){
                    if(tokenAuth[tokenAuth.size-1].error && tokenAuth[tokenAuth.size-1].error_code != 0) {
                        updateAuth = true
                    } else {
                        auth = detail.authentication!!
                        val resultArray : List<DataMobileDevice> = detail.result
                        this@SearchActivity.runOnUiThread {
                            // The stale child is replaced by the first detail result. An empty
                            // result throws and ends in the retry message naming vehId.
                            fleetsList[groupIndex].children[childIndex] = resultArray[0]
                            val resultDetail : DataMobileDevice = resultArray[0]
                            // The detail screen opens only on a user click. The position is
                            // remembered afterwards so the timer knows which child to refresh.
                            if(!fixed){
                                val intent = Intent(this@SearchActivity, DeviceActivity::class.java)
                                val b = Bundle()
                                b.putSerializable("SELECTED_DEVICE", resultDetail as Serializable)
                                intent.putExtras(b)
                                startActivity(intent)
                                selectedFleetIndex = groupIndex
                                selectedVehicleIndex = childIndex
                            }
                            // The entry is marked deployed before sorting, so the flag travels
                            // with the device if its group moves.
                            setDeployedToDevice(groupIndex,childIndex,true)
                            sortDevices(sortPref)
                            updateListMobiles()
                        }
                    }
                }else{
                    auth = detail.authentication!!
                    updateAuth = true
                }


                if(updateAuth){
                    // For detail requests, a missing type 2 or 3 token uses login type 3. All
                    // branches pass vehId, so the detail is requested again after login.
                    if(tokenAuth.isEmpty()){
                        this@SearchActivity.getLoginUpdate(1,"",vehId,groupIndex,childIndex,false)
                    }else{
                        val tokenOn1 : List<TokenAuthentication> = contextApp.getAppDatabase()!!.tokenAuthenticatedDao()!!.getTokenActByType(2) as List<TokenAuthentication>
                        val tokenOn2 : List<TokenAuthentication> = contextApp.getAppDatabase()!!.tokenAuthenticatedDao()!!.getTokenActByType(3) as List<TokenAuthentication>

                        if(tokenOn1.isEmpty() || tokenOn2.isEmpty()){
                            this@SearchActivity.getLoginUpdate(3,"",vehId,groupIndex,childIndex,false)
                        }else{
                            this@SearchActivity.getLoginUpdate(2,"",vehId,groupIndex,childIndex,false)
                        }
                    }
                }
            } catch (e: Throwable) {
                this@SearchActivity.runOnUiThread {
                    MessageFactory().showMessageShortTime("Please retry,The information on $vehId No querying. But an error occurred.", this@SearchActivity,"FAIL")
                }
            }
        }
    }

    /**
     * Amount takes priority over alphabetic, and ascending takes priority over descending. If no
     * direction is set, the order is left as it is. For example, children counts [2,5,0] sorted
     * descending give [5,2,0]. sortedWith is stable, so fleets that tie keep their order.
     */
    private fun sortDevices(sortPref: DataSortPref){
        if(sortPref.amount_sel){
            if(sortPref.amount_asc){
                fleetsList = ArrayList(fleetsList.sortedWith(compareBy { it.children.size }))
            }else if(sortPref.amount_des){
                fleetsList = ArrayList(fleetsList.sortedWith(compareByDescending { it.children.size }))
            }
        }else if(sortPref.alphabetic_sel){
            if(sortPref.alphabetic_asc){
                // Names are compared with String ordering, which is case-sensitive, so "Zeta"
                // sorts before "alpha".
                fleetsList = ArrayList(fleetsList.sortedWith(compareBy { it.name }))
            }else if(sortPref.alphabetic_des){
                fleetsList = ArrayList(fleetsList.sortedWith(compareByDescending { it.name }))
            }
        }
    }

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
     * deployed is stored as the text "true" or "false", not as a Boolean.
     */
    fun setDeployedToDevice(groupIndex: Int,childIndex: Int,value: Boolean){
        if(value)
            fleetsList[groupIndex].children[childIndex].deployed = "true"
        else
            fleetsList[groupIndex].children[childIndex].deployed = "false"
    }

    /**
     * Names are filtered only when searching by fleet, and the comparison ignores case. Empty text
     * keeps every fleet, because every string contains "".
     */
    private fun updateDisplayFleetsInfo(){
        if(dataSearchBy.byFleet){
            // fleetsList is reassigned, so fleets that are filtered out are gone until the next
            // fetch.
            fleetsList = ArrayList(fleetsList.filter { it.name.toUpperCase().contains(searchText.toUpperCase()) })
        }
        // emptyMsg shows when no fleet matches. emptyNoData is hidden in both cases.
        if(fleetsList.isNotEmpty()){
            doAsync{
                // The visibility changes are posted to the main thread.
                this@SearchActivity.runOnUiThread {
                    emptyNoData.visibility = View.GONE
                    emptyMsg.visibility = View.GONE
                }
            }
            updateListMobiles()
        }else{
            doAsync{
                this@SearchActivity.runOnUiThread {
                    emptyNoData.visibility = View.GONE
                    emptyMsg.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun updateListMobiles(){
        this.adapter?.setData(fleetsList)
        this.adapter?.notifyDataSetChanged()
    }
}
