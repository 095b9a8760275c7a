/*
 * Drives a screen that lists fleets in an expandable list, with each fleet's devices as children.
 * The user can search by fleet or by vehicle, sort the fleets, and open a device's history or a
 * map of all devices. onCreateView binds the views, onViewCreated attaches the adapter and
 * listeners, and onResume reloads the stored sort preference and applies it again. Background work
 * is started with doAsync, using task objects that are handed this fragment. fleetsList is the
 * central shared state: sorting and filtering replace it with a new list, and the expandable list
 * shows the change only after updateListMobiles hands it to the adapter.
 */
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
import com.co.melrevio.tools.Constants

/**
 * The fields below are shared between lifecycle callbacks, listeners and background tasks. Most
 * are lateinit and get their values in onCreateView or onViewCreated, so reading one earlier
 * throws UninitializedPropertyAccessException.
 */
class FragmentHistorical : Fragment() {

    lateinit var contextApp: AppSpace
    lateinit var loginViewModel: LoginViewModel
    internal lateinit var devicesViewModel: DevicesViewModel
    internal lateinit var editSearch: EditText
    internal lateinit var searchBtn: TextView
    internal lateinit var labelVehicle: TextView
    internal lateinit var labelFleet: TextView
    internal lateinit var searchVehicle: LinearLayout
    internal lateinit var searchFleet: LinearLayout
    /**
     * Assigned only when a context is available in onViewCreated; the dismiss call at the end of
     * that method relies on it having been set.
     */
    lateinit var progress: AlertDialog
    internal var adapter: AdapterExpandableListDevicesHistory? = null
    internal var devicesListView: ExpandableListView? = null
    internal lateinit var emptyMsg: LinearLayout
    internal lateinit var emptyNoData: LinearLayout
    internal lateinit var msgWithoutResult: TextView
    private lateinit var  clickAllDevices: LinearLayout
    var auth: List<TokenAuthentication> = ArrayList()
    /**
     * The current search mode. The fleet and vehicle tab listeners always set byFleet and
     * byVehicle to opposite values, and the empty-state messages and the name filter in
     * updateDisplayFleetsInfo read them.
     */
    internal var dataSearchBy = DataSearchBy()
    /**
     * Starts as the same list object handed to the adapter. Sorting and filtering assign a new
     * list here, so the adapter keeps showing the old one until updateListMobiles passes the new
     * one on.
     */
    var fleetsList = ArrayList<DataMobileFleet>()
    internal lateinit var btnSortAlph: Button
    internal lateinit var btnSortQuantity: Button
    /**
     * Holds three flags per sort kind: selected, ascending and descending. It is loaded from
     * preferences in onResume and written back by saveDataSortPref.
     */
    internal var sortPref= DataSortPref()

    //---search recent
    private lateinit var recentSearchButton : TextView
    internal lateinit var recentSearchContainer : LinearLayout
    /**
     * The latest text of the search field, refreshed on every edit; updateDisplayFleetsInfo
     * filters fleet names with it.
     */
    internal var searchText : String = ""
    internal lateinit var recentSearchesRecycler: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Only looks up views and gives the recycler a layout manager here; the expandable list
        // adapter and most listeners are attached in onViewCreated.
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
            launcherMapAllDevices(Constants.TYPE_MAP_DEVICE_ALL)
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
        doAsync(task = RecentSearchesLoader(this))

