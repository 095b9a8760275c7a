/*
 * Shows the stored history records for one vehicle and lets the user change the period filter,
 * switch to the journey list or open a record on a map. onCreate wires the views and reads the
 * vehicle extras and the saved tokens off the main thread. Each onResume reloads the saved period
 * filter and the tokens, updates the filter labels and then calls requestDataHST. That call builds
 * the date range and auth object and asks HistoryViewModel for data. Its callbacks fill the list,
 * retry after a fresh login on code 203, or send the user to a login screen on code 201.
 */
package com.co.melrevio.view.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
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
import com.co.melrevio.model.retrofit.RequestDataHST
import com.co.melrevio.model.roomdao.DataHST
import com.co.melrevio.model.roomdao.DataPeriodDatesFilterPref
import com.co.melrevio.model.roomdao.DataUser
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.repositories.DataMobileHistoryRepository
import com.co.melrevio.repositories.UserRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.adapters.AdapterHistorical
import com.co.melrevio.view.dialogsFragment.MessageFactory
import com.co.melrevio.viewModel.HistoryViewModel
import com.co.melrevio.viewModel.LoginViewModel

import java.util.ArrayList
import java.util.Date

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import com.co.melrevio.tools.Constants

class HistoricalActivity : AppCompatActivity() {

    //VIEWMODELS DECLARATION START
    lateinit var loginViewModel: LoginViewModel
    lateinit var historyViewModel: HistoryViewModel

    //LISTRECYCLER
    lateinit var listRecycler : RecyclerView
    /**
     * Stays null until a request returns a non-empty list; an empty result leaves any earlier
     * adapter in place but hides the list.
     */
    internal var adapterHst : AdapterHistorical? = null
    /**
     * Built once in onCreate and shown again at the start of every requestDataHST, so each request
     * path must end in dismiss.
     */
    lateinit var progress: AlertDialog

    //TEXBOX
    lateinit var textDevicePlate : TextView
    lateinit var textDeviceName : TextView
    lateinit var normalFilterBox : LinearLayout
    lateinit var personalizedFilterBox : LinearLayout
    lateinit var labelHstFilter : TextView
    lateinit var labelPersonalizedFrom : TextView
    lateinit var labelPersonalizedTo : TextView

    /**
     * Stays empty until the async block in onCreate reads VEHICLE_ID_HST_SELECT; requestDataHST
     * sends whatever value it holds when it runs.
     */
    var deviceId = ""
    private var devicePlate  = ""
    private var deviceName  = ""

    //HST FILTER
    lateinit var clickFilter : LinearLayout
    /**
     * The filter used by the next request, rebuilt from the database on every onResume, either
     * copied from the stored row or reset to a last-30 default.
     */
    var dataPeriodDatesFilterPref = DataPeriodDatesFilterPref()


    //BUTTON BACK
    lateinit var clickBack : ImageView

