/*
 * Shows the commands available for one vehicle and sends the one the user taps. The vehicle id and
 * plate arrive as intent extras. The saved token is read from the Room database on a background
 * thread, and the request is built on the UI thread. The ViewModel reports back through repository
 * listeners. On error 203 the token is refreshed and the same request is retried. On error 201 the
 * session flag is cleared and a login screen is opened. A single progress dialog field is shown
 * and dismissed across these callbacks.
 */
package com.co.melrevio.view.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.AuthObjX
import com.co.melrevio.model.retrofit.Err
import com.co.melrevio.model.retrofit.RequestGetAvailableCommands
import com.co.melrevio.model.retrofit.RequestSendCommand
import com.co.melrevio.model.roomdao.AvailableCommands
import com.co.melrevio.model.roomdao.DataUser
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.repositories.CommandsRepository
import com.co.melrevio.repositories.UserRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.adapters.AdapterCommands
import com.co.melrevio.view.dialogsFragment.MessageFactory
import com.co.melrevio.viewModel.CommandsViewModel
import com.co.melrevio.viewModel.LoginViewModel

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import com.co.melrevio.tools.Constants

class CommandsActivity : AppCompatActivity() {

    private lateinit var commandsList : RecyclerView
    /**
     * Token rows loaded from the database, of which only index 0 is used. Sending a command reuses
     * whatever the last load stored here, so an empty list makes auth[0] throw.
     */
    var auth : List<TokenAuthentication> = ArrayList()
    private var adapterCommands : AdapterCommands? = null
    lateinit var commandsViewModel: CommandsViewModel
    lateinit var loginViewModel: LoginViewModel
    private lateinit var backFilter : ImageView
    /**
     * Shown in onCreate before anything loads, and replaced by a new dialog in requestSendCommand.
     * Each success or error path has to dismiss whichever dialog is current.
     */
    lateinit var progress : AlertDialog
    /**
     * Replaced wholesale by the server response rather than merged, so a reload drops the previous
     * entries.
     */
    private var listCommands = ArrayList<AvailableCommands>()
    /**
     * Filled in loadExtras and read later when a list item is tapped, so the tap handler sends to
     * the vehicle the screen was opened for.
     */
    private var deviceId = ""
    private lateinit var titleVehPlate : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commands)
        supportActionBar?.hide()
        progress = MessageFactory().setProgressDialogNoText(this)
        progress.show()
        this.loginViewModel = ViewModelProvider(this@CommandsActivity).get(LoginViewModel::class.java)
        this.commandsViewModel = ViewModelProvider(this@CommandsActivity).get(CommandsViewModel::class.java)
        commandsList = findViewById(R.id.recycler_available_commands)
        commandsList.layoutManager = LinearLayoutManager(applicationContext)
        commandsList.setHasFixedSize(true)
        titleVehPlate = findViewById(R.id.vehicle_plate_commands)

        //Initialize back navigation
        backFilter = findViewById(com.co.melrevio.innovatech.R.id.backNav)
        backFilter.setOnClickListener {
            this.onBackPressed()
        }

        // Runs after the views are bound, because it writes the plate into titleVehPlate.
        loadExtras()
    }

    private fun loadExtras(){
        val extras = intent.extras
        if(extras != null){
            // Bundle.getInt returns 0 when the key is absent, so a missing start type also takes
            // the branch below.
            val startType = extras.getInt("TYPE_START_COMMAND_ACTIVITY")
            if(startType == 0){
                val objVehi = extras.getString("VEHICLE_ID_COMMANDS_ACTIVITY")
                // A missing vehicle id extra throws here, before any request is started.
                this.deviceId = objVehi!!
                requestGetAvailableCommands(objVehi)
                val vehiPlate = extras.getString("VEHICLE_PLATE_COMMANDS_ACTIVITY")
                titleVehPlate.text = vehiPlate!!
            }
        }
    }

    fun requestGetAvailableCommands(vehId : String){
        // Cleared before the reload, so nothing reads the old token while the background read is
        // pending.
        auth = ArrayList()
        doAsync {
            // The DAO query runs inside doAsync to stay off the main thread. The auth object and
            // the ViewModel call wait for uiThread.
            this@CommandsActivity.auth = AppSpace.invoke(applicationContext!!).tokenAuthenticationDao().getAll()
            Utils().printLog("Token guardado en DB ${this@CommandsActivity.auth[0].token}")
            uiThread {
                val authObjx = AuthObjX(this@CommandsActivity.auth[0].expirationDate, this@CommandsActivity.auth[0].sign, this@CommandsActivity.auth[0].token)
                val location = RequestGetAvailableCommands(authObjx, vehId, "1")
                commandsViewModel.getAvailableCommandsApp(location, object : CommandsRepository.OnListenerAvailableCommands{
                    override fun onResponseSuccessFullAvailableCommands(response: ArrayList<AvailableCommands>) {
                        listCommands = response
                        displayCommands()
                    }

                    override fun onResponseErrorAvailableCommands(error: Int, message: String) {
                        // For 203 the dialog stays open. The refresh either re-enters this method
                        // or dismisses the dialog in onResponseErrorLogin.
                        if(error == 203){
                            getLoginUpdate(Constants.REQUEST_AVAILABLE_COMMANDS, null, vehId)
                        }else if(error == 201){
                            progress.dismiss()
                            applicationContext?.let {
                                ManagerPreferences().putBoolean(it, "INIT_SESSION", false)
                                val activity = (applicationContext as AppSpace).getCurrentActivity()
                                if(activity is MainSpaceActivity) { activity.finish() }
                                val loginSpace = Intent(this@CommandsActivity, LoginSpaceActivity::class.java)
                                val login = Intent(this@CommandsActivity, LoginBaseActivity::class.java)
                                if (Utils().isSpace()) {
                                    this@CommandsActivity.startActivity(loginSpace)
                                } else {
                                    this@CommandsActivity.startActivity(login)
                                }
                            }
                        }else{
                            Utils().printLog(message)
                            progress.dismiss()
                        }
                        // Logged after whichever branch ran, so every error reaches this line.
                        Log.e("Devices Detail Error", "ERROR")
                    }
                })
            }
        }
    }

    /**
     * A non-empty list gets an adapter whose tap handler calls requestSendCommand with deviceId.
     * An empty list swaps the RecyclerView for the empty-message layout. Either way the load ends
     * by dismissing the dialog.
     */
    fun displayCommands(){
        if(listCommands.isNotEmpty()){
            adapterCommands = AdapterCommands(this@CommandsActivity, listCommands, object :AdapterCommands.OnCommandsListener{
                override fun onCommandsSelect(item: AvailableCommands) {
                    requestSendCommand(item, deviceId)
                }
            })
            updateListCommands()
        }else{
            val noCommands : LinearLayout = findViewById(R.id.empty_commands_msg)
            noCommands.visibility = View.VISIBLE
            commandsList.visibility = View.GONE
        }
        progress.dismiss()
    }

    fun requestSendCommand(item : AvailableCommands, vehId: String){
        // The current dialog is closed, then a new dialog replaces the reference, and every later
        // dismiss acts on this one.
        progress.dismiss()
        progress = MessageFactory().setProgressDialogNoText(this@CommandsActivity)
        progress.show()
        // Builds the auth object from the token stored by the last load or refresh, not from a
        // fresh database read.
        val authObjx = AuthObjX(this.auth[0].expirationDate, this.auth[0].sign, this.auth[0].token)
        val cmd = RequestSendCommand(authObjx, vehId, item.cmdID, "0")
        commandsViewModel.setSendCommand(cmd, object :CommandsRepository.OnListenerSendCommand{
            // On success the dialog is dismissed and the activity finishes, returning the user to
            // the previous screen.
            override fun onResponseSuccessFullSendCommand(response: Err) {
                Toast.makeText(this@CommandsActivity, "Comando enviado", Toast.LENGTH_LONG).show()
                progress.dismiss()
                finish()
            }

            override fun onResponseErrorSendCommand(error: Int, message: String) {
                // Same session-reset steps as the 201 branch of requestGetAvailableCommands, using
                // this activity as the preferences context.
                if(error == 201){
                    progress.dismiss()
                    ManagerPreferences().putBoolean(this@CommandsActivity, "INIT_SESSION", false)
                    val activity = (applicationContext as AppSpace).getCurrentActivity()
                    if(activity is MainSpaceActivity){
                        activity.finish()
                    }
                    val loginSpace = Intent(this@CommandsActivity, LoginSpaceActivity::class.java)
                    val login = Intent(this@CommandsActivity, LoginBaseActivity::class.java)
                    if(Utils().isSpace()){
                        startActivity(loginSpace)
                    }else{
                        startActivity(login)
                    }

                }else if(error == 203){
                    // The tapped item is passed along so the refresh callback can resend exactly
                    // this command.
                    getLoginUpdate(Constants.REQUEST_SEND_COMMANDS, item, vehId)
                }else{
                    progress.dismiss()
                    Utils().printLog(message)
                }
            }
        })
    }

    /**
     * The update code goes to LoginViewModel and comes back as updateRequest in the success
     * callback, where it picks the call to retry. The item is only non-null for the send path. For
     * example, REQUEST_SEND_COMMANDS with item X ends in requestSendCommand(X, vehId).
     */
    fun getLoginUpdate(update : Int, item: AvailableCommands?, vehId: String){
        loginViewModel.getLogin(update, object: UserRepository.OnListenerLogin{
            // The login listener requires this callback, but this screen only needs the token
            // result.
            override fun onResponseSuccessFullDataUser(dataUser: DataUser) {

            }

            override fun onResponseSuccessFullLogin(tokenAuthentication: TokenAuthentication, updateRequest: Int) {
                doAsync {
                    // After the refresh the token rows are re-read from the database. The retried
                    // request then uses the token just stored instead of the one that failed.
                    this@CommandsActivity.auth = ArrayList()
                    this@CommandsActivity.auth = AppSpace.invoke(applicationContext).tokenAuthenticationDao().getAll()
                    Utils().printLog("Nuevo Token actualizado en DB ${this@CommandsActivity.auth[0].token}")
                    uiThread {
                        // 3: reload available commands, 4: resend the selected command
                        when(updateRequest){
                            Constants.REQUEST_AVAILABLE_COMMANDS ->{
                                requestGetAvailableCommands(vehId)
                            }
                            Constants.REQUEST_SEND_COMMANDS ->{
                                // Safe to force here because only the 203 branch of
                                // requestSendCommand uses this code, and it always passes the
                                // item.
                                requestSendCommand(item!!, vehId)
                            }
                        }
                    }
                }
            }

            // A failed refresh is logged, the progress dialog is closed and nothing is retried.
            override fun onResponseErrorLogin(error: Int, message: String) {
                Utils().printLog("Error de Login: $error mensaje: $message")
                progress.dismiss()
            }
        })
    }

    /**
     * Assigning the adapter is what makes the list appear. The notify call then redraws the rows
     * from listCommands.
     */
    private fun updateListCommands(){
        commandsList.adapter = adapterCommands
        adapterCommands?.notifyDataSetChanged()
    }
}
