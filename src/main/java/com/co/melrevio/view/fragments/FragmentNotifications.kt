/*
 * Shows the user's notification events in an expandable list grouped by date, with an "all" and an
 * "unread" filter, a pull-to-refresh and a delete-all action. onResume shows a progress dialog,
 * reads the stored tokens from Room on a background thread and then calls requestGetEventsByUser,
 * which asks EventsViewModel for the events. A successful response is cached in responseListUser,
 * and loadDataEvents turns it into date groups and hands them to updateListRouter, which installs
 * the adapter. A main-thread Handler repeats the request until onStop removes it. The request
 * reads auth[0], so the tokens must be loaded first. Error code 203 re-logs in through
 * getLoginUpdate and then asks again.
 */
package com.co.melrevio.view.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.co.melrevio.R
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.entities.GroupItemEvents
import com.co.melrevio.model.retrofit.AuthObjX
import com.co.melrevio.model.retrofit.RequestGetEventsByUser
import com.co.melrevio.model.roomdao.DataUser
import com.co.melrevio.model.roomdao.EventsUser
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.repositories.EventsRepository
import com.co.melrevio.repositories.UserRepository
import com.co.melrevio.tools.ManagerPreferences
import com.co.melrevio.tools.Utils
import com.co.melrevio.view.activities.LoginBaseActivity
import com.co.melrevio.view.activities.LoginSpaceActivity
import com.co.melrevio.view.activities.MainSpaceActivity
import com.co.melrevio.view.activities.MapsActivity
import com.co.melrevio.view.adapters.AdapterListEvents
import com.co.melrevio.view.dialogsFragment.DialogFragmentDeleteEvents
import com.co.melrevio.view.dialogsFragment.MessageFactory
import com.co.melrevio.viewModel.EventsViewModel
import com.co.melrevio.viewModel.LoginViewModel

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import com.co.melrevio.tools.Constants

class FragmentNotifications : Fragment(), DialogFragmentDeleteEvents.DeleteEventListener {

    lateinit var viewFilterAll: LinearLayout
    lateinit var textAllFilter: TextView
    lateinit var viewFilterUnread: LinearLayout
    lateinit var textUnreadFilter: TextView
    lateinit var viewBtnCleanEvents: LinearLayout
    lateinit var emptyEventsMsg: LinearLayout
    lateinit var recyclerEvents: ExpandableListView

