/*
 * Runs on the UI thread after the fleet task. It builds a console request from the first stored
 * token and the filter params, then asks the fragment's view model for fleets. A successful reply
 * is stored, sorted by sortPref and redrawn. Errors branch on the code: 203 asks for a login
 * update, 201 ends the session and opens a login screen, -103 shows a no-internet toast, and
 * anything else is logged. Every branch except 203 dismisses the progress dialog.
 */
package com.co.melrevio.view.fragments

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.entities.DataMobileFleet
import com.co.melrevio.model.retrofit.AuthObjX
import com.co.melrevio.model.retrofit.DicParam
import com.co.melrevio.model.retrofit.RequestDataMobileConsole
import com.co.melrevio.repositories.DataMobileConsoleRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.activities.LoginBaseActivity
import com.co.melrevio.view.activities.LoginSpaceActivity
import com.co.melrevio.view.activities.MainSpaceActivity

internal class RequestDataMobileConsoleFleetUi(
    private val task: RequestDataMobileConsoleFleetTask,
    private val dicParams: ArrayList<DicParam>
) : (FragmentDevices) -> Unit {
    override fun invoke(it: FragmentDevices) {

        // Only the first token row is used; the fleet task fills fragment.auth before posting this
        // step.
        val x = AuthObjX(
            task.fragment.auth[0].expirationDate,
            task.fragment.auth[0].sign,
            task.fragment.auth[0].token)
        // Apart from the token and the filter params, every argument is a fixed string, the same
        // on each call.
        val request = RequestDataMobileConsole(
            x,
            "false",
            dicParams,
            "0",
            "1",
            "0",
            "0",
            "100",
            "")
        task.fragment.devicesViewModel.getDataMobileFleet(request, object :
            DataMobileConsoleRepository.ListenerDataMobileConsoleFleets {
            override fun onResponseSuccessfulDataMobileFleets(response: ArrayList<DataMobileFleet>) {
                // The reply is dropped when another fragment is current, so a fragment that is no
                // longer shown gets no new list or redraw.
                if (task.fragment.contextApp.currentFragment !is FragmentDevices) return
                task.fragment.fleetsList = response
                // The sort buttons and the order follow sortPref before the display is refreshed.
                task.fragment.setFilterPref(task.fragment.sortPref)
                task.fragment.updateDisplayFleetsInfo()
            }
            override fun onResponseErrorDataMobileFleets(code: Int, msg: String) {
                if (code == 203) {
                    // Unlike the other error branches, this one leaves the progress dialog
                    // showing.
                    task.fragment.getLoginUpdate(20,"","",-1,-1)
                } else if (code == 201) {
                    task.fragment.progress.dismiss()
                    // llamada cerrar sesion
                    val contextLoginActivity = task.fragment.context
                    // When the fragment has no context, this branch does nothing beyond dismissing
                    // the progress dialog.
                    if (contextLoginActivity != null) {
                        val preferences = ManagerPreferences()
                        // Setting INIT_SESSION to false records the ended session before a login
                        // activity starts.
                        preferences.putBoolean(contextLoginActivity, "INIT_SESSION", false)
                        val instanceApp : AppSpace = task.fragment.activity!!.applicationContext as AppSpace
                        val previousActivity: Activity? = instanceApp.currentActivity
                        // A current activity is finished only if it is a MainSpaceActivity; any
                        // other current activity stays open.
                        if (previousActivity is MainSpaceActivity) {
                            previousActivity.finish()
                        }
                        val goToLogSpace = Intent(contextLoginActivity, LoginSpaceActivity::class.java)
                        val goToLogBase = Intent(contextLoginActivity, LoginBaseActivity::class.java)
                        // Both intents are always built, and isSpace decides which login activity
                        // actually starts.
                        if (Utils().isSpace()) {
                            task.fragment.startActivity(goToLogSpace)
                        } else {
                            task.fragment.startActivity(goToLogBase)
                        }
                    }
                } else if(code == -103) {
                    // alerta sin internet
                    task.fragment.progress.dismiss()
                    Toast.makeText(task.fragment.requireContext(), R.string.error_login_no_internet, Toast.LENGTH_LONG).show()
                }else{
                    Utils().printLog(msg)
                    task.fragment.progress.dismiss()
                }
                // Logged for every error code, including 203 and 201.
                Log.e("ERROR","DATA FLEETS")
            }
        })
    }
}
