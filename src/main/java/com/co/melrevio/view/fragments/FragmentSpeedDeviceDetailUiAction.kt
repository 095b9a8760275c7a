/*
 * Runs on the UI thread after FragmentSpeedDeviceDetailAsync: builds a detail request from the
 * first stored token, the given parameters and vehId, and passes it to the fragment's
 * devicesViewModel along with a listener. On success the listener flips the deployed flag of row
 * childIndex in devicesFilteredList, stores the returned sensors and a dated message in that row,
 * and redraws the list. On error it branches on the numeric code.
 */
package com.co.melrevio.view.fragments

import android.content.Intent
import android.util.Log
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.AuthObjX
import com.co.melrevio.model.retrofit.DicParam
import com.co.melrevio.model.retrofit.RequestDataMobileConsole
import com.co.melrevio.model.roomdao.DataMobileDeviceDetail
import com.co.melrevio.repositories.DataMobileConsoleRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.activities.LoginBaseActivity
import com.co.melrevio.view.activities.LoginSpaceActivity
import com.co.melrevio.view.activities.MainSpaceActivity

internal class FragmentSpeedDeviceDetailUiAction(
    val async: FragmentSpeedDeviceDetailAsync,
    val dicParams: ArrayList<DicParam>
) : Function1<FragmentSpeed, kotlin.Unit> {

    override operator fun invoke(it: FragmentSpeed) {

        // auth is filled by FragmentSpeedDeviceDetailAsync; if the token table is empty, auth[0]
        // throws.
        val authObj = AuthObjX(
            async.fragment.auth[0].expirationDate, // expirationDate:String
            async.fragment.auth[0].sign, // sign:String
            async.fragment.auth[0].token // token:String
        )
        // The arguments are positional strings matched to the order of RequestDataMobileConsole's
        // constructor, with vehId last.
        val request = RequestDataMobileConsole(
            authObj,
            "false",
            dicParams,
            "0",
            "1",
            "0",
            "0",
            "100",
            async.vehId
        )
        async.fragment.devicesViewModel.getDataMobileDeviceDetail(request, object :
            DataMobileConsoleRepository.ListenerDataMobileConsoleDeviceDetail {
            override fun onResponseSuccessfulDataMobileDeviceDetail(response: DataMobileDeviceDetail) {

                val deployedStatus: String =
                    async.fragment.devicesFilteredList.get(async.childIndex).deployed
                // Toggles the row: an empty or "false" status becomes deployed, "true" becomes
                // undeployed, and any other value is left as it is. childIndex must still be valid
                // in devicesFilteredList when the response arrives.
                when (deployedStatus) {
                    "", "false" -> {
                        async.fragment.setDeployedToDevice(async.childIndex, true)
                    }
                    "true" -> {
                        async.fragment.setDeployedToDevice(async.childIndex, false)
                    }
                }

                async.fragment.devicesFilteredList.get(async.childIndex).sensors =
                    response.sensors

                // The row text is the formatted date or time of fecha, then a space, then the
                // server msg.
                var cadena = Utils().getMsgDateOrTime(response.fecha)
                cadena += " ${response.msg}"
                async.fragment.devicesFilteredList.get(async.childIndex).msg =
                    cadena

                async.fragment.displayDevicesFiltered(async.fragment.devicesFilteredList)
            }

            override fun onResponseErrorDataMobileDeviceDetail(error: Int, message: String) {

                when (error) {
                    // Hands off to getLoginUpdate with 22 plus this row's vehId and childIndex.
                    203 -> {
                        async.fragment.getLoginUpdate(
                            22,
                            "",
                            async.vehId,
                            async.childIndex
                        )
                    }
                    // Session ended: clears INIT_SESSION and finishes the current activity only if
                    // it is MainSpaceActivity. It then opens LoginSpaceActivity when isSpace() is
                    // true, else LoginBaseActivity. With no context only the dismissal runs, and
                    // activity!! throws if the fragment has no activity.
                    201 -> {
                        //user is no login
                        async.fragment.progress.dismiss()
                        val intent: Intent? =
                            async.fragment.context?.let { Intent(it, LoginSpaceActivity::class.java) }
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
                    else -> {
                        Utils().printLog(message)
                        async.fragment.progress.dismiss()
                    }
                }

                // Logged for every error code, after the branch.
                Log.e("Devices Detail Error", "ERROR")
            }
        })

        // Runs once getDataMobileDeviceDetail returns, on every path, in addition to the
        // dismissals inside the listener.
        async.fragment.progress.dismiss()
    }
}
