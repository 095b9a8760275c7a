/*
 * Shows a dashboard with fleet and vehicle counts and a two-column grid of device states. The data
 * comes from a remote status call that runs on resume, on swipe and on a repeating main-thread
 * timer. requestDataMobileStatus reads the stored token on a background thread, builds the request
 * and passes a successful reply to updateDisplayDashboardInfo, which fills the counters and
 * rebuilds the grid adapter. Tapping a state stores a single filter row in the local database and
 * asks the host activity to open its device list. Error replies lead to token renewal and a retry,
 * a return to login, a toast or a log line, and the timer started in onResume is removed in
 * onStop.
 */
package com.co.melrevio.view.fragments

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.AuthObjX
import com.co.melrevio.model.retrofit.RequestDataMobileStatus
import com.co.melrevio.model.roomdao.DataFilterPref
import com.co.melrevio.model.roomdao.DataMobileStatus
import com.co.melrevio.model.roomdao.DataUser
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.repositories.DataMobileStatusRepository
import com.co.melrevio.repositories.UserRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.activities.LoginBaseActivity
import com.co.melrevio.view.activities.LoginSpaceActivity
import com.co.melrevio.view.activities.MainSpaceActivity
import com.co.melrevio.view.activities.MapsActivity
import com.co.melrevio.view.activities.MyAppsActivity
import com.co.melrevio.view.activities.ProfileActivity
import com.co.melrevio.view.activities.HelpActivity
import com.co.melrevio.view.activities.SliderRouteHistoryActivity
import com.co.melrevio.view.adapters.AdapterDashboardStates
import com.co.melrevio.view.dialogsFragment.MessageFactory
import com.co.melrevio.viewModel.DashboardViewModel
import com.co.melrevio.viewModel.EventsViewModel
import com.co.melrevio.viewModel.LoginViewModel
import java.util.ArrayList
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import com.co.melrevio.tools.Constants

class FragmentDashboard : androidx.fragment.app.Fragment() {