    lateinit var loginViewModel: LoginViewModel
    lateinit var utilsViewModel: EventsViewModel
    /**
     * Token rows read from Room; the request only uses the first element, so it must hold at least
     * one row before any request is made.
     */
    var auth: List<TokenAuthentication> = ArrayList()
    lateinit var refreshLayout: SwipeRefreshLayout
    /**
     * True for the "all" filter and false for "unread"; loadDataEvents reads it each time it
     * rebuilds the groups.
     */
    var allEvents: Boolean = true
    /**
     * Date groups rebuilt from scratch on every loadDataEvents call and passed to the adapter.
     */
    var mListEventsGroup: ArrayList<GroupItemEvents> = ArrayList()
    /**
     * Latest non-empty server response; the filters regroup this cached list without a new
     * request, and deleteAllEvents clears it.
     */
    var responseListUser: ArrayList<EventsUser> = ArrayList()
    lateinit var contextApp: AppSpace
    private lateinit var mHandler: Handler
    /**
     * Kept so that onStop can remove the pending periodic request from the handler.
     */
    private var mRunnable: Runnable? = null
    lateinit var adapterEvent: AdapterListEvents
    /**
     * Sent as the event id in every request; nothing in this class changes it from 0.
     */
    var intEventID: Int = 0
    /**
     * Created in onViewCreated and used from onResume onward, so it is only set if a context is
     * available when the view is created.
     */
    lateinit var progress: AlertDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val vista = inflater.inflate(R.layout.fragment_notifications, container, false)
        contextApp = AppSpace.getInstanceApp()
        utilsViewModel = ViewModelProvider(this).get(EventsViewModel::class.java)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        recyclerEvents = vista.findViewById(R.id.list_events)
        refreshLayout = vista.findViewById(com.co.melrevio.innovatech.R.id.refreshLayout)
        viewFilterAll = vista.findViewById(R.id.click_filter_all)
        textAllFilter = vista.findViewById(R.id.all_filter)
        viewFilterUnread = vista.findViewById(R.id.click_filter_unread)
        textUnreadFilter = vista.findViewById(R.id.unread_filter)
        viewBtnCleanEvents = vista.findViewById(R.id.btn_clean_events)
        emptyEventsMsg = vista.findViewById(R.id.empty_events_msg)
        // The handler is bound to the main looper, so the periodic task starts on the UI thread
        // and requestGetEventsByUser moves the network call off it.
        mHandler = Handler(Looper.getMainLooper())
        // Swiping starts a new request; the spinner is turned off again by loadDataEvents or by
        // the error callback.
        refreshLayout.setOnRefreshListener {
            requestGetEventsByUser()
        }
        // Both filters only switch the flag and regroup the cached response; no request is made.
        viewFilterAll.setOnClickListener {
            allEvents = true
            loadDataEvents()
        }
        viewFilterUnread.setOnClickListener {
            allEvents = false
            loadDataEvents()
        }
        viewBtnCleanEvents.setOnClickListener {
            val newFragment = DialogFragmentDeleteEvents(this)
            // The dialog gets this fragment as its listener, so a confirmed delete comes back
            // through onClickDeleteEventAll; with no fragment manager the dialog is not shown.
            fragmentManager?.let { it1 -> newFragment.show(it1, "DialogFragmentDeleteEvents") }
        }
        emptyEventsMsg.setOnClickListener {
            requestGetEventsByUser()
        }
        return vista
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            progress = MessageFactory().setProgressDialogNoText(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Avoids calling show on a dialog that is already visible.
        if (!progress.isShowing){
            Log.e("ON_RESUME_EVENTS", "progress")
            progress.show()
        }
        contextApp = AppSpace.getInstanceApp()
        contextApp.setCurrentFragment(this)
        // The DAO query runs off the main thread, and the first request is posted to the UI thread
        // only after auth is filled, since requestGetEventsByUser indexes auth[0].
        doAsync() {
            auth = ArrayList<TokenAuthentication>()
            auth = AppSpace(context!!.applicationContext).tokenAuthenticationDao().getAll()
            Utils().printLog("Nuevo Token actualizado en DB " + auth[0].token)
            uiThread {
                requestGetEventsByUser()
            }
        }
        // This first periodic run fires after Constants.TIMER_EVENTS_RUNABLE, not at once; the
        // immediate load is the one started above.
        runRequestGetsEventsByUser()
    }

    override fun onStop() {
        super.onStop()
        // Stops the self-reposting chain so no requests are made while the fragment is stopped.
        mRunnable?.let { mHandler.removeCallbacks(it) }
    }

    // Refreshes the events every minute while the fragment is active
    private fun runRequestGetsEventsByUser() {
        mRunnable = object : Runnable {
            override fun run() {
                requestGetEventsByUser()
                // Each run posts itself again with the same delay, which keeps the chain going
                // until onStop removes it.
                mHandler.postDelayed(mRunnable!!, Constants.TIMER_EVENTS_RUNABLE)
                Log.e("RUN", "EVENTS_UPDATED")
            }
        }
        mHandler.postDelayed(mRunnable!!, Constants.TIMER_EVENTS_RUNABLE)
    }

    /**
     * Runs when the delete dialog is confirmed. The later loadDataEvents call finds
     * responseListUser empty, so it only clears the groups and stops the spinner, leaving the
     * empty message in view.
     */
    fun deleteAllEvents() {
        doAsync {
            // Removes the stored notification events, then empties the list on the UI thread.
            AppSpace(context!!).dataEventsNotificationDao().deleteAll()
            uiThread {
                mListEventsGroup.clear()
                responseListUser.clear()
                refreshLayout.visibility = View.GONE
                emptyEventsMsg.visibility = View.VISIBLE
                loadDataEvents()
            }
        }
    }

