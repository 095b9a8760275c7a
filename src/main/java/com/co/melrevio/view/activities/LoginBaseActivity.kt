/*
 * Shows the login screen, checks the entered credentials and, when the user is allowed, moves on
 * to MainSpaceActivity. onCreate wires the views, restores remembered credentials from
 * ManagerPreferences and skips straight ahead when the INIT_SESSION flag is already set. A login
 * click stores user and pass in preferences, then calls loginViewModel.getLogin with this activity
 * as listener. The login success callback fetches the user data, and onResponseSuccessFullDataUser
 * decides whether to open the main screen or reject the user. A shared Handler drives a fullscreen
 * hide/show toggle, and a scanned QR code that contains a fixed address is opened as a link.
 */
package com.co.melrevio.view.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.roomdao.DataUser
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.repositories.UserRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.dialogsFragment.MessageFactory
import com.co.melrevio.viewModel.EventsViewModel
import com.co.melrevio.viewModel.LoginViewModel
import com.co.melrevio.viewModel.PushViewModel
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult


import org.jetbrains.anko.configuration
import org.jetbrains.anko.doAsync
import com.co.melrevio.tools.Constants

/**
 * Implements UserRepository.OnListenerLogin so the view model can report login and user-data
 * results back through the three onResponse callbacks.
 */
class LoginBaseActivity : AppCompatActivity(), UserRepository.OnListenerLogin {

    /**
     * All three fullscreen runnables are posted on this one main-looper handler, so
     * removeCallbacks in hide and show can cancel the pending opposite step.
     */
    private val mHideHandler = Handler(Looper.getMainLooper())

    /**
     * Assigned in attemptLogin before any request is made; the login callbacks dismiss it, so they
     * rely on attemptLogin having run first.
     */
    lateinit var progress: AlertDialog
    /**
     * Tracks whether the bars are shown; toggle reads it to choose between hide and show.
     */
    private var mVisible: Boolean = false
    /**
     * Looked up on every access instead of being cached, so it only works after setContentView has
     * run.
     */
    private val fullscreen_content: View get() = findViewById(R.id.fullscreen_content)
    /**
     * Posted by hide after UI_ANIMATION_DELAY; with IMMERSIVE_STICKY a swipe shows the bars only
     * for a moment.
     */
    private val mHidePart2Runnable = Runnable { // Delayed removal of status and navigation bar
        fullscreen_content.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LOW_PROFILE or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }
    /**
     * Posted by show after the same delay, so the action bar comes back after the system bars.
     */
    private val mShowPart2Runnable = Runnable {
        // Delayed display of UI elements
        supportActionBar?.show()
    }
    lateinit var pushViewModel: PushViewModel
    lateinit var utilsViewModel: EventsViewModel
    /**
     * Wrapping hide in a runnable lets delayedHide remove a pending hide before posting a new one.
     */
    private val mHideRunnable = Runnable { hide() }
    lateinit var contextApp: AppSpace
    lateinit var loginViewModel: LoginViewModel
    lateinit var btnLogin: Button
    lateinit var btnScanQr: ImageView
    lateinit var checkRememberUser: CheckBox
    lateinit var txtUser: EditText
    lateinit var txtPass: EditText
    lateinit var imgSeePass: ImageView

    /**
     * Only night mode is handled; in any other mode the background set by the layout is left as it
     * is.
     */
    private fun applyDarkMode() {
        when (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                fullscreen_content.background = getDrawable(R.drawable.bg_dark)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before every findViewById call, including the fullscreen_content getter.
        setContentView(R.layout.activity_base_login)

        this.contextApp = AppSpace.getInstanceApp()

        val bundle = intent.extras

        // The extras are only logged; none of them are read here.
        if (bundle != null) Log.e("MainSpaceActivity bundle: ", bundle.toString())

        btnLogin = findViewById<View>(R.id.btnLogin) as Button
        checkRememberUser = findViewById<View>(R.id.check_remember_user) as CheckBox
        txtUser = findViewById<View>(R.id.txt_user) as EditText
        txtPass = findViewById<View>(R.id.txt_pass) as EditText
        imgSeePass = findViewById<View>(R.id.img_see_pass) as ImageView
        btnScanQr = findViewById<View>(R.id.scan_qr_btn) as ImageView

        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        pushViewModel = ViewModelProvider(this).get(PushViewModel::class.java)
        utilsViewModel = ViewModelProvider(this).get(EventsViewModel::class.java)

        // Unchecking clears both fields and wipes the stored flag and credentials. Checking does
        // nothing here, because REMEMBER_USER is written true only after a successful login.
        checkRememberUser.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                txtPass.setText("")
                txtUser.setText("")
                ManagerPreferences().putBoolean(
                    this,
                    "REMEMBER_USER",
                    isChecked
                )
                ManagerPreferences().putString(
                    this,
                    "SESSION_USER",
                    ""
                )
                ManagerPreferences().putString(
                    this,
                    "SESSION_PASS",
                    ""
                )
            }
        }