    /**
     * Token rows replaced by each async load (onCreate, setDataBaseState, login refresh);
     * requestDataHST reads only element 0, so at least one row must exist by then.
     */
    var auth = listOf<TokenAuthentication>()
    lateinit var emptyMsg : LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_historcal)

        //VIEWMODELS INITIALIZATION START
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        historyViewModel = ViewModelProvider(this).get(HistoryViewModel::class.java)

        listRecycler = findViewById(R.id.list_historical) as RecyclerView
        listRecycler.layoutManager = LinearLayoutManager(this)

        textDevicePlate = findViewById(R.id.veh_plate)
        textDeviceName = findViewById(R.id.veh_name)
        normalFilterBox = findViewById(com.co.melrevio.innovatech.R.id.normal_filter_box)
        personalizedFilterBox = findViewById(com.co.melrevio.innovatech.R.id.personalized_range_filter_applied)
        labelHstFilter = findViewById(R.id.label_hst_filter)
        labelPersonalizedFrom = findViewById(com.co.melrevio.innovatech.R.id.label_filter_hst_from)
        labelPersonalizedTo = findViewById(com.co.melrevio.innovatech.R.id.label_filter_hst_to)
        clickFilter = findViewById(R.id.clickFilterHst)
        clickBack = findViewById(com.co.melrevio.innovatech.R.id.backNav)
        emptyMsg = findViewById(com.co.melrevio.innovatech.R.id.empty_hst_msg)


        // The dialog stays up from here until setDataBaseState's UI block dismisses it just before
        // the first request.
        progress = MessageFactory().setProgressDialogNoText(this)

        progress.show()

        // The token list is loaded off the main thread (again with the filter in onResume, which
        // requestDataHST follows).
        doAsync {

            // Room queries run here on the doAsync background thread; the views touched below are
            // updated only inside uiThread blocks.
            auth = AppSpace.invoke(applicationContext).tokenAuthenticationDao().getAll()
            Utils().printLog("Token guardado en DB")

            val intent = intent
            val bundle = intent.extras

            bundle?.let {
                val idDevice = bundle.getString("VEHICLE_ID_HST_SELECT")
                idDevice?.let {
                    deviceId = it
                }

                val idDevicePlate = bundle.getString("VEHICLE_PLATE_HST_SELECT")
                idDevicePlate?.let {
                    devicePlate = it
                    uiThread { textDevicePlate.text = devicePlate }
                }

                val idDeviceName = bundle.getString("VEHICLE_NAME_HST_SELECT")
                idDeviceName?.let {
                    deviceName = it
                    // The name view gets a fixed string resource; the extra's value is only kept
                    // in deviceName.
                    uiThread { textDeviceName.text = getString(com.co.melrevio.R.string.vehicle_name_label) }
                }

            }
        }

        clickBack.setOnClickListener {
            onBackPressed()
        }

        clickFilter.setOnClickListener {

            // No result is awaited: the chosen period reaches this screen only through onResume,
            // which re-reads the stored filter when the activity returns to the foreground.
            val intent = Intent(this, SelectPeriodDatesActivity::class.java)
            intent.putExtra("IS_JOURNEY_ACTIVITY", false)
            startActivity(intent)

        }

        val btnJourney: LinearLayout = findViewById(R.id.btn_journey_hist)
        btnJourney.setOnClickListener {

            // Forwards the vehicle id and plate under the keys CourseListActivity reads; deviceId
            // may still be empty if the async extras load has not finished.
            val intent = Intent(this, CourseListActivity::class.java)
            intent.putExtra("VEHICLE_ID_SELECT", deviceId)
            intent.putExtra("VEHICLE_PLATE_HST_SELECT", devicePlate)
            startActivity(intent)

        }

    }


    /**
     * Loads the first stored filter row and the tokens on a background thread, then on the UI
     * thread mirrors the row into dataPeriodDatesFilterPref, sets the labels and fires
     * requestDataHST. A missing row or one with no option checked falls back to a fresh last-30
     * filter.
     */
    private fun setDataBaseState(){
        Log.e("SETTING DB", "STATE")

        doAsync {
            var dataDB: List<DataPeriodDatesFilterPref> = AppSpace.invoke(applicationContext).DataPeriodDatesFilterPrefDao().getAll()
            auth = AppSpace.invoke(applicationContext).tokenAuthenticationDao().getAll()

            uiThread {

                if(!dataDB.isEmpty()){
                    val db  = dataDB.get(0)

                    // When Utils reports no option checked, the else branch below resets to last30
                    // even if the row has dates stored.
                    if(Utils().isOneHSTFilterChecked(db)) {

                        // today, yesterday and last30 are tested in that order and each sets the
                        // same label, so the last true flag wins; with today and last30 both true
                        // the label shows the last-30 text.
                        if (db.today) {
                            dataPeriodDatesFilterPref.today = true
                            labelHstFilter.text = getString(R.string.label_date_today)
                            normalFilterBox.visibility = View.VISIBLE
                            personalizedFilterBox.visibility = View.GONE

                        } else if (!db.today) {
                            dataPeriodDatesFilterPref.today = false
                        }

                        if (db.yesterday) {
                            dataPeriodDatesFilterPref.yesterday = true
                            labelHstFilter.text = getString(R.string.label_date_yesterday)
                            normalFilterBox.visibility = View.VISIBLE
                            personalizedFilterBox.visibility = View.GONE

                        } else if (!db.yesterday) {
                            dataPeriodDatesFilterPref.yesterday = false
                        }

                        if (db.last30) {
                            dataPeriodDatesFilterPref.last30 = true
                            labelHstFilter.text = getString(R.string.label_date_last30mov)
                            normalFilterBox.visibility = View.VISIBLE
                            personalizedFilterBox.visibility = View.GONE
                        } else if (!db.last30) {
                            dataPeriodDatesFilterPref.last30 = false
                        }

                        // A personalized range hides the normal box and shows the from and to
                        // labels, each formatted as date then time joined by " | ".
                        if (db.personalized) {
                            dataPeriodDatesFilterPref.personalized = true
                            dataPeriodDatesFilterPref.startDate = db.startDate
                            dataPeriodDatesFilterPref.endDate = db.endDate
                            dataPeriodDatesFilterPref.startTime = db.startTime
                            dataPeriodDatesFilterPref.endTime = db.endTime

                            labelPersonalizedFrom.text = "" + db.startDate + " | " + db.startTime
                            labelPersonalizedTo.text = "" + db.endDate + " | " + db.endTime

                            normalFilterBox.visibility = View.GONE
                            personalizedFilterBox.visibility = View.VISIBLE

                            Log.e("TRUE", "PERSONALIZED")

                        } else if (!db.personalized) {
                            dataPeriodDatesFilterPref.personalized = false
                            // Dates are copied even when the range is not personalized;
                            // requestDataHST chooses the range from these strings, so stored dates
                            // are still sent whenever all four are non-empty.
                            dataPeriodDatesFilterPref.startDate = db.startDate
                            dataPeriodDatesFilterPref.endDate = db.endDate
                            dataPeriodDatesFilterPref.startTime = db.startTime
                            dataPeriodDatesFilterPref.endTime = db.endTime
                            personalizedFilterBox.visibility = View.GONE
                            normalFilterBox.visibility = View.VISIBLE
                        }

                        Log.e("ISNOTEMPTY", "noEmptyDB")
                        Log.e("TODAY", "" + dataPeriodDatesFilterPref.today)
                        Log.e("YESTERDAY", "" + dataPeriodDatesFilterPref.yesterday)
                        Log.e("LAST30", "" + dataPeriodDatesFilterPref.last30)
                        Log.e("PERSONALIZED", "" + dataPeriodDatesFilterPref.personalized)
                        Log.e("STARTDATE", "" + dataPeriodDatesFilterPref.startDate)
                        Log.e("STARTTIME", "" + dataPeriodDatesFilterPref.startTime)
                        Log.e("ENDDATE", "" + dataPeriodDatesFilterPref.endDate)
                        Log.e("ENDTIME", "" + dataPeriodDatesFilterPref.endTime)

                    }else{

                        // A new object clears any flags and dates left from the previous resume
                        // before setting the default.
                        dataPeriodDatesFilterPref = DataPeriodDatesFilterPref()

                        dataPeriodDatesFilterPref.last30 = true
                        labelHstFilter.text = getString(com.co.melrevio.R.string.label_date_last30mov)
                        normalFilterBox.visibility = View.VISIBLE
                        personalizedFilterBox.visibility = View.GONE

                        Log.e("noCHecked", "Nochecked")
                        Log.e("TODAY", "" + dataPeriodDatesFilterPref.today)
                        Log.e("YESTERDAY", "" + dataPeriodDatesFilterPref.yesterday)
                        Log.e("LAST30", "" + dataPeriodDatesFilterPref.last30)
                        Log.e("PERSONALIZED", "" + dataPeriodDatesFilterPref.personalized)
                        Log.e("STARTDATE", "" + dataPeriodDatesFilterPref.startDate)
                        Log.e("STARTTIME", "" + dataPeriodDatesFilterPref.startTime)
                        Log.e("ENDDATE", "" + dataPeriodDatesFilterPref.endDate)
                        Log.e("ENDTIME", "" + dataPeriodDatesFilterPref.endTime)
                    }

                }else{

                    dataPeriodDatesFilterPref = DataPeriodDatesFilterPref()

                    dataPeriodDatesFilterPref.last30 = true
                    labelHstFilter.text = getString(com.co.melrevio.R.string.label_date_last30mov)
                    normalFilterBox.visibility = View.VISIBLE
                    personalizedFilterBox.visibility = View.GONE

                    Log.e("EMPTYDB", "EMPTY")
                    Log.e("TODAY", "" + dataPeriodDatesFilterPref.today)
                    Log.e("YESTERDAY", "" + dataPeriodDatesFilterPref.yesterday)
                    Log.e("LAST30", "" + dataPeriodDatesFilterPref.last30)
                    Log.e("PERSONALIZED", "" + dataPeriodDatesFilterPref.personalized)
                    Log.e("STARTDATE", "" + dataPeriodDatesFilterPref.startDate)
                    Log.e("STARTTIME", "" + dataPeriodDatesFilterPref.startTime)
                    Log.e("ENDDATE", "" + dataPeriodDatesFilterPref.endDate)
                    Log.e("ENDTIME", "" + dataPeriodDatesFilterPref.endTime)

                }

                // Dismissed here and shown again at once by requestDataHST, so the dialog stays
                // visible across the request.
                progress.dismiss()

                requestDataHST(deviceId)


            }
        }

    }

    /**
     * setDataBaseState runs before super.onResume on every resume, including the first after
     * onCreate, so the first request is sent from here.
     */
    override fun onResume() {
        setDataBaseState()
        super.onResume()
    }

    /**
     * Turns the current filter into a start and end string, wraps the first token in AuthObjX and
     * sends the request through HistoryViewModel; results go to showHistory, and error codes 203
     * and 201 lead to re-login or a login screen.
     */
    internal fun requestDataHST(deviceId: String) {

        progress.show()

        val startDateRQ: String
        val endFullDate: String


        // The range comes from whether all four date and time strings are non-empty, not from the
        // personalized flag.
        if(dataPeriodDatesFilterPref.startDate != "" && dataPeriodDatesFilterPref.startTime != "" && dataPeriodDatesFilterPref.endDate != "" && dataPeriodDatesFilterPref.endTime != "" ){
            val startFullDate = dataPeriodDatesFilterPref.startDate + " " + dataPeriodDatesFilterPref.startTime
            val endDateTime = dataPeriodDatesFilterPref.endDate + " " + dataPeriodDatesFilterPref.endTime

            // Three zeros are appended to the epoch text, so an epoch of 1600000000 becomes
            // "/Date(1600000000000)/".
            startDateRQ = "/Date(" + Utils().convertDateToEpoch(startFullDate) + "000)/"
            endFullDate = "/Date(" + Utils().convertDateToEpoch(endDateTime) + "000)/"


        }else{
            // With any of the four strings empty, start and end both come from the current moment.
            startDateRQ = "/Date(" + Utils().getDateEpochPush(Date()) + "000)/"
            endFullDate = "/Date(" + Utils().getDateEpochPush(Date()) + "000)/"
        }

        Log.e("StartDateRQ", "" + startDateRQ)
        Log.e("endFullDate", "" + endFullDate)

        // auth[0] throws if the token list is still empty, for example before the async load has
        // filled it.
        val authRest = AuthObjX(auth[0].expirationDate, auth[0].sign, auth[0].token)

        val interval = Utils().getHistoryIntOption(dataPeriodDatesFilterPref)
        // The end string comes before the start string in this constructor call, followed by the
        // device id, the interval from the filter and an empty final argument.
        val dataFleets = RequestDataHST(authRest, endFullDate, startDateRQ, deviceId, interval, "")

        historyViewModel.getDataHST(dataFleets, object : DataMobileHistoryRepository.ListenerDataHST{
            override fun onResponseSuccessfulDataHST(response: ArrayList<DataHST>) {
                showHistory(response)
            }

            override fun onResponseErrorDataHST(error: Int, message: String) {
                if(error == 203){
                    // Code 203 gets a new login; its success handler reloads the tokens and calls
                    // requestDataHST again with the same update code.
                    getLoginUpdate(Constants.REQUEST_DATA_HST)
                }else if (error == 201){

                    progress.dismiss()
                    val appContex = applicationContext

                    appContex?.let {

                        // The session flag is cleared before opening a login screen, and
                        // MainSpaceActivity is finished only if AppSpace reports it as the current
                        // activity.
                        ManagerPreferences().putBoolean(it, "INIT_SESSION",false)

                        val currentApp = applicationContext as AppSpace
                        val currentActMain = currentApp.currentActivity

                        if (currentActMain is MainSpaceActivity){
                            currentActMain.finish()
                        }

                        val intentPush = Intent(this@HistoricalActivity, LoginSpaceActivity::class.java)
                        val base_intent= Intent(this@HistoricalActivity, LoginBaseActivity::class.java)

                        // Utils().isSpace() picks which of the two login activities is started.
                        if (Utils().isSpace()) {
                            startActivity(intentPush)
                        } else {
                            startActivity(base_intent)
                        }
                    }

                }else{
                    Utils().printLog(message)
                    progress.dismiss()

                }
                Log.e("Devices Error", "ERROR")
                Log.e("ERROR", "DATA FLEETS")
                // This dismiss runs after every branch, including 203, so the dialog is hidden
                // during the re-login and shown again when requestDataHST repeats.
                progress.dismiss()
            }

        })
    }


    /**
     * Asks LoginViewModel for a new login, passing the request code that the success callback
     * hands back to decide which request to repeat.
     */
    private fun getLoginUpdate(update: Int) {
        loginViewModel.getLogin(update, object : UserRepository.OnListenerLogin {
            override fun onResponseSuccessFullDataUser(dataUser: DataUser) {

            }

            override fun onResponseSuccessFullLogin(tokenAuthentication: TokenAuthentication, updateRequest: Int) {

                doAsync {
                    // The list is replaced with the rows now in the database, so the retry uses
                    // the token saved by the new login.
                    auth = ArrayList()
                    auth = AppSpace.invoke(applicationContext).tokenAuthenticationDao().getAll()
                    Utils().printLog("Nuevo Token actualizado en DB")

                    uiThread {
                        // Only REQUEST_DATA_HST leads to a retry; any other code just refreshes
                        // the token list.
                        if (updateRequest == Constants.REQUEST_DATA_HST) {
                            requestDataHST(deviceId)
                        }
                    }
                }
            }

            // A failed re-login stops here: the dialog is dismissed and the history request is not
            // repeated.
            override fun onResponseErrorLogin(error: Int, message: String) {
                Utils().printLog("Error de Login: ${error} mensaje: ${message}")
                progress.dismiss()
            }

        })

    }

    /**
     * Posts the result to the UI thread through doAsync and uiThread. A non-empty list gets a new
     * adapter whose item click opens MapsActivity for that record's _ID. An empty list shows the
     * empty message and hides the recycler.
     */
    private fun showHistory(listHst: ArrayList<DataHST>) {

        doAsync {

            uiThread {

                if (listHst.isNotEmpty()) {

                    adapterHst = AdapterHistorical(listHst, object : AdapterHistorical.OnDataHistoryListener {
                        override fun onDataHistoricalSelect(item: DataHST) {

                            val intent = Intent(this@HistoricalActivity, MapsActivity::class.java)
                            intent.putExtra("TYPE_MAP_DEVICE", Constants.TYPE_MAP_DEVICE_SELECT_HST)
                            intent.putExtra("VEHICLE_ID_SELECT", item._ID)
                            startActivity(intent)

                        }
                    })

                    emptyMsg.visibility = View.GONE
                    listRecycler.visibility = View.VISIBLE
                    progress.dismiss()
                    // The adapter is attached only here, after the visibility change, so the
                    // recycler shows the new list at once.
                    updateHistoryList()

                } else {

                    emptyMsg.visibility = View.VISIBLE
                    listRecycler.visibility = View.GONE
                    progress.dismiss()

                }
            }
        }
    }

    /**
     * Assigns adapterHst to the recycler and asks it to redraw; a null adapter clears the list and
     * the notify call is skipped.
     */
    internal fun updateHistoryList() {
        listRecycler.adapter = adapterHst
        adapterHst?.notifyDataSetChanged()

    }
}
