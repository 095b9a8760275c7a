/*
 * Runs on the UI thread after FragmentSpeedStatusAsync: wraps the first stored token in a status
 * request and sends it through the fragment's dashboardViewModel with a listener. A success hands
 * the returned list to updateDisplaySpeedRanges and dismisses the progress dialog. An error is
 * routed by its numeric code to a login refresh, a logout to a login screen, a no-internet toast
 * or a log line.
 */
package com.co.melrevio.view.fragments

import android.content.Intent
import android.widget.Toast
import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.AuthObjX
import com.co.melrevio.model.retrofit.RequestDataMobileStatus
import com.co.melrevio.model.roomdao.DataMobileStatus
import com.co.melrevio.repositories.DataMobileStatusRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.activities.LoginBaseActivity
import com.co.melrevio.view.activities.LoginSpaceActivity
import com.co.melrevio.view.activities.MainSpaceActivity
import com.co.melrevio.tools.Constants

internal class FragmentSpeedStatusUiAction(
    val async: FragmentSpeedStatusAsync
) : Function1<FragmentSpeed, kotlin.Unit> {

    override operator fun invoke(it: FragmentSpeed) {

        // auth is filled by FragmentSpeedStatusAsync; get(0) throws if no token row was stored.
        val authObj = AuthObjX(
            async.fragment.auth.get(0).expirationDate, // expirationDate:String
            async.fragment.auth.get(0).sign, // sign:String
            async.fragment.auth.get(0).token // token:String
        )
        val request = RequestDataMobileStatus(authObj)

        async.fragment.dashboardViewModel.getDataMobileStatus(request, object :
            DataMobileStatusRepository.ListenerDataMobileStatus {

            override fun onResponseSuccessfulDataMobileStatus(response: ArrayList<DataMobileStatus>) {
                // The progress dialog is dismissed only after the ranges are drawn, so it stays up
                // for the whole update.
                async.fragment.updateDisplaySpeedRanges(response)
                async.fragment.progress.dismiss()
            }

            override fun onResponseErrorDataMobileStatus(error: Int, message: String) {
                when (error) {
                    203 -> {
                        // Unlike the detail request, this passes empty text and -1, since no
                        // single device row is involved.
                        async.fragment.getLoginUpdate(Constants.REQUEST_DATA_MOBILE_STATUS, "", "", -1)
                    }
                    // Same logout path as the detail listener: clears INIT_SESSION, finishes a
                    // current MainSpaceActivity, and opens LoginSpaceActivity or LoginBaseActivity
                    // depending on isSpace(). Nothing more runs without a context.
                    201 -> {
                        //user is no login
                        async.fragment.progress.dismiss()
                        val intent: Intent? = async.fragment.context?.let { Intent(it, LoginSpaceActivity::class.java) }
                        val intentIfSpace: Intent? =
                            async.fragment.context?.let { Intent(it, LoginBaseActivity::class.java) }
                        val context = async.fragment.context
                        if (context != null) {
                            ManagerPreferences().putBoolean(context, "INIT_SESSION", false)
                            (async.fragment.activity!!.applicationContext as AppSpace).getCurrentActivity()?.let {
                                if (it is MainSpaceActivity) it.finish()
                            }

                            if (Utils().isSpace())
                                intent?.let { async.fragment.startActivity(it) }
                            else
                                intentIfSpace?.let { async.fragment.startActivity(it) }
                        }
                    }
                    -103 -> {
                        // No-internet case; requireContext() throws if the fragment is detached
                        // when the callback arrives.
                        async.fragment.progress.dismiss()
                        Toast.makeText(
                            async.fragment.requireContext(),
                            R.string.error_login_no_internet,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    else -> {
                        // Any other code is only logged, and the dialog is dismissed.
                        Utils().printLog(message)
                        async.fragment.progress.dismiss()
                    }
                }
            }
        })
    }
}