    /**
     * Groups responseListUser by the text before the first space of emuDateTime. The first loop
     * collects the date keys to list, and the second loop fills each key with its matching
     * records, keeping only unviewed ones under the unread filter.
     */
    fun loadDataEvents() {
        doAsync {
            progress.dismiss()
            uiThread {
                mListEventsGroup.clear()
                if (responseListUser.isNotEmpty()) {
                    refreshLayout.visibility = View.VISIBLE
                    emptyEventsMsg.visibility = View.GONE
                    // A date is compared only with the previous record's date. Example: dates A,
                    // A, B give keys A and B; under the unread filter, with both A records viewed
                    // and B unviewed, only B is listed. If the same date occurs in two separate
                    // runs, it is listed twice, and each group gets all of that date's records.
                    var dateGroup = ""
                    var listAuxGroup: ArrayList<String> = arrayListOf()
                    var runListed = false
                    for (a in responseListUser) {
                        val nameGroup = a.emuDateTime.split(" ")
                        if (dateGroup != nameGroup[0]) {
                            dateGroup = nameGroup[0]
                            runListed = false
                        }
                        // With the unread filter, a date is listed only when some record of its
                        // run is unviewed.
                        if (!runListed && (allEvents || !a.statusViewed)) {
                            listAuxGroup.add(nameGroup[0])
                            runListed = true
                        }
                    }
                    // Every key scans the whole response again, so a group gathers matching
                    // records from anywhere in the list, not only from its own run.
                    for (aux in listAuxGroup) {
                        var listAux: ArrayList<EventsUser> = arrayListOf()
                        for (b in responseListUser) {
                            val nameGroupMatch = b.emuDateTime.split(" ")
                            if (aux == nameGroupMatch[0]) {
                                if (allEvents)
                                    listAux.add(b)
                                else if (!b.statusViewed)
                                    listAux.add(b)
                            }
                        }
                        mListEventsGroup.add(GroupItemEvents(aux, listAux))
                    }
                    // A new adapter is built on every regroup, and updateListRouter installs it.
                    adapterEvent = AdapterListEvents(
                        context!!, mListEventsGroup,
                        object : AdapterListEvents.OnDataRouterListener {
                            override fun onClickListenerMap(item: EventsUser) {
                                doAsync() {
                                    // The record is marked viewed only in memory here, which drops
                                    // it from the next unread regroup; the map screen gets the
                                    // event type constant and the record's emuID.
                                    item.statusViewed = true
                                    val i = Intent(context!!, MapsActivity::class.java)
                                    i.putExtra(
                                        "TYPE_MAP_DEVICE",
                                        Constants.TYPE_MAP_DEVICE_EVENT
                                    )
                                    i.putExtra(
                                        "POINT_EVENT_USER_EMU_ID",
                                        item.emuID
                                    )
                                    startActivity(i)
                                }
                            }

                            // Clicks on the router entry have no effect.
                            override fun onClickListenerRouter(item: EventsUser) {
                            }

                        })
                    updateListRouter()
                }
                // Runs whether or not there were events, so a pull-to-refresh always ends here.
                refreshLayout.isRefreshing = false
            }
        }
    }

    internal fun updateListRouter() {
        // Every group is expanded after the adapter is set, so all records are visible at once.
        recyclerEvents.setAdapter(adapterEvent)
        for (i in mListEventsGroup.indices) {
            recyclerEvents.expandGroup(i)
        }
        // Groups stay expanded: clicks on a group header are consumed
        recyclerEvents.setOnGroupClickListener { parent, v, groupPosition, id ->
            return@setOnGroupClickListener true
        }
        adapterEvent.notifyDataSetChanged()
    }


    override fun onClickDeleteEventAll() {
        deleteAllEvents()
    }

