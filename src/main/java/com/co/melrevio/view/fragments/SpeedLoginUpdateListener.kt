/*
 * Handles the result of a re-login for FragmentSpeed. On success it reloads the token rows into
 * fragment.auth off the UI thread. Then, on the UI thread, it reruns the fragment request named by
 * updateRequest, using the speedRange, vehId and childIndex captured at construction. Login errors
 * are only logged.
 */
package com.co.melrevio.view.fragments

import android.content.Context
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.roomdao.DataUser
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.repositories.UserRepository
import com.co.melrevio.tools.Utils
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import com.co.melrevio.tools.Constants

class SpeedLoginUpdateListener(fragment: FragmentSpeed,var speedRange: String,var vehId: String,var childIndex:Int) :
    UserRepository.OnListenerLogin {
    val fragment = fragment

    override fun onResponseSuccessFullLogin(tokenAuthentication: TokenAuthentication, updateRequest: Int) {

        doAsync{

            fragment.auth =ArrayList()
            // contextApp is cast to Context, and this read happens on the doAsync background
            // thread.
            fragment.auth = AppSpace.invoke(fragment.contextApp as Context).tokenAuthenticationDao().getAll()
            Utils().printLog("Nuevo Token actualizado en DB")

            uiThread {

                // Any updateRequest outside these four constants reruns nothing.
                when(updateRequest){
                    Constants.REQUEST_DATA_MOBILE_FILTERED_BY_SPEED_RANGE ->{

                        fragment.requestDataDevicesFilteredBySpeedRange(speedRange)
                    }
                    Constants.REQUEST_DATA_MOBILE_VALUES_FOR_PIE_CHART ->{

                        fragment.requestDataValuesForPieChart()
                    }
                    Constants.REQUEST_DATA_MOBILE_DEVICE_DETAIL ->{
                        // vehId and childIndex are read only in this branch, and speedRange only
                        // in the speed-range branch.
                        fragment.requestDataMobileConsoleDeviceDetail(vehId,childIndex)
                    }

                    Constants.REQUEST_DATA_MOBILE_STATUS ->{
                        fragment.requestDataMobileStatus()
                    }
                }
            }

        }


    }

    override fun onResponseErrorLogin(error: Int, message: String) {

        Utils().printLog("Error de Login: " + error + " mensaje: " + message)

    }

    override fun onResponseSuccessFullDataUser(dataUser: DataUser) {

    }
}
