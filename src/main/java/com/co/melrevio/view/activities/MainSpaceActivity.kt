/*
 * Hosts the main screen's bottom navigation, whose tabs are wired to a nav controller over the nav
 * host fragment, and handles unsubscribing the device from push notifications. onResume registers
 * this activity as the app's current activity and onPause clears the app's current fragment.
 * unSubscribeUserNotification reads the first stored user off the main thread, then on the UI
 * thread hands the saved push token and that user's ID to PushViewModel with this activity as
 * listener. The success callback, on code 0, clears the session flag, closes the task's activities
 * and opens a login screen chosen by Utils().isSpace().
 */
package com.co.melrevio.view.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.databinding.ActivityMainSpaceBinding
import com.co.melrevio.model.retrofit.Err
import com.co.melrevio.repositories.PushRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.viewModel.PushViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

//#######################################################################################################
class MainSpaceActivity : AppCompatActivity(), PushRepository.OnListenerUnSubscribeUserDevice {
    /**
     * Assigned only in unSubscribeUserNotification; nothing else in this class reads it.
     */
    private lateinit var  pushViewModel: PushViewModel
    private lateinit var binding: ActivityMainSpaceBinding
    private lateinit var navView: BottomNavigationView
    //#######################################################################################################
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainSpaceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            Log.e("MainSpaceActivity bundle: ", bundle.toString())
        }
        navView = binding.navView
        // The same container ID is what switchFragment replaces into, so both paths share one
        // host.
        val navController = findNavController(R.id.nav_host_fragment_activity_main_space)
        navView.setupWithNavController(navController)
        // Reselecting the current tab does nothing
        navView.setOnNavigationItemReselectedListener { _ -> }
    }
    //#######################################################################################################
    fun startFragmentMobile() {
        // Setting selectedItemId fires the listener installed by setupWithNavController, so the
        // nav controller navigates as if the tab were tapped.
        navView.selectedItemId = R.id.navigation_mobiles
    }
    //#######################################################################################################
    fun switchFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Swaps the fragment through the fragment manager rather than the nav controller, so the
        // bottom bar's selected tab is not changed; the transaction is not added to the back
        // stack.
        fragmentTransaction.replace(R.id.nav_host_fragment_activity_main_space, fragment)
        // commit is asynchronous; the swap happens later on the main thread.
        fragmentTransaction.commit()
    }
    //#######################################################################################################
    override fun onResume() {
        super.onResume()
        // Set on every resume so the app-wide reference follows whichever activity is in front.
        AppSpace.instanceApp.currentActivity = this
    }
    //#######################################################################################################
    override fun onPause() {
        super.onPause()
        // Clears currentFragment only; currentActivity keeps pointing at this activity while
        // paused.
        AppSpace.instanceApp.currentFragment = null
    }
    //#######################################################################################################
    fun unSubscribeUserNotification(){
        // An activity-scoped provider returns the same instance on repeated calls, so calling this
        // twice reuses one view model.
        val viewModel = ViewModelProvider(this)[PushViewModel::class.java]
        pushViewModel = viewModel
        doAsync {
            // The database read runs off the main thread; indexing 0 assumes at least one stored
            // user.
            val dataUser = AppSpace(this@MainSpaceActivity).dataUserDao().getAll()[0]
            uiThread {
                val token = ManagerPreferences().getString(this@MainSpaceActivity, "TOKEN_PUSH_NOTIFICATION", "" )
                val userID = dataUser.userID
                // The default is an empty string rather than null, so this check skips only when
                // the preference call itself yields null.
                if (token != null) {
                    pushViewModel.unSubscribeUserDevice(token,userID,this@MainSpaceActivity)
                }
            }
        }
    }
    //#######################################################################################################
    override fun onResponseSuccessUnSubscribeUserDevice(response: Err){
        val codeField = response.codeField
        // Only code 0 counts as success; any other code leaves the user signed in with no message.
        if (codeField==0){
            ManagerPreferences().putBoolean(this, "INIT_SESSION", false)
            // Closes this activity and those below it in the task before the login screen starts,
            // so Back cannot return to the signed-in screens.
            finishAffinity()
            val intentCreatePost = Intent(this, LoginSpaceActivity::class.java)
            val intentCreatePost2 = Intent(this, LoginBaseActivity::class.java)
            if (Utils().isSpace()){
                startActivity(intentCreatePost)
            }else{
                startActivity(intentCreatePost2)
            }
        }
    }
    //#######################################################################################################
    override fun onResponseErrorUnSubscribeUserDevice(error: Int, message: String){
        // The error code and message are ignored; every failure shows the same no-internet text.
        Toast.makeText(this,this.resources.getString(R.string.error_login_no_internet),Toast.LENGTH_LONG).show()
    }
    //#######################################################################################################
}
//#######################################################################################################