        imgSeePass.setOnClickListener {
            // The hidden type includes TYPE_CLASS_TEXT but the visible type is the variation
            // alone, so the test matches only a value this listener set; any other starting type
            // switches to visible on the first tap.
            txtPass.inputType = if (txtPass.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            else
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

            // Changing inputType moves the cursor, so it is put back at the end of the text.
            txtPass.setSelection(txtPass.text.length)

        }

        btnScanQr.setOnClickListener {

            // The ZXing scanner is limited to QR codes; its result comes back through
            // onActivityResult.
            IntentIntegrator(this@LoginBaseActivity).apply {
                setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                setPrompt(getString(R.string.text_scan_qr))
            }.initiateScan()

        }

        mVisible = true

        // Called on every creation; the helper only asks when at least one of the three
        // permissions is missing.
        requestGetAccountsPermission()

        // Setting isChecked to true fires the listener with isChecked true, which does nothing, so
        // the restored text is kept.
        if (ManagerPreferences().getBoolean(this, "REMEMBER_USER", false)) {

            val user =
                ManagerPreferences().getString(this, "SESSION_USER", "")
            val pass =
                ManagerPreferences().getString(this, "SESSION_PASS", "")

            txtUser.setText(user)
            txtPass.setText(pass)
            checkRememberUser.isChecked = true
        }

        // If a session is already open this starts MainSpaceActivity and finishes this activity;
        // the listeners below are still attached, but the screen closes.
        validateSession()

        btnLogin.setOnClickListener { attemptLogin() }

        fullscreen_content.setOnClickListener { toggle() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so a switch to night mode made while the screen was away is applied
        // on return.
        applyDarkMode()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // parseActivityResult returns null for results that did not come from the scanner; those
        // go to the superclass.
        val result: IntentResult? =
            IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {

            val dataResult = result.contents

            // contents is null when the scan is cancelled, and then nothing happens.
            dataResult?.let {

                // The test is contains, so the address may appear anywhere in the scanned text.
                // Matching text is opened with ACTION_VIEW; anything else shows the error toast.
                if (dataResult.contains("https://gps.tracker.example/")) {

                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(dataResult))
                    startActivity(intent)

                } else {

                    Toast.makeText(
                        this,
                        getString(R.string.error_scan_fuec),
                        Toast.LENGTH_LONG
                    ).show()

                }

            }

        } else {

            super.onActivityResult(requestCode, resultCode, data)

        }
    }