    private lateinit var txtNumFleet: TextView
    private lateinit var txtNumDevices: TextView
    private lateinit var viewAllDevices: LinearLayout
    private lateinit var statesList: RecyclerView
    /**
     * Replaced by a new adapter on every successful reply and null until the first one, which is
     * why updateListStates uses a safe call.
     */
    private var adapterStates: AdapterDashboardStates? = null
    /**
     * Created in onCreateView only when a context exists, yet onResume and onStop read it without
     * a check, so it must be set before they run. The options item and success, error and login
     * callbacks all share this one dialog.
     */
    lateinit var progress: AlertDialog
    lateinit var refreshLayout: SwipeRefreshLayout
    lateinit var dashboardViewModel: DashboardViewModel
    lateinit var loginViewModel: LoginViewModel
    /**
     * Token rows from the local database, emptied before each fetch. requestDataMobileStatus reads
     * index 0, so at least one stored token is expected.
     */
    var auth: List<TokenAuthentication> = ArrayList()
    /**
     * Kept as a field so onStop can remove the self-reposting timer task by reference.
     */
    private var mRunnable: Runnable? = null
    private lateinit var mHandler: Handler
    lateinit var contextApp: AppSpace
    lateinit var utilsViewModel: EventsViewModel
    /**
     * Stops the no-fleet dialog from stacking: set when the dialog is shown and cleared only by
     * its accept button, so refreshes while it is open add no second dialog.
     */
    var showDialogNoFleet = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_dashboard, container, false)
        contextApp = AppSpace.instanceApp
        setHasOptionsMenu(true)
        //Viewmodel pedir actualización de login
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        utilsViewModel = ViewModelProvider(this).get(EventsViewModel::class.java)
        dashboardViewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        // Bound to the main looper, so timer ticks and the fetches they start run on the UI
        // thread.
        mHandler = Handler(Looper.getMainLooper())
        txtNumFleet = root.findViewById(R.id.txt_num_fleet)
        txtNumDevices = root.findViewById(R.id.txt_num_devices)
        viewAllDevices = root.findViewById(R.id.view_all_devices)
        refreshLayout = root.findViewById(R.id.refreshLayoutDashboard)
        statesList = root.findViewById(R.id.recycler_dashboard_states)
        statesList.layoutManager = GridLayoutManager(context, 2)
        statesList.setHasFixedSize(true)

        // Clearing every stored filter row before switching means the device list opens without
        // the filter a state tap may have saved. The tap does nothing unless the current activity
        // is MainSpaceActivity.
        viewAllDevices.setOnClickListener {
            val mainActivity = contextApp.getCurrentActivity()
            if(mainActivity is MainSpaceActivity){
                doAsync {
                        AppSpace.invoke(context!!).dataFilterPrefDao().deleteAll()
                    uiThread {
                        mainActivity.startFragmentMobile()
                    }
                }
            }
        }
        // Same fetch as the timer. The spinner is stopped in the error callback, or in the success
        // callback only while this fragment is current.
        refreshLayout.setOnRefreshListener {
            requestDataMobileStatus()
        }
            context?.let { context ->
                progress = MessageFactory().setProgressDialogNoText(context)
            }


        return root
    }

    /**
     * Opens MapsActivity, passing typeMap under the "TYPE_MAP_DEVICE" extra.
     */
    private fun launcherMapAllDevices(typeMap: Int) {
        val i = Intent(context, MapsActivity::class.java)
        i.putExtra("TYPE_MAP_DEVICE", typeMap)
        startActivity(i)
    }

    /**
     * Shown when token renewal fails in getLoginUpdate.
     */
    private fun messageErrorData() {
        context?.let {
            MessageFactory().dialogMessage(it,MessageFactory.TYPE_MESSAGE_NO_DATA).show()
        }
    }

    /**
     * Registering this fragment as the app's current fragment matters: the success callback only
     * updates views when this check passes. It then fetches at once and starts the timer, whose
     * first tick comes one interval later.
     */
    override fun onResume() {
        super.onResume()
        if(!progress.isShowing){
            Log.e("ON_RESUME_DASH", "progress")
            progress.show()
        }
        contextApp = AppSpace.instanceApp
        contextApp.setCurrentFragment(this)
        Log.e("ON_RESUME_DASH", "ON_RESUME_DASH")
        requestDataMobileStatus()
        runRequestDataMobileStatus()
    }

    /**
     * Removing the pending post stops refreshes while the fragment is not visible. Because each
     * tick reposts itself before fetching, this removal also cancels the next scheduled tick.
     */
    override fun onStop() {
        Log.e("ON_STOP_DASH", "ON_STOP_DASH")
        if(mRunnable != null){
            mHandler.removeCallbacks(mRunnable!!)
        }
        if(progress.isShowing){
            progress.dismiss()
        }
        super.onStop()
    }

    // Refresca el dashboard cada 40 segundos
    private fun runRequestDataMobileStatus() {
        // Each tick schedules the next one before fetching, so the cycle continues until
        // removeCallbacks runs, whatever the fetch does.
        mRunnable = Runnable {
            mHandler.postDelayed(mRunnable!!, Constants.TIMER_MOBILE_CONSOLE_DASHBOARD_RUNABLE)
            requestDataMobileStatus()
            Log.e("RUN", "DASHBOARD_UPDATED")
        }
        mHandler.postDelayed(mRunnable!!, Constants.TIMER_MOBILE_CONSOLE_DASHBOARD_RUNABLE)
    }

    //Menu Action bar
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_dashboard, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Each handled branch still falls through to super, so the returned value is the default
     * Fragment result rather than a consumed flag.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // Clears the INIT_SESSION flag, finishes the main activity if it is current and opens
            // the login screen chosen by Utils().isSpace(). The 201 error branch repeats these
            // same steps.
            R.id.action_close_session -> {
                context?.let{con->
                    ManagerPreferences().putBoolean(con,"INIT_SESSION",false)
                    val main = (activity!!.applicationContext as AppSpace).getCurrentActivity()
                    if(main is MainSpaceActivity) {
                        main.finish()
                    }
                    val loginActivity = Intent(context, LoginSpaceActivity::class.java)
                    val loginBaseActivity = Intent(context, LoginBaseActivity::class.java)
                    if(Utils().isSpace()){
                        startActivity(loginActivity)
                    } else{
                        startActivity(loginBaseActivity)
                    }

                }
            }
            // Assigns a fresh dialog to progress and shows it, so later dismiss calls close this
            // instance.
            R.id.action_options -> {
                context?.let {con->
                    progress = MessageFactory().setProgressDialogNoText(con)
                    progress.show()
                }
            }
            R.id.action_profile -> startActivity(Intent(context, ProfileActivity::class.java))
            R.id.action_my_apps -> startActivity(Intent(context, MyAppsActivity::class.java))
            R.id.action_help -> startActivity(Intent(context, HelpActivity::class.java))
            // Navigates through the nav controller that hosts this fragment to the navigation_chat
            // destination.
            R.id.action_chat -> androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.navigation_chat)
            R.id.action_route_slider -> startActivity(Intent(context, SliderRouteHistoryActivity::class.java))
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.title = "Dashboard"
        (activity as AppCompatActivity).supportActionBar?.setIcon(R.drawable.logo)
        (activity as AppCompatActivity).supportActionBar?.setDisplayUseLogoEnabled(true)
    }

    // Modo Nocturno
    private fun applyDarkMode() {
        // Copies the current system night flag into the app-wide default night mode. Any other
        // value of the masked bits, such as undefined, leaves the mode unchanged.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {

            Configuration.UI_MODE_NIGHT_YES -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }

            Configuration.UI_MODE_NIGHT_NO -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

        }
    }

    /**
     * The token read runs in doAsync. Building the request and calling the view model happen in
     * uiThread, so the listener callbacks can touch views directly.
     */
    fun requestDataMobileStatus() {
        auth = ArrayList()
        doAsync {
            auth = AppSpace.invoke(requireContext()).tokenAuthenticationDao().getAll()
            Utils().printLog("Token guardado en DB")
            uiThread {
                // Only the first stored token row is used for the credentials.
                val authCredential = AuthObjX(auth[0].expirationDate, auth[0].sign, auth[0].token)
                val requestDataMobileStatus = RequestDataMobileStatus(authCredential)
                dashboardViewModel.getDataMobileStatus(requestDataMobileStatus, object : DataMobileStatusRepository.ListenerDataMobileStatus {
                    override fun onResponseSuccessfulDataMobileStatus(response: ArrayList<DataMobileStatus>) {
                        Log.e("CURRENT_FRAG",contextApp.getCurrentFragment().toString())
                        // A reply that arrives after another fragment became current is ignored
                        // entirely, including the spinner and the progress dismissal.
                        if(contextApp.getCurrentFragment() is FragmentDashboard){
                            updateDisplayDashboardInfo(response)
                            refreshLayout.isRefreshing = false
                            progress.dismiss()
                        }
                    }
                    override fun onResponseErrorDataMobileStatus(error: Int, message: String) {
                        // The swipe spinner is stopped for every error code before the code is
                        // inspected.
                        refreshLayout.isRefreshing = false
                        // For 203 the progress dialog stays open, because the retry that follows
                        // renewal will dismiss it.
                        if(error == 203){
                            // Renueva el token y repite la consulta
                            getLoginUpdate(Constants.REQUEST_DATA_MOBILE_STATUS)

                        }else if(error == 201){
                            // Logs out: clears the session flag, finishes the main activity and
                            // opens the login screen that matches isSpace.
                            progress.dismiss()
                            context?.let {con->
                                ManagerPreferences().putBoolean(con,"INIT_SESSION",false)
                                val main = (activity!!.applicationContext as AppSpace).getCurrentActivity()
                                if(main is MainSpaceActivity) {
                                    main.finish()
                                }
                                val loginActivity = Intent(context, LoginSpaceActivity::class.java)
                                val loginBaseActivity = Intent(context, LoginBaseActivity::class.java)
                                if(Utils().isSpace()) {
                                    startActivity(loginActivity)
                                }else{
                                    startActivity(loginBaseActivity)
                                }
                            }
                        }else if(error == -103){
                            // -103 ends with a toast using the no-internet string.
                            progress.dismiss()
                            context?.let { con ->
                                Toast.makeText(con, R.string.error_login_no_internet, Toast.LENGTH_LONG).show()
                            }
                        }
                        else{
                            // Any other code is only logged.
                            Utils().printLog(message)
                            progress.dismiss()
                        }
                    }
                })
            }
        }
    }

    /**
     * Posts the no-internet toast through the doAsync/uiThread pair, so it appears on the UI
     * thread.
     */
    private fun launchToast() {
        doAsync {
            uiThread {
                Toast.makeText(context!!, R.string.error_login_no_internet, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Example: [FLEET=0, VEH=0, ONLINE=3, ON_X=1] sets both counters to "0", puts only ONLINE in
     * the grid (ON_X is skipped for its underscore), makes count 2 and shows the no-fleet dialog.
     */
    internal fun updateDisplayDashboardInfo(response: ArrayList<DataMobileStatus>) {
        val listStates = arrayListOf<DataMobileStatus>()
        var count = 0
        for (state in response) {
            if (state.name == "FLEET") {
                txtNumFleet?.text = state.value
            } else if (state.name == "VEH") {
                txtNumDevices?.text = state.value
            } else if (!state.name.contains("_")) {
                listStates.add(state)
            }

            // toInt runs on every entry's value before the name is compared, so every value in the
            // reply must parse as an integer.
            if((state.value.toInt() == 0 && state.name == "FLEET") ||
                (state.value.toInt() == 0 && state.name == "VEH")){
                // Counts zero-valued FLEET or VEH entries. A duplicate zero entry of one name
                // would also add to it.
                count++
            }
        }

        // The dialog appears only when the count reaches exactly 2 and no earlier instance is
        // still open.
        if(!showDialogNoFleet && count == 2){
            showDialogNoFleet = true
            val builder = android.app.AlertDialog.Builder(context, R.style.DialogTheme)
            val messageError = requireContext().getString(R.string.text_dialog_no_fleet_no_veh)
            val textBtnAccept = requireContext().getString(R.string.accept_btn_label)
            builder.setMessage(messageError)
                .setCancelable(false)
                .setPositiveButton(textBtnAccept) { dialog, _ ->
                    dialog.dismiss()
                    showDialogNoFleet = false
                }
            // Create the AlertDialog
            builder.create().show()
        }

        // Each state tap is turned into a stored filter and a switch to the device list.
        adapterStates = AdapterDashboardStates(listStates, object : AdapterDashboardStates.ListenerOnClickStateFilter {
              override fun onClickDeviceDetail(childDevice: DataMobileStatus) {
                      setFilterLaunchDevices(childDevice)

                }
            })

        updateListStates()
    }

    /**
     * Maps the tapped state's name to one filter flag. An unknown name leaves all flags at their
     * defaults, and a row is still stored.
     */
    private fun setFilterLaunchDevices(childDevice: DataMobileStatus) {
        val data = DataFilterPref()
        if(childDevice.name == "ONLINE"){
           data.onLine = true
        } else if(childDevice.name == "OFFLINE"){
            data.noLocation = true
        } else if(childDevice.name == "NOGPS"){
            data.noGps = true
        } else if(childDevice.name == "BATERY"){
            data.noBattery = true
        } else if(childDevice.name == "SLEEP"){
            data.sleeping = true
        } else if(childDevice.name == "IGNON"){
            data.enables = true
        } else if(childDevice.name == "IGNOFF"){
            data.disables = true
        } else if(childDevice.name == "EngineShutdown"){
            data.cmdOff = true
        }
        doAsync {
            // Deleting before inserting leaves exactly one filter row for the device list to read.
            AppSpace.invoke(context!!).dataFilterPrefDao().deleteAll()
            AppSpace.invoke(context!!).dataFilterPrefDao().insertAll(data)
            uiThread {
                startMobileFragmentMainView()
            }
        }
    }

    /**
     * Renews login through the view model. On success it reloads the token rows and repeats the
     * fetch only when update equals REQUEST_DATA_MOBILE_STATUS; other codes just reload the
     * tokens.
     */
    internal fun getLoginUpdate(update: Int) {
        loginViewModel.getLogin(update, object : UserRepository.OnListenerLogin {
            override fun onResponseSuccessFullLogin(tokenAuthentication: TokenAuthentication, updateRequest: Int) {
                doAsync {
                    auth = ArrayList()
                    auth = AppSpace.invoke(contextApp).tokenAuthenticationDao().getAll()
                    Utils().printLog("Nuevo Token actualizado en DB")
                    uiThread {
                        if (updateRequest == Constants.REQUEST_DATA_MOBILE_STATUS) {
                            requestDataMobileStatus()
                        }
                    }
                }
            }

            // User data from the login reply is only logged here.
            override fun onResponseSuccessFullDataUser(dataUser: DataUser) {
                Utils().printLog("SucessFullDataUer: dataUser: ${dataUser.userName}")
            }

            // A failed renewal closes the progress dialog and shows the no-data message, with no
            // retry.
            override fun onResponseErrorLogin(error: Int, message: String) {
                Utils().printLog("Error de Login: $error mensaje: $message")
                progress.dismiss()
                messageErrorData()
            }
        })

    }

    /**
     * Shows the MessageFactory dialog of the given type when a context exists.
     */
    private fun showDialogFactory(typeMessage: String) {
        val dialogFactory = MessageFactory()
        context?.let { con ->
            dialogFactory.dialogMessage(con, typeMessage).show()
        }
    }

    /**
     * Does nothing unless the current activity is MainSpaceActivity.
     */
    internal fun startMobileFragmentMainView() {
        val mainActivity = contextApp.getCurrentActivity()
         if(mainActivity is MainSpaceActivity){
            mainActivity.startFragmentMobile()
        }
    }

    /**
     * Attaching the adapter and then notifying it redraws the grid from the adapter's list.
     */
    private fun updateListStates() {
        statesList.adapter = adapterStates
        adapterStates?.notifyDataSetChanged()
    }

}
