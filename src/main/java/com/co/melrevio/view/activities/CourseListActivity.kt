/*
 * Shows the journeys of one vehicle, named by the intent extras, for a date window that is
 * restored from a stored filter row and written back to it. Each resume or swipe-to-refresh runs
 * setDataBaseState. It reads the filter and token tables on a background thread, rebuilds
 * dataPeriodDatesFilterPref and the filter header on the main thread, saves the filter, and then
 * calls requestJourneyByMobile. That method turns the filter into start and end timestamps and
 * asks JourneyViewModel for journeys, signing the request with the first token in auth. Journeys
 * with a "0" in distance or coordinates are dropped, the rest fill an AdapterListCourse whose
 * clicks open MapsCourseActivity, and some error codes lead to a token refresh or a login screen.
 */
package com.co.melrevio.view.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.AuthObjX
import com.co.melrevio.model.retrofit.RequestJourneyByMobileID
import com.co.melrevio.model.roomdao.DataPeriodDatesFilterPref
import com.co.melrevio.model.roomdao.DataUser
import com.co.melrevio.model.roomdao.JourneyByMobileID
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.repositories.JourneyRepository
import com.co.melrevio.repositories.UserRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.adapters.AdapterListCourse
import com.co.melrevio.viewModel.EventsViewModel
import com.co.melrevio.viewModel.JourneyViewModel
import com.co.melrevio.viewModel.LoginViewModel

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Every journey request and every token log line reads auth[0] without a size check, so the token
 * table must hold at least one row before they run.
 */
