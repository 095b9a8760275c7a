/*
 * Shows a list of speed ranges that the user switches on or off, loads their current state from
 * the server, and sends the edited set back before the screen closes. onCreate shows a progress
 * dialog and calls requestDataMobileStatus. That method reads the stored token on a background
 * thread, fetches the mobile status, merges its speed entries into a fresh default list and only
 * then builds the adapter. Item clicks change rangesSpeedList in place, and the adapter is built
 * over that same list. Error 203 triggers a new login and a retry of the failed request, while 201
 * clears the session flag and opens a login screen.
 */
package com.co.melrevio.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.AuthObjX
import com.co.melrevio.model.retrofit.RequestDataMobileStatus
import com.co.melrevio.model.retrofit.RequestSetAppSpaceConfig
import com.co.melrevio.model.roomdao.DataMobileStatus
import com.co.melrevio.model.roomdao.DataSpeedRangePref
import com.co.melrevio.model.roomdao.DataUser
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.repositories.DataMobileSpeedRepository
import com.co.melrevio.repositories.DataMobileStatusRepository
import com.co.melrevio.repositories.UserRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.adapters.AdapterSpeedRanges
import com.co.melrevio.view.dialogsFragment.MessageFactory
import com.co.melrevio.viewModel.DashboardViewModel
import com.co.melrevio.viewModel.LoginViewModel
import com.co.melrevio.viewModel.SpeedViewModel

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import com.co.melrevio.tools.Constants

class SelectSpeedRangesActivity : AppCompatActivity() {

    lateinit var dashboardViewModel: DashboardViewModel
    lateinit var speedViewModel: SpeedViewModel
    lateinit var loginViewModel: LoginViewModel
    /**
     * Refilled from the token table before each request, and element 0 supplies the credentials
     * for the request objects.
     */
    var auth: List<TokenAuthentication> = ArrayList()
    /**
     * Shown in onCreate and again at each save, and dismissed on success, on every error branch
     * and when a relogin fails.
     */
    lateinit var progress: AlertDialog

