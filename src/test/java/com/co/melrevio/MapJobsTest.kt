/*
 * Drives the map screen through the same user paths as the app: login, a bottom-navigation tab, a
 * list click, a push notification or a direct intent. Each path then follows the activity that was
 * started and waits until markers appear. Markers, camera and card texts are checked against the
 * backend data file, against the bodies of the requests the app sent, and against the backend's
 * reply to that same request. The backend's request log is shared state cleared before each test.
 * Because `requests` is re-read on each use, tests take its size before an action so that only
 * later calls are counted.
 */
package com.co.melrevio

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.co.melrevio.view.activities.HistoricalActivity
import com.co.melrevio.view.activities.MainSpaceActivity
import com.co.melrevio.view.activities.MapsActivity
import com.co.melrevio.view.services.firebase.MyFirebaseMessagingService
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.google.maps.android.clustering.Cluster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The map screen in each of its modes, reached as the app reaches it. */
@RunWith(RobolectricTestRunner::class)
class MapJobsTest {
    @Before
    fun setUp() = TestSupport.reset()

    /**
     * JUnit creates a new instance for each test, so the data file is parsed once per test.
     */
    private val data = JsonParser.parseString(File("stubs/backend/backend-data.json").readText()).asJsonObject
    /**
     * A getter rather than a stored value, so each read sees requests made after the previous one.
     */
    private val requests get() = TestSupport.backend.requests()

    /** Plates of the vehicles in [fleets] that report a position (OFFLINE ones answer "0"). */
    private fun located(vararg fleets: Int) = data["vehicles"].asJsonArray.map { it.asJsonObject }
        .filter { it["fleet"].asInt in fleets && it["status"].asString != "OFFLINE" }.map { it["plate"].asString }.sorted()

    /**
     * The cast fails if login lands on another screen; the final wait never succeeds and only
     * gives the selected tab time to load.
     */
    private fun tab(id: Int): MainSpaceActivity {
        val main = TestSupport.login() as MainSpaceActivity
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id
        TestSupport.waitFor(1) { false }
        return main
    }

    /**
     * The logged-in account is expected to show exactly two fleet group rows once the list has
     * loaded.
     */
    private fun fleets(main: Activity) = main.findViewById<ExpandableListView>(R.id.expandableListView)
        .also { list -> assertTrue(TestSupport.waitFor { list.childCount == 2 }) }

    /** Follows the map that [from] opened and waits until something is drawn on it. */
    private fun map(from: Activity) = (TestSupport.follow(from) as MapsActivity).also { m ->
        assertTrue(TestSupport.waitFor { m.mMap.markers.isNotEmpty() })
    }

    /** The vehicles on the map, a cluster standing for all of its own. */
    private fun vehicles(maps: MapsActivity) = maps.mMap.markers.flatMap { m ->
        (m.tag as? Cluster<*>)?.items?.map { it as MapsActivity.DeviceInCluster } ?: listOf(m.tag as MapsActivity.DeviceInCluster) }

    /**
     * Sorted so that the comparison with located(), which also sorts, ignores marker order.
     */
    private fun plates(maps: MapsActivity) = vehicles(maps).map { it.title }.sorted()

    /**
     * Collects texts from the whole window, including cards and overlays.
     */
    private fun texts(v: Activity) = TestSupport.texts(v.window.decorView)

    private fun title(maps: MapsActivity) = maps.findViewById<TextView>(R.id.maps_activity_title).text.toString()

    /**
     * Parses the body of the newest matching request; it throws NoSuchElementException if the app
     * never called that path.
     */
    private fun sent(path: String) = JsonParser.parseString(requests.last { it.path.endsWith(path) }.body).asJsonObject