    internal fun requestGetEventsByUser() {
        // Credentials come from the first stored token row, so auth must not be empty when this
        // runs.
        val x = AuthObjX(auth[0].expirationDate, auth[0].sign, auth[0].token)
        val userRequest = RequestGetEventsByUser(x, intEventID)
        doAsync {
            utilsViewModel.getEventUserByEventID(userRequest,
                object : EventsRepository.OnListenerEventsByUser {
                    override fun onResponseSuccessFullEventsByUser(response: ArrayList<EventsUser>) {
                        // A response is applied only while the app's current fragment is of this
                        // type, so late replies do not touch the views after the user has moved to
                        // another screen.
                        if (contextApp.getCurrentFragment() is FragmentNotifications) {
                            if (response.isNotEmpty()) {
                                responseListUser = response
                                loadDataEvents()
                            } else {
                                progress.dismiss()
                                refreshLayout.visibility = View.GONE
                                emptyEventsMsg.visibility = View.VISIBLE
                            }
                        }
                    }

                    override fun onResponseErrorEventsByUser(error: Int, message: String) {
                        progress.dismiss()
                        refreshLayout.isRefreshing = false
                        // -103 shows a no-internet toast, 119 shows the empty message, 201 ends
                        // the session and opens a login screen, 203 re-logs in and retries, and
                        // any other code is only logged.
                        when (error) {
                            -103 -> {
                                progress.dismiss()
                                context?.let {
                                    Toast.makeText(
                                        it,
                                        R.string.error_login_no_internet,
                                        Toast.LENGTH_LONG
                                    )
                                        .show()
                                }
                            }
                            119 -> {
                                refreshLayout.visibility = View.GONE
                                emptyEventsMsg.visibility = View.VISIBLE
                            }
                            201 -> {
                                // Clears the INIT_SESSION preference and closes MainSpaceActivity
                                // if it is current; Utils().isSpace() then decides which login
                                // activity is started.
                                ManagerPreferences().putBoolean(
                                    context!!,
                                    "INIT_SESSION",
                                    false
                                )
                                when (contextApp.getCurrentActivity()) {
                                    is MainSpaceActivity -> {
                                        (contextApp.getCurrentActivity() as MainSpaceActivity).finish()
                                    }
                                }
                                val mainWeb = Intent(context, LoginSpaceActivity::class.java)
                                val loginBase = Intent(context, LoginBaseActivity::class.java)
                                if (Utils().isSpace())
                                    startActivity(mainWeb)
                                else
                                    startActivity(loginBase)
                            }
                            203 -> {
                                // Re-logs in, and on success getLoginUpdate requests the events
                                // again with the refreshed tokens.
                                getLoginUpdate(4)
                            }
                            else -> {
                                Utils().printLog(message)
                            }
                        }
                    }
                })
        }
    }

    /**
     * On a successful login the tokens are read again from Room rather than taken from the
     * callback argument, and the request is repeated on the UI thread. A failed login is only
     * logged, and no retry is made.
     */
    internal fun getLoginUpdate(update: Int) {
        loginViewModel.getLogin(
            update,
            object : UserRepository.OnListenerLogin {
                override fun onResponseSuccessFullLogin(
                    tokenAuthentication: TokenAuthentication,
                    updateRequest: Int
                ) {
                    doAsync() {
                        auth = ArrayList<TokenAuthentication>()
                        auth = AppSpace(context!!.applicationContext).tokenAuthenticationDao().getAll()
                        Utils().printLog("Nuevo Token actualizado en DB " + auth[0].token)
                        uiThread {
                            requestGetEventsByUser()
                        }
                    }
                }

                // The user-data callback is not used by this screen.
                override fun onResponseSuccessFullDataUser(dataUser: DataUser) {
                }

                override fun onResponseErrorLogin(error: Int, message: String) {
                    Utils().printLog("Error de Login: " + error.toString() + " mensaje: " + message)
                }

            }
        )
    }

}
