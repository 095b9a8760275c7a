/*
 * Counts how many devices fall into three speed bands and hands the counts to FragmentSpeed, which
 * draws them as a half pie chart. It runs as an Anko async block. The stored auth rows are read
 * first, before switching to the UI thread. Three filtered requests then go out one after another,
 * and each is sent only from the previous request's success callback. They fill dataChartValues
 * green, yellow and red in that order. An error at any step ends the chain, and every step handles
 * errors the same way, by error code.
 */
package com.co.melrevio.view.fragments

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.AuthObjX
import com.co.melrevio.model.retrofit.DicParam
import com.co.melrevio.model.retrofit.RequestDataMobileConsole
import com.co.melrevio.model.roomdao.DataMobileDevice
import com.co.melrevio.repositories.DataMobileSpeedRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.activities.LoginBaseActivity
import com.co.melrevio.view.activities.LoginSpaceActivity
import com.co.melrevio.view.activities.MainSpaceActivity
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import com.co.melrevio.tools.Constants

@Suppress("DEPRECATION", "SENSELESS_COMPARISON")
internal class PieChartDataLoader(private val speed: FragmentSpeed) : (AnkoAsyncContext<FragmentSpeed>) -> Unit {
    /**
     * The token table is read before uiThread, so the database query runs on the async block's
     * thread rather than the UI thread.
     */
    override fun invoke(ctx: AnkoAsyncContext<FragmentSpeed>) {
        // speed.auth is replaced with all stored rows, but only the first row is used below, so at
        // least one row must exist or auth[0] throws.
        speed.auth = AppSpace(speed.context!!)
            .tokenAuthenticationDao().getAll()

        Utils().printLog("Token guardado en DB")

        ctx.uiThread {
            // This one authObj is captured by the nested callbacks and reused unchanged by all
            // three requests.
            val authObj = AuthObjX(
                speed.auth[0].expirationDate,
                speed.auth[0].sign,
                speed.auth[0].token
            )

            // dicParam and request are vars because the success callbacks below reassign them for
            // the next band instead of declaring new locals.
            var dicParam = ArrayList<DicParam>()
            dicParam.add(DicParam("AddFleetList", "BASIC"))

            // FilterSpeed is "low,high", the same comma form SpeedRangesLoader builds from a
            // "low_high" range name; this first band, green, is 0 to 74.
            dicParam.add(DicParam("FilterSpeed", "0,74"))
            var request = RequestDataMobileConsole(authObj,
                "false", dicParam, "0", "1", "0", "0",
                "100",
                "")

            // This is the first of three chained calls. The yellow request is made only inside
            // this success callback, so the counts always arrive in the order green, yellow, red.
            speed.speedViewModel.getDataDevicesFilteredBySpeedRange(request,
                object :
                    DataMobileSpeedRepository.ListenerDataMobileFilteredBySpeedRange {

                    override fun onResponseSuccessfulMobileFilteredBySpeedRange(
                        response: ArrayList<DataMobileDevice>
                    ) {
                        // Only the number of returned devices is kept; the device list itself is
                        // not stored.
                        speed.dataChartValues.green = response.size
                        Log.e("Green", response.size.toString())

                        // A new list is built instead of clearing the old one, because the old
                        // list is still referenced by the request that was already sent.
                        dicParam = ArrayList<DicParam>()
                        dicParam.add(DicParam("AddFleetList", "BASIC"))

                        // The second band is 75 to 89. Together with 0 to 74 and 90 to 500, the
                        // three bands run on from one another: 0-74, 75-89, 90-500.
                        dicParam.add(DicParam("FilterSpeed", "75,89"))
                        request = RequestDataMobileConsole(authObj,
                            "false", dicParam, "0", "1", "0", "0",
                            "100",
                            "")

                        // The second call is nested inside the first call's success, and it nests
                        // the third call the same way.
                        speed.speedViewModel.getDataDevicesFilteredBySpeedRange(request,
                            object :
                                DataMobileSpeedRepository.ListenerDataMobileFilteredBySpeedRange {

                                override fun onResponseSuccessfulMobileFilteredBySpeedRange(
                                    response: ArrayList<DataMobileDevice>
                                ) {
                                    speed.dataChartValues.yellow = response.size
                                    Log.e("Yellow", response.size.toString())

                                    dicParam = ArrayList<DicParam>()
                                    dicParam.add(DicParam("AddFleetList", "BASIC"))

                                    // The third band, red, covers 90 to 500.
                                    dicParam.add(DicParam("FilterSpeed", "90,500"))
                                    request = RequestDataMobileConsole(authObj,
                                        "false", dicParam, "0", "1", "0", "0",
                                        "100",
                                        "")

                                    speed.speedViewModel.getDataDevicesFilteredBySpeedRange(request,
                                        object :
                                            DataMobileSpeedRepository.ListenerDataMobileFilteredBySpeedRange {

                                            override fun onResponseSuccessfulMobileFilteredBySpeedRange(
                                                response: ArrayList<DataMobileDevice>
                                            ) {
                                                speed.dataChartValues.red = response.size
                                                Log.e("Red", response.size.toString())
                                                // The chart is drawn only after all three counts
                                                // from this run are set, so it never shows a mix of
                                                // new and missing values.
                                                speed.displayHalfPieChart()
                                                // Success dismisses the progress dialog only here,
                                                // after the last band; the first two successes leave
                                                // it showing.
                                                speed.progress.dismiss()
                                            }

                                            // This handler is repeated in the two outer error
                                            // callbacks, so a change here must be made in all
                                            // three places.
                                            override fun onResponseErrorMobileFilteredBySpeedRange(
                                                error: Int,
                                                message: String
                                            ) {
                                                // On 203 the fragment's getLoginUpdate is called
                                                // with the pie-chart request constant, empty strings
                                                // and -1. The progress dialog is not dismissed on
                                                // this branch.
                                                if (error == 203) {
                                                    speed.getLoginUpdate(Constants.REQUEST_DATA_MOBILE_VALUES_FOR_PIE_CHART, "", "", -1)
                                                } else if (error == 201) {
                                                    // On 201 the progress dialog is dismissed first. If
                                                    // the fragment has no context, this dismissal is all
                                                    // that happens.
                                                    speed.progress.dismiss()
                                                    val context = speed.context
                                                    if (context != null) {
                                                        // INIT_SESSION is set to false in preferences before
                                                        // the login screen opens.
                                                        ManagerPreferences()
                                                            .putBoolean(
                                                                context,
                                                                "INIT_SESSION",
                                                                false
                                                            )

                                                        // currentActivity comes from the application object,
                                                        // not the fragment's host. It is finished only when
                                                        // it is a MainSpaceActivity.
                                                        val currentActivity: Activity? = (speed.activity!!.applicationContext as AppSpace)
                                                            .currentActivity

                                                        if (currentActivity is MainSpaceActivity) {
                                                            currentActivity.finish()
                                                        }

                                                        // Both intents are built, but only the one chosen by
                                                        // Utils().isSpace() is started.
                                                        val loginSpaceActivity = Intent(
                                                            context,
                                                            LoginSpaceActivity::class.java
                                                        )

                                                        val loginBaseActivity = Intent(
                                                            context,
                                                            LoginBaseActivity::class.java
                                                        )
                                                        if (Utils().isSpace()) {
                                                            speed.startActivity(loginSpaceActivity)
                                                        } else {
                                                            speed.startActivity(loginBaseActivity)
                                                        }
                                                    }
                                                } else {
                                                    // For any other code, the message is logged and the
                                                    // progress dialog is dismissed.
                                                    Utils().printLog(message)
                                                    speed.progress.dismiss()
                                                }

                                                // This log runs after every branch, including the
                                                // 203 and 201 paths.
                                                Log.e(
                                                    "ERROR_FILTERED",
                                                    "BY_SPEED_RANGE"
                                                )
                                            }
                                        }
                                    )
                                }

                                // Error from the yellow request: handled exactly as in the red
                                // step, and the red request is never sent.
                                override fun onResponseErrorMobileFilteredBySpeedRange(
                                    error: Int,
                                    message: String
                                ) {
                                    if (error == 203) {
                                        speed.getLoginUpdate(Constants.REQUEST_DATA_MOBILE_VALUES_FOR_PIE_CHART, "", "", -1)
                                    } else if (error == 201) {
                                        speed.progress.dismiss()
                                        val context = speed.context
                                        if (context != null) {
                                            ManagerPreferences()
                                                .putBoolean(
                                                    context,
                                                    "INIT_SESSION",
                                                    false
                                                )

                                            val currentActivity: Activity? = (speed.activity!!.applicationContext as AppSpace)
                                                .currentActivity

                                            if (currentActivity is MainSpaceActivity) {
                                                currentActivity.finish()
                                            }

                                            val loginSpaceActivity = Intent(
                                                context,
                                                LoginSpaceActivity::class.java
                                            )

                                            val loginBaseActivity = Intent(
                                                context,
                                                LoginBaseActivity::class.java
                                            )
                                            if (Utils().isSpace()) {
                                                speed.startActivity(loginSpaceActivity)
                                            } else {
                                                speed.startActivity(loginBaseActivity)
                                            }
                                        }
                                    } else {
                                        Utils().printLog(message)
                                        speed.progress.dismiss()
                                    }

                                    Log.e("ERROR_FILTERED", "BY_SPEED_RANGE")
                                }
                            }
                        )
                    }

                    // Error from the green request: handled the same way, and neither of the later
                    // requests is sent.
                    override fun onResponseErrorMobileFilteredBySpeedRange(
                        error: Int,
                        message: String
                    ) {
                        if (error == 203) {
                            speed.getLoginUpdate(Constants.REQUEST_DATA_MOBILE_VALUES_FOR_PIE_CHART, "", "", -1)
                        } else if (error == 201) {
                            speed.progress.dismiss()
                            val context = speed.context
                            if (context != null) {
                                ManagerPreferences()
                                    .putBoolean(
                                        context,
                                        "INIT_SESSION",
                                        false
                                    )

                                val currentActivity: Activity? = (speed.activity!!.applicationContext as AppSpace)
                                    .currentActivity

                                if (currentActivity is MainSpaceActivity) {
                                    currentActivity.finish()
                                }

                                val loginSpaceActivity = Intent(
                                    context,
                                    LoginSpaceActivity::class.java
                                )

                                val loginBaseActivity = Intent(
                                    context,
                                    LoginBaseActivity::class.java
                                )
                                if (Utils().isSpace()) {
                                    speed.startActivity(loginSpaceActivity)
                                } else {
                                    speed.startActivity(loginBaseActivity)
                                }
                            }
                        } else {
                            Utils().printLog(message)
                            speed.progress.dismiss()
                        }

                        Log.e("ERROR_FILTERED", "BY_SPEED_RANGE")
                    }
                }
            )
        }
    }
}
