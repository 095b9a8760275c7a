/*
 * Shows a grid of app tiles whose contents depend on the signed-in user's access codes. On create,
 * the activity reads the stored token from the local database off the main thread, then asks the
 * login view model for user data, passing itself as the listener. The success callback turns the
 * access codes into two flags, and loadDataList builds the tiles from those flags and installs a
 * new adapter. Tapping a tile opens a web view, the technicians screen or a QR scan, and the scan
 * result comes back through onActivityResult.
 */
package com.co.melrevio.view.activities

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.entities.MyApps
import com.co.melrevio.model.roomdao.DataUser
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.repositories.UserRepository
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.adapters.AdapterMyApps
import com.co.melrevio.viewModel.LoginViewModel
import com.google.zxing.integration.android.IntentIntegrator
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class MyAppsActivity : AppCompatActivity(), UserRepository.OnListenerLogin {

    /**
     * Assigned in onCreate before requestDataUser runs, because the UI-thread block in
     * requestDataUser calls it.
     */
    lateinit var loginViewModel: LoginViewModel
    internal var adapter: AdapterMyApps? = null
    /**
     * Both flags start false, only onResponseSuccessFullDataUser sets them to true, and
     * loadDataList reads them.
     */
    var showAppDashboard = false
    var showAppTechnical = false
    lateinit var listRecycler: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_apps)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        listRecycler = findViewById(R.id.list_my_apps) as RecyclerView
        // Landscape gets two columns and portrait gets one, chosen from the orientation at
        // creation time.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            listRecycler.layoutManager = GridLayoutManager(this, 2)
        } else {
            listRecycler.layoutManager = GridLayoutManager(this, 1)
        }
        findViewById<ImageView>(R.id.backNavMyApps).setOnClickListener { finish() }
        requestDataUser()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Attaches whatever adapter loadDataList last built; while adapter is still null the list
     * shows nothing.
     */
    private fun loadListMobiles(){
        listRecycler.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    private fun requestDataUser(){
        doAsync {
            // The database reads run inside doAsync, and only the copy and the view model call run
            // in uiThread.
            val appDataBase = AppSpace.invoke(this@MyAppsActivity)
            val tokenList = appDataBase.tokenAuthenticationDao().getAll()
            // Only the first stored token row is used, and any later rows are ignored.
            val tokenAuthentication = tokenList[0]
            val utils = Utils()
            utils.printLog("Token guardado en DB ${tokenAuthentication.token}")

            uiThread {
                // Copies expirationDate, sign and token into a new object; each !! throws if that
                // field is null.
                val tokenToSend = TokenAuthentication()
                tokenToSend.expirationDate = tokenAuthentication.expirationDate!!
                tokenToSend.sign = tokenAuthentication.sign!!
                tokenToSend.token = tokenAuthentication.token!!
                loginViewModel.getDataUser(tokenToSend, this@MyAppsActivity)
            }
        }
    }

    override fun onResponseSuccessFullDataUser(dataUser: DataUser) {
        // Access control code 154 enables the technicians module, 75 the dashboard
        val listControlApp = dataUser.accessControl.replace("[","").replace("]","").split(",").map { it.trim() }
        for (app in listControlApp){
            Utils().printLog("Usuario accessControl $app")
            if(app == "154"){
                showAppTechnical = true
            }
            if(app == "75"){
                showAppDashboard = true
            }
        }
        // The tiles are rebuilt each time user data arrives.
        loadDataList()
    }

    override fun onResponseSuccessFullLogin(tokenAuthentication: TokenAuthentication, updateRequest: Int) {

    }

    override fun onResponseErrorLogin(error: Int, message: String) {
        // Any other error code gets no feedback.
        if(error == -103){
            Toast.makeText(this,R.string.error_login_no_internet,Toast.LENGTH_LONG).show()
        }
    }

    fun loadDataList() {
        // Tiles are added in the order dashboard, technicians, FUEC, and FUEC is always added, so
        // the list holds one to three items; with only "75" granted, the list is Dashboard then
        // FUEC.
        val listItem = mutableListOf<MyApps>()
        if(showAppDashboard){
            listItem.add(
                MyApps("1","Dashboard", "Accede a la información detallada de tu operación", "COMENZAR","url:app/app", R.drawable.icons_dashboard_myapps)
            )
        }
        if(showAppTechnical){
            listItem.add(
                MyApps("2","Módulo de técnicos", "Administra la operación técnica de servicio al cliente", "COMENZAR","url:app/app", R.drawable.icons_technician_myapps)
            )
        }
        listItem.add(
            MyApps("3","FUEC", "Consultar la validez de un FUEC consultando el código QR", "VALIDAR","url:app/app", R.drawable.icons_fuec_myapps)
        )

        adapter = AdapterMyApps(listItem, object : AdapterMyApps.OnClickMyAppListener {
            override fun onClickMyAppSelect(item: MyApps) {
                // Dispatch goes by idApp, not by position, so "3" starts the scan whatever index
                // the tile has.
                when (item.idApp) {
                    "1" -> startActivity(Intent(this@MyAppsActivity,WebViewActivity::class.java).putExtra("URL_NOTIFICATION", item.urlApp).putExtra("TITTLE_NOTIFICATION", item.nameApp))
                    "2" -> startActivity(Intent(this@MyAppsActivity,TechnicalActivity::class.java).putExtra("URL_NOTIFICATION", item.urlApp))
                    "3" -> scanFuecQr()
                    else -> {
                    }
                }
            }
        })
        loadListMobiles()
    }

    /**
     * Limits the scanner to QR codes, and the scanner delivers its result to onActivityResult.
     */
    private fun scanFuecQr() {
        val integrator = IntentIntegrator(this)
        integrator.setDesiredBarcodeFormats("QR_CODE")
        integrator.setPrompt(getString(R.string.text_scan_qr))
        integrator.initiateScan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult returns null for results that do not belong to the scanner, and
        // those go to super; a scan that ends with null contents does nothing.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            if (result!!.contents != null) {
                val url = result!!.contents
                // Only scanned text that starts with this exact prefix is opened with ACTION_VIEW,
                // and any other text shows an error toast.
                if (url.startsWith("https://gps.example/")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                } else {
                    val error = getString(R.string.error_scan_fuec)
                    Toast.makeText(this, error, Toast.LENGTH_LONG).show()
                }
            }
        }else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
