/*
 * Checks the events tab, push handling and in-app web pages under Robolectric. The events tests
 * read the shown rows back through rows and compare them with the events in the backend JSON,
 * mapping each event's vehicle to its plate. The push tests call the Firebase messaging service
 * directly or send the app's incoming-push broadcast, then read posted notifications from the
 * shadow NotificationManager and fire their content intents to see which activity starts. Type 7
 * runs through endsSession, which follows the started profile screen and expects an unsubscribe
 * request and a start of the login screen.
 */
package com.co.melrevio

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.platform.app.InstrumentationRegistry
import com.co.melrevio.tools.Constants
import com.co.melrevio.view.activities.LoginBaseActivity
import com.co.melrevio.view.activities.MainSplashActivity
import com.co.melrevio.view.activities.MapsActivity
import com.co.melrevio.view.activities.ProfileActivity
import com.co.melrevio.view.activities.WebViewActivity
import com.co.melrevio.view.activities.WebViewNotificationActivity
import com.co.melrevio.view.services.firebase.MyFirebaseMessagingService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Events tab, push notifications, web pages in the app. */
@RunWith(RobolectricTestRunner::class)
class EventsPushJobsTest {
    /**
     * Every test starts from TestSupport.reset.
     */
    @Before
    fun setUp() = TestSupport.reset()

