/*
 * Stateless helpers shared across the app: date and time strings for display and requests, lookups
 * from status, sensor and user-type codes to drawable and string resources, request parameters and
 * JSON built from filter preferences, parsing of a sensor JSON document into DataSensor entries,
 * notifications, and launching navigation apps. Utils declares no fields, and each method builds
 * its own formatters, so any instance behaves the same. The only shared state lives in
 * ManagerPreferences. Both notification builders read and bump one counter, and getCurrentTime
 * writes a current_time value. The two filter checks decide which parameter groups
 * getDicParamsForFilter adds.
 */
package com.co.melrevio.tools

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder

import com.co.melrevio.BuildConfig
import com.co.melrevio.R
import com.co.melrevio.model.entities.DataSensor
import com.co.melrevio.model.retrofit.DicParam
import com.co.melrevio.model.roomdao.DataFilterPref
import com.co.melrevio.model.roomdao.DataMobileStatus
import com.co.melrevio.model.roomdao.DataPeriodDatesFilterPref
import com.co.melrevio.model.roomdao.DataSpeedRangePref
import com.co.melrevio.model.roomdao.DataUser
import com.google.android.gms.maps.model.LatLng

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

import org.json.JSONObject

/**
 * Helper container with no fields; callers create a new instance per call, as isAllowedToLogIn
 * does with Utils().printLog.
 */
class Utils {

    /**
     * Returns the installed versionName of this package, or "0" when the package manager cannot
     * find it.
     */
    fun versionApp(context: Context): String {
        var version = ""
        try {
            val pInfo: PackageInfo =
                context.getPackageManager().getPackageInfo(context.packageName, 0)
            version = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            version = "0"
        }
        return version
    }


    /**
     * The body ignores its argument, so every printLog call in this class, such as the one in
     * isAllowedToLogIn, produces no output.
     */
    fun printLog(log: String) {
        // Logging is disabled
    }

