/*
 * Runs the login screen. On creation it binds the views, refills remembered credentials and skips
 * straight to MainSpaceActivity if a session is already flagged. A login attempt checks the two
 * fields, writes them to preferences, then asks LoginViewModel for a token. The OnListenerLogin
 * callbacks take over from there: a token triggers a user-data request, and an allowed user gets a
 * session flag and the main screen. Around this flow, a main-thread Handler runs a two-phase
 * fullscreen hide/show, Picasso loads a background image that matches night mode, and a QR scan
 * can open a matching link.
 */
package com.co.melrevio.view.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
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
import android.widget.LinearLayout
import android.widget.ScrollView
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
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import org.jetbrains.anko.doAsync
import com.co.melrevio.tools.Constants

class LoginSpaceActivity : AppCompatActivity(), UserRepository.OnListenerLogin {

    companion object {
        /**
         * Delay in milliseconds between the first and second phase of hide() and show(), so 300 ms
         * separates the action-bar change from the system-UI flag change.
         */
        private var UI_ANIMATION_DELAY = 300
    }
    lateinit var progress: AlertDialog
    lateinit var utilsViewModel: EventsViewModel
    lateinit var loginViewModel: LoginViewModel
    lateinit var pushViewModel: PushViewModel
    /**
     * Tracks which phase toggle() should run next; onCreate sets it true so the first tap on the
     * background hides.
     */
    private var mVisible: Boolean = false
    /**
     * Custom getter, so every access does a fresh findViewById instead of caching the view.
     */
    private val fullscreen_content: View get() = findViewById(R.id.fullscreen_content)
    /**
     * The hide and show runnables share this one main-thread Handler, which lets each phase cancel
     * the other's pending runnable with removeCallbacks.
     */
    private val mHideHandler = Handler(Looper.getMainLooper())
    /**
     * Second phase of hide(): it sets low-profile, fullscreen, sticky-immersive and
     * hidden-navigation flags on the root view.
     */
    private val mHidePart2Runnable = Runnable {
        fullscreen_content.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LOW_PROFILE or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }
    private val mShowPart2Runnable = Runnable {
        supportActionBar?.show()
    }
    private val mHideRunnable = Runnable { hide() }

    lateinit var contextApp:AppSpace
    lateinit var btnLogin:Button
    lateinit var checkRememberUser: CheckBox
    lateinit var txtUser: EditText
    lateinit var txtPass:EditText
    lateinit var passWordLayout: LinearLayout
    lateinit var loginBoxLayout: LinearLayout
    lateinit var imgSeePass: ImageView
    lateinit var btnScanQr: ImageView
    lateinit var bg: ScrollView
    /**
     * Picasso holds Target objects only weakly, so this field keeps a strong reference; without it
     * the anonymous target could be collected before its callback fires.
     */
    private var bgTarget: Target? = null