        // progress is assigned only inside this block, so if context were null here the dismiss at
        // the end of the method would throw on an uninitialised lateinit.
        context?.let{
            progress = MessageFactory().setProgressDialogNoText(it)
            progress.show()
        }
        devicesListView = view.findViewById(R.id.expandableListViewSearch)
        // Passing null removes the default expand arrow from each group row.
        devicesListView!!.setGroupIndicator(null)
        // Create the expandable list adapter with the
        // data source and the onClick listener
        adapter =
            AdapterExpandableListDevicesHistory(requireContext(), this.fleetsList, object : AdapterExpandableListDevicesHistory.ListenerOnClickItemHistory{
            // Opens the history screen for the tapped device, putting its vehId and vehPlate into
            // string-keyed extras.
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
                // groupPosition indexes fleetsList directly, so fleetsList must be in the same
                // order as the list the adapter is showing. Devices are requested only while the
                // group is collapsed, that is, when this click is about to expand it; collapsing
                // sends no request.
                Utils().printLog(fleetsList[groupPosition].fleetId +"onGroupClickExpand")
                if (!parent!!.isGroupExpanded(groupPosition)) {
                    requestDataMobileConsoleDevices((fleetsList[groupPosition].fleetId),groupPosition)
                }
                // Returning false lets ExpandableListView carry out its own expand or collapse
                // after this handler.
                return false
            }
        })

        editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // searchText is refreshed before the focus check, so it stays current even when
                // the styling below is skipped.
                searchText = editSearch.text.toString()
                val isFocusView = view.isFocused

                if(isFocusView){
                    // Empty text greys out the search button and both mode labels and shows the
                    // recent searches; any other text restores the active colours and hides them.
                    when (s.toString()) {
                        "" -> {
                            searchBtn.background = context?.let { ContextCompat.getDrawable(it, R.drawable.general_button_rounded_grey) }
                            searchBtn.setTextColor(requireContext().getColor(R.color.textColorTertiary))
                            labelVehicle.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorTertiary))
                            labelFleet.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorTertiary))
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
            // When fleet mode is not yet active, a search starts only for text of at least three
            // characters while a connection is available; otherwise a toast says which condition
            // failed. When fleet mode is already active, the current list is filtered by name
            // instead of being fetched again.
            if(!dataSearchBy.byFleet){
                Log.e("CHECK_FLEET:", "SELECT_FLEET_NO_BY_FLEET "+dataSearchBy.byFleet)
                if(editSearch.text.toString().isNotEmpty() &&
                    editSearch.text.toString().length >= 3 &&
                    Utils().isInternetOn(requireContext())){
                    // FleetRequest reads the mode in the background, so it is set first.
                    dataSearchBy.byFleet = true
                    dataSearchBy.byVehicle = false
                    requestDataMobileConsoleFleet(true)
                }else{
                    // Example: an empty field gives the empty-search toast, "ab" gives the
                    // too-short toast, and "abc" while offline falls to the else branch and gives
                    // the no-internet toast.
                    when (editSearch.text.toString().length) {
                        0 -> {
                            Toast.makeText(requireContext(), getString(R.string.msg_search_empty), Toast.LENGTH_SHORT).show()

                        }
                        in 1..2 -> {

                            Toast.makeText(requireContext(), getString(R.string.msg_search_not), Toast.LENGTH_SHORT).show()
                        }
                        else -> {

                            Toast.makeText(requireContext(), getString(R.string.no_internet_msg), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }else{
                updateDisplayFleetsInfo()
            }
            labelFleet.setTextColor(ContextCompat.getColor(requireContext(), R.color.textcolorPrimary))
            searchFleet.background = context?.getDrawable(R.drawable.button_corner_radius_border)
            labelVehicle.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorTertiary))
            searchVehicle.background = context?.getDrawable(R.drawable.button_corner_radius_border_not_select)
            // The mode is set here in every case, including when the search above was refused, so
            // the fleet tab is shown as selected after any click.
            dataSearchBy.byFleet = true
            dataSearchBy.byVehicle = false

            // These checks see fleetsList as it is at the moment of the click; a request started
            // above runs in the background and has not changed it yet. With an empty list and a
            // connection, both the no-data panel and the fleet message panel become visible.
            if(fleetsList.isEmpty() && Utils().isInternetOn(requireContext())){
                emptyNoData.visibility = View.VISIBLE
            }else {
                emptyNoData.visibility = View.GONE
            }
            if(fleetsList.isEmpty() && !Utils().isInternetOn(requireContext())) {
                emptyMsg.visibility = View.VISIBLE
                val msgFleet = "${requireContext().getString(R.string.no_device_connection).toUpperCase()}\n${requireContext().getString(R.string.msg_alert_no_internet_mobile)}"
                msgWithoutResult.text = msgFleet
            }else if(fleetsList.isEmpty() && dataSearchBy.byFleet){
                emptyMsg.visibility = View.VISIBLE
                val msgFleet = "${requireContext().getString(R.string.no_fleet_not_received).toUpperCase()}\n${requireContext().getString(R.string.not_fleet_message).toUpperCase()}"
                msgWithoutResult.text = msgFleet
            }
            else if(fleetsList.isEmpty() && dataSearchBy.byVehicle) {
                emptyMsg.visibility = View.VISIBLE
                val msgFleet = "${requireContext().getString(R.string.no_devices_not_received).toUpperCase()}\n${requireContext().getString(R.string.not_message_result_devices).toUpperCase()}"
                msgWithoutResult.text = msgFleet
            }else{
                emptyMsg.visibility = View.GONE
            }
        }
        // Mirrors the fleet tab handler but starts no search: it only switches the mode to
        // vehicle, restyles both tabs and recomputes the empty-state panels from the current
        // fleetsList.
        searchVehicle.setOnClickListener {
            labelVehicle.setTextColor(ContextCompat.getColor(requireContext(), R.color.textcolorPrimary))
            searchVehicle.background = context?.getDrawable(R.drawable.button_corner_radius_border)
            labelFleet.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorTertiary))
            searchFleet.background = context?.getDrawable(R.drawable.button_corner_radius_border_not_select)
            dataSearchBy.byFleet = false
            dataSearchBy.byVehicle = true

            if(fleetsList.isEmpty() && Utils().isInternetOn(requireContext())){
                emptyNoData.visibility = View.VISIBLE
            }else {
                emptyNoData.visibility = View.GONE
            }
            if(fleetsList.isEmpty() && !Utils().isInternetOn(requireContext())) {
                emptyMsg.visibility = View.VISIBLE
                val msgFleet = "${requireContext().getString(R.string.no_device_connection).toUpperCase()}\n${requireContext().getString(R.string.msg_alert_no_internet_mobile)}"
                msgWithoutResult.text = msgFleet
            }else if(fleetsList.isEmpty() && dataSearchBy.byFleet){
                emptyMsg.visibility = View.VISIBLE
                val msgFleet = "${requireContext().getString(R.string.no_fleet_not_received).toUpperCase()}\n${requireContext().getString(R.string.not_fleet_message).toUpperCase()}"
                msgWithoutResult.text = msgFleet
            }
            else if(fleetsList.isEmpty() && dataSearchBy.byVehicle) {
                emptyMsg.visibility = View.VISIBLE
                val msgFleet = "${requireContext().getString(R.string.no_devices_not_received).toUpperCase()}\n${requireContext().getString(R.string.not_message_result_devices).toUpperCase()}"
                msgWithoutResult.text = msgFleet
            }
             else{
                emptyMsg.visibility = View.GONE
            }

        }
        // Unlike the fleet tab, this button starts a fetch with no length or connection check, in
        // whatever mode dataSearchBy currently holds.
        searchBtn.setOnClickListener {
            requestDataMobileConsoleFleet(true)
        }
        // The recent-searches toggle and both sort buttons use separate listener classes that are
        // given this fragment.
        recentSearchButton.setOnClickListener(SearchClickListener(this))
        btnSortQuantity.setOnClickListener(HistoricalSortAmountClickListener(this))
        btnSortAlph.setOnClickListener(SortClickListener(this))

        // Runs right after show on the same thread, so the dialog closes once the listeners are
        // set, not when the recent-searches loader started above finishes.
        progress.dismiss()
    }

    /**
     * Requires adapterRecentSearches to be set and recentSearchesArrayList to be initialised;
     * otherwise the !! or the lateinit access throws.
     */
    internal fun updateRecentSearchesList(){
        adapterRecentSearches!!.setData(recentSearchesArrayList)
        adapterRecentSearches?.notifyDataSetChanged()
    }

    internal lateinit var recentSearchesArrayList: ArrayList<DataRecentSearch>
    internal var adapterRecentSearches : AdapterRecentSearches? = null

    /**
     * Returns at once; the fetch runs on a doAsync background thread, and isSearch is passed to
     * FleetRequest unchanged.
     */
    internal fun requestDataMobileConsoleFleet(isSearch: Boolean) {
        doAsync(task = FleetRequest(this, isSearch))
    }
    /**
     * Forwards the update code to the login view model, together with a listener that keeps
     * persistSearch, fleetId and groupIndex for when getLogin answers.
     */
    internal fun getLoginUpdate(update: Int, fleetId: String, groupIndex: Int, persistSearch: Boolean) {
        loginViewModel.getLogin(update, HistoricalLoginUpdateListener(this, persistSearch, fleetId, groupIndex))
    }
    /**
     * groupIndex is the position in fleetsList of the group being expanded, and it travels with
     * the request.
     */
    internal fun requestDataMobileConsoleDevices(fleetId: String, groupIndex: Int) {
        doAsync(task = DevicesRequest(this, fleetId, groupIndex))
    }

    /**
     *  Start sort list  all types
    * **/
    internal fun sortDevices(sortPref: DataSortPref){
        // Each branch builds a new sorted list and leaves the old one untouched. sortedWith is
        // stable, so equal keys keep their order. Amount is the fleet's vehicle count (vehCant).
        if(sortPref.amount_sel){
            // When amount_sel is set with neither direction, the list is left as it is. That is
            // exactly the state the default preferences produce: AMOUNT_SEL true, all others
            // false.
            if(sortPref.amount_asc){
                this.fleetsList = ArrayList<DataMobileFleet>(fleetsList.sortedWith(VehCantAscComparator()))
            }else if (sortPref.amount_des){
                this.fleetsList = ArrayList<DataMobileFleet>(fleetsList.sortedWith(VehCantDescComparator()))
            }
        }else if(sortPref.alphabetic_sel){
            if(sortPref.alphabetic_asc){
                // Names compare with String.compareTo, which is case-sensitive: ascending puts
                // "Zeta" before "alpha" because 'Z' sorts before 'a'.
                this.fleetsList = ArrayList<DataMobileFleet>(fleetsList.sortedWith(compareBy { it.name }))
            }else if (sortPref.alphabetic_des){
                this.fleetsList = ArrayList<DataMobileFleet>(fleetsList.sortedWith(compareByDescending { it.name }))
            }

        }
    }
    /**
     * In fleet mode, keeps only fleets whose name contains searchText, ignoring case by
     * upper-casing both: "nor" keeps "North Fleet" and drops "South". The dropped fleets are gone
     * from fleetsList, so a later, broader search cannot bring them back from this list.
     */
    internal fun updateDisplayFleetsInfo(){
        if(this.dataSearchBy.byFleet) {
            val sortedList = ArrayList<DataMobileFleet>()
            for (d in fleetsList) {
                if (d.name.toUpperCase().contains(this.searchText.toUpperCase())) {
                    sortedList.add(d)
                }
            }
            fleetsList = ArrayList<DataMobileFleet>(sortedList)
        }

        // A non-empty result starts UpdateFleetsAsyncBlock in the background and, without waiting
        // for it, pushes the list to the adapter on the calling thread.
        if(fleetsList.isNotEmpty()) {
            doAsync(task = UpdateFleetsAsyncBlock(this))

            updateListMobiles()
        } else {
            // The empty case goes to a background thread and comes back to Main through a
            // coroutine, so these view changes run on the UI thread whichever thread called this
            // method. The message is cleared first and stays empty when neither mode flag is set.
            doAsync {
                CoroutineScope(Main).launch {
                    emptyMsg.visibility = View.VISIBLE
                    emptyNoData.visibility = View.GONE
                    msgWithoutResult.text = ""
                    if(dataSearchBy.byVehicle){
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
    /**
     * Gives the adapter the current fleetsList object, which sortDevices or the name filter may
     * have replaced since the adapter was built.
     */
    private fun updateListMobiles() {
        adapter?.setData(fleetsList)
        adapter?.notifyDataSetChanged()
    }

     /**
      * MapsActivity reads the mode from TYPE_MAP_DEVICE. The all-devices button passes 1.
      */
     private fun launcherMapAllDevices(typeMap : Int){
        val intent =  Intent(context, MapsActivity::class.java)
        intent.putExtra("TYPE_MAP_DEVICE", typeMap)
        startActivity(intent)
    }

    /**
     * Highlights the sort button for the selected kind and dims the other, then sorts fleetsList.
     * With neither kind selected, the buttons keep their current look and the sort changes
     * nothing. The new order is not passed to the adapter here.
     */
    internal fun setFilterPref(sortPref: DataSortPref){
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

    override fun onResume() {
        super.onResume()

        // Registers this fragment with the application on every resume. getDataSortPref must run
        // before setFilterPref so that the stored preference, not the previous in-memory one, is
        // the one applied.
        contextApp = AppSpace.instanceApp
        contextApp.setCurrentFragment(this)
        Log.e("ON_RESUME", "HISTORICAL_FRAG")
        getDataSortPref()
        setFilterPref(sortPref)
    }

    private fun getDataSortPref(){

        // Defaults used when a key has never been stored: amount sort selected with no direction,
        // and alphabetic sort off.
        val amountSel = ManagerPreferences().getBoolean(requireContext(), "AMOUNT_SEL", true)
        val amountDesc = ManagerPreferences().getBoolean(requireContext(), "AMOUNT_DESC", false)
        val amountAsc = ManagerPreferences().getBoolean(requireContext(), "AMOUNT_ASC", false)
        val alphSel = ManagerPreferences().getBoolean(requireContext(), "ALPH_SEL", false)
        val alphDesc = ManagerPreferences().getBoolean(requireContext(), "ALPH_DESC", false)
        val alphAsc = ManagerPreferences().getBoolean(requireContext(), "ALPH_ASC", false)
        // The constructor takes selected, ascending, descending for amount, then the same three
        // for alphabetic. The reads above fetch DESC before ASC, so match the values by name, not
        // by position.
        this.sortPref = DataSortPref(amountSel, amountAsc, amountDesc,alphSel, alphAsc, alphDesc)
        Log.e("SORTAM_DB", "${this.sortPref.amount_sel}-${this.sortPref.amount_asc}-${this.sortPref.amount_des}")
        Log.e("SORTALP_DB", "${this.sortPref.alphabetic_sel}-${this.sortPref.alphabetic_asc}-${this.sortPref.alphabetic_des}")

    }
    /**
     * Writes every flag of sortPref under the same keys getDataSortPref reads, so whatever
     * sortPref holds at this call is what the next onResume loads.
     */
    internal fun saveDataSortPref(){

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
