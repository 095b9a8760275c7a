/*
 * Shows the signed-in user's profile and handles logout. On creation it loads the first stored
 * user on a background thread, fills the name, login and type fields, and wires the back,
 * legal-page and logout buttons. Logout can start from the confirm dialog or from a CLOSE_SESSION
 * extra equal to 7. Either way it asks PushViewModel to unsubscribe the saved push token for that
 * user, passing this activity as the listener. Only a success response with code 0 wipes the local
 * tables, clears INIT_SESSION, closes the task's activities and opens a login screen; errors only
 * show a toast.
 */
package com.co.melrevio.view.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.retrofit.Err
import com.co.melrevio.repositories.PushRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.viewModel.PushViewModel

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Implements the unsubscribe listener so PushViewModel can report back here; the session is torn
 * down only inside those callbacks.
 */
class ProfileActivity : AppCompatActivity(),
    PushRepository.OnListenerUnSubscribeUserDevice {

    /**
     * Assigned only in unSubscribeUserNotification, so it stays uninitialized until a logout
     * starts.
     */
    lateinit var pushViewModel: PushViewModel
    lateinit var contextApp: AppSpace

    lateinit var companyName : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

        companyName = findViewById(R.id.company_name_profile)

        // MOSTRAR NOMBRE DE LA EMPRESA SOLO EN SPACE
        if (Utils().isSpace()) {
            companyName.visibility = View.VISIBLE
        } else {
            companyName.visibility = View.GONE
        }
        val bundle = intent.extras
        if (bundle != null) {
            // A CLOSE_SESSION value of 7 starts logout as soon as the screen opens, with no
            // confirm dialog. Any other value, or a missing key (getInt yields 0), just shows the
            // profile.
            if (bundle.getInt("CLOSE_SESSION") == 7) {
                unSubscribeUserNotification()
            }
        }
        // CONTEXTO APP
        contextApp = AppSpace.getInstanceApp()
        // NUMERO VERSION APP
        val textVersion = findViewById<TextView>(R.id.textVersion)
        textVersion.text = "Versión ${getString(R.string.testing_version)}"
        // FIN NUMERO VERSION APP

        // ---------- FUNCIONES EN LA VISTA ----------.
        val btnBack = findViewById<ImageView>(R.id.backNavProfile)
        btnBack.setOnClickListener {
            finish()
        }
        // DAO reads run off the main thread and the views are filled back on the UI thread. Index
        // 0 requires at least one stored user row; an empty table makes the lookup throw.
        doAsync {
            val user = AppSpace(contextApp).dataUserDao().getAll()[0]

            uiThread {
                findViewById<TextView>(R.id.textNameUser).text = user.userName
                findViewById<TextView>(R.id.textNingName).text = "Usuario: ${user.user}"
                // getUserTypeById maps the numeric profile to a string resource id, which
                // getString then resolves to text.
                findViewById<TextView>(R.id.textTypeUser).text = "Tipo de usuario: ${getString(Utils().getUserTypeById(user.profile))}"
                Log.e("USER_ID", "${user.profile}")
            }
        }
        val btnCloseSession = findViewById<Button>(R.id.btnCloseSession)
        btnCloseSession.setOnClickListener {
            val builder = AlertDialog.Builder(this,R.style.DialogTheme)
            val builderTitle = getString(R.string.title_sure_command)
            val builderMessage = getString(R.string.msg_sure_close_session)
            val builderYes = getString(R.string.text_yes_cmd)
            val builderNo = getString(R.string.text_no_cmd)

            builder.setMessage(builderMessage.toString())
                .setCancelable(false)
                .setTitle(builderTitle)
                .setPositiveButton(builderYes) { _, _ ->

                    Utils().clearAllNotifications(this)
                    // LA LIMPIEZA DE DATOS Y EL REGRESO AL LOGIN SE HACEN AL CONFIRMAR EL UNSUBSCRIBE
                    unSubscribeUserNotification()

                }
                .setNegativeButton(builderNo) { dialog, _ ->
                    dialog.dismiss()
                }

            val alert = builder.create()
            alert.show()

        }

        val btnDataTreatment = findViewById<LinearLayout>(R.id.layoutDataTreatment)
        btnDataTreatment.setOnClickListener {
            // WebViewActivity reads its title and URL from these two extras; the keys must match
            // the ones used there.
            val mIntent = Intent(this, WebViewActivity::class.java)
            mIntent.putExtra("TITTLE_NOTIFICATION", "Protección de datos")
            mIntent.putExtra("URL_NOTIFICATION", resources.getString(R.string.url_politic_data))
            startActivity(mIntent)
        }
        val btnTerms = findViewById<LinearLayout>(R.id.layoutTerm)
        btnTerms.setOnClickListener {
            val mIntent = Intent(this, WebViewActivity::class.java)
            mIntent.putExtra("TITTLE_NOTIFICATION", "Terminos y condiciones")
            mIntent.putExtra("URL_NOTIFICATION", resources.getString(R.string.url_terms_and_conditions))
            startActivity(mIntent)
        }
    }

    /**
     * Empties each listed table in turn on a worker thread, then finishes this activity on the UI
     * thread. It is called only after a successful unsubscribe.
     */
    fun clearBD() {
        doAsync {
            // DELETE TABLES CLEAR DATA APP COLLECT
            AppSpace(this@ProfileActivity).dataUserDao().deleteAll()
            AppSpace(this@ProfileActivity).dataMobileConsoleDao().deleteAll()
            AppSpace(this@ProfileActivity).dataHstDao().deleteAll()
            AppSpace(this@ProfileActivity).availableCommandDao().deleteAll()
            AppSpace(this@ProfileActivity).tokenAuthenticationDao().deleteAll()
            AppSpace(this@ProfileActivity).journeyByMobileIdDao().deleteAll()
            AppSpace(this@ProfileActivity).dataMobileDeviceDao().deleteAll()
            AppSpace(this@ProfileActivity).eventsUserDao().deleteAll()
            AppSpace(this@ProfileActivity).dataEventsNotificationDao().deleteAll()

            uiThread {
                finish()
            }
        }
    }

    // Funcion de ser necesario usar el botón de atrás en el app
    override fun onSupportNavigateUp(): Boolean {
        // Routes toolbar up navigation to the back behaviour and returns true to mark the event
        // handled.
        onBackPressed()
        return true
    }

    /**
     *  Function: unSubscribeUserNotification
     *
     *  unsubscribes the stored user and push token from notifications
     */
    private fun unSubscribeUserNotification(){
        // ViewModelProvider hands back the same instance for this activity on repeated calls.
        pushViewModel =
            ViewModelProvider(this).get(PushViewModel::class.java)

        doAsync {
            val user = AppSpace(this@ProfileActivity).dataUserDao().getAll()[0]
            uiThread {
                // Reads the token saved under TOKEN_PUSH_NOTIFICATION, defaulting to an empty
                // string; the unsubscribe call is skipped only when the result is null.
                val token = ManagerPreferences().getString(this@ProfileActivity,"TOKEN_PUSH_NOTIFICATION","")
                val userID = user.userID
                if (token != null) {
                    pushViewModel.unSubscribeUserDevice(token,userID,this@ProfileActivity)
                }
            }
        }
    }

    override fun onResponseSuccessUnSubscribeUserDevice(response: Err) {
        // Any non-zero code is ignored, so the user stays logged in and sees no message.
        if (response.codeField == 0) {

            clearBD()
            val preferences = ManagerPreferences()
            val context = this
            // Setting INIT_SESSION to false marks the session as closed before the login screen
            // starts.
            preferences.putBoolean(context,"INIT_SESSION",false)
            // FINALIZAR TODOS LAS ACTIVITIES ANTERIORES
            finishAffinity()
            val loginSpaceActivity = Intent(context, LoginSpaceActivity::class.java)
            val loginBaseActivity = Intent(context, LoginBaseActivity::class.java)
            // The login screen is chosen by the same isSpace check that decides whether the
            // company name is shown.
            if (Utils().isSpace()) {
                startActivity(loginSpaceActivity)
            } else {
                startActivity(loginBaseActivity)
            }
        }
    }

    override fun onResponseErrorUnSubscribeUserDevice(error: Int, message: String) {
       // The error code and message are not used: every failure shows the same no-internet text,
       // and no local data is cleared.
       Toast.makeText(this,resources.getString(R.string.error_login_no_internet),Toast.LENGTH_LONG).show()
    }
}