class CourseListActivity : AppCompatActivity() {
    lateinit var eventsViewModel: EventsViewModel
    lateinit var journeyViewModel: JourneyViewModel
    lateinit var loginViewModel: LoginViewModel
    /**
     * Used only to read currentActivity when the backend returns error 201.
     */
    lateinit var contextApp: AppSpace
    lateinit var listRecycler: RecyclerView
    /**
     * Null until the first non-empty response, then replaced by a new adapter on each one.
     */
    internal var adapter: AdapterListCourse? = null
    // Getter renamed so it does not clash with Context.getDeviceId()
    @get:JvmName("getDeviceId_2")
    var deviceId = ""
    /**
     * Only shown in the header, while deviceId is sent as the mobile id and passed on to the map
     * screen.
     */
    var plate = ""
    /**
     * Reloaded from the token table in onCreate, in each setDataBaseState and after a successful
     * login refresh; only the first element is used.
     */
    var auth: List<TokenAuthentication> = ArrayList()
    /**
     * Holds only journeys that passed the zero-value filter. It is cleared on the main thread when
     * each successful response arrives, so it never mixes two responses.
     */
    var newArrayJourney = ArrayList<JourneyByMobileID>()
    /**
     * Replaced by a new object in setDataBaseState, then read later by the background save in
     * cleanAndSaveFilterPreferences and by requestJourneyByMobile.
     */
    var dataPeriodDatesFilterPref = DataPeriodDatesFilterPref()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_course_list)
        contextApp = AppSpace.getInstanceApp() // get context app
        listRecycler = findViewById(com.co.melrevio.innovatech.R.id.listCourse)
        listRecycler.layoutManager = LinearLayoutManager(this)

        val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        // A swipe reruns the whole load. The spinner is only stopped in the response callbacks, so
        // it keeps spinning until one of them fires.
        refreshLayout.setOnRefreshListener {
            setDataBaseState()
        }
        val extras = intent.extras
        if (extras != null) {
            // If extras exist, both keys must be present: the !! throws when either is missing.
            // Without extras, deviceId and plate stay empty strings.
            deviceId = extras.getString("VEHICLE_ID_SELECT")!!
            plate = extras.getString("VEHICLE_PLATE_HST_SELECT")!!
        }
        eventsViewModel = ViewModelProvider(this).get(EventsViewModel::class.java)
        journeyViewModel = ViewModelProvider(this).get(JourneyViewModel::class.java)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        var plateName= findViewById<TextView>(R.id.text_plate)
        plateName.text=plate
        // This load runs alongside the one started from onResume; setDataBaseState reloads auth
        // itself before it sends the request, so the request does not wait on this block.
        doAsync {
            // The token table is read off the main thread (again with the filter before each request).
            auth = ArrayList()
            auth = AppSpace(applicationContext).tokenAuthenticationDao().getAll()
            // Throws if the token table is empty, because index 0 is read at once.
            Utils().printLog("Nuevo Token actualizado en DB " + auth[0].token)
        }

        /*----------------------------------------------------------------------------------------*/
        //  FILTROS DE FECHAS
        /*----------------------------------------------------------------------------------------*/
        findViewById<LinearLayout>(R.id.normal_filter_box).setOnClickListener {
            // Both filter boxes open the same picker. On return, onResume reruns setDataBaseState,
            // so the header and the list follow whatever filter row is stored at that moment.
            val intent =
                Intent(this, SelectPeriodDatesActivity::class.java) // SelectPeriodDatesActivity
            intent.putExtra("IS_JOURNEY_ACTIVITY", true)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.personalized_range_filter_applied).setOnClickListener{
            val intent = Intent(this, SelectPeriodDatesActivity::class.java) // SelectPeriodDatesActivity
            intent.putExtra("IS_JOURNEY_ACTIVITY", true)
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.backNavJourney).setOnClickListener { finish() }
    }

    override fun onResume() {
        // This runs on first display as well as on each return, so the first load starts here and
        // not in onCreate.
        setDataBaseState()
        super.onResume()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /*--------------------------------------------------------------------------------------------*/
    //  BUSCA LA INFORMACIÓN EXISTENTE EN DB ACERCA DE LOS FILTROS A APLICAR O APLLICADOS
    /*--------------------------------------------------------------------------------------------*/
    private fun setDataBaseState() {
        // Only the first stored filter row counts. The journey request is made at the end of the
        // same uiThread block, after the new filter object has been built.
        Log.e("SETTING DB", "STATE")
        doAsync {
            val listHSTFiltersOfDB = AppSpace(applicationContext).DataPeriodDatesFilterPrefDao().getAll()
            auth = AppSpace(applicationContext).tokenAuthenticationDao().getAll()
            uiThread {
                // Three outcomes: no stored row means today; a row for which
                // Utils().isOneHSTFilterChecked is false also means today; otherwise the stored
                // flags are copied by the branches below.
                if (listHSTFiltersOfDB.isNotEmpty()) {
                    var previousFilterData = listHSTFiltersOfDB[0]
                    if (Utils().isOneHSTFilterChecked(previousFilterData)) {
                        // These checks are not exclusive. Each true flag replaces the object, so
                        // the last match wins. For example, a row with today and personalized both
                        // true ends as the personalized range, and that range is requested.
                        if (previousFilterData.today) {
                            dataPeriodDatesFilterPref = DataPeriodDatesFilterPref()
                            dataPeriodDatesFilterPref.today = true // PROGRESS STATE
                            findViewById<TextView>(R.id.label_journey_filter).text =
                                getString(R.string.label_date_today)
                            findViewById<LinearLayout>(R.id.normal_filter_box).visibility =
                                View.VISIBLE
                            findViewById<LinearLayout>(R.id.personalized_range_filter_applied).visibility =
                                View.GONE
                            // Today's window, getDateToDay from 00:00:00 to 23:59:59, matches the
                            // fallback that requestJourneyByMobile uses when a field is empty.
                            dataPeriodDatesFilterPref.startDate = Utils().getDateToDay()
                            dataPeriodDatesFilterPref.endDate = Utils().getDateToDay()
                            dataPeriodDatesFilterPref.startTime = "00:00:00"
                            dataPeriodDatesFilterPref.endTime = "23:59:59"
                            dataPeriodDatesFilterPref.yesterday = false
                            dataPeriodDatesFilterPref.last30 = false
                            dataPeriodDatesFilterPref.personalized = false

                            // Each call starts its own background delete-and-insert. A branch plus
                            // the call after the logs means at least two saves of the same object
                            // on this path.
                            cleanAndSaveFilterPreferences()
                        }
                        if (previousFilterData.yesterday) {
                            dataPeriodDatesFilterPref = DataPeriodDatesFilterPref()
                            val dateYesterday = Utils().getDateYesterday()
                            dataPeriodDatesFilterPref.yesterday = true // PROGRESS STATE
                            findViewById<TextView>(R.id.label_journey_filter).text =
                                getString(R.string.label_date_yesterday)
                            findViewById<LinearLayout>(R.id.normal_filter_box).visibility =
                                View.VISIBLE
                            findViewById<LinearLayout>(R.id.personalized_range_filter_applied).visibility =
                                View.GONE
                            dataPeriodDatesFilterPref.startDate = Utils().getDateYesterday()
                            dataPeriodDatesFilterPref.endDate = Utils().getDateYesterday()
                            dataPeriodDatesFilterPref.startTime = "00:00:00"
                            dataPeriodDatesFilterPref.endTime = "23:59:59"
                            dataPeriodDatesFilterPref.today = false
                            dataPeriodDatesFilterPref.last30 = false
                            dataPeriodDatesFilterPref.personalized = false

                            cleanAndSaveFilterPreferences()
                        }
                        // A stored last30 is not kept: it turns into the today filter with no
                        // dates set. The request then uses the new object's default date fields,
                        // or today's full day if those are empty strings.
                        if (previousFilterData.last30) {
                            dataPeriodDatesFilterPref = DataPeriodDatesFilterPref()
                            dataPeriodDatesFilterPref.today = true
                            findViewById<TextView>(R.id.label_journey_filter).text =
                                getString(R.string.label_date_today)
                            findViewById<LinearLayout>(R.id.normal_filter_box).visibility =
                                View.VISIBLE
                            findViewById<LinearLayout>(R.id.personalized_range_filter_applied).visibility =
                                View.GONE
                            dataPeriodDatesFilterPref.yesterday = false
                            dataPeriodDatesFilterPref.last30 = false
                            dataPeriodDatesFilterPref.personalized = false

                            cleanAndSaveFilterPreferences()
                        }
                        // The stored range is copied unchanged and shown as "date | time". For
                        // example, startDate D with startTime 08:00:00 shows "D | 08:00:00" in the
                        // from label.
                        if (previousFilterData.personalized) {
                            dataPeriodDatesFilterPref = DataPeriodDatesFilterPref()
                            dataPeriodDatesFilterPref.personalized = true
                            dataPeriodDatesFilterPref.startDate = previousFilterData.startDate
                            dataPeriodDatesFilterPref.endDate = previousFilterData.endDate
                            dataPeriodDatesFilterPref.startTime = previousFilterData.startTime
                            dataPeriodDatesFilterPref.endTime = previousFilterData.endTime
                            findViewById<TextView>(R.id.label_filter_hst_from).text =
                                previousFilterData.startDate + " | " + previousFilterData.startTime
                            findViewById<TextView>(R.id.label_filter_hst_to).text =
                                previousFilterData.endDate + " | " + previousFilterData.endTime
                            findViewById<LinearLayout>(R.id.normal_filter_box).visibility =
                                View.GONE
                            findViewById<LinearLayout>(R.id.personalized_range_filter_applied).visibility =
                                View.VISIBLE
                            Log.e("TRUE", "PERSONALIZED")
                            dataPeriodDatesFilterPref.today = false
                            dataPeriodDatesFilterPref.yesterday = false
                            dataPeriodDatesFilterPref.last30 = false

                            cleanAndSaveFilterPreferences()
                        }

                        // Logs the filter that the request below will use.
                        Log.e("ISNOTEMPTY", "noEmptyDB")
                        Log.e("TODAY", dataPeriodDatesFilterPref.today.toString())
                        Log.e("YESTERDAY", dataPeriodDatesFilterPref.yesterday.toString())
                        Log.e("LAST30", dataPeriodDatesFilterPref.last30.toString())
                        Log.e("PERSONALIZED", dataPeriodDatesFilterPref.personalized.toString())
                        Log.e("STARTDATE", dataPeriodDatesFilterPref.startDate.toString())
                        Log.e("STARTTIME", dataPeriodDatesFilterPref.startTime.toString())
                        Log.e("ENDDATE", dataPeriodDatesFilterPref.endDate.toString())
                        Log.e("ENDTIME", dataPeriodDatesFilterPref.endTime.toString())

                        cleanAndSaveFilterPreferences() // REGISTER NEW FILTER INFORMATION IN DB
                    } // CHANGE VIEW TO APPLYING TODAY DEFAULT FILTER
                    else {
                        // A row exists but no flag is checked, so the filter falls back to today,
                        // the same as when there is no row.
                        dataPeriodDatesFilterPref = DataPeriodDatesFilterPref()
                        dataPeriodDatesFilterPref.today = true // PROGRESS STATE
                        findViewById<TextView>(R.id.label_journey_filter).text =
                            getString(R.string.label_date_today)
                        findViewById<LinearLayout>(R.id.normal_filter_box).visibility =
                            View.VISIBLE
                        findViewById<LinearLayout>(R.id.personalized_range_filter_applied).visibility =
                            View.GONE
                        cleanAndSaveFilterPreferences() // REGISTER NEW FILTER INFORMATION IN DB
                    }
                } // CHANGE VIEW TO APPLYING TODAY DEFAULT FILTER
                else {
                    dataPeriodDatesFilterPref = DataPeriodDatesFilterPref()
                    dataPeriodDatesFilterPref.today = true                  // PROGRESS STATE
                    findViewById<TextView>(R.id.label_journey_filter).text =
                        getString(R.string.label_date_today)
                    findViewById<LinearLayout>(R.id.normal_filter_box).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.personalized_range_filter_applied).visibility =
                        View.GONE
                    cleanAndSaveFilterPreferences() // REGISTER NEW FILTER INFORMATION IN DB
                }

                // Runs for every outcome above, on the main thread, after the UI is updated.
                requestJourneyByMobile()
            }
        }
    }

    /*--------------------------------------------------------------------------------------------*/
    //  BORRA LA INFORMACIÓN EN DB ACERCA DE LOS FILTROS ANTERIORMENTE APLICADOS
    //  Y APLICA LOS FILTROS ACTUALES A LA DB
    /*--------------------------------------------------------------------------------------------*/
    fun cleanAndSaveFilterPreferences() {
        // The lambda reads dataPeriodDatesFilterPref when it runs, not when it is scheduled.
        // deleteAll comes before insertAll within one task, but tasks from separate calls have no
        // order between them here.
        doAsync {
            AppSpace(applicationContext).DataPeriodDatesFilterPrefDao().deleteAll()
            AppSpace(applicationContext).DataPeriodDatesFilterPrefDao()
                .insertAll(dataPeriodDatesFilterPref)
        }
    }

    /*--------------------------------------------------------------------------------------------*/
    //  HACE LA PETICIÓN DE JORNADAS POR MÓVIL AL BACKEND
    /*--------------------------------------------------------------------------------------------*/
    fun requestJourneyByMobile() {
        // Builds "date time" strings. For example, startDate D with startTime 06:00:00 gives "D
        // 06:00:00". If any of the four fields is an empty string, both ends fall back to today's
        // full day.
        var startFullDate = ""
        var endFullDate = ""
        if (dataPeriodDatesFilterPref.startDate != "" &&
            dataPeriodDatesFilterPref.startTime != "" &&
            dataPeriodDatesFilterPref.endDate != "" &&
            dataPeriodDatesFilterPref.endTime != ""
        ) {
            startFullDate =
                dataPeriodDatesFilterPref.startDate + (" " + dataPeriodDatesFilterPref.startTime)
            endFullDate =
                dataPeriodDatesFilterPref.endDate + (" " + dataPeriodDatesFilterPref.endTime)
        } else { // defaul dates filter
            startFullDate = Utils().getDateToDay() + (" " + "00:00:00")
            endFullDate = Utils().getDateToDay() + (" " + "23:59:59")
        }
        // The view-model call is started from a background thread, not from the main thread.
        doAsync {
            requestGetJourneyByMobile(startFullDate, endFullDate)
        }

    }

    private fun requestGetJourneyByMobile(date_start: String, date_finish: String) {
            // Uses whatever auth holds when this runs, so a token refreshed by getLoginUpdate is
            // only used by the next request.
            var authObjX = AuthObjX(auth[0].expirationDate, auth[0].sign, auth[0].token)
            var RhwMobileId = deviceId
            val requestJourneyByMobileID = RequestJourneyByMobileID(authObjX, RhwMobileId,
                date_start,
                date_finish)
        journeyViewModel.getJourneyByMobileID(requestJourneyByMobileID,
            object : JourneyRepository.OnListenerJourneyByMobileID {
                override fun onResponseSuccessFullJourneyByMobileID(response: ArrayList<JourneyByMobileID>) {
                    // The spinner is stopped on both the success path and the error path.
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    // Cleared here, on the main thread, so each response replaces the list.
                    newArrayJourney.clear()
                    for (journey in response){
                        // These are string comparisons. A journey is dropped only if one of the
                        // five fields is exactly "0", so a value such as "0.0" passes.
                        if( journey.rhwDistance !="0" && journey.rhwLatOff !="0" && journey.rhwLngOff !="0" && journey.rhwLatOn !="0" && journey.rhwLngOn !="0") {
                            newArrayJourney.add(journey)
                        }
                    }
                    // Shows either the list or the empty-history message, never both. An empty
                    // response and an all-filtered response look the same.
                    if (!newArrayJourney.isEmpty()) {
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.empty_hst_msg).visibility = View.GONE
                        val listener: AdapterListCourse.OnClickMyAppListener = object : AdapterListCourse.OnClickMyAppListener {
                            // Passes the selected journey, the vehicle id and the name supplied by
                            // the adapter to the map screen.
                            override fun onClickMyAppSelect(item: JourneyByMobileID,nameCourse: String) {
                                val intent = Intent(this@CourseListActivity,MapsCourseActivity::class.java)
                                intent.putExtra("JourneyByMobileID", item)
                                intent.putExtra("VEHICLE_ID_SELECT", deviceId)
                                intent.putExtra("NameCourse",nameCourse)
                                startActivity(intent)
                            }
                        }
                        // A new adapter is built on each response over the same newArrayJourney
                        // list object, which the next response clears and refills.
                        adapter = AdapterListCourse(this@CourseListActivity, newArrayJourney, listener)
                        loadListCourse()
                    } else {
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.empty_hst_msg).
                        visibility = View.VISIBLE
                    }
                }

                // The error code alone picks the reaction. The spinner always stops, and the list
                // and empty message are only changed for 119.
                override fun onResponseErrorJourneyByMobileID(error: Int, message: String) {
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).
                    isRefreshing = false
                    // 119 is shown the same way as an empty result.
                    if (error == 119) {
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.empty_hst_msg).visibility = View.VISIBLE}
                    else if (error == 203) {
                        // Only the token is refreshed here; the journey request is not retried
                        // until the next resume or swipe.
                        getLoginUpdate(4)
                    }
                    else if (error == 201) {
                        // Clears the INIT_SESSION preference, finishes MainSpaceActivity if it is
                        // the current activity, and opens LoginSpaceActivity or LoginBaseActivity
                        // depending on Utils().isSpace(). This activity itself is not finished.
                        ManagerPreferences().putBoolean(this@CourseListActivity, "INIT_SESSION", false)
                        val app = contextApp.currentActivity
                        if (app is MainSpaceActivity) { app.finish() }
                        val intentSpace = Intent(this@CourseListActivity, LoginSpaceActivity::class.java)
                        val intentBase = Intent(this@CourseListActivity, LoginBaseActivity::class.java)
                        if (Utils().isSpace()) {startActivity(intentSpace) }
                        else { startActivity(intentBase) }
                    } else if(error == -103) {
                        // -103 shows a toast; any other code is only logged.
                        Toast.makeText(this@CourseListActivity,
                            R.string.error_login_no_internet, Toast.LENGTH_LONG).show()
                    } else { Utils().printLog(message) }
                }
            }
        )
    }

    /**
     * updateRequest is passed to the login call unchanged. The success callback receives it back
     * but does not use it.
     */
    fun getLoginUpdate(updateRequest: Int) {
        loginViewModel.getLogin(updateRequest, object : UserRepository.OnListenerLogin {
            override fun onResponseSuccessFullLogin( tokenAuthentication: TokenAuthentication, updateRequest: Int ) {
                // Reloads the whole token table instead of using the tokenAuthentication argument.
                // Like onCreate, it reads index 0, so it throws if the table is empty.
                doAsync {
                    auth = ArrayList()
                    auth = AppSpace(applicationContext).tokenAuthenticationDao().getAll()
                    Utils().printLog("Nuevo Token actualizado en DB " + auth[0].token)
                    uiThread { }
                }
            }
            override fun onResponseErrorLogin(error: Int, message: String) {
                Utils().printLog("Error de Login: $error mensaje: $message")
            }
            // User data from the login is ignored here.
            override fun onResponseSuccessFullDataUser(dataUser: DataUser) {}
        })
    }

    /**
     * Attaches whatever adapter is current. If adapter is null, the RecyclerView is left without
     * one and the ?. call skips the notify.
     */
    fun loadListCourse() {
        listRecycler.adapter = adapter
        adapter?.notifyDataSetChanged()
    }
}
