package com.co.melrevio.view.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.entities.DataMobileFleet
import com.co.melrevio.model.entities.DataSearchBy
import com.co.melrevio.model.entities.DataSortPref
import com.co.melrevio.model.entities.Login
import com.co.melrevio.model.roomdao.DataMobileDevice
import com.co.melrevio.model.roomdao.DataRecentSearch
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.repositories.UserRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.activities.HistoricalActivity
import com.co.melrevio.view.activities.MapsActivity
import com.co.melrevio.view.adapters.AdapterExpandableListDevicesHistory
import com.co.melrevio.view.adapters.AdapterRecentSearches
import com.co.melrevio.view.dialogsFragment.MessageFactory
import com.co.melrevio.viewModel.DevicesViewModel
import com.co.melrevio.viewModel.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Lists fleets as expandable groups of devices for historical lookup. It supports searching by
 * fleet name or vehicle, sorting by device count or name, and recent searches. Tapping a device
 * opens HistoricalActivity.
 */
class FragmentHistorical : Fragment() {

    lateinit var contextApp: AppSpace
    lateinit var loginViewModel: LoginViewModel
    private lateinit var devicesViewModel: DevicesViewModel
    private lateinit var editSearch: EditText
    private lateinit var searchBtn: TextView
    private lateinit var labelVehicle: TextView
    private lateinit var labelFleet: TextView
    private lateinit var searchVehicle: LinearLayout
    private lateinit var searchFleet: LinearLayout
    lateinit var progress: AlertDialog
    internal var adapter: AdapterExpandableListDevicesHistory? = null
    private var devicesListView: ExpandableListView? = null
    private lateinit var emptyMsg: LinearLayout
    private lateinit var emptyNoData: LinearLayout
    private lateinit var msgWithoutResult: TextView
    private lateinit var  clickAllDevices: LinearLayout
    var auth: MutableList<TokenAuthentication> = ArrayList()
    private var dataSearchBy = DataSearchBy()
    var fleetsList = ArrayList<DataMobileFleet>()
    private lateinit var btnSortAlph: Button
    private lateinit var btnSortQuantity: Button
    private  var sortPref= DataSortPref()

