/*
 * Lets the user pick filters, nine sensor toggles and one vehicle state, and stores them as a
 * single DataFilterPref row. On create it shows a progress dialog, reads the stored token and asks
 * DashboardViewModel for the state list. On success the list is trimmed and shown, then the saved
 * preference is read from the database and applied to the sensor rows and the state adapter. Taps
 * on sensor rows and state items only change the in-memory filterPref, and nothing is stored until
 * the apply button replaces the table contents and closes the screen. Some API error codes trigger
 * a re-login and retry; others send the user to a login screen.
 */
package com.co.melrevio.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.co.melrevio.view.adapters.AdapterFilterStates
import com.co.melrevio.view.dialogsFragment.MessageFactory
import com.co.melrevio.viewModel.DashboardViewModel
import com.co.melrevio.viewModel.LoginViewModel
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import com.co.melrevio.tools.Constants

class FilterActivity : AppCompatActivity() {

    /**
     * Created and shown in onCreate before the network request starts. It is dismissed on request
     * success, on login failure and on most request errors, but not while a re-login retry is
     * running.
     */
    lateinit var progress: AlertDialog
    /**
     * Working copy of the filter that every listener edits. It starts as a default instance and is
     * replaced wholesale when a saved row is loaded or when filters are cleared. It is written to
     * the database only by the apply button.
     */
    internal var filterPref: DataFilterPref = DataFilterPref()
    private lateinit var statesList: RecyclerView
    /**
     * Stays null until the first state list arrives. It is rebuilt as a new instance on every
     * change rather than updated in place.
     */
    internal var adapterStates: AdapterFilterStates? = null
    lateinit var dashboardViewModel: DashboardViewModel
    lateinit var loginViewModel: LoginViewModel
    /**
     * Token rows loaded from tokenAuthenticationDao. Only element 0 is read, both for the request
     * body and for logging.
     */
    var auth: List<TokenAuthentication> = ArrayList()
    /**
     * Holds the server states left after displayStatesFilterList drops the ones it excludes. Every
     * adapter built later reuses this list, so it must be filled before setDataBaseState, a state
     * click or a clean builds an adapter.
     */
    internal var statusList: ArrayList<DataMobileStatus> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filters)
        supportActionBar?.hide()

        findViewById<ImageView>(R.id.backNav).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })


        // The dialog stays up until the first request path settles, so the screen is covered while
        // the list and the saved preferences load.
        progress = MessageFactory().setProgressDialogNoText(this)
        progress.show()

        dashboardViewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        // The RecyclerView and its layout manager must exist before requestDataMobileStatus,
        // because the success callback assigns an adapter to statesList through updateListStates.
        statesList = findViewById(R.id.recycler_filter_states_list)
        statesList.layoutManager = LinearLayoutManager(applicationContext)
        statesList.setHasFixedSize(true)

        // The request runs asynchronously, so the click listeners below are active before the
        // saved preferences arrive. Edits made in that window are overwritten when
        // setDataBaseState replaces filterPref with the stored row.
        requestDataMobileStatus()

        defineSensorsListeners()

        defineButtonsListeners()
    }

    /**
     * Reads every stored preference row on a worker thread and uses only the first. The apply
     * button keeps the table to one row. If the table is empty, nothing changes: filterPref stays
     * as it was, and the adapter built by displayStatesFilterList, which has no preference, stays
     * attached.
     */
    internal fun setDataBaseState() {
        doAsync {
            val dataPref = AppSpace.invoke(applicationContext).dataFilterPrefDao().getAll()

            // filterPref is assigned here on the worker thread, before the uiThread block reads
            // it.
            if (!dataPref.isEmpty()) {
                // get pref from db
                filterPref = dataPref[0]

                // set states visually, on the UI thread
                uiThread {
                // Each of the nine blocks below mirrors one boolean onto its row. When the flag is
                // true, the check icon is shown and the label gets the primary tint; otherwise the
                // icon is hidden and the label gets the secondary text colour. The sensor click
                // listeners read the icon's visibility to decide the next state, so this sync
                // keeps later taps toggling from the stored value.
                if (filterPref.humidity) {
                    findViewById<ImageView>(R.id.check_humd).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtHumd).setTextColor(
                        this@FilterActivity.getColor(R.color.colorPrimaryIconsTint))
                } else {
                    if (!filterPref.humidity) {
                        findViewById<ImageView>(R.id.check_humd).visibility = View.GONE
                        findViewById<TextView>(R.id.txtHumd).setTextColor(
                            this@FilterActivity.getColor(R.color.colorSecondaryText))
                    }
                }

                if (filterPref.datalink) {
                    findViewById<ImageView>(R.id.check_dlk).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtDatalink).setTextColor(
                        this@FilterActivity.getColor(R.color.colorPrimaryIconsTint))
                } else {
                    if (!filterPref.datalink) {
                        findViewById<ImageView>(R.id.check_dlk).visibility = View.GONE
                        findViewById<TextView>(R.id.txtDatalink).setTextColor(
                            this@FilterActivity.getColor(R.color.colorSecondaryText))
                    }
                }

                if(filterPref.fuel){
                    findViewById<ImageView>(R.id.check_fuel).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtFuel).setTextColor(
                        this@FilterActivity.getColor(R.color.colorPrimaryIconsTint))
                } else {
                    if(!filterPref.fuel){
                        findViewById<ImageView>(R.id.check_fuel).visibility = View.GONE
                        findViewById<TextView>(R.id.txtFuel).setTextColor(
                            this@FilterActivity.getColor(R.color.colorSecondaryText))
                    }
                }

                if(filterPref.temp){
                    findViewById<ImageView>(R.id.check_temp).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtTemp).setTextColor(
                        this@FilterActivity.getColor(R.color.colorPrimaryIconsTint))
                } else {
                    if(!filterPref.temp){
                        findViewById<ImageView>(R.id.check_temp).visibility = View.GONE
                        findViewById<TextView>(R.id.txtTemp).setTextColor(
                            this@FilterActivity.getColor(R.color.colorSecondaryText))
                    }
                }

                if(filterPref.tire){
                    findViewById<ImageView>(R.id.check_tire).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtTire).setTextColor(
                        this@FilterActivity.getColor(R.color.colorPrimaryIconsTint))
                } else {
                    if(!filterPref.tire){
                        findViewById<ImageView>(R.id.check_tire).visibility = View.GONE
                        findViewById<TextView>(R.id.txtTire).setTextColor(
                            this@FilterActivity.getColor(R.color.colorSecondaryText))
                    }
                }

                if(filterPref.pax){
                    findViewById<ImageView>(R.id.check_pax).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtPassengers).setTextColor(
                        this@FilterActivity.getColor(R.color.colorPrimaryIconsTint))
                } else {
                    if(!filterPref.pax){
                        findViewById<ImageView>(R.id.check_pax).visibility = View.GONE
                        findViewById<TextView>(R.id.txtPassengers).setTextColor(
                            this@FilterActivity.getColor(R.color.colorSecondaryText))
                    }
                }

                if(filterPref.volt){
                    findViewById<ImageView>(R.id.check_volt).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtVolt).setTextColor(
                        this@FilterActivity.getColor(R.color.colorPrimaryIconsTint))
                } else {
                    if(!filterPref.volt){
                        findViewById<ImageView>(R.id.check_volt).visibility = View.GONE
                        findViewById<TextView>(R.id.txtVolt).setTextColor(
                            this@FilterActivity.getColor(R.color.colorSecondaryText))
                    }
                }

                if(filterPref.idle){
                    findViewById<ImageView>(R.id.check_idle).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtIdle).setTextColor(
                        this@FilterActivity.getColor(R.color.colorPrimaryIconsTint))
                } else {
                    if(!filterPref.idle){
                        findViewById<ImageView>(R.id.check_idle).visibility = View.GONE
                        findViewById<TextView>(R.id.txtIdle).setTextColor(
                            this@FilterActivity.getColor(R.color.colorSecondaryText))
                    }
                }

                if(filterPref.rpm){
                    findViewById<ImageView>(R.id.check_rpm).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtRpm).setTextColor(
                        this@FilterActivity.getColor(R.color.colorPrimaryIconsTint))
                } else {
                    if(!filterPref.rpm){
                        findViewById<ImageView>(R.id.check_rpm).visibility = View.GONE
                        findViewById<TextView>(R.id.txtRpm).setTextColor(
                            this@FilterActivity.getColor(R.color.colorSecondaryText))
                    }
                }

                    // Rebuilds the state adapter with the loaded preference so the saved state
                    // appears selected. This replaces the one displayStatesFilterList just built
                    // without a preference.
                    adapterStates = AdapterFilterStates(
                        this@FilterActivity, statusList, filterPref,
                        object :AdapterFilterStates.ListenerOnClickFilterStatus{
                            override fun onClickStateFilter(status: String, value: Boolean) {
                                checkStatusFilter(status, value)
                            }
                        })
                    updateListStates()
                }
            }
        }
    }

    // http requests
    fun requestDataMobileStatus() {
        // The list is reset before the worker thread reloads it.
        auth = ArrayList()
        doAsync {
            auth =
                AppSpace.invoke(applicationContext).tokenAuthenticationDao().getAll()
            // Indexes element 0 directly, so at least one stored token row is expected here and
            // when building the request below.
            Utils().printLog("Token guardado en DB " + auth[0].token)

            uiThread {
                // The request carries only the first token row's expirationDate, sign and token,
                // wrapped in AuthObjX and RequestDataMobileStatus.
                val x = AuthObjX(auth[0].expirationDate, auth[0].sign, auth[0].token)
                val reqDataMobileStatus = RequestDataMobileStatus(x)

                // consulta API
                dashboardViewModel.getDataMobileStatus(reqDataMobileStatus,
                    object : DataMobileStatusRepository.ListenerDataMobileStatus {
                        // The order matters here. displayStatesFilterList fills statusList first,
                        // and the asynchronous setDataBaseState then reuses that list when it
                        // rebuilds the adapter with the saved preference.
                        override fun onResponseSuccessfulDataMobileStatus(response: ArrayList<DataMobileStatus>) {
                            displayStatesFilterList(response)
                            setDataBaseState()
                            if(progress != null){
                                progress.dismiss()
                            }
                        }

                        override fun onResponseErrorDataMobileStatus(error: Int, message: String) {
                            // On 203, a new login is started with REQUEST_DATA_MOBILE_STATUS as
                            // the request tag. getLoginUpdate calls requestDataMobileStatus again
                            // after it stores the new token, and the progress dialog stays visible
                            // throughout.
                            if (error == 203) {
                                // do request again
                                getLoginUpdate(Constants.REQUEST_DATA_MOBILE_STATUS)

                            } else if (error == 201) {
                                // token expired

                                progress.dismiss()

                                // On 201, the INIT_SESSION preference is set to false. The current
                                // activity tracked by AppSpace is finished if it is a
                                // MainSpaceActivity. Then either LoginSpaceActivity or
                                // LoginBaseActivity is started, depending on Utils().isSpace().
                                if (applicationContext != null) {
                                    // set init session false
                                    ManagerPreferences().putBoolean(
                                        applicationContext, "INIT_SESSION", false
                                    )

                                    val act = (applicationContext as AppSpace).currentActivity
                                    if (act is MainSpaceActivity) { act.finish() }

                                    val intLogin = Intent(
                                        this@FilterActivity, LoginSpaceActivity::class.java)
                                    val intLogin2 = Intent(
                                        this@FilterActivity, LoginBaseActivity::class.java)
                                    if (Utils().isSpace()) {
                                        startActivity(intLogin)
                                    } else {
                                        startActivity(intLogin2)
                                    }
                                }
                            } else {
                                // Any other code only logs the message and dismisses the dialog,
                                // which leaves the list empty.
                                Utils().printLog(message)

                                progress.dismiss()
                            }
                        }
                    }
                )
            }
        }
    }

    // display list states
    internal fun displayStatesFilterList(response: ArrayList<DataMobileStatus>){
        // filter only states of client
        val stateFilter = response.filter {
            // Drops the entries named FLEET or VEH and any name that contains an underscore. For
            // example, ONLINE, FLEET, NO_GPS and SLEEP are reduced to ONLINE and SLEEP.
            it.name != "FLEET" && it.name != "VEH" && !it.name.contains("_")
        }
        // The filtered result is copied into a new ArrayList, so statusList is a separate list and
        // not a view of response.
        statusList = ArrayList(stateFilter)

        adapterStates = AdapterFilterStates(
            this@FilterActivity, statusList, null,
            object :AdapterFilterStates.ListenerOnClickFilterStatus{
                override fun onClickStateFilter(status: String, value: Boolean) {
                    checkStatusFilter(status, value)
                }
            })
        updateListStates()
    }

    /**
     * Called by the adapter when a state item is tapped. The eight state flags work as a single
     * choice.
     */
    internal fun checkStatusFilter(status: String, value: Boolean) {
        // --------- set values ---------- /
        if (value) {
            // if one selected, set others ones false
            filterPref.onLine = false
            // When value is true, all eight flags are cleared before the matching one is set, so
            // at most one flag is ever true. For example, selecting SLEEP while ONLINE is set
            // leaves only sleeping true. When value is false, only the matching flag is cleared.
            // An unknown status with value true clears every flag and sets none.
            filterPref.noLocation = false
            filterPref.noGps = false
            filterPref.noBattery = false
            filterPref.sleeping = false
            filterPref.enables = false
            filterPref.disables = false
            filterPref.cmdOff = false
        }
        // Each status string maps to one field. OFFLINE sets noLocation, BATERY sets noBattery,
        // IGNON sets enables, IGNOFF sets disables and EngineShutdown sets cmdOff.
        if (status == "ONLINE") { filterPref.onLine = value } // online
        else if (status == "OFFLINE") { filterPref.noLocation = value } // offline
        else if (status == "NOGPS") { filterPref.noGps = value } // no gps
        else if (status == "BATERY") { filterPref.noBattery = value }  // no battery
        else if (status == "SLEEP") { filterPref.sleeping = value } // sleeping
        else if (status == "IGNON") { filterPref.enables = value } // ign on
        else if (status == "IGNOFF") { filterPref.disables = value } // ign off
        else if (status == "EngineShutdown") { filterPref.cmdOff = value } // cmd off

        doAsync {

            // A fresh adapter built with the updated filterPref replaces the old one, so the item
            // rows redraw with the new single selection.
            uiThread { // update list view
                adapterStates = AdapterFilterStates(
                    this@FilterActivity, statusList, filterPref,
                    object :AdapterFilterStates.ListenerOnClickFilterStatus{
                        override fun onClickStateFilter(status: String, value: Boolean) {
                            checkStatusFilter(status, value)
                        }
                    }
                )
                updateListStates()
            }
        }
    }

    /**
     * Runs a login through LoginViewModel and passes the update tag along. The success callback
     * receives the tag back as updateRequest and uses it to choose which request to repeat.
     */
    internal fun getLoginUpdate(update: Int) {
        loginViewModel.getLogin(update,
            object : UserRepository.OnListenerLogin {
                override fun onResponseSuccessFullLogin(
                    tokenAuthentication: TokenAuthentication,
                    updateRequest: Int
                ) {

                    doAsync {

                        auth = ArrayList()
                        // The token is reloaded from the database on a worker thread. Only element
                        // 0 is read, both here and in the retried request.
                        auth = AppSpace.invoke(applicationContext).tokenAuthenticationDao().getAll()
                        Utils().printLog("Nuevo Token actualizado en DB " + auth[0].token)

                        uiThread {

                            // Only the REQUEST_DATA_MOBILE_STATUS tag leads to a retry, and any
                            // other value ends the flow with the progress dialog still showing.
                            // The retried call reads the token from the database again.
                            if (updateRequest == Constants.REQUEST_DATA_MOBILE_STATUS) {
                                requestDataMobileStatus()
                            }
                        }
                    }
                }

                // A failed login is logged and the progress dialog is closed.
                override fun onResponseErrorLogin(error: Int, message: String) {
                    Utils().printLog("Error de Login: $error mensaje: $message")
                    progress.dismiss()
                }

                override fun onResponseSuccessFullDataUser(dataUser: DataUser) {
                }
            }
        )
    }

    /**
     * Each of the nine rows below toggles one sensor flag. The current state comes from whether
     * the row's check icon is GONE, not from filterPref. A tap flips the icon and the label colour
     * and writes the matching boolean into filterPref.
     */
    private fun defineSensorsListeners(){

        findViewById<LinearLayout>(R.id.clickHumd).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // The row is treated as checked whenever the icon is anything other than GONE, so
                // an INVISIBLE icon would also count as checked.
                if (findViewById<ImageView>(R.id.check_humd).visibility == View.GONE) {

                    findViewById<ImageView>(R.id.check_humd).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtHumd).setTextColor(
                        this@FilterActivity.getColor(R.color.colorPrimaryIconsTint))

                    filterPref.humidity = true
                } else {
                    findViewById<ImageView>(R.id.check_humd).visibility = View.GONE
                    findViewById<TextView>(R.id.txtHumd).setTextColor(
                        this@FilterActivity.getColor(R.color.colorSecondaryText))

                    filterPref.humidity = false
                }
            }
        })

        findViewById<LinearLayout>(R.id.clickDtlk).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (findViewById<ImageView>(R.id.check_dlk).visibility == View.GONE) {
                    findViewById<ImageView>(R.id.check_dlk).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtDatalink).setTextColor(
                        this@FilterActivity.getColor(R.color.colorPrimaryIconsTint))

                    filterPref.datalink = true
                } else {
                    findViewById<ImageView>(R.id.check_dlk).visibility = View.GONE
                    findViewById<TextView>(R.id.txtDatalink).setTextColor(
                        this@FilterActivity.getColor(R.color.colorSecondaryText))

                    filterPref.datalink = false
                }
            }
        })

        findViewById<LinearLayout>(R.id.clickFuel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (findViewById<ImageView>(R.id.check_fuel).visibility == View.GONE) {
                    findViewById<ImageView>(R.id.check_fuel).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtFuel).setTextColor(
                        this@FilterActivity.getColor(R.color.colorPrimaryIconsTint))

                    filterPref.fuel = true
                } else {
                    findViewById<ImageView>(R.id.check_fuel).visibility = View.GONE
                    findViewById<TextView>(R.id.txtFuel).setTextColor(
                        this@FilterActivity.getColor(R.color.colorSecondaryText))

                    filterPref.fuel = false
                }
            }
        })

        findViewById<LinearLayout>(R.id.clickTemp).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (findViewById<ImageView>(R.id.check_temp).visibility == View.GONE) {
                    findViewById<ImageView>(R.id.check_temp).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtTemp).setTextColor(
                        this@FilterActivity.getColor(R.color.colorPrimaryIconsTint))

                    filterPref.temp = true
                } else {
                    findViewById<ImageView>(R.id.check_temp).visibility = View.GONE
                    findViewById<TextView>(R.id.txtTemp).setTextColor(
                        this@FilterActivity.getColor(R.color.colorSecondaryText))

                    filterPref.temp = false
                }
            }
        })

        findViewById<LinearLayout>(R.id.clickTire).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (findViewById<ImageView>(R.id.check_tire).visibility == View.GONE) {
                    findViewById<ImageView>(R.id.check_tire).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtTire).setTextColor(
                        this@FilterActivity.getColor(R.color.colorPrimaryIconsTint))

                    filterPref.tire = true
                } else {
                    findViewById<ImageView>(R.id.check_tire).visibility = View.GONE
                    findViewById<TextView>(R.id.txtTire).setTextColor(
                        this@FilterActivity.getColor(R.color.colorSecondaryText))

                    filterPref.tire = false
                }
            }
        })

        findViewById<LinearLayout>(R.id.clickPax).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (findViewById<ImageView>(R.id.check_pax).visibility == View.GONE) {
                    findViewById<ImageView>(R.id.check_pax).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtPassengers).setTextColor(
                        this@FilterActivity.getColor(R.color.colorPrimaryIconsTint))

                    filterPref.pax = true
                } else {
                    findViewById<ImageView>(R.id.check_pax).visibility = View.GONE
                    findViewById<TextView>(R.id.txtPassengers).setTextColor(
                        this@FilterActivity.getColor(R.color.colorSecondaryText))

                    filterPref.pax = false
                }
            }
        })

        findViewById<LinearLayout>(R.id.clickVolt).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (findViewById<ImageView>(R.id.check_volt).visibility == View.GONE) {
                    findViewById<ImageView>(R.id.check_volt).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtVolt).setTextColor(
                        this@FilterActivity.getColor(R.color.colorPrimaryIconsTint))

                    filterPref.volt = true
                } else {
                    findViewById<ImageView>(R.id.check_volt).visibility = View.GONE
                    findViewById<TextView>(R.id.txtVolt).setTextColor(
                        this@FilterActivity.getColor(R.color.colorSecondaryText))

                    filterPref.volt = false
                }
            }
        })

        findViewById<LinearLayout>(R.id.clickIdle).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (findViewById<ImageView>(R.id.check_idle).visibility == View.GONE) {
                    findViewById<ImageView>(R.id.check_idle).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtIdle).setTextColor(
                        this@FilterActivity.getColor(R.color.colorPrimaryIconsTint))

                    filterPref.idle = true
                } else {
                    findViewById<ImageView>(R.id.check_idle).visibility = View.GONE
                    findViewById<TextView>(R.id.txtIdle).setTextColor(
                        this@FilterActivity.getColor(R.color.colorSecondaryText))

                    filterPref.idle = false
                }
            }
        })

        findViewById<LinearLayout>(R.id.clickRpm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (findViewById<ImageView>(R.id.check_rpm).visibility == View.GONE) {
                    findViewById<ImageView>(R.id.check_rpm).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtRpm).setTextColor(
                        this@FilterActivity.getColor(R.color.colorPrimaryIconsTint))

                    filterPref.rpm = true
                } else {
                    findViewById<ImageView>(R.id.check_rpm).visibility = View.GONE
                    findViewById<TextView>(R.id.txtRpm).setTextColor(
                        this@FilterActivity.getColor(R.color.colorSecondaryText))

                    filterPref.rpm = false
                }
            }
        })
    }

    /**
     * The clean button resets the view and the in-memory filter only. The database keeps the old
     * row until apply is pressed, and leaving the screen through back nav saves nothing.
     */
    private fun defineButtonsListeners() {
        findViewById<Button>(R.id.btnCleanFilters).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                findViewById<ImageView>(R.id.check_humd).visibility = View.GONE
                findViewById<ImageView>(R.id.check_dlk).visibility = View.GONE
                findViewById<ImageView>(R.id.check_fuel).visibility = View.GONE
                findViewById<ImageView>(R.id.check_temp).visibility = View.GONE
                findViewById<ImageView>(R.id.check_tire).visibility = View.GONE
                findViewById<ImageView>(R.id.check_pax).visibility = View.GONE
                findViewById<ImageView>(R.id.check_volt).visibility = View.GONE
                findViewById<ImageView>(R.id.check_idle).visibility = View.GONE
                findViewById<ImageView>(R.id.check_rpm).visibility = View.GONE

                val unchecked = this@FilterActivity.getColor(R.color.colorSecondaryText)
                findViewById<TextView>(R.id.txtHumd).setTextColor(unchecked)
                findViewById<TextView>(R.id.txtDatalink).setTextColor(unchecked)
                findViewById<TextView>(R.id.txtFuel).setTextColor(unchecked)
                findViewById<TextView>(R.id.txtTemp).setTextColor(unchecked)
                findViewById<TextView>(R.id.txtTire).setTextColor(unchecked)
                findViewById<TextView>(R.id.txtPassengers).setTextColor(unchecked)
                findViewById<TextView>(R.id.txtVolt).setTextColor(unchecked)
                findViewById<TextView>(R.id.txtIdle).setTextColor(unchecked)
                findViewById<TextView>(R.id.txtRpm).setTextColor(unchecked)

                // A new default DataFilterPref clears the sensor flags and the state flags
                // together.
                filterPref = DataFilterPref()

                // The adapter is rebuilt with no preference so that no state item stays marked,
                // matching the fresh filterPref.
                adapterStates = AdapterFilterStates(this@FilterActivity, statusList, null,
                    object :AdapterFilterStates.ListenerOnClickFilterStatus{
                        override fun onClickStateFilter(status: String, value: Boolean) {
                            checkStatusFilter(status, value)
                        }
                    })
                updateListStates()
            }
        })

        findViewById<Button>(R.id.btnApplyFilters).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The table is cleared before the insert so it holds exactly one row, which
                // setDataBaseState later reads as element 0. The screen is finished on the UI
                // thread only after both writes complete.
                doAsync {
                    AppSpace.invoke(applicationContext).dataFilterPrefDao().deleteAll()
                    AppSpace.invoke(applicationContext).dataFilterPrefDao().insertAll(filterPref)

                    uiThread {
                        finish()
                    }
                }
            }
        })
    }

    /**
     * A new adapter instance is attached on each call and then notified, so the whole list is
     * bound again. When adapterStates is null, the RecyclerView is left with no adapter.
     */
    internal fun updateListStates(){
        statesList.adapter = adapterStates
        adapterStates?.notifyDataSetChanged()
    }
}