    //Solicitar permisos de estado del teléfono y ubicación
    private fun requestGetAccountsPermission() {
        // One missing permission is enough to request all three at once, under request code 1,
        // which onRequestPermissionsResult checks.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
            ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE
                ),
                1
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is read, which is READ_PHONE_STATE in the request order. An
        // empty array is treated as a denial.
        if (requestCode == 1 && (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            val showLEX =
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                )
            val showCAM = ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            // The dialog appears only while the system still allows asking for phone state or
            // location again. "Permitir" calls requestGetAccountsPermission again, so the result
            // comes back to this method.
            if (showLEX || showCAM) {
                //Intentar una vez más
                android.app.AlertDialog.Builder(this)
                    .setTitle(resources.getString(R.string.tittle_permission))
                    .setMessage(resources.getString(R.string.permissions_necessary))
                    .setPositiveButton(
                        "Permitir"
                    ) { _, _ -> requestGetAccountsPermission() }
                    .setNegativeButton(
                        "Rechazar"
                    ) { _, _ ->
                        Toast.makeText(
                            this,
                            R.string.permissions_not_granted,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    .show()

            }

        }

    }

    /**
     * INIT_SESSION is set true only after an allowed user logs in, and false when the user is
     * rejected.
     */
    private fun validateSession() {

        Utils().printLog(
            "validateSession: " +
                    ManagerPreferences().getBoolean(
                        this,
                        "INIT_SESSION",
                        false
                    )
        )

        if (ManagerPreferences().getBoolean(
                this,
                "INIT_SESSION",
                false
            )
        ) {

            val intent = Intent(applicationContext, MainSpaceActivity::class.java)
            startActivity(intent)
            finish()
        }

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Trigger the initial hide() shortly after the activity has been
        // created, to briefly hint to the user that UI controls
        // are available.
        delayedHide(100)
    }


    private fun toggle() {
        if (mVisible) {
            hide()
        } else {
            show()
        }
    }

    /**
     * The action bar hides at once and the system bars follow after UI_ANIMATION_DELAY. A pending
     * show step is cancelled first so that a quick second tap cannot undo the hide.
     */
    private fun hide() {
        // Hide UI first
        supportActionBar?.hide()
        mVisible = false

        // Schedule a runnable to remove the status and navigation bar after a delay
        mHideHandler.removeCallbacks(mShowPart2Runnable)
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    /**
     * The layout flags are set at once so the content keeps its full-screen layout while the bars
     * reappear; the action bar follows after the delay.
     */
    private fun show() {
        // Show the system bar
        fullscreen_content.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        mVisible = true

        // Schedule a runnable to display UI elements after a delay
        mHideHandler.removeCallbacks(mHidePart2Runnable)
        mHideHandler.postDelayed(mShowPart2Runnable, UI_ANIMATION_DELAY.toLong())
    }


    /**
     * Removing the callback first keeps at most one hide pending.
     */
    private fun delayedHide(delayMillis: Int) {
        mHideHandler.removeCallbacks(mHideRunnable)
        mHideHandler.postDelayed(mHideRunnable, delayMillis.toLong())
    }


    private fun attemptLogin() {
        // Reset errors.
        txtUser.error = null
        txtPass.error = null

        // Shown before validation, so every path must dismiss it: the cancel branch below does,
        // and the request path leaves it to the callbacks.
        progress = MessageFactory().setProgressDialogNoText(this)
        progress.show()

        // Store values at the time of the login attempt.
        val user = txtUser.text.toString()
        val pass = txtPass.text.toString()

        var cancel = false
        var focusView: View? = null

        // Check that a password was entered.
        if (TextUtils.isEmpty(pass)) {

            focusView = txtPass
            cancel = true
        }

        // Check that a user was entered.
        if (TextUtils.isEmpty(user)) {
            // The user is checked after the password, so when both are empty focus goes to
            // txtUser.
            focusView = txtUser
            cancel = true
        }

        if (cancel) {

            focusView?.requestFocus()

            progress.dismiss()

        } else {

            requestLogin(user, pass)

        }
    }

    companion object {

        /**
         * Delay in milliseconds between the first and second step of hide and show.
         */
        private var UI_ANIMATION_DELAY = 300

    }

    /**
     * The credentials are written to preferences before the call; getLogin receives only the
     * request constant and this listener, not user or pass.
     */
    private fun requestLogin(user: String, pass: String) {

        ManagerPreferences().putString(
            this,
            "SESSION_USER",
            user
        )
        ManagerPreferences().putString(
            this,
            "SESSION_PASS",
            pass
        )


        loginViewModel.getLogin(Constants.REQUEST_LOGIN, this)

    }

    /**
     * REMEMBER_USER is only set here when the box is checked. CHANNEL_ID_NOTIFICATION is reset to
     * 0 on every login. The progress dialog stays open until the user-data step reports back.
     */
    override fun onResponseSuccessFullLogin(tokenAuthentication: TokenAuthentication, updateRequest: Int) {

        if (checkRememberUser.isChecked) ManagerPreferences().putBoolean(
            this,
            "REMEMBER_USER",
            true
        )

        ManagerPreferences().putInt(
            this,
            "CHANNEL_ID_NOTIFICATION",
            0
        )

        loginViewModel.getDataUser(tokenAuthentication, this)

    }

    override fun onResponseSuccessFullDataUser(dataUser: DataUser) {

        Utils().printLog("Usuario registrado " + dataUser.user)

        // When allowed, INIT_SESSION is set so that validateSession skips the login screen on the
        // next start.
        if (Utils().isAllowedToLogIn(dataUser)) {

            progress.dismiss()

            subscribePushNotification(dataUser)
            ManagerPreferences().putBoolean(
                this,
                "INIT_SESSION", true
            )
            val intent = Intent(applicationContext, MainSpaceActivity::class.java)
            startActivity(intent)
            finish()

        } else {
            progress.dismiss()

            ManagerPreferences().putBoolean(
                this,
                "INIT_SESSION",
                false
            )

            MessageFactory().dialogMessageAll(
                this, getString(R.string.error_login_no_allowed)
            )
                .show()
            // The stored tokens are deleted off the main thread with doAsync, because Room rejects
            // database queries on the main thread by default.
            doAsync {
                AppSpace.invoke(this@LoginBaseActivity.applicationContext)
                    .tokenAuthenticationDao()
                    .deleteAll()
            }
        }
    }


    /**
     * The dialog shows the message passed in by the repository; the error code is only logged.
     */
    override fun onResponseErrorLogin(error: Int, message: String) {

        Utils().printLog("Error de Login: $error mensaje: $message")

        progress.dismiss()

        MessageFactory().dialogMessageAll(this, message).show()
    }

    private fun subscribePushNotification(userRegister: DataUser) {
        val token =
            ManagerPreferences().getString(this, "TOKEN_PUSH_NOTIFICATION", "")
        // Subscription is skipped only when getString returns null; any other stored value is sent
        // along with userID.
        token?.let { pushViewModel.subscribeDevice(userRegister.userID, it) }
    }

}