    //---search recent
    private lateinit var recentSearchButton : TextView
    private lateinit var recentSearchContainer : LinearLayout
    private var searchText : String = ""
    private lateinit var recentSearchesRecycler: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_historcal, container, false)
        contextApp = AppSpace.instanceApp
        devicesViewModel = ViewModelProvider(this).get(DevicesViewModel::class.java)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        editSearch = view.findViewById(R.id.edit_search)
        searchBtn = view.findViewById(R.id.click_search)
        searchVehicle = view.findViewById(R.id.click_search_by_vehicle)
        searchFleet = view.findViewById(R.id.click_search_by_fleet)
        labelVehicle = view.findViewById(R.id.vehicle_search)
        labelFleet = view.findViewById(R.id.fleet_search)
        clickAllDevices =  view.findViewById(R.id.location_planet_btn)
        recentSearchButton = view.findViewById(R.id.recent_searches_label)
        recentSearchContainer = view.findViewById(R.id.recent_searches_container)
        recentSearchesRecycler = view.findViewById(R.id.recycler_recent_searches)
        recentSearchesRecycler.layoutManager = LinearLayoutManager(context)
        recentSearchesRecycler.setHasFixedSize(true)
        clickAllDevices.setOnClickListener {
            launcherMapAllDevices(1)
        }
        btnSortAlph = view.findViewById(R.id.btn_sort_alphabetic_history)
        btnSortQuantity  = view.findViewById(R.id.btn_sort_quantity_history)
        emptyMsg = view.findViewById(R.id.empty_fleets_msg)
        msgWithoutResult = view.findViewById(R.id.msg_without_result_hst)
        emptyNoData = view.findViewById(R.id.empty_fleets_msg_no_data)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load the stored recent searches and bind them to their list
        doAsync {
            recentSearchesArrayList = ArrayList(devicesViewModel.getRecentSearches())
            uiThread {
                adapterRecentSearches = AdapterRecentSearches(recentSearchesArrayList)
                recentSearchesRecycler.adapter = adapterRecentSearches
            }
        }

        context?.let{
            progress = MessageFactory().setProgressDialogNoText(it)
            progress.show()
        }
        devicesListView = view.findViewById(R.id.expandableListViewSearch)
        // Removes the default expand arrow from group rows.
        devicesListView!!.setGroupIndicator(null)
        // Create the expandable list adapter with the
        // data source and the onClick listener
        adapter =
            AdapterExpandableListDevicesHistory(requireContext(), this.fleetsList, object : AdapterExpandableListDevicesHistory.ListenerOnClickItemHistory{
            override fun onClickDeviceHistory(childDevice: DataMobileDevice){
                    val intent =  Intent(context, HistoricalActivity::class.java)
                    intent.putExtra("VEHICLE_ID_HST_SELECT", childDevice.vehId)
                    intent.putExtra("VEHICLE_PLATE_HST_SELECT", childDevice.vehPlate)
                    intent.putExtra("VEHICLE_NAME_HST_SELECT", childDevice.vehId)
                    startActivity(intent)
            }
        })

        // Apply the adapter
        devicesListView?.setAdapter(adapter)

        devicesListView!!.setOnGroupClickListener(object : ExpandableListView.OnGroupClickListener{
            override fun onGroupClick(
                parent: ExpandableListView?,
                v: View?,
                groupPosition: Int,
                id: Long
            ): Boolean {
                // The request fires only when the group is collapsed, i.e. about to expand.
                // Returning false lets ExpandableListView do its own expand or collapse.
                Utils().printLog(fleetsList[groupPosition].fleetId +"onGroupClickExpand")
                if (!parent!!.isGroupExpanded(groupPosition)) {
                    requestDataMobileConsoleDevices((fleetsList[groupPosition].fleetId),groupPosition)
                }
                return false
            }
        })

        editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // searchText tracks every edit. The colours and the recent-search panel change
                // only while the root view reports focus.
                searchText = editSearch.text.toString()
                val isFocusView = view.isFocused

                if(isFocusView){
                    when (s.toString()) {
                        "" -> {
                            searchBtn.background = context?.let { ContextCompat.getDrawable(it, R.drawable.general_button_rounded_grey) }
                            searchBtn.setTextColor(requireContext().getColor(R.color.textColorTertiary))
                            labelVehicle.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorTertiary))
                            labelFleet.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorTertiary))
                            // Recent searches are shown only while the field is empty and hidden
                            // as soon as text is typed.
                            recentSearchContainer.visibility = View.VISIBLE
                        }
                        else -> {
                            searchBtn.background = context?.let { ContextCompat.getDrawable(it, R.drawable.general_button_rounded) }
                            searchBtn.setTextColor(requireContext().getColor(R.color.textcolorsplash))
                            labelVehicle.setTextColor(ContextCompat.getColor(requireContext(), R.color.textcolorPrimary))
                            labelFleet.setTextColor(ContextCompat.getColor(requireContext(), R.color.textcolorPrimary))
                            recentSearchContainer.visibility = View.GONE
                        }
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        searchFleet.setOnClickListener {
            Log.e("CHECK_FLEET:", "SELECT_FLEET "+dataSearchBy.byFleet)
            if(!dataSearchBy.byFleet){
                Log.e("CHECK_FLEET:", "SELECT_FLEET_NO_BY_FLEET "+dataSearchBy.byFleet)
                // A request needs at least 3 characters and a connection. The else branch picks
                // the toast by length: 0 means empty, 1 or 2 means too short, and 3 or more means
                // the connection was missing.
                if(editSearch.text.toString().isNotEmpty() &&
                    editSearch.text.toString().length >= 3 &&
                    contextApp.isConnected()){
                    requestDataMobileConsoleFleet(true)
                }else{
                    when (editSearch.text.toString().length) {
                        0 -> {
                            Utils().setToasterFun(requireContext(), getString(R.string.msg_search_empty), Toast.LENGTH_SHORT)

                        }
                        in 1..2 -> {

                            Utils().setToasterFun(requireContext(), getString(R.string.msg_search_not), Toast.LENGTH_SHORT)
                        }
                        else -> {

                            Utils().setToasterFun(requireContext(), getString(R.string.no_internet_msg), Toast.LENGTH_SHORT)
                        }
                    }
                }
            }else{
                // Already in fleet mode, tapping again only refilters the current list by
                // searchText, with no request.
                updateDisplayFleetsInfo()
            }
            labelFleet.setTextColor(ContextCompat.getColor(requireContext(), R.color.textcolorPrimary))
            searchFleet.background = context?.getDrawable(R.drawable.button_corner_radius_border)
            labelVehicle.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorTertiary))
            searchVehicle.background = context?.getDrawable(R.drawable.button_corner_radius_border_not_select)
            // The mode flags are set after the request starts. Its result is posted to the main
            // thread and runs only after this handler returns, so it sees byFleet true and filters
            // by name.
            dataSearchBy.byFleet = true
            dataSearchBy.byDevice = false

            // An empty list while connected shows the no-data panel. The message panel below
            // explains an empty list, preferring the offline text over the mode text.
            if(fleetsList.isEmpty() && contextApp.isConnected()){
                emptyNoData.visibility = View.VISIBLE
            }else {
                emptyNoData.visibility = View.GONE
            }
            if(fleetsList.isEmpty() && !contextApp.isConnected()) {
                emptyMsg.visibility = View.VISIBLE
                val msgFleet = "${requireContext().getString(R.string.no_device_connection).toUpperCase()}\n${requireContext().getString(R.string.msg_alert_no_internet_mobile)}"
                msgWithoutResult.text = msgFleet
            }else if(fleetsList.isEmpty() && dataSearchBy.byFleet){
                emptyMsg.visibility = View.VISIBLE
                val msgFleet = "${requireContext().getString(R.string.no_fleet_not_received).toUpperCase()}\n${requireContext().getString(R.string.not_fleet_message).toUpperCase()}"
                msgWithoutResult.text = msgFleet
            }
            else if(fleetsList.isEmpty() && dataSearchBy.byDevice) {
                emptyMsg.visibility = View.VISIBLE
                val msgFleet = "${requireContext().getString(R.string.no_devices_not_received).toUpperCase()}\n${requireContext().getString(R.string.not_message_result_devices).toUpperCase()}"
                msgWithoutResult.text = msgFleet
            }else{
                emptyMsg.visibility = View.GONE
            }
        }
        searchVehicle.setOnClickListener {
            labelVehicle.setTextColor(ContextCompat.getColor(requireContext(), R.color.textcolorPrimary))
            searchVehicle.background = context?.getDrawable(R.drawable.button_corner_radius_border)
            labelFleet.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorTertiary))
            searchFleet.background = context?.getDrawable(R.drawable.button_corner_radius_border_not_select)
            dataSearchBy.byFleet = false
            dataSearchBy.byDevice = true

            if(fleetsList.isEmpty() && contextApp.isConnected()){
                emptyNoData.visibility = View.VISIBLE
            }else {
                emptyNoData.visibility = View.GONE
            }
            if(fleetsList.isEmpty() && !contextApp.isConnected()) {
                emptyMsg.visibility = View.VISIBLE
                val msgFleet = "${requireContext().getString(R.string.no_device_connection).toUpperCase()}\n${requireContext().getString(R.string.msg_alert_no_internet_mobile)}"
                msgWithoutResult.text = msgFleet
            }else if(fleetsList.isEmpty() && dataSearchBy.byFleet){
                emptyMsg.visibility = View.VISIBLE
                val msgFleet = "${requireContext().getString(R.string.no_fleet_not_received).toUpperCase()}\n${requireContext().getString(R.string.not_fleet_message).toUpperCase()}"
                msgWithoutResult.text = msgFleet
            }
            else if(fleetsList.isEmpty() && dataSearchBy.byDevice) {
                emptyMsg.visibility = View.VISIBLE
                val msgFleet = "${requireContext().getString(R.string.no_devices_not_received).toUpperCase()}\n${requireContext().getString(R.string.not_message_result_devices).toUpperCase()}"
                msgWithoutResult.text = msgFleet
            }
             else{
                emptyMsg.visibility = View.GONE
            }

        }
        searchBtn.setOnClickListener {
            requestDataMobileConsoleFleet(true)
        }
        recentSearchButton.setOnClickListener {
            launcherMapAllDevices(3)
        }
        btnSortQuantity.setOnClickListener {

            if(adapter != null) {
                // amount selected, descending
                sortPref = DataSortPref(true, false, true, false, false, false)
                setFilterPref(sortPref)
            }
            // Runs even when adapter is null, storing the current sortPref unchanged.
            saveDataSortPref()
        }

        btnSortAlph.setOnClickListener {
            if(adapter != null) {
                // alphabetic selected, ascending
                sortPref = DataSortPref(false, false, false, true, true, false)
                setFilterPref(sortPref)
            }
            saveDataSortPref()
        }

        // Closes the dialog shown above once the views are wired, without waiting for the
        // recent-search load.
        progress.dismiss()
    }

    private fun updateRecentSearchesList(){
        // Requires the adapter created by the initial recent-search load in onViewCreated.
        adapterRecentSearches!!.setData(recentSearchesArrayList)
        adapterRecentSearches?.notifyDataSetChanged()
    }

    private lateinit var recentSearchesArrayList: ArrayList<DataRecentSearch>
    private var adapterRecentSearches : AdapterRecentSearches? = null

    private fun requestDataMobileConsoleFleet(isSearch: Boolean) {
        auth = ArrayList<TokenAuthentication>()
        doAsync {
            try {
                val credentials = contextApp.getMobileConsoleRepository().getCredentials()!!

                // With no stored login and password the session is torn down. After 1500 ms the
                // user and auth tokens, fleets and devices are cleared and the login screen opens.
                // return@doAsync then skips the fleet request.
                if (credentials.login == null && credentials.password == null) {
                    CoroutineScope(Main).launch {

                        val msgDialog = context?.let { MessageFactory().setDialogDisconnectMsg(it,context?.getString(R.string.msg_not_user)) }
                        msgDialog?.show()
                        val progress = context?.let { MessageFactory().setProgressDialog(it,context?.getString(R.string.msg_br_signing)) }
                        progress?.show()
                        Handler().postDelayed({
                            progress?.dismiss()
                            contextApp.setUserToken("")
                            contextApp.setAuthToken(null)
                            contextApp.setFleets(null)
                            contextApp.setDevices(null)
                            Thread.sleep(2000)
                            Utils().launcherLoginUI(requireContext())
                        }, 1500)
                    }
                    return@doAsync
                }
                auth.add(credentials)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            // If reading credentials threw, auth stays empty and no request is made. auth is reset
            // at the start of each call, so auth[0] is always this call's credentials.
            if (auth.isNotEmpty() && auth[0].userToken != null) {
                try {
                    val repository = contextApp.getMobileConsoleRepository()
                    val response = repository.getFleetswAuthoritation(auth[0].userToken!!)
                    if (response.isSuccess()) {
                        val data = response.getDataObject()
                        contextApp.setFleets(data)
                        // A successful response with a null data object throws here, and the catch
                        // below shows the failure message.
                        fleetsList = ArrayList<DataMobileFleet>(data!!.data)
                        // Sorting runs on the background thread before the UI update.
                        // setFilterPref sorts again on the UI thread after updateDisplayFleetsInfo
                        // has filtered.
                        sortDevices(sortPref)
                        uiThread {
                            updateDisplayFleetsInfo()
                            // Stored recent searches are reloaded only for a user search.
                            if (isSearch) recentSearchesArrayList = ArrayList(devicesViewModel.getRecentSearches())
                            updateRecentSearchesList()
                            setFilterPref(sortPref)
                            progress.dismiss()

                        }
                    } else {
                        // On 401 the login is refreshed. On success the fleet request is repeated
                        // when isSearch is true. With false it falls to a devices request for
                        // fleet "" at index -1.
                        if (response.statusCode() == 401) {
                            uiThread {
                                getLoginUpdate(1, "", -1, isSearch)
                            }
                        } else {
                            // A 500 shows the empty message and then still falls through to the
                            // generic failure toast below.
                            if (response.statusCode() == 500) {
                                CoroutineScope(Main).launch {

                                    emptyMsg.visibility = View.VISIBLE
                                    emptyNoData.visibility = View.GONE
                                    progress.dismiss()
                                }
                            }
                            uiThread {
                                progress.dismiss()
                                Utils().setToasterFun(requireContext(), getString(R.string.failed_message)+" : "+response.message(), Toast.LENGTH_SHORT)
                                if (fleetsList.isEmpty()){
                                    emptyMsg.visibility = View.VISIBLE
                                    emptyNoData.visibility = View.GONE
                                    val msgFleet = "${requireContext().getString(R.string.no_fleet_not_received).toUpperCase()}\n${requireContext().getString(R.string.not_fleet_message).toUpperCase()}"
                                    msgWithoutResult.text = msgFleet
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    uiThread {
                        progress.dismiss()
                        Utils().setToasterFun(requireContext(), getString(R.string.failed_message)+" : ", Toast.LENGTH_SHORT)
                        emptyMsg.visibility = View.VISIBLE
                        emptyNoData.visibility = View.GONE
                        val msgFleet = "${requireContext().getString(R.string.no_fleet_not_received).toUpperCase()}\n${requireContext().getString(R.string.not_fleet_message).toUpperCase()}"
                        // When offline, the connectivity text replaces the fleet-not-received
                        // text.
                        if (!contextApp.isConnected())
                            msgWithoutResult.text = "${requireContext().getString(R.string.no_device_connection).toUpperCase()}\n${requireContext().getString(R.string.msg_alert_no_internet_mobile)}"
                        else msgWithoutResult.text = msgFleet
                    }

                }

            }

        }

    }
    private fun getLoginUpdate(update: Int, fleetId: String, groupIndex: Int, persistSearch: Boolean) {

        loginViewModel.getLogin(update, object : UserRepository.OnListenerLogin {
            override fun onStartLogin() {
            }
            override fun onSuccess(loginData: Login?) {
                progress.dismiss()
                val openFleet = fleetId
                if(persistSearch){
                    requestDataMobileConsoleFleet(true)
                }else{
                    requestDataMobileConsoleDevices(openFleet,groupIndex)
                }

            }

            override fun onFailure(loginData: Login?, message: String?) {
                progress.dismiss()
                Utils().setToasterFun(requireContext(), "$message ${" ("+loginData?.message+")"}", Toast.LENGTH_SHORT)
            }
        })
    }
    private fun requestDataMobileConsoleDevices(fleetId: String, groupIndex: Int) {

        contextApp = AppSpace.instanceApp
        auth = ArrayList<TokenAuthentication>()
        doAsync {
            try {

                // No network call happens here; the group's devices come from the fleets already
                // loaded. singleOrNull gives null when no fleet has this id or several share it.
                // The group is then marked as an error, as it is for a fleet with no devices.
                val oneFleet = fleetsList.singleOrNull{it.fleetId == fleetId}

                if (oneFleet?.devices.isNullOrEmpty()) {
                    CoroutineScope(Main).launch {
                        adapter?.setErrorFleet(groupIndex)
                        adapter?.notifyDataSetChanged()
                    }
                } else {
                    CoroutineScope(Main).launch {

                        // The adapter is cleared and rebound with the whole current list, not just
                        // the opened group.
                        adapter?.setClearFleets()
                        adapter?.setData(fleetsList)
                        adapter?.notifyDataSetChanged()
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
    }

    /**
     *  Start sort list  all types
    * **/
    private fun sortDevices(sortPref: DataSortPref){
        // Each branch builds a new sorted list and leaves the old one untouched. sortedWith is
        // stable, so equal keys keep their order. Fleets with null devices count as 0: counts 3,
        // null, 1 sort ascending as null, 1, 3.
        if(sortPref.amount_sel){
            if(sortPref.amount_asc){
                this.fleetsList = ArrayList<DataMobileFleet>(fleetsList.sortedWith(compareBy { it.devices?.size ?: 0 }))
            }else if (sortPref.amount_des){
                this.fleetsList = ArrayList<DataMobileFleet>(fleetsList.sortedWith(compareByDescending { it.devices?.size ?: 0 }))
            }
        }else if(sortPref.alphabetic_sel){
            if(sortPref.alphabetic_asc){
                this.fleetsList = ArrayList<DataMobileFleet>(fleetsList.sortedWith(compareBy { it.name }))
            }else if (sortPref.alphabetic_des){
                this.fleetsList = ArrayList<DataMobileFleet>(fleetsList.sortedWith(compareByDescending { it.name }))
            }

        }
    }
    /**
     * In fleet mode fleetsList is replaced by the fleets whose name contains searchText, ignoring
     * case, so later filters and sorts work on this narrowed list until the next fetch replaces
     * it. An empty searchText keeps every fleet; "bus" matches "City BUS 2".
     */
    private fun updateDisplayFleetsInfo(){
        if(this.dataSearchBy.byFleet) {
            val sortedList = ArrayList<DataMobileFleet>()
            for (d in fleetsList) {
                if (d.name.toUpperCase().contains(this.searchText.toUpperCase())) {
                    sortedList.add(d)
                }
            }
            fleetsList = ArrayList<DataMobileFleet>(sortedList)
        }

        if(fleetsList.isNotEmpty()) {
            // The panel visibility changes are posted to the main thread, while updateListMobiles
            // runs at once on the calling thread.
            doAsync {
                CoroutineScope(Main).launch {

                    emptyMsg.visibility = View.GONE
                    emptyNoData.visibility = View.GONE
                }
            }

            updateListMobiles()
        } else {
            // The message is chosen by search mode. With neither mode set it stays empty.
            doAsync {
                CoroutineScope(Main).launch {
                    emptyMsg.visibility = View.VISIBLE
                    emptyNoData.visibility = View.GONE
                    msgWithoutResult.text = ""
                    if(dataSearchBy.byDevice){
                        val message = "${getString(R.string.no_devices_not_received).toUpperCase()}\n${getString(R.string.not_message_result_devices).toUpperCase()}"
                        msgWithoutResult.text = message
                    }else if(dataSearchBy.byFleet){
                        val message = "${getString(R.string.no_fleet_not_received).toUpperCase()}\n${getString(R.string.not_fleet_message).toUpperCase()}"
                        msgWithoutResult.text = message
                    }
                }
            }
        }

    }
    private fun updateListMobiles() {
        adapter?.setData(fleetsList)
        adapter?.notifyDataSetChanged()
    }

     /**
      * MapsActivity reads the mode from TYPE_MAP_DEVICE. The all-devices button passes 1 and the
      * recent-searches label passes 3.
      */
     private fun launcherMapAllDevices(typeMap : Int){
        val intent =  Intent(context, MapsActivity::class.java)
        intent.putExtra("TYPE_MAP_DEVICE", typeMap)
        startActivity(intent)
    }

    /**
     * Styles the two sort buttons for the chosen mode, then re-sorts. If neither mode is selected,
     * the buttons keep their look. fleetsList becomes a new list, and no adapter call is made
     * here.
     */
    private fun setFilterPref(sortPref: DataSortPref){
        if(sortPref.amount_sel){
            btnSortQuantity.background = AppCompatResources.getDrawable(requireContext(), R.drawable.corner_radius_button_filter_selected)
            btnSortQuantity.setTextColor(requireContext().getColor(R.color.textColorSecondary))

            btnSortAlph.background = AppCompatResources.getDrawable(requireContext(), R.drawable.corner_radius_button_filter_noselected)
            btnSortAlph.setTextColor(requireContext().getColor(R.color.colorSecondaryText))
        }else if(sortPref.alphabetic_sel){
            btnSortQuantity.background = AppCompatResources.getDrawable(requireContext(), R.drawable.corner_radius_button_filter_noselected)
            btnSortQuantity.setTextColor(requireContext().getColor(R.color.colorSecondaryText))

            btnSortAlph.background = AppCompatResources.getDrawable(requireContext(), R.drawable.corner_radius_button_filter_selected)
            btnSortAlph.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorSecondary))
        }
        sortDevices(sortPref)
    }

    /**
     * Sort preferences are read back on every resume so the saved choice restyles the buttons and
     * orders the list.
     */
    override fun onResume() {
        super.onResume()

        contextApp = AppSpace.instanceApp
        contextApp.setCurrentFragment(this)
        Log.e("ON_RESUME", "HISTORICAL_FRAG")
        getDataSortPref()
        setFilterPref(sortPref)
    }

    private fun getDataSortPref(){

        // With nothing stored, amount_sel is true but both directions are false, so sortDevices
        // leaves the order as received.
        val amountSel = ManagerPreferences().getBoolean(requireContext(), "AMOUNT_SEL", true)
        val amountDesc = ManagerPreferences().getBoolean(requireContext(), "AMOUNT_DESC", false)
        val amountAsc = ManagerPreferences().getBoolean(requireContext(), "AMOUNT_ASC", false)
        val alphSel = ManagerPreferences().getBoolean(requireContext(), "ALPH_SEL", false)
        val alphDesc = ManagerPreferences().getBoolean(requireContext(), "ALPH_DESC", false)
        val alphAsc = ManagerPreferences().getBoolean(requireContext(), "ALPH_ASC", false)
        this.sortPref = DataSortPref(amountSel, amountAsc, amountDesc,alphSel, alphAsc, alphDesc)
        Log.e("SORTAM_DB", "${this.sortPref.amount_sel}-${this.sortPref.amount_asc}-${this.sortPref.amount_des}")
        Log.e("SORTALP_DB", "${this.sortPref.alphabetic_sel}-${this.sortPref.alphabetic_asc}-${this.sortPref.alphabetic_des}")

    }
    /**
     * The keys must match those read in getDataSortPref, or a saved choice is lost on the next
     * resume.
     */
    private  fun saveDataSortPref(){

        ManagerPreferences().putBoolean(requireContext(), "AMOUNT_SEL", this.sortPref.amount_sel)
        ManagerPreferences().putBoolean(requireContext(), "AMOUNT_DESC", this.sortPref.amount_des)
        ManagerPreferences().putBoolean(requireContext(), "AMOUNT_ASC", this.sortPref.amount_asc)
        ManagerPreferences().putBoolean(requireContext(), "ALPH_SEL", this.sortPref.alphabetic_sel)
        ManagerPreferences().putBoolean(requireContext(), "ALPH_DESC", this.sortPref.alphabetic_des)
        ManagerPreferences().putBoolean(requireContext(), "ALPH_ASC", this.sortPref.alphabetic_asc)


    }

    override fun onPause() {
        super.onPause()
        Log.e("ON_PAUSE", "FRAG_HST")

    }

    override fun onStop() {
        Log.e("ON_STOP_HST", "ON_STOP_HST")
        super.onStop()
    }
}