    /** The stand-in's answer to the app's last request to [path]: column → value of its first row. */
    private fun answer(path: String): Map<String, String> {
        // Replays the app's newest request to that path, with the same path and body, so the
        // expected values come from what the backend returns for exactly that request.
        val c = URL("http://api.example" + requests.last { it.path.endsWith(path) }.path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.outputStream.use { it.write(requests.last { it.path.endsWith(path) }.body.toByteArray()) }
        // Only the first table in dataList is read.
        val t = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["dataList"].asJsonArray[0].asJsonObject
        // Pairs column names from Struct with the first data row, e.g. Struct ["a","b"] and row
        // ["1","2"] give {a=1, b=2}.
        return t["Struct"].asJsonArray.map { it.asString }.zip(t["Data"].asJsonArray[0].asJsonArray.map { it.asString }).toMap()
    }

    private fun at(row: Map<String, String>, lat: String, lng: String) = LatLng(row.getValue(lat).toDouble(), row.getValue(lng).toDouble())

    @Test
    fun allVehiclesClusteredAndFittedAndTheCentreReloads() {
        val main = tab(R.id.navigation_mobiles)
        main.findViewById<View>(R.id.location_planet_btn).performClick()
        val maps = map(main)
        // The first dicParams entry carries the mode asked for.
        assertEquals("BASIC", sent("GetDataMobileConsole")["dicParams"].asJsonArray[0].asJsonObject["Value"].asString)
        assertEquals(maps.getString(R.string.all_devices_title), title(maps))
        // one marker per vehicle with a position: GHI789, at "0", is left out
        assertEquals(located(101, 102), plates(maps))
        assertTrue("GHI789" !in plates(maps))
        val points = vehicles(maps).map { it.position }
        val camera = maps.mMap.cameraPosition
        // The camera must be centred on the midpoint of the markers' bounding box, e.g. latitudes
        // 4.5 and 4.7 give 4.6, within 1e-6.
        assertEquals((points.minOf { it.latitude } + points.maxOf { it.latitude }) / 2, camera.target.latitude, 1e-6)
        assertEquals((points.minOf { it.longitude } + points.maxOf { it.longitude }) / 2, camera.target.longitude, 1e-6)
        // zoomed out, they gather in one bubble: 9..50 vehicles take the code's blue icon
        maps.mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(camera.target, 6f))
        // Gives the clusterer time to regroup at the new zoom.
        TestSupport.waitFor(1) { false }
        // single() throws unless exactly one marker remains.
        val bubble = maps.mMap.markers.single()
        assertEquals(located(101, 102).size, (bubble.tag as Cluster<*>).size)
        // Reads one sample pixel from a drawable decoded directly from resources.
        fun pixel(res: Int) = android.graphics.BitmapFactory.decodeResource(maps.resources, res).getPixel(36, 8)
        assertEquals(pixel(R.drawable.blue_cluster), bubble.icon.bitmap.getPixel(36, 8))
        // Guards the icon check: if the two drawables matched at that pixel, the comparison could
        // not tell blue from yellow.
        assertNotEquals(pixel(R.drawable.yellow_cluster), pixel(R.drawable.blue_cluster))
        // the centre button asks again and fits the camera again
        val asked = requests.size
        maps.findViewById<View>(R.id.btn_map_center).performClick()
        assertTrue(TestSupport.waitFor { requests.drop(asked).any { it.path.endsWith("GetDataMobileConsole") } })
        // The camera must return to the zoom it was fitted to before the manual zoom-out, with the
        // same vehicles.
        assertTrue(TestSupport.waitFor { maps.mMap.cameraPosition.zoom == camera.zoom && plates(maps) == located(101, 102) })
    }

    @Test
    fun noVehicleToShowLeavesTheMapAsItIs() {
        // An account with no fleet, so the console request returns no vehicle.
        val main = TestSupport.login("nofleet", "nofleet123")
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_mobiles
        TestSupport.waitFor(1) { false }
        val asked = requests.size
        main.findViewById<View>(R.id.location_planet_btn).performClick()
        val maps = TestSupport.follow(main) as MapsActivity
        // Done means the request was sent and the progress dialog has closed, not that markers
        // appeared.
        assertTrue(TestSupport.waitFor { requests.drop(asked).any { it.path.endsWith("GetDataMobileConsole") } && !maps.progress.isShowing })
        // The screen stays open with an empty map instead of finishing.
        assertTrue(maps.mMap.markers.isEmpty() && !maps.isFinishing)
    }