    /**
     * Walks every network the ConnectivityManager reports, not just the active one, and returns
     * true as soon as any of them is in the CONNECTED state; false when none is.
     */
    fun isConnectingToInternet(context: Context): Boolean {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivity != null) {
            val info = connectivity.allNetworkInfo
            if (info != null) for (i in info.indices) if (info[i].state == NetworkInfo.State.CONNECTED) {
                return true
            }
        }
        return false
    }


    /**
     * TelephonyManager.deviceId needs the READ_PHONE_STATE permission and throws SecurityException
     * without it, so callers must hold that permission first.
     */
    fun getIMEI(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return tm.deviceId
    }

    //1 AM 2 PM
    fun getCurrentTime(context: Context): Int {
        var isAm = 1
        val calendar = GregorianCalendar()
        if (calendar[Calendar.AM_PM] == Calendar.AM) {
            ManagerPreferences().putInt(context, "current_time", 1)
        } else {
            ManagerPreferences().putInt(context, "current_time", 2)
            isAm = 2
        }
        return isAm
    }

    /**
     * Returns the whole hours elapsed today, counted in seconds and ignoring minutes; for example,
     * at 14:40 local time, HOUR_OF_DAY is 14, giving 14 * 3600 = 50400.
     */
    fun getHourMillis(): Int {
        val c = GregorianCalendar()
        val hour: Int = c.get(GregorianCalendar.HOUR_OF_DAY)
        return hour * 3600
    }


    /**
     * Unlike isConnectingToInternet, looks only at the active network; a missing service or no
     * active network yields false through the safe calls and the elvis default.
     */
    fun isInternetOn(context: Context): Boolean {
        val conmgr = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        val netInformation = if (conmgr is ConnectivityManager) conmgr else null
        return netInformation?.activeNetworkInfo?.isConnected ?: false
    }

    /**
     * Parses "yyyy/MM/dd HH:mm:ss" into epoch seconds by dividing the Date milliseconds by 1000,
     * and returns 0 instead of throwing when the text does not match the pattern.
     */
    fun convertDateToEpoch(date: String): Long {
        val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        // Java's TimeZone lookup resolves this ID to GMT, so the input text is read as GMT
        // wall-clock time rather than the device zone.
        formatter.timeZone = TimeZone.getTimeZone("GTM")
        return try {
            val parsedDate: Date = formatter.parse(date)
            (parsedDate.time / 1000)
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    fun getDateTodaySimple(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        return simpleDateFormat.format(Date())
    }


    /**
     * Keeps the part before the first space and rejoins its first three slash-separated pieces, so
     * "yyyy/MM/dd HH:mm:ss" becomes "yyyy/MM/dd"; input with fewer than three pieces throws
     * IndexOutOfBoundsException.
     */
    fun getDayAndMothFromString(stringDate: String): String {
        val array = stringDate.split(" ")[0].split("/")
        return array[0] + "/" + array[1] + "/" + array[2]
    }

    /**
     * Takes epoch seconds, so it multiplies by 1000 for Date, and formats in the device time zone
     * with a 12-hour clock and AM/PM marker.
     */
    fun convertEpochToDate(epoch: Long): String {
        val formatter: DateFormat = SimpleDateFormat("yyyy/MM/dd hh:mm aa")
        return formatter.format(java.util.Date(epoch * 1000))
    }

    /**
     * Formatting to minute precision and parsing back drops seconds and milliseconds, so a Date at
     * 10:15:42 yields the epoch seconds of 10:15:00 in the device zone.
     */
    fun getDateEpochPush(date: Date): Long {
        val dateString = SimpleDateFormat("yyyy/MM/dd hh:mm aa").format(date)
        val dateEpoch = SimpleDateFormat("yyyy/MM/dd hh:mm aa").parse(dateString)
        return dateEpoch.time / 1000
    }

    /**
     * Returns true when d1 is on or before d2 and false when it is after; the printlns only write
     * to standard output. Unparseable input throws ParseException to the caller.
     */
    @Throws(ParseException::class)
    fun compareDate(d1: String, d2: String): Boolean {
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        val firstDate = dateFormat.parse(d1)
        val secondDate = dateFormat.parse(d2)
        if (firstDate!!.compareTo(secondDate) > 0) {
            println("Date1 is after Date2")
        } else if (firstDate.compareTo(secondDate) < 0) {
            println("Date1 is before Date2")
            return true
        } else if (firstDate.compareTo(secondDate) == 0) {
            println("Date1 is equal to Date2")
            return true
        }
        return false
    }

    fun getDateTodayHour(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd hh:mm:ss aa", Locale.getDefault())
        return simpleDateFormat.format(Date())
    }

    /**
     * Calendar.add rolls across month and year boundaries, so the first day of a month yields the
     * last day of the previous month.
     */
    fun getDateYesterday(): String {
        val cal = Calendar.getInstance()
        var today: Date = cal.time
        cal.add(Calendar.DATE, -1)
        today = cal.time
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        // Date for yesterday
        return simpleDateFormat.format(today)
    }

    fun getDateToDay(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        return simpleDateFormat.format(Date())
    }

    fun getDateHour(): String {
        val simpleDateFormat = SimpleDateFormat("hh:mm aa", Locale.getDefault())
        return simpleDateFormat.format(Date())
    }

    /**
     * Capitalizes the first letter of the weekday and month abbreviations from the locale's "E dd,
     * MMM" output, keeping the comma on the day; for example, "mar 05, ene" becomes "Mar 05, Ene".
     * The split assumes exactly three space-separated tokens.
     */
    fun getDateTodayDay(): String {
        val ft =
            SimpleDateFormat("E dd, MMM", Locale.getDefault())
        val c = Date()
        Log.e("KKDATE", ft.format(c))
        val arrayDate = ft.format(c).split(" ")
        val dayWeekFirstUppercase = arrayDate[0].substring(0, 1).uppercase(Locale.getDefault())
        val dayWeekWithoutFirstLetter = arrayDate[0].substring(1, arrayDate[0].length)
        val dayMonth = arrayDate[1]
        val daymonthFirsLetter = arrayDate[2].substring(0, 1).uppercase(Locale.getDefault())
        val daymonthWithoutFirstLetter = arrayDate[2].substring(1, arrayDate[2].length)
        return dayWeekFirstUppercase + dayWeekWithoutFirstLetter + " " + dayMonth + " " + daymonthFirsLetter + daymonthWithoutFirstLetter
    }

    /**
     * Maps dashboard types 1 to 6 to their string resources; any other type returns an empty
     * string.
     */
    fun getNameTypeDashboard(context: Context, type: Int): String {
        var label = ""
        when (type) {
            1 -> {
                label = context.resources.getString(R.string.deviceOnLine)
            }
            2 -> {
                label = context.resources.getString(R.string.deviceNoLocation)
            }
            3 -> {
                label = context.resources.getString(R.string.deviceNoGps)
            }
            4 -> {
                label = context.resources.getString(R.string.deviceNoBattery)
            }
            5 -> {
                label = context.resources.getString(R.string.deviceEnable)
            }
            6 -> {
                label = context.resources.getString(R.string.deviceDisable)
            }
        }
        return label
    }

    /**
     * Integer division truncates, so 1 of 3 devices gives "33 %"; a totalDevice of zero throws
     * ArithmeticException.
     */
    fun getPercent(devices: Int, totalDevice: Int): String {
        return "${devices * 100 / totalDevice} %"
    }


    /**
     * True when at least one status flag or one sensor flag is set; the helpers below check each
     * group separately.
     */
    fun isAnyFilterChecked(dataFilterPref: DataFilterPref): Boolean {
        return isOneStatusFilterChecked(dataFilterPref) || isOneSensorFilterChecked(dataFilterPref)
    }

    /**
     * A null preference counts as nothing checked; otherwise any one of the eight status flags
     * makes this true.
     */
    fun isOneStatusFilterChecked(dataFilterPref: DataFilterPref?): Boolean {
        return if (dataFilterPref != null) dataFilterPref.onLine
                || dataFilterPref.noLocation
                || dataFilterPref.noGps
                || dataFilterPref.noBattery
                || dataFilterPref.sleeping
                || dataFilterPref.enables
                || dataFilterPref.disables
                || dataFilterPref.cmdOff else false
    }

    /**
     * A null preference counts as nothing checked; otherwise any one of the nine sensor flags
     * makes this true.
     */
    fun isOneSensorFilterChecked(dataFilterPref: DataFilterPref?): Boolean {
        return if (dataFilterPref != null) dataFilterPref.humidity
                || dataFilterPref.datalink
                || dataFilterPref.fuel
                || dataFilterPref.temp
                || dataFilterPref.tire
                || dataFilterPref.pax
                || dataFilterPref.volt
                || dataFilterPref.idle
                || dataFilterPref.rpm else false
    }


    /**
     * Checks the flags in the order today, yesterday, personalized, so if several are set the
     * first wins; today gives 2, yesterday 3, personalized 1, and last30 or no flag both give 0.
     */
    fun getHistoryIntOption(dataPeriodDatesFilterPref: DataPeriodDatesFilterPref): Int {
        return if (dataPeriodDatesFilterPref.today) 2 else if (dataPeriodDatesFilterPref.yesterday) 3 else if (dataPeriodDatesFilterPref.personalized) 1 else if (dataPeriodDatesFilterPref.last30) 0 else 0
        //Last 30 option
    }

    fun isOneHSTFilterChecked(dataPeriodDatesFilterPref: DataPeriodDatesFilterPref): Boolean {
        return dataPeriodDatesFilterPref.today || dataPeriodDatesFilterPref.yesterday || dataPeriodDatesFilterPref.last30 || dataPeriodDatesFilterPref.personalized
    }

    /**
     * Always returns basicDicParam first. It then adds at most one FilterPerip entry holding all
     * checked sensor codes and at most one FilterStatus entry; a null preference yields only the
     * basic parameter.
     */
    fun getDicParamsForFilter(dataFilterPref: DataFilterPref?, basicDicParam: DicParam): ArrayList<DicParam> {
        val params = arrayListOf<DicParam>()
        params.add(basicDicParam)
        var valueFilterSensors = ""
        var optionalDataSensorsFilter: DicParam? = null
        if (dataFilterPref != null) {
            if (isOneSensorFilterChecked(dataFilterPref)) {
                // Codes are appended in this fixed order with a comma only between entries, so
                // humidity and fuel checked give "HUMD,FUEL"; optionalDataSensorsFilter only
                // records that at least one code was added.
                if (dataFilterPref.humidity) {
                    valueFilterSensors += if (valueFilterSensors != "") ",HUMD" else "HUMD"
                    optionalDataSensorsFilter = DicParam("FilterPerip", valueFilterSensors)
                }
                if (dataFilterPref.datalink) {
                    valueFilterSensors += if (valueFilterSensors != "") ",DTLK" else "DTLK"
                    optionalDataSensorsFilter = DicParam("FilterPerip", valueFilterSensors)
                }
                if (dataFilterPref.fuel) {
                    valueFilterSensors += if (valueFilterSensors != "") ",FUEL" else "FUEL"
                    optionalDataSensorsFilter = DicParam("FilterPerip", valueFilterSensors)
                }
                if (dataFilterPref.temp) {
                    valueFilterSensors += if (valueFilterSensors != "") ",TEMP" else "TEMP"
                    optionalDataSensorsFilter = DicParam("FilterPerip", valueFilterSensors)
                }
                if (dataFilterPref.tire) {
                    valueFilterSensors += if (valueFilterSensors != "") ",TIRE" else "TIRE"
                    optionalDataSensorsFilter = DicParam("FilterPerip", valueFilterSensors)
                }
                if (dataFilterPref.pax) {
                    valueFilterSensors += if (valueFilterSensors != "") ",PAX" else "PAX"
                    optionalDataSensorsFilter = DicParam("FilterPerip", valueFilterSensors)
                }
                if (dataFilterPref.volt) {
                    valueFilterSensors += if (valueFilterSensors != "") ",VOLT" else "VOLT"
                    optionalDataSensorsFilter = DicParam("FilterPerip", valueFilterSensors)
                }
                if (dataFilterPref.idle) {
                    valueFilterSensors += if (valueFilterSensors != "") ",IDLE" else "IDLE"
                    optionalDataSensorsFilter = DicParam("FilterPerip", valueFilterSensors)
                }
                if (dataFilterPref.rpm) {
                    valueFilterSensors += if (valueFilterSensors != "") ",RPM" else "RPM"
                    optionalDataSensorsFilter = DicParam("FilterPerip", valueFilterSensors)
                }
                if (optionalDataSensorsFilter != null) params.add(
                    DicParam(
                        "FilterPerip",
                        valueFilterSensors
                    )
                )
            }

            // Only one status is sent: the first set flag in this else-if chain wins, so onLine
            // plus noGps sends just ONLINE.
            if (isOneStatusFilterChecked(dataFilterPref)) {
                if (dataFilterPref.onLine) {
                    params.add(DicParam("FilterStatus", "ONLINE"))
                } else if (dataFilterPref.noLocation) {
                    params.add(DicParam("FilterStatus", "OFFLINE"))
                } else if (dataFilterPref.noGps) {
                    params.add(DicParam("FilterStatus", "NOGPS"))
                } else if (dataFilterPref.noBattery) {
                    params.add(DicParam("FilterStatus", "BATERY"))
                } else if (dataFilterPref.sleeping) {
                    params.add(DicParam("FilterStatus", "SLEEP"))
                } else if (dataFilterPref.enables) {
                    params.add(DicParam("FilterStatus", "IGNON"))
                } else if (dataFilterPref.disables) {
                    params.add(DicParam("FilterStatus", "IGNOFF"))
                } else if (dataFilterPref.cmdOff) {
                    params.add(DicParam("FilterStatus", "EngineShutdown"))
                }
            }
        }
        return params
    }

    /**
     * Maps the status codes that getDicParamsForFilter sends to icons; any unknown code falls back
     * to the no-location icon, the same as OFFLINE.
     */
    fun getStatusDrawable(statusName: String): Int {
        return if (statusName == "ONLINE") R.drawable.icons_caronline_new else if (statusName == "OFFLINE") R.drawable.icons_nolocation_new else if (statusName == "NOGPS") R.drawable.icons_nogps_new else if (statusName == "BATERY") R.drawable.icons_carbattery_new else if (statusName == "SLEEP") R.drawable.icons_carhibernate_new else if (statusName == "IGNON") R.drawable.icons_caron_new else if (statusName == "IGNOFF") R.drawable.icons_cardisconnected_new else if (statusName == "EngineShutdown") R.drawable.icons_car_shutdown_new else R.drawable.icons_nolocation_new
    }

    /**
     * Same status codes as getStatusDrawable, mapped to labels; unknown codes get the
     * deviceUnknown string instead of falling back to a known status.
     */
    fun getStatusLabelForDashboard(statusName: String): Int {
        return if (statusName == "ONLINE") R.string.deviceOnLine else if (statusName == "OFFLINE") R.string.deviceNoLocation else if (statusName == "NOGPS") R.string.deviceNoGps else if (statusName == "BATERY") R.string.deviceNoBattery else if (statusName == "SLEEP") R.string.deviceSleeping else if (statusName == "IGNON") R.string.deviceEnable else if (statusName == "IGNOFF") R.string.deviceDisable else if (statusName == "EngineShutdown") R.string.deviceCmdOff else R.string.deviceUnknown
    }

    /**
     * Parses a JSON document whose top-level "_TS" object holds one object per sensor group and
     * returns one DataSensor per group present, always in the order RPM, IDLE, DTLK, VOLT, HUMD,
     * TIRE, PAX, TEMP, FUEL. An empty string returns an empty list; a missing "_TS" or a missing
     * nested key throws JSONException.
     */
    fun listOfSensors(sensors: String): ArrayList<DataSensor> {
        val mutable = mutableListOf<DataSensor>()
        if (sensors != "") {
            val objectMain = JSONObject(sensors)
            val _TS = objectMain.getJSONObject("_TS")
            val INP = if (_TS.has("INP")) _TS.getJSONObject("INP") else null
            val GPSINFO = if (_TS.has("GPSINFO")) _TS.getJSONObject("GPSINFO") else null
            val CAM = if (_TS.has("CAM")) _TS.getJSONObject("CAM") else null
            // Measured groups keep their per-sensor entries under an "LS" object; each key there
            // is a sensor identifier whose "LV" object carries the reading.
            val RPM = if (_TS.has("RPM")) _TS.getJSONObject("RPM").getJSONObject("LS") else null
            val IDLE = if (_TS.has("IDLE")) _TS.getJSONObject("IDLE") else null
            val DTLK = if (_TS.has("DTLK")) _TS.getJSONObject("DTLK") else null
            val VOLT = if (_TS.has("VOLT")) _TS.getJSONObject("VOLT").getJSONObject("LS") else null
            val HUMD = if (_TS.has("HUMD")) _TS.getJSONObject("HUMD").getJSONObject("LS") else null
            val TIRE = if (_TS.has("TIRE")) _TS.getJSONObject("TIRE").getJSONObject("LS") else null
            val PAX = if (_TS.has("PAX")) _TS.getJSONObject("PAX").getJSONObject("LS") else null
            val TMP = if (_TS.has("TEMP")) _TS.getJSONObject("TEMP").getJSONObject("LS") else null
            val FUEL = if (_TS.has("FUEL")) _TS.getJSONObject("FUEL").getJSONObject("LS") else null

            //SENSOR RPM
            if (_TS.has("RPM")) {
                val rpmMap = HashMap<String, String>()
                // Each key under LS becomes a map key and its LV.VAL string the value, so
                // {"s1":{"LV":{"VAL":"900"}}} gives s1 -> "900".
                val nameListRPM = RPM!!.keys()
                while (nameListRPM.hasNext()) {
                    val keyPublic = nameListRPM.next()
                    val rpmValue = RPM.getJSONObject(keyPublic).getJSONObject("LV").getString("VAL")
                    rpmMap[keyPublic] = rpmValue
                }
                mutable.add(DataSensor("RPM", rpmMap))
            }

            //SENSOR IDLE
            if (_TS.has("IDLE")) {
                val rpmMap = HashMap<String, String>()
                // IDLE and DTLK carry no readings here, so the map holds one entry with an empty
                // key and a fixed label.
                rpmMap[""] = "Idle"
                mutable.add(DataSensor("IDLE", rpmMap))
            }

            //SENSOR DTLK
            if (_TS.has("DTLK")) {
                val rpmMap = HashMap<String, String>()
                rpmMap[""] = "Datalink"
                mutable.add(DataSensor("DTLK", rpmMap))
            }

            //SENSOR VOLT
            if (_TS.has("VOLT")) {
                val voltMap = HashMap<String, String>()
                val nameListVOLT = VOLT!!.keys()
                while (nameListVOLT.hasNext()) {
                    val keyPublic = nameListVOLT.next()
                    val voltValue =
                        VOLT.getJSONObject(keyPublic).getJSONObject("LV").getString("VAL")
                    voltMap[keyPublic] = voltValue
                }
                mutable.add(DataSensor("VOLT", voltMap))
            }

            //SENSOR HUMD
            if (_TS.has("HUMD")) {
                val humdMap = HashMap<String, String>()
                val nameListHUMD = HUMD!!.keys()

                while (nameListHUMD.hasNext()) {
                    val keyPublic = nameListHUMD.next()
                    val humdValue =
                        HUMD.getJSONObject(keyPublic).getJSONObject("LV").getString("VAL")
                    humdMap[keyPublic] = humdValue
                }
                mutable.add(DataSensor("HUMD", humdMap))
            }

            //SENSOR TIRE
            if (_TS.has("TIRE")) {
                val tireMap = HashMap<String, String>()
                val nameListTIRE = TIRE!!.keys()
                while (nameListTIRE.hasNext()) {
                    val keyPublic = nameListTIRE.next()
                    // Tires report pressure, so this reads LV.PRE instead of LV.VAL.
                    val tireValue =
                        TIRE.getJSONObject(keyPublic).getJSONObject("LV").getString("PRE")
                    tireMap[keyPublic] = tireValue
                }
                mutable.add(DataSensor("TIRE", tireMap))
            }

            //SENSOR PAX
            if (_TS.has("PAX")) {
                val paxMap = HashMap<String, String>()
                val nameListPAX = PAX!!.keys()
                while (nameListPAX.hasNext()) {
                    val keyPublic = nameListPAX.next()
                    val innValue = PAX.getJSONObject(keyPublic).getJSONObject("LV").getString("INN")
                    val outValue = PAX.getJSONObject(keyPublic).getJSONObject("LV").getString("OUT")
                    // Combines the inbound and outbound counts, so INN 3 and OUT 1 give "Inn: 3,
                    // Out:  1".
                    paxMap[keyPublic] = "Inn: $innValue, Out:  $outValue"
                }
                mutable.add(DataSensor("PAX", paxMap))
            }

            //SENSOR TEMP
            if (_TS.has("TEMP")) {
                val tempMap = HashMap<String, String>()
                val nameListTEMP = TMP!!.keys()
                while (nameListTEMP.hasNext()) {
                    val keyPublic = nameListTEMP.next()
                    val tempValue = TMP.getJSONObject(keyPublic).getJSONObject("LV").getString("VAL")
                    // Unit suffixes are appended as display text: TEMP gets "ºC" here and FUEL
                    // gets " Gal" below, so the map values are no longer plain numbers.
                    tempMap[keyPublic] = "$tempValue" + "ºC"
                }
                mutable.add(DataSensor("TEMP", tempMap))
            }

            //SENSOR FUEL
            if (_TS.has("FUEL")) {
                val fuelMap = HashMap<String, String>()
                val nameListFUEL = FUEL!!.keys()
                while (nameListFUEL.hasNext()) {
                    val keyPublic = nameListFUEL.next()
                    val fuelValue = FUEL.getJSONObject(keyPublic).getJSONObject("LV").getString("VAL")
                    fuelMap[keyPublic] = "$fuelValue Gal"
                }
                mutable.add(DataSensor("FUEL", fuelMap))
            }
        }
        return mutable as ArrayList<DataSensor>
    }

    /**
     * Sensor codes match those built by listOfSensors and getDicParamsForFilter; unknown codes
     * fall back to the datalink icon.
     */
    fun getSensorDrawable(statusType: String): Int {
        return if (statusType == "DTLK") R.drawable.icons_dta_link else if (statusType == "FUEL") R.drawable.icons_fuel else if (statusType == "TEMP") R.drawable.icons_temp else if (statusType == "TIRE") R.drawable.icons_tire else if (statusType == "PAX") R.drawable.icons_pax else if (statusType == "HUMD") R.drawable.icons_humd else if (statusType == "VOLT") R.drawable.icons_volt else if (statusType == "IDLE") R.drawable.icons_idle else if (statusType == "RPM") R.drawable.icons_rpm else R.drawable.icons_dta_link
    }


    /**
     * Expects "yyyy/MM/dd HH:mm:ss". If that date is today in the device clock, returns only the
     * time part in brackets, such as "[ 14:30:00 ]"; otherwise it returns the whole input in
     * brackets. Input in another layout throws DateTimeParseException.
     */
    fun getMsgDateOrTime(date: String): String {
        val pattern = "yyyy-MM-dd"
        val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
        // LocalDateTime.toString starts with the ISO date, so the text before "T" is "yyyy-MM-dd"
        // and matches the first formatter.
        val curDate = LocalDateTime.now().toString().split("T")[0]
        val curDateMs = LocalDate.parse(curDate, formatter)
        val pattern2 = "yyyy/MM/dd HH:mm:ss"
        val formatter2 = DateTimeFormatter.ofPattern(pattern2, Locale.getDefault())
        val dateMs = LocalDate.parse(date, formatter2)
         return if (dateMs.month == curDateMs.month && dateMs.dayOfMonth == curDateMs.dayOfMonth && dateMs.year == curDateMs.year) {
            Log.e("ENTRA DATE", "SAMEDATE")
            "[ ${date.split(" ")[1]} ]"
        } else
            "[ $date ]"
    }

    /**
     * Builds 40 entries for 5 to 200 km/h in steps of 5; only 60, 75, 90 and 120 start enabled and
     * fixed, and every other entry starts disabled and editable.
     */
    fun generateSpeedArrayList(): ArrayList<DataSpeedRangePref> {
        val arrayList: ArrayList<DataSpeedRangePref> = arrayListOf()
        for (i in 5..200 step 5) {
            if (i == 60 || i == 75 || i == 90 || i == 120) arrayList.add(DataSpeedRangePref().apply {
                speed = i.toString()
                enable = true
                fixed = true
            })
            else arrayList.add(DataSpeedRangePref().apply {
                speed = i.toString()
                enable = false
                fixed = false
            })
        }
        return arrayList
    }

    /**
     * Keeps only statuses whose name contains "_" and reads the number after the first underscore,
     * skipping the last such status; names X_60, X_75 and X_500 give ranges 60 and 75. A
     * non-numeric part throws NumberFormatException.
     */
    fun extractOnlySpeedRanges(statusList: ArrayList<DataMobileStatus>): ArrayList<DataSpeedRangePref> {
        val arraySpeeds: ArrayList<DataSpeedRangePref> = arrayListOf()
        val statusOnly = statusList.filter { s -> s.name.contains("_") }
        for (i in statusOnly.indices) {
            val speedSplit = statusOnly[i].name.split("_")
            if (i != statusOnly.lastIndex) {
                val speedNumber = speedSplit[1].toInt()
                arraySpeeds.add(DataSpeedRangePref().apply {
                    speed = speedNumber.toString()
                    enable = true
                    // The four default thresholds from generateSpeedArrayList stay fixed, so
                    // restored lists keep them locked.
                    fixed = speedNumber == 60 || speedNumber == 75 || speedNumber == 90 || speedNumber == 120
                })
            }
        }
        return arraySpeeds
    }

    /**
     * Turns the enabled speeds into consecutive "from:to" ranges starting at 0. Enabled 60 and 90
     * give {"speedCustom":["0:60","60:90","90:500"]}, while an empty list gives
     * {"speedCustom":[]}.
     */
    fun getDataJsonSpeedFilter(speedsList: ArrayList<DataSpeedRangePref>): String {
        val data2 = speedsList.filter { s -> s.enable }
        var speedsjson = ""
        for (i in data2.indices) {
            var speedVal = ""
            // The first entry always takes this branch, so with exactly one enabled speed, such as
            // 60, the result is only "0:60" and no closing ":500" range is added.
            if (i == 0) speedVal = "\"0:${data2[i].speed}\","
            else if (i == data2.lastIndex) {
                speedVal = "\"${data2[i - 1].speed}:${data2[i].speed}\","
                speedVal += "\"${data2[i].speed}:500\","
            } else speedVal = "\"${data2[i - 1].speed}:${data2[i].speed}\","
            speedsjson += speedVal
        }
        // Each range was written with a trailing comma, so dropLast removes the one after the
        // final range before closing the array.
        return """{"speedCustom":[${if (speedsjson != "") speedsjson.dropLast(1) else speedsjson}]}"""
    }

    /**
     * Reads the hour from the ISO local time: hours 0 to 11 give the morning greeting, 12 to 17
     * the afternoon greeting, and 18 to 23 the night greeting.
     */
    fun getGreetingCurrentTime(): Int {
        val now = LocalDateTime.now().format(DateTimeFormatter.ISO_TIME)
        val splitHour = now.split(":")
        val hour = splitHour[0].toInt()
        val minutes = splitHour[1].toInt()
        return when {
            hour in 0..11 && minutes in 0..59 -> {
                R.string.greeting_morning
            }
            hour in 12..17 && minutes in 0..59 -> {
                R.string.greeting_afternoon
            }
            hour in 18..23 && minutes in 0..59 -> {
                R.string.greeting_night
            }
            else -> R.string.greeting_afternoon
        }
    }


    /**
     * Bumps the shared CHANNEL_ID_NOTIFICATION counter and uses the new value as the PendingIntent
     * request code, the notification id and the channel suffix, so each call posts a separate
     * notification instead of replacing the last one.
     */
    fun notificationServicesView(
        context: Context,
        intent: Intent,
        title: String?,
        message: String?
    ) {
        val CHANNEL_ID_NOTIFICATION =
            ManagerPreferences().getInt(context, "CHANNEL_ID_NOTIFICATION", 0) + 1
        ManagerPreferences().putInt(context, "CHANNEL_ID_NOTIFICATION", CHANNEL_ID_NOTIFICATION)
        // TaskStackBuilder adds the target's declared parent activities, so tapping the
        // notification opens the intent with a back stack; FLAG_ONE_SHOT lets the PendingIntent
        // fire only once.
        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntent(intent)
        val pendingIntent: PendingIntent = stackBuilder.getPendingIntent(
            CHANNEL_ID_NOTIFICATION,
            PendingIntent.FLAG_ONE_SHOT
        )!!
        val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context)
            .setSmallIcon(R.drawable.ic_push_notification)
            .setContentTitle(title)
            .setAutoCancel(true)
            .setContentText(message)
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
            .setContentIntent(pendingIntent)
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Android O and later require a channel, so each call creates one named after the counter
        // value; older versions use the defaults set on the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    "2131886082 $CHANNEL_ID_NOTIFICATION",
                    "CHANNEL_NAME_NOTIFICATION_STATE $CHANNEL_ID_NOTIFICATION",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            notificationManager.createNotificationChannel(channel)
            mBuilder.setChannelId("2131886082 $CHANNEL_ID_NOTIFICATION")
        }
        notificationManager.notify(CHANNEL_ID_NOTIFICATION, mBuilder.build())
    }

    /**
     * Shares the CHANNEL_ID_NOTIFICATION counter with notificationServicesView, so ids and request
     * codes from both methods keep increasing together and never repeat. Type 7 is raised to high
     * priority and high channel importance; every other type uses the default.
     */
    fun buildNotification(
        context: Context,
        intent: Intent,
        type: Int,
        title: String,
        message: String?
    ) {

        val code: Int =
            ManagerPreferences().getInt(context, "CHANNEL_ID_NOTIFICATION", 0) + 1
        ManagerPreferences().putInt(context, "CHANNEL_ID_NOTIFICATION", code)

        // Unlike notificationServicesView, opens the intent directly without a parent back stack.
        val pendingIntent = PendingIntent.getActivity(
            context,
            code,
            intent,
            PendingIntent.FLAG_ONE_SHOT
        )
        val channelId = "2131886082 $code"
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_push_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(sound)
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .apply {
                // Type 7 notifications are alerts
                if (type == 7) {
                    setPriority(NotificationCompat.PRIORITY_HIGH)
                }
            }

        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // On O and later, channel importance sets the alert level and the builder priority is
        // ignored, so type 7 must be raised in both places to work on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(channelId, "Channel human readable title $code", if (type == 7) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(code, notification.build())
    }

    /**
     * Speed 0 gives gray, 1 to 74 green and 75 to 89 yellow; everything else gives red, including
     * 90 and above and negative values.
     */
    fun getSpeedValueBgDrawable(speed: Int): Int {
        return when {
            speed == 0 -> {
                R.drawable.icons_speed_gray
            }
            speed in 1..74 -> {
                R.drawable.icons_speed_green
            }
            speed in 75..89 -> {
                R.drawable.icons_speed_yellow
            }
            else -> {
                R.drawable.icons_speed_red
            }
        }
    }


    /**
     * Maps numeric user type ids to label resources; any id not listed, such as 2 or 4, gets the
     * generic user label.
     */
    fun getUserTypeById(id: Int): Int {
        return when (id) {
            6 -> {
                R.string.user_type_admin_flota
            }
            1 -> {
                R.string.user_type_admin
            }
            7 -> {
                R.string.user_type_operador_centro_control
            }
            5 -> {
                R.string.user_type_user_tebsa
            }
            8 -> {
                R.string.user_type_LDM
            }
            3 -> {
                R.string.user_type_dist
            }
            11 -> {
                R.string.user_type_rutas
            }
            12 -> {
                R.string.user_type_admin_colegio_rutas
            }
            13 -> {
                R.string.user_type_pema
            }
            14 -> {
                R.string.user_type_operador_pema
            }
            18 -> {
                R.string.user_type_scan_ping
            }
            20 -> {
                R.string.user_type_operador_logistico
            }
            19 -> {
                R.string.user_type_vendedor
            }
            17 -> {
                R.string.user_type_laboratorio
            }
            22 -> {
                R.string.user_type_operador_centro_control_vip
            }
            else -> {
                return R.string.user_type_user
            }
        }
    }

    fun isSpace(): Boolean {
        // True only in the build whose application id is "com.co.melrevio.space".
        return BuildConfig.APPLICATION_ID == "com.co.melrevio.space"
    }

    /**
     * Opens driving directions from myLocation to dLocation, pinned to the Google Maps app
     * package. If that app is missing, the same URL opens in a Custom Tab, which casts context to
     * Activity, so callers must pass an Activity for the fallback to work.
     */
    fun launchGoogleMaps(context: Context, myLocation: LatLng, dLocation: LatLng) {
        val uri = "https://www.google.com/maps/dir/?api=1&origin=${myLocation.latitude},${myLocation.longitude}" +
                "&destination=${dLocation.latitude},${dLocation.longitude}&travelmode=driving"
        try {
            val gmapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            gmapIntent.setPackage("com.google.android.apps.maps")
            context.startActivity(gmapIntent)
        } catch (e: ActivityNotFoundException) {
            openUrlInBrowser(context as Activity, uri)
        }

    }

    /**
     * Opens the URL in a Chrome Custom Tab through the androidx browser library, using default
     * settings.
     */
    fun openUrlInBrowser(activity: Activity, url: String) {
        val intent = CustomTabsIntent.Builder()
            .build()
        intent.launchUrl(activity, Uri.parse(url))
    }

    /**
     * Any app that handles the Waze link may open it, since no package is set. The fallback opens
     * the Waze store listing through the market scheme, and that start throws
     * ActivityNotFoundException again if no store app handles it.
     */
    fun launchWaze(context: Context, dLocation: LatLng) {
        val url =
            "https://waze.com/ul?ll=${dLocation.latitude},${dLocation.longitude}&z=16&navigate=yes"
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (ex: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.waze")
                )
            )
        }
    }

    /**
     * Removes every notification this app has posted, including those from both builders above.
     */
    fun clearAllNotifications(context: Context) {
        NotificationManagerCompat.from(context).cancelAll()
    }

    /**
     * Login is allowed only if some entry equals "10" exactly after trimming, so "110" or "10a" do
     * not match; an empty accessControl yields false.
     */
    fun isAllowedToLogIn(dataUser: DataUser): Boolean {
        var isAllowed = false

        // Brackets and spaces around entries are stripped, so "3,10", "3,10]" and "[3, 10]" all
        // allow login.
        val userControlAccess = dataUser.accessControl.replace("[", "").replace("]", "")
        val aRoleList = userControlAccess.split(",").map { it.trim() }

        for (id in aRoleList) {
            Utils().printLog("Usuario accessControl 10 $id")

            if (id == "10") isAllowed = true
        }
        return isAllowed
    }
}
