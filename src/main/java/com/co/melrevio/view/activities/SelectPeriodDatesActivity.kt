/*
 * Lets the user choose a period filter (today, yesterday, last 30, or a personalized range with
 * start and end date and time) and stores that choice as the one row of the period filter table.
 * On create it shows a progress dialog and reads the stored rows on a background thread. It then
 * restores the selection on the UI thread, or falls back to last30 with the current date and time.
 * Each select/deselect method toggles the row's check mark and tint and also writes the matching
 * flag into the shared dataPeriodDatesFilterPref, which the pickers and the apply button also read
 * and write. Applying deletes all rows, inserts that object and finishes the activity.
 */
package com.co.melrevio.view.activities

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.roomdao.DataPeriodDatesFilterPref
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.dialogsFragment.MessageFactory
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class SelectPeriodDatesActivity : AppCompatActivity() {
    var auth: List<TokenAuthentication> = ArrayList()
    /**
     * Read from the "IS_JOURNEY_ACTIVITY" extra; when true, the last-30 row is hidden in onCreate.
     */
    var isJourney = false
    /**
     * The single in-memory filter state: four flags, dates as "yyyy/MM/dd" and times as
     * "HH:mm:00". It is replaced only when no stored row exists; otherwise it is mutated in place.
     */
    var dataPeriodDatesFilterPref = DataPeriodDatesFilterPref()
    /**
     * Assigned in onCreate before setDataBaseState starts, because that method's UI callback
     * dismisses it.
     */
    lateinit var progress: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_period_dates)
        supportActionBar?.hide()

        val intent: Bundle? = intent.extras
        if (intent != null) {
            isJourney = intent.getBoolean("IS_JOURNEY_ACTIVITY")
            if (isJourney){
                val btnJourney : LinearLayout = findViewById(R.id.clickLast30)
                btnJourney.visibility = View.GONE
            }
        }


        findViewById<ImageView>(R.id.backNav).setOnClickListener { onBackPressed() }

        // Shown before the async load so the restored selection is in place before the dialog goes
        // away.
        progress = MessageFactory().setProgressDialogNoText(this)
        progress.show()

        setDataBaseState()
        defineFilterListeners()
        defineButtonsListeners()
    }

    private fun setDataBaseState() {
        doAsync {
            // The query runs inside doAsync, and every view change waits for the uiThread block
            // below.
            val savedDataReport = AppSpace.invoke(applicationContext).DataPeriodDatesFilterPrefDao().getAll()
            uiThread {
            if (savedDataReport.isNotEmpty()) {
                // Only the first row is read; cleanAndSaveFilterPreferences deletes all rows
                // before inserting, so it keeps at most one.
                val savedDRFP = savedDataReport[0]
                if (Utils().isOneHSTFilterChecked(savedDRFP)) {
                    // Each of the four flags is applied with select or deselect in turn, so the
                    // views and the in-memory flags end up matching the stored booleans.
                    if (savedDRFP.today)                selectToday()
                    else if (!savedDRFP.today)          deselectToday()

                    if (savedDRFP.yesterday)            selectYesterday()
                    else if (!savedDRFP.yesterday)      deselectYesterday()

                    if (savedDRFP.last30)               selectLast30()
                    else if (!savedDRFP.last30)         deselectLast30()

                    // Only a personalized row restores its saved dates and times. The other branch
                    // resets them to the current moment.
                    if (savedDRFP.personalized) {
                        selectPersonalized()
                        dataPeriodDatesFilterPref.startDate = savedDRFP.startDate
                        dataPeriodDatesFilterPref.endDate = savedDRFP.endDate
                        dataPeriodDatesFilterPref.startTime = savedDRFP.startTime
                        dataPeriodDatesFilterPref.endTime = savedDRFP.endTime
                    }
                    else if (!savedDRFP.personalized) {
                        deselectPersonalized()
                        setCurrentDates()
                    }
                } else {
                    selectLast30()
                    setCurrentDates()
                }
            } else {
                // No stored row at all: start from a fresh object with last30 selected and the
                // current date and time.
                dataPeriodDatesFilterPref = DataPeriodDatesFilterPref() // Instance of data filter (personalized)
                selectLast30() // Select default
                setCurrentDates()
            }
            // Runs after every branch, so the range views are filled and the progress dialog is
            // always dismissed.
            updateSelectedDateRange(); progress.dismiss() }
        }
    }

    /**
     * Builds the strings from LocalDateTime.toString(), which is ISO "yyyy-MM-ddTHH:mm[:ss...]".
     * Splitting at "T", then on "-" and ":", yields fields that are already zero-padded. Only hour
     * and minute are used, so it also works when toString omits zero seconds. Start and end both
     * get the same instant with seconds forced to "00".
     */
    fun setCurrentDates() {
        val currentDateTime = LocalDateTime.now().toString()
        val dateAndTime = currentDateTime.split("T")
        val date = dateAndTime[0].split("-")
        val year = date[0]
        val month = date[1]
        val day = date[2]

        val time = dateAndTime[1].split(":")
        val hour = time[0]
        val minute = time[1]

        dataPeriodDatesFilterPref.startDate = "$year/$month/$day"
        dataPeriodDatesFilterPref.endDate = "$year/$month/$day"
        dataPeriodDatesFilterPref.startTime = "$hour:$minute:00"
        dataPeriodDatesFilterPref.endTime = "$hour:$minute:00"

        Log.e("START_DATE", dataPeriodDatesFilterPref.startDate)
        Log.e("END_DATE", dataPeriodDatesFilterPref.endDate)
        Log.e("START_TIME", dataPeriodDatesFilterPref.startTime)
        Log.e("END_TIME", dataPeriodDatesFilterPref.endTime)
    }

    /**
     * Each row selects itself and deselects the other three, so exactly one flag is true after any
     * tap.
     */
    private fun defineFilterListeners() {
        findViewById<LinearLayout>(R.id.clickToday).setOnClickListener {
            selectToday(); deselectYesterday(); deselectLast30(); deselectPersonalized()
        }
        findViewById<LinearLayout>(R.id.clickYesterday).setOnClickListener {
            selectYesterday(); deselectToday(); deselectLast30(); deselectPersonalized()
        }
        findViewById<LinearLayout>(R.id.clickLast30).setOnClickListener {
            selectLast30(); deselectToday(); deselectYesterday(); deselectPersonalized()
        }
        findViewById<LinearLayout>(R.id.clickPersonalized).setOnClickListener {
            // The refresh makes the now-visible range panel show the current values in the object.
            selectPersonalized(); deselectToday(); deselectYesterday(); deselectLast30(); updateSelectedDateRange()
        }
    }

    //*** Edit data filter state ***//
    fun selectToday() {
        // Select and deselect pairs are mirror images: check mark visible or gone, flag true or
        // false, tint applied or colour filter cleared.
        findViewById<ImageView>(R.id.check_today).visibility = View.VISIBLE
        dataPeriodDatesFilterPref.today = true
        findViewById<ImageView>(R.id.imgToday).setColorFilter(getColor(R.color.colorPrimaryIconsTint))
        findViewById<TextView>(R.id.textToday).setTextColor(getColor(R.color.colorPrimaryIconsTint))
    }
    fun deselectToday() {
        findViewById<ImageView>(R.id.check_today).visibility = View.GONE
        dataPeriodDatesFilterPref.today = false
        findViewById<ImageView>(R.id.imgToday).colorFilter = null
        findViewById<TextView>(R.id.textToday).setTextColor(getColor(R.color.colorSecondaryText))
    }

    fun selectYesterday() {
        findViewById<ImageView>(R.id.check_yesterday).visibility = View.VISIBLE
        dataPeriodDatesFilterPref.yesterday = true
        findViewById<ImageView>(R.id.imgYesterday).setColorFilter(getColor(R.color.colorPrimaryIconsTint))
        findViewById<TextView>(R.id.textYesterday).setTextColor(getColor(R.color.colorPrimaryIconsTint))
    }
    fun deselectYesterday() {
        findViewById<ImageView>(R.id.check_yesterday).visibility = View.GONE
        dataPeriodDatesFilterPref.yesterday = false
        findViewById<ImageView>(R.id.imgYesterday).colorFilter = null
        findViewById<TextView>(R.id.textYesterday).setTextColor(getColor(R.color.colorSecondaryText))
    }

    fun selectLast30() {
        findViewById<ImageView>(R.id.check_last30).visibility = View.VISIBLE
        dataPeriodDatesFilterPref.last30 = true
        findViewById<ImageView>(R.id.imgLastMovement).setColorFilter(getColor(R.color.colorPrimaryIconsTint))
        findViewById<TextView>(R.id.textLastMovement).setTextColor(getColor(R.color.colorPrimaryIconsTint))
    }
    fun deselectLast30() {
        findViewById<ImageView>(R.id.check_last30).visibility = View.GONE
        dataPeriodDatesFilterPref.last30 = false
        findViewById<ImageView>(R.id.imgLastMovement).colorFilter = null
        findViewById<TextView>(R.id.textLastMovement).setTextColor(getColor(R.color.colorSecondaryText))
    }

    fun selectPersonalized() {
        findViewById<ImageView>(R.id.check_personalized).visibility = View.VISIBLE
        // Personalized also shows the panel that holds the four date/time pickers;
        // deselectPersonalized hides it again.
        findViewById<LinearLayout>(R.id.personalized_range).visibility = View.VISIBLE
        dataPeriodDatesFilterPref.personalized = true
        findViewById<ImageView>(R.id.imgPersonalized).setColorFilter(getColor(R.color.colorPrimaryIconsTint))
        findViewById<TextView>(R.id.textPersonalized).setTextColor(getColor(R.color.colorPrimaryIconsTint))
    }

    fun deselectPersonalized() {
        findViewById<ImageView>(R.id.check_personalized).visibility = View.GONE
        findViewById<LinearLayout>(R.id.personalized_range).visibility = View.GONE
        dataPeriodDatesFilterPref.personalized = false
        findViewById<ImageView>(R.id.imgPersonalized).colorFilter = null
        findViewById<TextView>(R.id.textPersonalized).setTextColor(getColor(R.color.colorSecondaryText))
    }

    private fun defineButtonsListeners() {
        findViewById<Button>(R.id.btnApplyDataRange).setOnClickListener {
            // Only the personalized range is validated; the other filters save immediately.
            if (dataPeriodDatesFilterPref.personalized){

                // The dates come from setCurrentDates, a stored row or the date pickers, all in
                // "yyyy/MM/dd". toInt drops the leading zeros.
                val startDate = dataPeriodDatesFilterPref.startDate.split("/")
                val endDate = dataPeriodDatesFilterPref.endDate.split("/")

                val sYear = startDate[0].toInt()
                val sMonth= startDate[1].toInt()
                val sDay= startDate[2].toInt()

                val eYear = endDate[0].toInt()
                val eMonth= endDate[1].toInt()
                val eDay= endDate[2].toInt()

                val start = LocalDate.of(sYear, sMonth, sDay)
                val end = LocalDate.of(eYear, eMonth, eDay)

                // Counts whole days from start to end, and is negative when end is before start.
                // For example, start day 1 and end day 6 of the same month gives 5, which is
                // accepted; end day 7 gives 6 and is rejected. Times are ignored.
                val numberOfDays = ChronoUnit.DAYS.between(start, end)

                // On rejection, only a toast is shown and nothing is saved, so the activity stays
                // open for correction.
                if (numberOfDays>5 || numberOfDays<0){
                    Toast.makeText(this,
                        getString(R.string.incorrect_datecriteria_text),
                        Toast.LENGTH_LONG).show()
                }
                else{
                    cleanAndSaveFilterPreferences()
                }

                Log.e("NUMBER_OF_DAYS", numberOfDays.toString())
            }
            else{
                cleanAndSaveFilterPreferences()
            }

        }
        findViewById<TextView>(R.id.click_from_date).setOnClickListener {
            val c = Calendar.getInstance()
            // DatePickerDialog reports months from 0, hence the +1. Month index 2 and day 5 become
            // "03" and "05", giving "year/03/05".
            val setListener = DatePickerDialog.OnDateSetListener { _, dpyear, dpmonth, dpday ->
                var smonth = (dpmonth + 1).toString()
                var sday = dpday.toString()
                if (smonth.length == 1) smonth = "0$smonth"
                if (sday.length == 1) sday = "0$sday"
                dataPeriodDatesFilterPref.startDate = "$dpyear/$smonth/$sday"
                updateSelectedDateRange()
            }
            // Create the DatePickerDialog and maxDate
            val pickerDialog = DatePickerDialog(this, R.style.DialogTheme,
                setListener,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
            )
            // maxDate set to now blocks future dates. The dialog opens on today, not on the stored
            // start date.
            val datePicker = pickerDialog.datePicker
            datePicker.maxDate = Date().time
            pickerDialog.show()
        }
        // Mirrors the start-date picker but writes endDate. Ordering against startDate is checked
        // only when applying.
        findViewById<TextView>(R.id.click_to_date).setOnClickListener {
            val c = Calendar.getInstance()
            // Same 0-based month and zero-padding handling as the start-date picker.
            val setListener = DatePickerDialog.OnDateSetListener { _, dpyear, dpmonth, dpday ->
                var smonth = (dpmonth + 1).toString()
                var sday = dpday.toString()
                if (smonth.length == 1) smonth = "0$smonth"
                if (sday.length == 1) sday = "0$sday"
                dataPeriodDatesFilterPref.endDate = "$dpyear/$smonth/$sday"
                updateSelectedDateRange()
            }
            // Create the DatePickerDialog and maxDate
            val pickerDialog = DatePickerDialog(this, R.style.DialogTheme,
                setListener,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
            )
            val datePicker = pickerDialog.datePicker
            datePicker.maxDate = Date().time
            pickerDialog.show()
        }

        findViewById<TextView>(R.id.click_from_time).setOnClickListener {
            val c = Calendar.getInstance()
            // Hour and minute are padded to two digits and seconds fixed, so 9 and 5 give
            // "09:05:00".
            val setListener = TimePickerDialog.OnTimeSetListener { _, dpHour, dpMinute ->
                var shour = dpHour.toString()
                var sminute = dpMinute.toString()
                if (shour.length == 1) shour = "0$shour"
                if (sminute.length == 1) sminute = "0$sminute"
                dataPeriodDatesFilterPref.startTime = "$shour:$sminute:00"
                updateSelectedDateRange()
            }
            // The final true selects 24-hour mode, matching the HH values; it opens on the current
            // time.
            val pickerDialog = TimePickerDialog(this, R.style.DialogTheme, setListener, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true)
            pickerDialog.show()
        }
        findViewById<TextView>(R.id.click_to_time).setOnClickListener {
            val c = Calendar.getInstance()
            // Same padding as the start-time listener, written to endTime.
            val setListener = TimePickerDialog.OnTimeSetListener { _, dpHour, dpMinute ->
                var shour = dpHour.toString()
                var sminute = dpMinute.toString()
                if (shour.length == 1) shour = "0$shour"
                if (sminute.length == 1) sminute = "0$sminute"
                dataPeriodDatesFilterPref.endTime = "$shour:$sminute:00"
                updateSelectedDateRange()
            }

            val pickerDialog = TimePickerDialog(this, R.style.DialogTheme, setListener, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true)
            pickerDialog.show()
        }
    }

    /**
     * Both writes run on a background thread, delete first, so the table keeps the single row that
     * setDataBaseState reads at index 0. finish() waits for the uiThread block, so the activity
     * closes only after the writes.
     */
    private fun cleanAndSaveFilterPreferences() {
        doAsync {
            AppSpace.invoke(applicationContext).DataPeriodDatesFilterPrefDao().deleteAll()
            // Inserts the live object, the same one the pickers and select methods have been
            // mutating.
            AppSpace.invoke(applicationContext).DataPeriodDatesFilterPrefDao().insertAll(dataPeriodDatesFilterPref) // data filter object
            Log.e("SAVEDB", "SAVING DATABASE SELECT")
            Log.e("TODAY", dataPeriodDatesFilterPref.today.toString())
            Log.e("YESTERDAY", dataPeriodDatesFilterPref.yesterday.toString())
            Log.e("LAST30", dataPeriodDatesFilterPref.last30.toString())
            Log.e("PERSONALIZED", dataPeriodDatesFilterPref.personalized.toString())
            Log.e("STARTDATE", dataPeriodDatesFilterPref.startDate.toString())
            Log.e("STARTTIME", dataPeriodDatesFilterPref.startTime.toString())
            Log.e("ENDDATE", dataPeriodDatesFilterPref.endDate.toString())
            Log.e("ENDTIME", dataPeriodDatesFilterPref.endTime.toString())
            uiThread {
                finish()
            }
        }
    }

    /**
     * Copies the four strings into the views that also act as picker buttons. It is called after
     * each pick and after the stored state is restored.
     */
    fun updateSelectedDateRange() {
        findViewById<TextView>(R.id.click_from_date).text = dataPeriodDatesFilterPref.startDate
        findViewById<TextView>(R.id.click_from_time).text = dataPeriodDatesFilterPref.startTime
        findViewById<TextView>(R.id.click_to_date).text = dataPeriodDatesFilterPref.endDate
        findViewById<TextView>(R.id.click_to_time).text = dataPeriodDatesFilterPref.endTime
    }
}