    @Test
    fun oneFleetTitledWithItsName() {
        val main = tab(R.id.navigation_mobiles)
        // The location icon on the first fleet group row.
        fleets(main).getChildAt(0).findViewById<View>(R.id.img_location).performClick()
        val maps = map(main)
        // The first group's fleet id is sent.
        assertEquals("101", sent("GetDataMobileConsole")["idFleet"].asString)
        assertEquals("Flota Norte", title(maps))
        assertEquals(located(101), plates(maps))
    }

    @Test
    fun followOneVehicleItsCardTheTimerAndNavigation() {
        val main = tab(R.id.navigation_mobiles)
        val list = fleets(main)
        // Expands group 0 so that its vehicle rows are added below it.
        list.performItemClick(list.getChildAt(0), 0, 0)
        assertTrue(TestSupport.waitFor { list.childCount > 2 })
        // Index 1 is the first vehicle row, just under the expanded group row.
        list.getChildAt(1).findViewById<View>(R.id.imgLocation).performClick()
        val maps = map(main)
        val last = answer("GetLocationByMobileList")
        // The request carries the chosen vehicle id as a JSON array of one.
        assertEquals("[1001]", sent("GetLocationByMobileList")["MobileList"].toString())
        val marker = maps.mMap.markers.single()
        assertEquals(last["vehPlate"], marker.title)
        assertEquals(at(last, "latitude", "longitude"), marker.position)
        // The marker is rotated by the vehicle's reported heading.
        assertEquals(last.getValue("heading").toFloat(), marker.rotation)
        assertEquals(marker.position, maps.mMap.cameraPosition.target)
        assertEquals(16f, maps.mMap.cameraPosition.zoom)
        // a tap on it shows the card: plate, address, speed, last message and sensors
        maps.mMap.clickMarker(marker)
        assertTrue(TestSupport.waitFor { maps.deviceDetailCard.isShown })
        assertTrue(texts(maps).containsAll(listOf(last["vehPlate"], last["location"], last["speed"])))
        // The message view holds a prefix, then a space and the message.
        assertTrue(maps.findViewById<TextView>(R.id.msgChild).text.endsWith(" " + last["msg"]))
        assertTrue(maps.viewSensorContainer.childCount > 0)
        // the code's timer asks again after 30 s
        val asked = requests.size
        // Advances the main looper's clock by 30 s, running the delayed tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(TestSupport.waitFor { requests.drop(asked).any { it.path.endsWith("GetLocationByMobileList") } })
        // left and come back to, the map goes on asking every 30 s
        InstrumentationRegistry.getInstrumentation().run { callActivityOnStop(maps); callActivityOnRestart(maps); callActivityOnStart(maps) }
        val back = requests.size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(TestSupport.waitFor { requests.drop(back).any { it.path.endsWith("GetLocationByMobileList") } })
        // navigate: Google Maps from the phone's position (the LocationManager's) to the vehicle, or Waze to it
        val phone = Location(LocationManager.GPS_PROVIDER).apply { latitude = 4.6; longitude = -74.07; time = System.currentTimeMillis() }
        // Feeds the position to the shadow LocationManager as the phone's location.
        shadowOf(maps.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(phone)
        assertTrue(maps.findViewById<View>(R.id.btn_google_maps).isShown)
        // Built from the marker's doubles, the same form the intents must contain.
        val to = "${marker.position.latitude},${marker.position.longitude}"
        maps.findViewById<View>(R.id.btn_google_maps).performClick()
        // nextStartedActivity removes the intent it returns, so the Waze check below sees only the
        // next one.
        shadowOf(maps).nextStartedActivity.let {
            assertEquals("com.google.android.apps.maps", it.`package`)
            assertEquals("https://www.google.com/maps/dir/?api=1&origin=4.6,-74.07&destination=$to&travelmode=driving", it.dataString)
        }
        maps.findViewById<View>(R.id.btn_waze).performClick()
        assertEquals("https://waze.com/ul?ll=$to&z=16&navigate=yes", shadowOf(maps).nextStartedActivity.dataString)
    }

    @Test
    fun mapOptionsAreAppliedAndRemembered() {
        val main = tab(R.id.navigation_mobiles)
        main.findViewById<View>(R.id.location_planet_btn).performClick()
        val maps = map(main)
        // Traffic, a style set for the night map, and satellite type, in that order.
        fun options(m: MapsActivity) = listOf(m.mMap.isTrafficEnabled, m.mMap.mapStyle != null, m.mMap.mapType == GoogleMap.MAP_TYPE_SATELLITE)
        assertEquals(listOf(false, false, false), options(maps))
        maps.findViewById<View>(R.id.btn_menu).performClick()
        // The menu is opened first so the three option buttons can be clicked.
        for (id in listOf(R.id.btn_traffic, R.id.btn_night_map, R.id.btn_satellite_map)) maps.findViewById<View>(id).performClick()
        TestSupport.waitFor(1) { false }
        assertEquals(listOf(true, true, true), options(maps))
        maps.finish()
        main.findViewById<View>(R.id.location_planet_btn).performClick()
        // A newly opened map must restore all three choices.
        val again = map(main)
        assertEquals(listOf(true, true, true), options(again))
        // Night map is a toggle: a second click clears the style and leaves the other two options
        // on.
        again.findViewById<View>(R.id.btn_night_map).performClick()
        TestSupport.waitFor(1) { false }
        assertEquals(listOf(true, false, true), options(again))
    }

    @Test
    fun historyPointOnTheMap() {
        val main = TestSupport.login()
        // the vehicle arrow's intent (DevicesJobsTest checks that the arrow builds it); the card's History button
        val maps = TestSupport.open(Intent(main, MapsActivity::class.java).putExtra("TYPE_MAP_DEVICE", 3).putExtra("VEHICLE_ID_SELECT", "1001"))
        maps.findViewById<View>(R.id.btn_histories).performClick()
        val history = TestSupport.follow(maps) as HistoricalActivity
        val list = history.findViewById<RecyclerView>(R.id.list_historical)
        // Waits until the adapter holds the 30 history points.
        assertTrue(TestSupport.waitFor { list.adapter?.itemCount == 30 })
        // Without a measure and layout pass the RecyclerView creates no view holders; the tall
        // height lets row 10 be bound.
        list.measure(0, 0); list.layout(0, 0, 1080, 100000)
        // The `!!` fails if row 10 was not laid out.
        val row = list.findViewHolderForAdapterPosition(10)!!.itemView
        val shown = TestSupport.texts(row)
        TestSupport.waitFor(1) { false } // the list goes into Room in the background
        row.findViewById<View>(R.id.view_item_historical).performClick()
        val point = map(history)
        val marker = point.mMap.markers.single()
        assertTrue(marker.title in shown)
        // The coordinates are read from the row text after "| ", split on " , ", e.g. "… | 4.6 ,
        // -74.07" gives 4.6 and -74.07.
        val (lat, lng) = shown.single { "|" in it }.substringAfter("| ").split(" , ").map { it.toDouble() }
        assertEquals(LatLng(lat, lng), marker.position)
        assertEquals(marker.position, point.mMap.cameraPosition.target)
        assertEquals(16f, point.mMap.cameraPosition.zoom)
    }

    @Test
    fun eventFromTheEventsTab() {
        val main = tab(R.id.navigation_notifications)
        val list = main.findViewById<ExpandableListView>(R.id.list_events)
        // Waits for at least one event group.
        assertTrue(TestSupport.waitFor { (list.expandableListAdapter?.groupCount ?: 0) > 0 })
        // Builds the first child row straight from the adapter, so the group need not be expanded.
        val row = list.expandableListAdapter.getChildView(0, 0, true, null, list)
        val shown = listOf(R.id.device_name, R.id.message_event).map { row.findViewById<TextView>(it).text.toString() }
        row.findViewById<View>(R.id.btn_location).performClick()
        // Only waits for the map intent; the result is not checked here.
        TestSupport.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val maps = map(main)
        val event = answer("GetEventUserByEventID")
        // The event id sent must match the event the backend returns.
        assertEquals(event["emuID"], sent("GetEventUserByEventID")["intEventID"].asString)
        val marker = maps.mMap.markers.single()
        assertEquals(at(event, "emuLat", "emuLng"), marker.position)
        assertEquals(marker.position, maps.mMap.cameraPosition.target)
        // The event's marker opens with its info window shown.
        assertEquals(marker, maps.mMap.infoWindowMarker)
        assertEquals(event["emuEventName"], title(maps))
        // The list row shows the plate and the text "event name - location".
        assertTrue(shown.containsAll(listOf(event["VEH_LCNS"], "${event["emuEventName"]} - ${event["emuLocation"]}")))
        assertTrue(texts(maps).containsAll(listOf(event["VEH_LCNS"], event["emuLocation"], event["emuSpeed"], event["emuEventName"])))
        // Waze navigates to where the event happened
        maps.findViewById<View>(R.id.btn_waze).performClick()
        assertEquals("https://waze.com/ul?ll=${marker.position.latitude},${marker.position.longitude}&z=16&navigate=yes", shadowOf(maps).nextStartedActivity.dataString)
    }

    @Test
    fun eventFromAPush() {
        TestSupport.login()
        // A data message with type "3" and an event id, delivered straight to the service.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app").addData("type", "3").addData("eventid", "5002").addData("title", "Evento").build())
        val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // Opens the intent saved in the content PendingIntent of the last posted notification.
        val maps = TestSupport.open(shadowOf(shadowOf(notifications).allNotifications.last().contentIntent).savedIntent) as MapsActivity
        assertTrue(TestSupport.waitFor { maps.mMap.markers.isNotEmpty() })
        val event = answer("GetEventUserByEventID")
        // The event id from the push is the one requested.
        assertEquals(5002, sent("GetEventUserByEventID")["intEventID"].asInt)
        val marker = maps.mMap.markers.single()
        assertEquals(at(event, "emuLat", "emuLng"), marker.position)
        assertEquals(event["VEH_LCNS"], marker.title)
        assertTrue(texts(maps).containsAll(listOf(event["VEH_LCNS"], event["emuLocation"], event["emuEventName"])))
        // Tapping the marker keeps its info window open.
        maps.mMap.clickMarker(marker)
        assertEquals(marker, maps.mMap.infoWindowMarker)
    }

    @Test
    fun expiredTokenIsRenewedAndTheMapAskedAgain() {
        val main = tab(R.id.navigation_mobiles)
        main.findViewById<View>(R.id.location_planet_btn).performClick()
        val maps = map(main)
        // From here on, the tokens the app holds are refused.
        TestSupport.backend.expireTokens()
        val asked = requests.size
        // The token sent before expiry, to compare with the renewed one.
        val token = sent("GetDataMobileConsole")["AuthObj"].asJsonObject["Token"]
        // Clearing the map lets the wait below see only markers from the new reply.
        maps.mMap.clear()
        maps.findViewById<View>(R.id.btn_map_center).performClick()
        assertTrue(TestSupport.waitFor { maps.mMap.markers.isNotEmpty() })
        // Exactly one refused call, one token renewal through getTA, then one retry.
        assertEquals(listOf("GetDataMobileConsole", "getTA", "GetDataMobileConsole"), requests.drop(asked).map { it.path.substringAfterLast('/') })
        // The retry carries a different token from the one that was refused.
        assertNotEquals(token, sent("GetDataMobileConsole")["AuthObj"].asJsonObject["Token"])
        assertEquals(located(101, 102), plates(maps))
    }
}