    private lateinit var speedRangeList: RecyclerView
    private var adapterSpeedRanges: AdapterSpeedRanges? = null
    /**
     * Shared by the adapter, the click handler and the save request, so all three see the same
     * enable flags.
     */
    private lateinit var rangesSpeedList: ArrayList<DataSpeedRangePref>
    private lateinit var backFilter: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_speed_ranges)
        supportActionBar?.hide()
        speedViewModel = ViewModelProvider(this).get(SpeedViewModel::class.java)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        dashboardViewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)

        speedRangeList = findViewById(R.id.recycler_speed_ranges)
        speedRangeList.layoutManager = LinearLayoutManager(applicationContext)
        speedRangeList.setHasFixedSize(true)
        // Gives the field a value before the server answers, and setCheckedValues replaces it once
        // the status arrives.
        rangesSpeedList = Utils().generateSpeedArrayList()
        // The back image id is taken from the R class of a different package than the layout ids.
        backFilter = findViewById(com.co.melrevio.innovatech.R.id.backNav)

        // This listener and the apply button both start a save rather than closing the screen, and
        // the screen closes only in the save success callback.
        backFilter.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                saveFilterPreferences()
            }
        })
        findViewById<View>(R.id.btnApplyDataRange).setOnClickListener {
            saveFilterPreferences()
        }

        // The dialog blocks the screen until the first status request answers or fails.
        progress = MessageFactory().setProgressDialogNoText(this)
        progress.show()

        requestDataMobileStatus()
    }

    internal fun displaySpeedRangesList(){//METODO QUE CREA EL LISTENER PARA EL CLICK SOBRE LOS ITEMS DE RANGOS DE VELOCIDAD

        val range = object : AdapterSpeedRanges.ListenerOnClickSpeedRange {//CLASE ANONIMA PARA IMPLEMENTAR EL EVENTO CLICK SOBRE LOS ITEMS DE LA LISTA DE RANGOS DE VELOCIDAD
            override fun onClickSpeedRange(speedPos: Int, value: Boolean) {
                setSpeedPrefState(speedPos, value)
            }

        }

        // Built only after setCheckedValues has run, so the first drawing already reflects the
        // server state.
        adapterSpeedRanges = AdapterSpeedRanges(rangesSpeedList, range)
        updateListSpeedRanges()
    }

    private fun setSpeedPrefState(speedPos: Int, value: Boolean) {//METODO QUE ACTUALIZA EL ESTADO DE LA PREFERENCIA DEL RANGO DE VELOCIDAD EN LA LISTA
        // Only the local item changes here, and nothing reaches the server until
        // requestSetSpeedRangesPreferences runs.
        rangesSpeedList.get(speedPos).enable = value
    }

    fun requestDataMobileStatus(){
        auth = ArrayList()
        // The DAO read runs off the main thread, and uiThread switches back before the view model
        // is called.
        doAsync {
            auth = AppSpace(applicationContext!!).tokenAuthenticationDao().getAll()
            Utils().printLog("Token guardado en DB")
            uiThread {
                val authObj = AuthObjX(auth[0].expirationDate, auth[0].sign, auth[0].token)
                val requestDataMobileStatus = RequestDataMobileStatus(authObj)

                dashboardViewModel.getDataMobileStatus(requestDataMobileStatus, object: DataMobileStatusRepository.ListenerDataMobileStatus{
                    override fun onResponseSuccessfulDataMobileStatus(response: ArrayList<DataMobileStatus>) {
                        // Merging must come before displaySpeedRangesList, because the adapter is
                        // built over whatever rangesSpeedList holds at that moment.
                        setCheckedValues(response)
                        displaySpeedRangesList()
                        progress.dismiss()
                    }

                    override fun onResponseErrorDataMobileStatus(error: Int, message: String) {
                        // The progress dialog stays visible, and the request code tells
                        // getLoginUpdate which request to rerun after the new token is stored.
                        if(error == 203){
                            getLoginUpdate(Constants.REQUEST_DATA_MOBILE_STATUS)
                        }else if(error == 201){
                            progress.dismiss()
                            applicationContext?.let {
                                ManagerPreferences().putBoolean(it, "INIT_SESSION", false)
                                val currentActivity = (applicationContext as AppSpace).getCurrentActivity()
                                if(currentActivity is MainSpaceActivity){
                                    currentActivity.finish()
                                }
                                val intentSpace = Intent(this@SelectSpeedRangesActivity, LoginSpaceActivity::class.java)
                                val intentBase = Intent(this@SelectSpeedRangesActivity, LoginBaseActivity::class.java)
                                if (Utils().isSpace()) {
                                    startActivity(intentSpace)
                                } else {
                                    startActivity(intentBase)
                                }
                            }
                        }else{
                            Utils().printLog(message)
                            progress.dismiss()
                        }
                    }

                })
            }
        }
    }

    /**
     * Compares every server entry with every default item by speed. For example, if the server
     * returns one enabled entry whose speed equals that of the second default item, only that item
     * is switched on. Server entries with no matching speed are ignored, and default items absent
     * from the response keep their default flag.
     */
    internal fun setCheckedValues(response: ArrayList<DataMobileStatus>){
        val speedList = Utils().extractOnlySpeedRanges(response)
        // Starts from the defaults on every call, so the result depends only on this response.
        rangesSpeedList = Utils().generateSpeedArrayList()
        for(item in speedList){
            for(item1 in rangesSpeedList){
                if(item.speed == item1.speed){
                    item1.enable = item.enable
                }
            }
        }
    }

    fun requestSetSpeedRangesPreferences(){
        // The dialog is shown again because each save path ends by dismissing it.
        progress.show()
        auth = ArrayList()
        doAsync {
            auth = AppSpace(applicationContext!!).tokenAuthenticationDao().getAll()
            Utils().printLog("Token guardado en DB")
            uiThread {
                val authObj = AuthObjX(auth[0].expirationDate, auth[0].sign, auth[0].token)
                // The whole list is serialized, not only the items that were clicked, and it is
                // sent with the string "ucaSpeed" as the second request argument.
                val dataJson = Utils().getDataJsonSpeedFilter(rangesSpeedList)
                val requestDataSpeedConfig = RequestSetAppSpaceConfig(authObj, "ucaSpeed", dataJson)

                speedViewModel.setDataSpeedConfig(requestDataSpeedConfig, object: DataMobileSpeedRepository.ListenerDataMobileSetSpeedRanges{
                    override fun onResponseSuccessDataMobileSetSpeedRanges() {
                        // The screen closes only on this success path, so on failure the user
                        // stays on the screen with their edits.
                        doAsync {
                            progress.dismiss()
                            finish()
                        }
                    }

                    override fun onResponseErrorDataMobileSetSpeedRanges(error: Int, message: String) {
                        // Gives a different retry code than the status request, so after a relogin
                        // the save is repeated instead of the load.
                        if(error == 203){
                            getLoginUpdate(Constants.REQUEST_SET_DATA_MOBILE_SPEEDS_RANGE)
                        }else if(error == 201){
                            progress.dismiss()
                            applicationContext?.let {
                                ManagerPreferences().putBoolean(it, "INIT_SESSION", false)
                                val currentActivity = (applicationContext as AppSpace).getCurrentActivity()
                                if(currentActivity is MainSpaceActivity){
                                    currentActivity.finish()
                                }
                                val intentSpace = Intent(this@SelectSpeedRangesActivity, LoginSpaceActivity::class.java)
                                val intentBase = Intent(this@SelectSpeedRangesActivity, LoginBaseActivity::class.java)
                                if (Utils().isSpace()) {
                                    startActivity(intentSpace)
                                } else {
                                    startActivity(intentBase)
                                }
                            }
                        }else{
                            Utils().printLog(message)
                            progress.dismiss()
                        }
                    }

                })
            }
        }
    }

    /**
     * The update code goes into getLogin and comes back as updateRequest. After the token table is
     * read again, the matching request is rerun on the main thread, and any other code is dropped
     * without a retry.
     */
    internal fun getLoginUpdate(update: Int) {
        loginViewModel.getLogin(update, object : UserRepository.OnListenerLogin{
            override fun onResponseSuccessFullLogin(
                tokenAuthentication: TokenAuthentication,
                updateRequest: Int
            ) {
                doAsync {
                    auth = ArrayList()
                    auth = AppSpace(applicationContext).tokenAuthenticationDao().getAll()
                    Utils().printLog("Nuevo Token actualizado en DB")
                    uiThread {
                        // 30: reintentar el guardado de los filtros de velocidad
                        if(updateRequest == Constants.REQUEST_SET_DATA_MOBILE_SPEEDS_RANGE){
                            requestSetSpeedRangesPreferences()
                        }else if(updateRequest == Constants.REQUEST_DATA_MOBILE_STATUS){
                            requestDataMobileStatus()
                        }
                    }
                }
            }

            // If the relogin fails, no retry happens, and hiding the dialog leaves the screen
            // usable.
            override fun onResponseErrorLogin(error: Int, message: String) {
                Utils().printLog("Error de Login: $error mensaje: $message")
                progress.dismiss()
            }

            override fun onResponseSuccessFullDataUser(dataUser: DataUser) {

            }

        })
    }

    /**
     * super is not called, so system back does not close the screen directly; it closes only after
     * a successful save.
     */
    override fun onBackPressed() {
        saveFilterPreferences()
    }

    /**
     * The back button, the back image and the apply button go through here, so the ranges are
     * always saved before the screen closes.
     */
    private fun saveFilterPreferences() {
        requestSetSpeedRangesPreferences()
    }

    /**
     * Reassigning the adapter is needed on every load, because displaySpeedRangesList creates a
     * new adapter each time.
     */
    private fun updateListSpeedRanges(){//METODO QUE ASIGNA EL ADAPTADOR Y REFRESCA LA LISTA DE RANGOS DE VELOCIDAD
        speedRangeList.adapter = adapterSpeedRanges
        adapterSpeedRanges?.notifyDataSetChanged()
    }

}