    /**
     * The application is shared by the push service, the broadcasts and the notification checks.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val data = JsonParser.parseString(File("stubs/backend/backend-data.json").readText()).asJsonObject

    private fun eventsTab(main: Activity): ExpandableListView {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_notifications
        // Gives the tab a fixed stretch of time to load its events instead of waiting on a
        // condition.
        TestSupport.waitFor(2) { false }
        return main.findViewById(R.id.list_events)
    }

    /** The list's rows as shown: a date header or "plate | event - place | time". */
    private fun rows(list: ExpandableListView): List<String> {
        // Lays the list out at 1080 by 6000 so its rows exist; rows below that height are not
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 6000)
        // Only shown children count. A row with a device_name view is an event row, and any other
        // row is read as a date header through title_date.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }.map { r ->
            r.findViewById<TextView>(R.id.device_name)?.let { "${it.text} | ${r.findViewById<TextView>(R.id.message_event).text} | ${r.findViewById<TextView>(R.id.hour_event).text}" }
                ?: r.findViewById<TextView>(R.id.title_date).text.toString()
        }
    }

    /**
     * The number of event requests so far, compared before and after a refresh.
     */
    private fun e7() = TestSupport.backend.requests().count { it.path.endsWith("GetEventUserByEventID") }

    @Test
    fun eventsTabGroupsFiltersRefreshesOpensAndCleans() {
        val main = TestSupport.login()
        val list = eventsTab(main)
        val events = data["events"].asJsonArray.map { it.asJsonObject }
        // Maps a vehicle id to its plate, so an event's veh field gives the plate expected in its
        // row.
        val plates = data["vehicles"].asJsonArray.associate { it.asJsonObject["id"].asInt to it.asJsonObject["plate"].asString }
        // Waits until the count of event rows equals the selected events, then checks each row's
        // plate and name in order, cutting place and time at the last " - ". Returns every row,
        // headers included.
        fun shown(keep: (JsonObject) -> Boolean): List<String> {
            val sel = events.filter(keep)
            assertTrue(TestSupport.waitFor { rows(list).count { "|" in it } == sel.size })
            assertEquals(sel.map { plates[it["veh"].asInt] + " | " + it["name"].asString }, rows(list).filter { "|" in it }.map { it.substringBeforeLast(" - ") })
            return rows(list)
        }
        // all: one header per day (today's is "Hoy"), each event under it with plate, name - place, time
        val all = shown { true }
        // An event's day is now minus its ago minutes, and distinct keeps first-seen order, so
        // headers must follow the order of the events. Example: ago 30 at 00:10 falls on the
        // previous day.
        val days = events.map { LocalDateTime.now().minusMinutes(it["ago"].asLong).toLocalDate() }.distinct()
        assertEquals(days.map { if (it == LocalDate.now()) "Hoy" else it.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")) }, all.filter { "|" !in it })
        // unread: the app marks each event it stores as viewed
        main.findViewById<View>(R.id.click_filter_unread).performClick()
        // Unread shows no event rows at all.
        shown { false }
        main.findViewById<View>(R.id.click_filter_all).performClick()
        shown { true }
        // pull to refresh asks E7 again, and the indicator ends once the new list is shown
        val asked = e7()
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        // Set by hand because the listener is called directly rather than by a gesture; the test
        // then expects the app to clear it.
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(TestSupport.waitFor { e7() > asked })
        // the spinning circle shrinks away
        val circle = SwipeRefreshLayout::class.java.getDeclaredField("mCircleView").apply { isAccessible = true }.get(refresh) as View
        assertTrue(TestSupport.waitFor { !refresh.isRefreshing && circle.scaleX == 0f })
        // the map icon opens the event on the map
        rows(list)
        // Child 1 is the first event row, under the date header at child 0.
        list.getChildAt(1).findViewById<View>(R.id.btn_location).performClick()
        assertTrue(TestSupport.waitFor { shadowOf(main).peekNextStartedActivity() != null })
        val map = shadowOf(main).nextStartedActivity
        assertEquals(MapsActivity::class.java.name, map.component!!.className)
        assertEquals(6, map.getIntExtra("TYPE_MAP_DEVICE", 0))
        // The map intent carries the first event's id as an int extra.
        assertEquals(events[0]["id"].asInt, map.getIntExtra("POINT_EVENT_USER_EMU_ID", 0))
        val maps = TestSupport.open(map) as MapsActivity
        // The map is expected to show a single marker, titled with that event's plate.
        assertTrue(TestSupport.waitFor { maps.mMap.getMarkers().map { it.title } == listOf(plates[events[0]["veh"].asInt]) })
        // "clean events" asks first; confirming empties the list
        main.findViewById<View>(R.id.btn_clean_events).performClick()
        // Lets the confirmation dialog appear before it is looked up.
        TestSupport.waitFor(1) { false }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_clean).performClick()
        TestSupport.waitFor(2) { false }
        assertTrue(!dialog.isShowing)
        // After confirming, no rows remain at all, headers included.
        assertEquals(emptyList<String>(), rows(list))
        assertTrue(main.findViewById<View>(R.id.empty_events_msg).isShown)
    }

    @Test
    fun cleanEventsConfirmationOutlivesARotation() {
        val main = TestSupport.login()
        val list = eventsTab(main)
        assertTrue(TestSupport.waitFor { rows(list).isNotEmpty() })
        main.findViewById<View>(R.id.btn_clean_events).performClick()
        TestSupport.waitFor(1) { false }
        // Saves the activity's state as the system does before a rotation.
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, it) }
        // A new instance of the same activity class is built from that state, and the dialog must
        // come back from the saved fragment state.
        val again = Robolectric.buildActivity(main.javaClass, main.intent).setup(state).get()
        TestSupport.waitFor(2) { false }
        // The dialog fragment sits in the child manager of the nav host fragment, under the tag
        // looked up next.
        val host = (again as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main_space)!!
        val dialog = (host.childFragmentManager.findFragmentByTag("DialogFragmentDeleteEvents") as DialogFragment).dialog!!
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_clean).performClick()
        TestSupport.waitFor(2) { false }
        assertTrue(again.findViewById<View>(R.id.empty_events_msg).isShown)
    }

    @Test
    fun noEventsShowsTheEmptyView() {
        val main = TestSupport.login("nofleet", "nofleet123")
        eventsTab(main)
        val empty = main.findViewById<View>(R.id.empty_events_msg)
        assertTrue(TestSupport.waitFor { empty.isShown })
        // The refresh layout is gone, not just empty.
        assertEquals(View.GONE, main.findViewById<View>(R.id.refreshLayout).visibility)
        assertEquals(listOf("No hay eventos"), TestSupport.texts(empty))
    }

    /**
     * Read again on each access, so counts include notifications posted since.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun push(vararg extras: Pair<String, String>) {
        // A new service is built for each push and handed a RemoteMessage made from the given
        // pairs.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { extras.forEach { putString(it.first, it.second) } }))
    }

    private fun broadcast(vararg extras: Pair<String, String>) {
        // Addressed to the app's own package; the short wait lets the receiver run.
        app.sendBroadcast(Intent(Constants.ACTION_INCOMING_PUSH).setPackage(app.packageName).apply { extras.forEach { putExtra(it.first, it.second) } })
        TestSupport.waitFor(1) { false }
    }

    /** Title and text of the last notification, and the screen its tap opens. */
    private fun tapLast(): Triple<String, String, Intent> {
        val n = notifications.last()
        // Drains any starts already recorded, so the one read after the send comes from this tap.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // Sending the content PendingIntent records the activity it starts on the application's
        // shadow.
        n.contentIntent.send()
        // The title must be present, or the !! fails; the text is read as a CharSequence and
        // converted to a String.
        return Triple(n.extras.getString(Notification.EXTRA_TITLE)!!, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString(), shadowOf(app).nextStartedActivity)
    }

    @Test
    fun pushesPostNotificationsThatOpenTheirScreen() {
        push("type" to "3", "title" to "Exceso de velocidad", "subtitle" to "DEF456", "eventid" to "5001")
        val (t3, s3, event) = tapLast()
        // The push subtitle becomes the notification text.
        assertEquals("Exceso de velocidad" to "DEF456", t3 to s3)
        assertEquals(MapsActivity::class.java.name, event.component!!.className)
        // Type 3 opens the map with TYPE_MAP_DEVICE 8 and the event id as a String extra.
        assertEquals(8, event.getIntExtra("TYPE_MAP_DEVICE", 0))
        assertEquals("5001", event.getStringExtra("POINT_EVENT_ID"))
        push("type" to "6", "title" to "Ubicación", "subtitle" to "ABC123 en vivo", "vehId" to "1001")
        val (t6, _, vehicle) = tapLast()
        assertEquals("Ubicación", t6)
        assertEquals(3, vehicle.getIntExtra("TYPE_MAP_DEVICE", 0))
        assertEquals("1001", vehicle.getStringExtra("VEHICLE_ID_SELECT"))
        push("type" to "8", "title" to "Aviso", "subtitle" to "Lea", "url" to "http://api.example/aviso")
        val web = tapLast().third
        assertEquals(WebViewNotificationActivity::class.java.name, web.component!!.className)
        assertEquals("Aviso" to "http://api.example/aviso", web.getStringExtra("TITTLE_NOTIFICATION") to web.getStringExtra("URL_NOTIFICATION"))
        // Three known types posted three notifications.
        assertEquals(3, notifications.size)
        // an unknown or missing type posts nothing, from either side
        push("type" to "5", "title" to "x")
        push("title" to "x")
        broadcast("type" to "5", "title" to "x")
        // Unknown type 5, a missing type and a broadcast of type 5 leave the count at three.
        assertEquals(3, notifications.size)
    }

    /** Type 7 ends the session at once: the profile screen unsubscribes the phone and returns to the login. */
    private fun endsSession(send: () -> Unit, tapOpens: Class<*>) {
        TestSupport.login()
        send()
        // Read without waiting, so the profile must be started during send; CLOSE_SESSION carries
        // the push type 7.
        val profile = shadowOf(app).nextStartedActivity
        assertEquals(7, profile.getIntExtra("CLOSE_SESSION", 0))
        // Opening the profile is what runs the unsubscribe and the start of the login screen.
        val opened = TestSupport.open(profile) as ProfileActivity
        assertTrue(TestSupport.waitFor { shadowOf(opened).nextStartedActivity?.component?.className == LoginBaseActivity::class.java.name })
        assertTrue(TestSupport.backend.requests().any { it.path.endsWith("UnSubscribeUserDevice") })
        val (title, text, tap) = tapLast()
        assertEquals("Sesión" to "Su sesión terminó", title to text)
        // Where the tap leads depends on the source: the splash for a push and the login screen
        // for a broadcast.
        assertEquals(tapOpens.name, tap.component!!.className)
    }

    @Test
    fun pushTypeSevenEndsTheSession() = endsSession({ push("type" to "7", "title" to "Sesión", "subtitle" to "Su sesión terminó") },
        MainSplashActivity::class.java)

    @Test
    fun broadcastTypeSevenEndsTheSession() = endsSession({ broadcast("type" to "7", "title" to "Sesión", "body" to "Su sesión terminó", "subtitle" to "", "url" to "", "vehId" to "", "eventid" to "") },
        LoginBaseActivity::class.java)

    /**
     * Pairs the shown title with the URL the WebView's shadow last loaded.
     */
    private fun page(web: Activity) =
        web.findViewById<TextView>(R.id.tittleWebView).text.toString() to shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl

    @Test
    fun webPagesFromTheProfileAndFromAPush() {
        val main = TestSupport.login()
        // Opens the profile through the options menu item.
        shadowOf(main).clickMenuItem(R.id.action_profile)
        val profile = TestSupport.follow(main)!!
        profile.findViewById<View>(R.id.layoutDataTreatment).performClick()
        assertEquals("Protección de datos" to app.getString(R.string.url_politic_data), page(TestSupport.follow(profile)!!))
        profile.findViewById<View>(R.id.layoutTerm).performClick()
        assertEquals("Terminos y condiciones" to app.getString(R.string.url_terms_and_conditions), page(TestSupport.follow(profile)!!))
        // a .pdf goes through the document viewer
        val pdf = Intent(app, WebViewActivity::class.java).putExtra("TITTLE_NOTIFICATION", "Manual").putExtra("URL_NOTIFICATION", "http://api.example/manual.pdf")
        assertEquals("Manual" to "https://drive.google.com/viewerng/viewer?embedded=true&url=http://api.example/manual.pdf", page(TestSupport.open(pdf)))
        push("type" to "8", "title" to "Aviso", "subtitle" to "Lea", "url" to "http://api.example/aviso")
        // Tapping the type 8 notification opens a page with that push's title and URL.
        assertEquals("Aviso" to "http://api.example/aviso", page(TestSupport.open(tapLast().third)))
    }
}