    /**
     * Only the NIGHT_NO and NIGHT_YES cases act, so an undefined night mode leaves the views as
     * they are. The night branch swaps in dark drawables before the image loads, and in both
     * branches a failed download falls back to R.drawable.bg.
     */
    private fun applyDarkMode() {
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                Picasso.get()
                    .load("http://images.company.example/Site/img/app3/bg.png")
                    .into(object : Target {
                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                            bg.background = getDrawable(R.drawable.bg)
                        }

                        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                            bg.background = BitmapDrawable(resources, bitmap)
                        }
                    }.also { bgTarget = it })
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                loginBoxLayout.background = getDrawable(R.drawable.bos_dark)
                txtUser.background = getDrawable(R.drawable.corner_radius_textview_dark)
                txtPass.background = getDrawable(R.drawable.corner_radius_textview_password_dark)
                passWordLayout.background = getDrawable(R.drawable.corner_radius_textview_dark)

                Picasso.get()
                    .load("http://images.company.example/Site/img/app3/bgdark.png")
                    .into(object : Target {
                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                            bg.background = getDrawable(R.drawable.bg)
                        }

                        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                            bg.background = BitmapDrawable(resources, bitmap)
                        }
                    }.also { bgTarget = it })
            }
        }
    }

    /**
     * Because this runs on every resume, the background is fetched again each time the screen
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        applyDarkMode()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        mVisible = true
        contextApp = AppSpace.instanceApp
        intent.extras?.let {
            Log.e("MainSpaceActivity bundle: ", it.toString())
        }
        window.setBackgroundDrawable(
            ColorDrawable(resources.getColor(R.color.colorPrimaryDark))
        )
        btnLogin = findViewById(R.id.btnLogin)
        checkRememberUser = findViewById(R.id.check_remember_user)
        txtUser = findViewById(R.id.txt_user)
        txtPass = findViewById(R.id.txt_pass)
        loginBoxLayout = findViewById(R.id.login_box_layout)
        passWordLayout = findViewById(R.id.password_layout)
        imgSeePass = findViewById(R.id.img_see_pass)
        btnScanQr = findViewById(R.id.scan_qr_btn)
        bg = findViewById(R.id.fullscreen_content)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        pushViewModel = ViewModelProvider(this).get(PushViewModel::class.java)
        utilsViewModel = ViewModelProvider(this).get(EventsViewModel::class.java)

        // Only unchecking has an effect here: it clears both fields and the stored credentials.
        // Checking the box writes nothing until onResponseSuccessFullLogin, and setting isChecked
        // = true in onCreate passes through this listener without change.
        checkRememberUser.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                txtPass.setText("")
                txtUser.setText("")
                ManagerPreferences().putBoolean(this, "REMEMBER_USER", isChecked)
                ManagerPreferences().putString(this, "SESSION_USER", "")
                ManagerPreferences().putString(this, "SESSION_PASS", "")
            }
        }

        imgSeePass.setOnClickListener {
            // The comparison is an exact match on VISIBLE_PASSWORD, which works because the else
            // branch sets that value alone. So one click reveals the password, and the next
            // restores CLASS_TEXT | VARIATION_PASSWORD.
            txtPass.inputType = if (txtPass.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
            // Moves the cursor to the end of the text after the input type changes.
            txtPass.setSelection(txtPass.text.length)
        }

        // The scanner result comes back through onActivityResult, and only the QR_CODE format is
        // requested.
        btnScanQr.setOnClickListener {
            val integrator = IntentIntegrator(this)
            integrator.setDesiredBarcodeFormats("QR_CODE")
            integrator.setPrompt(getString(R.string.text_scan_qr))
            integrator.initiateScan()
        }

        // Runs on every creation, and asks only when at least one of the three permissions is
        // still missing.
        requestGetAccountsPermission()

        // This restore happens before validateSession(), so the fields are filled even when the
        // activity is about to leave.
        if (ManagerPreferences().getBoolean(this, "REMEMBER_USER", false)) {
            val user = ManagerPreferences().getString(this, "SESSION_USER", "")
            val pass = ManagerPreferences().getString(this, "SESSION_PASS", "")
            txtUser.setText(user)
            txtPass.setText(pass)
            checkRememberUser.isChecked = true
        }
        // If INIT_SESSION is true, this starts MainSpaceActivity and calls finish(). The listeners
        // below are still attached, but the activity is already finishing.
        validateSession()
        btnLogin.setOnClickListener {
            attemptLogin()
        }
        findViewById<ScrollView>(R.id.fullscreen_content).setOnClickListener { toggle() }
    }


    /**
     * parseActivityResult returns null for requests the scanner did not start, and those go to
     * super. A cancelled scan gives null contents, so nothing is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent)
        if (result != null) {
            if (result.contents != null) {
                val scanContent = result.contents
                // Only content that begins with the fixed address prefix opens in an ACTION_VIEW
                // intent; anything else shows the error_scan_fuec toast.
                if (scanContent.startsWith("https://gps.company.example/")) {
                    val callIntent = Intent(Intent.ACTION_VIEW)
                    callIntent.data = Uri.parse(scanContent)
                    startActivity(callIntent)
                } else {
                    val errorMessage = getString(R.string.error_scan_fuec)
                    Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    /**
     * If any one of the three permissions is missing, all three are requested together under
     * request code 1, which onRequestPermissionsResult matches.
     */
    private fun requestGetAccountsPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_PHONE_STATE
            ) !=
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) !=
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CALL_PHONE
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    android.Manifest.permission.READ_PHONE_STATE,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.CALL_PHONE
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
        when (requestCode) {
            1 -> {
                // The check looks at grantResults[0] only, which is READ_PHONE_STATE, the first
                // entry in the requested array. If it is granted, the other results are not
                // examined.
                if (grantResults.isEmpty() || grantResults[0] != 0) {
                    val readAccountsPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        android.Manifest.permission.READ_PHONE_STATE
                    )
                    val locatePermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    // The rationale check covers phone state and location only. When neither
                    // rationale applies, for example after "don't ask again", no dialog appears.
                    if (readAccountsPermissionRationale || locatePermissionRationale) {
                        android.app.AlertDialog.Builder(this)
                            .setTitle(resources.getString(R.string.tittle_permission))
                            .setMessage(resources.getString(R.string.permissions_necessary))
                            .setPositiveButton("Permitir") { _, _ ->
                                requestGetAccountsPermission()
                            }
                            .setNegativeButton("Rechazar") { _, _ ->
                                Toast.makeText(
                                    this,
                                    R.string.permissions_not_granted,
                                    Toast.LENGTH_SHORT,
                                ).show()
                            }
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Reads INIT_SESSION, which onResponseSuccessFullDataUser sets true for allowed users and
     * false otherwise; it defaults to false.
     */
    private fun validateSession() {
        Utils().printLog("validateSession: " + ManagerPreferences().getBoolean(this, "INIT_SESSION", false))
        if (ManagerPreferences().getBoolean(this, "INIT_SESSION", false) == true) {
            startActivity(Intent(applicationContext, MainSpaceActivity::class.java))
            finish()
        }
    }


    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Hides the system UI 100 ms after creation, through the same cancellable runnable.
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
     * The action bar hides at once and the system flags follow after UI_ANIMATION_DELAY. A pending
     * show phase is cancelled first so it cannot bring the action bar back.
     */
    private fun hide() {
        supportActionBar?.hide()
        mVisible = false

        mHideHandler.removeCallbacks(mShowPart2Runnable)
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    /**
     * This mirrors hide(): the layout flags change at once and the action bar returns after the
     * delay, with any pending hide phase cancelled.
     */
    private fun show() {
        fullscreen_content.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        mVisible = true

        mHideHandler.removeCallbacks(mHidePart2Runnable)
        mHideHandler.postDelayed(mShowPart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    private fun delayedHide(delayMillis: Int) {
        // Cancelling first means repeated calls leave only the latest scheduled hide.
        mHideHandler.removeCallbacks(mHideRunnable)
        mHideHandler.postDelayed(mHideRunnable, delayMillis.toLong())
    }


    /**
     * The progress dialog appears before validation, so every path must dismiss it: here on empty
     * input, and in the response callbacks otherwise. The username is checked last, so when both
     * fields are empty the username field gets focus.
     */
    private fun attemptLogin() {
        var cancel = false
        var focusView: View? = null
        txtUser.error = null
        txtPass.error = null

        this@LoginSpaceActivity?.let {
            // progress is lateinit and the callbacks dismiss it, so it has to be assigned here
            // before any request goes out.
            progress =  MessageFactory().setProgressDialogNoText(it)
            progress.show()
        }

        val strUser = txtUser.text.toString()
        val strPass = txtPass.text.toString()
        if (TextUtils.isEmpty(strPass)) {
            focusView = txtPass
            cancel = true
        }
        if (TextUtils.isEmpty(strUser)) {
            focusView = txtUser
            cancel = true
        }
        if (cancel) {
            focusView?.requestFocus()
            progress.dismiss()
        } else {
            requestLogin(strUser, strPass)
        }

    }

    /**
     * The credentials are not passed to getLogin; they go into preferences under SESSION_USER and
     * SESSION_PASS first, and the call receives only the request constant and this listener.
     */
    private fun requestLogin(user:String,pass:String){

        ManagerPreferences().putString(this,"SESSION_USER",user)
        ManagerPreferences().putString(this,"SESSION_PASS",pass)
        loginViewModel.getLogin(Constants.REQUEST_LOGIN,this@LoginSpaceActivity)
    }

    /**
     * REMEMBER_USER becomes true only when the box is checked. The notification channel counter
     * resets to 0 and three feature flags reset to false, and then the token is used for a second
     * request to fetch user data.
     */
    override fun onResponseSuccessFullLogin(tokenAuthentication: TokenAuthentication, updateRequest:Int) {
        if (checkRememberUser.isChecked)
            ManagerPreferences().putBoolean(this, "REMEMBER_USER",true)

        ManagerPreferences().putInt(this, "CHANNEL_ID_NOTIFICATION",0)
        ManagerPreferences().putBoolean(this, "TRAFFIC_ENABLE_PREF",false)
        ManagerPreferences().putBoolean(this, "NIGHT_ENABLE_PREF",false)
        ManagerPreferences().putBoolean(this, "SATELLITE_ENABLE_PREF",false)
        loginViewModel.getDataUser(tokenAuthentication,this@LoginSpaceActivity)
    }

    /**
     * Utils().isAllowedToLogIn decides the outcome. On success this starts MainSpaceActivity
     * without calling finish(), unlike validateSession. On refusal the session flag is set false,
     * a message is shown, and all stored authentication tokens are deleted on a background thread
     * through doAsync.
     */
    override fun onResponseSuccessFullDataUser(dataUser: DataUser) {
        Utils().printLog("Usuario registrado "+dataUser.user)
        if (Utils().isAllowedToLogIn(dataUser)){

            progress.dismiss()
            subscribePushNotification(dataUser)
            ManagerPreferences().putBoolean(this@LoginSpaceActivity, "INIT_SESSION",true)
            startActivity(Intent(applicationContext,MainSpaceActivity::class.java))
        }else {
            this@LoginSpaceActivity.progress.dismiss()
            ManagerPreferences().putBoolean(this@LoginSpaceActivity, "INIT_SESSION",false)
            MessageFactory().dialogMessageAll(this@LoginSpaceActivity, getString(R.string.error_login_no_allowed)).show()
            doAsync{
                AppSpace.invoke(applicationContext).tokenAuthenticationDao().deleteAll()
            }
        }

    }



    /**
     * The error path dismisses the progress dialog and shows the message supplied with the error.
     */
    override fun onResponseErrorLogin(error: Int, message: String) {
        Utils().printLog("Error de Login: $error mensaje: $message")
        this@LoginSpaceActivity.progress.dismiss()
        MessageFactory().dialogMessageAll(this@LoginSpaceActivity, message).show()
    }

    /**
     * The device subscribes with the user's ID only when the stored push token read is non-null.
     */
    private fun subscribePushNotification(dataUser: DataUser) {
        ManagerPreferences().getString(this,"TOKEN_PUSH_NOTIFICATION","")?.let {
            pushViewModel.subscribeDevice(dataUser.userID, it)
        }
    }
}
