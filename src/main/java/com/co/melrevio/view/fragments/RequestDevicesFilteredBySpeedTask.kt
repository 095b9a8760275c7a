/*
 * Builds and sends the speed-range device request for FragmentSpeed as an Anko async block. The
 * background part reloads the stored tokens into fragment.auth. The UI-thread part wraps the first
 * token in AuthObjX, adds the fleet and FilterSpeed parameters, and hands a
 * RequestDataMobileConsole to the fragment's speedViewModel. On success the devices go to
 * displayDevicesFiltered; error 203 asks the fragment to log in again, error 201 ends the session
 * and opens a login screen, and other errors are only logged. Every path except 203 dismisses
 * fragment.progress.
 */
package com.co.melrevio.view.fragments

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

class RequestDevicesFilteredBySpeedTask(fragment: FragmentSpeed, var speedRange:String) :
    (AnkoAsyncContext<FragmentSpeed>) -> Unit {
    val fragment = fragment

    override fun invoke(ctx: AnkoAsyncContext<FragmentSpeed>) {

        // The database read runs off the UI thread, and context!! throws if the fragment is
        // already detached.
        fragment.auth = AppSpace.invoke(fragment.context!!).tokenAuthenticationDao().getAll()
        Utils().printLog("Token guardado en DB")

        ctx.uiThread {

            // Only index 0 is read, so at least one token row must exist or this line throws.
            var x = AuthObjX(
                    fragment.auth[0].expirationDate,
                    fragment.auth[0].sign,
                    fragment.auth[0].token
            )

            val arrayDicParams = ArrayList<DicParam>()
            val lItem1= DicParam("AddFleetList","BASIC")
            val lItem2= DicParam("FilterSpeed",speedRange)

            arrayDicParams.add(lItem1)
            arrayDicParams.add(lItem2)


            var request= RequestDataMobileConsole(
                x,
                "false",
                arrayDicParams,
                "0",
                "1",
                "0",
                "0",
                "100",
                "",
            )

            fragment.speedViewModel.getDataDevicesFilteredBySpeedRange(
                request,
                object : DataMobileSpeedRepository.ListenerDataMobileFilteredBySpeedRange {
                    override fun onResponseSuccessfulMobileFilteredBySpeedRange(response: ArrayList<DataMobileDevice>) {

                        /**
                         * Se muestran los devices recibidos en el listado inferior
                         */

                        fragment.displayDevicesFiltered(response)

                        fragment.progress.dismiss()
                    }

                    override fun onResponseErrorMobileFilteredBySpeedRange(error: Int, message: String) {

                        if (error == 203) {

                            // Progress stays open on this path; the constant passed is the one
                            // SpeedLoginUpdateListener routes back to
                            // requestDataDevicesFilteredBySpeedRange, with the speedRange stored
                            // on that listener.
                            fragment.getLoginUpdate(Constants.REQUEST_DATA_MOBILE_FILTERED_BY_SPEED_RANGE, speedRange, "", -1)

                        }else {

                            if (error == 201) {

                                fragment.progress.dismiss()
                                fragment.context?.let {

                                    var executor = ManagerPreferences()
                                    // INIT_SESSION is stored as false before the main activity is
                                    // finished and a login screen is started.
                                    executor.putBoolean(it, "INIT_SESSION", false)

                                    val activity = fragment.activity
                                    val app = activity!!.applicationContext as AppSpace
                                    // Only a MainSpaceActivity that is the app's current activity
                                    // gets finished; any other current activity is not finished
                                    // here.
                                    var activityToFinish = app.currentActivity

                                    if (activityToFinish is MainSpaceActivity) {
                                        activityToFinish.finish()
                                    }

                                    val intent = Intent(it, LoginSpaceActivity::class.java)
                                    val intent0 = Intent(it, LoginBaseActivity::class.java)

                                    // Utils().isSpace() picks between LoginSpaceActivity and
                                    // LoginBaseActivity; both intents are built but only one is
                                    // started.
                                    if (Utils().isSpace()) {
                                        fragment.startActivity(intent)
                                    } else {
                                        fragment.startActivity(intent0)
                                    }
                                }
                            } else {

                                Utils().printLog(message)
                                fragment.progress.dismiss()
                            }
                        }

                        // This runs for every error, including the 203 re-login path.
                        Log.e("ERROR_FILTERED", "BY_SPEED_RANGE")

                    }
                }
            )

        }
    }
}
