/*
 * Drives the logged-in main screen under Robolectric against the test backend, and checks the
 * dashboard, the vehicles tab, the filter and search screens, and the token renewal. Expected
 * counts come from the same JSON file the backend serves, filtered by demo to fleets 101 and 102,
 * so the assertions follow the data rather than fixed numbers. Each test starts from
 * TestSupport.reset and a login, and views are measured and laid out by hand before their texts
 * are read. Polling through TestSupport.waitFor lets background requests finish, and recorded
 * requests are parsed back to check the parameters the app sent.
 */
package com.co.melrevio

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.co.melrevio.view.activities.CommandsActivity
import com.co.melrevio.view.activities.FilterActivity
import com.co.melrevio.view.activities.HistoricalActivity
import com.co.melrevio.view.activities.MapsActivity
import com.co.melrevio.view.activities.SearchActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** Dashboard, fleets and vehicles, filter, search; the empty search and the 203 re-login on the vehicles tab. */
@RunWith(RobolectricTestRunner::class)
class DevicesJobsTest {
    /**
     * Runs before every test, so each one starts from a reset TestSupport, including the backend's
     * request log that several assertions count from.
     */
    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Read from a path relative to the working directory for each test instance; the same file
     * feeds the backend, so counts derived here match what the app receives.
     */
    private val data = JsonParser.parseString(File("stubs/backend/backend-data.json").readText()).asJsonObject

    /** demo's vehicles (fleets 101 and 102) that hold [keep]. */
    private fun demo(keep: (JsonObject) -> Boolean = { true }) =
        data["vehicles"].asJsonArray.map { it.asJsonObject }.filter { it["fleet"].asInt in listOf(101, 102) && keep(it) }

    /**
     * Measures and lays the view out by hand at 1080 pixels wide and at most 6000 tall, so that
     * adapter-backed rows exist before TestSupport.texts reads them; content below the measured
     * height is not seen.
     */
    private fun shown(v: View): List<String> {
        // AT_MOST lets the view take its own height up to 6000, which layout then uses as the
        // bottom.
        val spec = View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST)
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), spec)
        v.layout(0, 0, 1080, v.measuredHeight)
        return TestSupport.texts(v)
    }

    /**
     * Passes once every given text appears somewhere among the shown texts, in any order and with
     * others allowed; the failure message lays the view out again, so it reports what was there at
     * the end.
     */
    private fun showsSoon(v: View, vararg texts: String) =
        assertTrue("${texts.toList()} not in ${shown(v)}", TestSupport.waitFor { shown(v).containsAll(texts.toList()) })

    /**
     * Unlike the other overload, this one looks the view up again on each poll, so a view that is
     * replaced or not yet inflated is still found. It demands an exact, ordered match of the whole
     * list, and a null view never matches.
     */
    private fun showsSoon(v: () -> View?, texts: List<String>) =
        assertTrue("not $texts: ${v()?.let { shown(it) }}", TestSupport.waitFor { v()?.let { shown(it) } == texts })

    /** Opens the home tab, then the vehicles tab (which asks for the fleets, as on coming back to it), and returns its list. */
    private fun vehiclesTab(main: Activity): ExpandableListView {
        // Going through home first makes the mobiles selection a change of item every time, even
        // when that tab was already selected.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_home
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_mobiles
        val list = { main.findViewById<ExpandableListView>(R.id.expandableListView) }
        // Waits until the list shows at least one text, so the fleets response has been rendered;
        // the view is looked up again on return because it belongs to the newly shown fragment.
        assertTrue(TestSupport.waitFor { list()?.let { shown(it).isNotEmpty() } == true })
        return list()
    }

    /** dicParams of the last E3 request. */
    private fun lastConsole(): Map<String, String> = JsonParser.parseString(TestSupport.backend.requests()
        .last { it.path.endsWith("GetDataMobileConsole") }.body).asJsonObject["dicParams"].asJsonArray
        .associate { it.asJsonObject["Key"].asString to it.asJsonObject["Value"].asString }

    /**
     * peekNextStartedActivity only looks, so the wait leaves the intent queued;
     * nextStartedActivity then pops it, so each call consumes one start, in order.
     */
    private fun started(a: Activity): Intent {
        TestSupport.waitFor { shadowOf(a).peekNextStartedActivity() != null }
        return shadowOf(a).nextStartedActivity
    }

    /** Types into the search field and gives the screen the moment a user takes before the next tap. */
    private fun type(a: Activity, text: String) {
        // setText fires the field's text watchers just as typing does.
        a.findViewById<EditText>(R.id.edit_search).setText(text)
        // A condition that never holds makes waitFor just let time pass, here with the argument 1,
        // so reactions to the new text can run.
        TestSupport.waitFor(1) { false }
    }

    @Test
    fun dashboardCountsStatesAndOpensFilteredVehicles() {
        val main = TestSupport.login()
        val all = demo()
        // The device count is compared, as text, with all vehicles of fleets 101 and 102, and is
        // polled because it fills in only after the dashboard request returns.
        assertTrue(TestSupport.waitFor { main.findViewById<TextView>(R.id.txt_num_devices).text == "${all.size}" })
        assertEquals("2", main.findViewById<TextView>(R.id.txt_num_fleet).text)
        val tiles = main.findViewById<RecyclerView>(R.id.recycler_dashboard_states)
        // Lays out the tile list so child 0 exists; the returned texts are not used.
        shown(tiles)
        // Eight state tiles in the adapter.
        assertEquals(8, tiles.adapter!!.itemCount)
        val online = demo { it["status"].asString == "ONLINE" }
        // The first tile is expected to be the online state: its label, its count, and its share
        // of all vehicles with one decimal. Example: 6 online out of 10 gives "6" and "60.0%".
        assertEquals(listOf("En línea", "${online.size}", "%.1f%%".format(online.size * 100.0 / all.size)),
            TestSupport.texts(tiles.getChildAt(0)))
        // pull to refresh asks again
        val asked = TestSupport.backend.requests().count { it.path.endsWith("GetDataMobileStatus") }
        // The swipe gesture is skipped: the private mListener field is read by reflection and its
        // onRefresh is called directly.
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.refreshLayoutDashboard)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Compared with the count taken before the refresh, so at least one new status request
        // must have been sent.
        assertTrue(TestSupport.waitFor { TestSupport.backend.requests().count { it.path.endsWith("GetDataMobileStatus") } > asked })
        // a tile opens the vehicles tab filtered on its state
        tiles.getChildAt(0).performClick()
        // An exact list: a single group, Flota Norte, whose count equals the online vehicles, so
        // the data's online vehicles must all be in fleet 101.
        showsSoon({ main.findViewById(R.id.expandableListView) }, listOf("Flota Norte", "${online.size}"))
        // The tile's state also reaches the request, as FilterStatus in the last console call.
        assertEquals("ONLINE", lastConsole()["FilterStatus"])
        // "view all" opens it unfiltered
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_home
        // The dashboard is rebuilt after the tab switch, and the button is absent until then.
        assertTrue(TestSupport.waitFor { main.findViewById<View>(R.id.view_all_devices) != null })
        main.findViewById<View>(R.id.view_all_devices).performClick()
        // Both fleets with five vehicles each, and no state filter.
        showsSoon({ main.findViewById(R.id.expandableListView) }, listOf("Flota Norte", "5", "Flota Sur", "5"))
        // A missing key gives null, so the unfiltered request must not carry FilterStatus at all.
        assertEquals(null, lastConsole()["FilterStatus"])
    }

    @Test
    fun noFleetNoVehicleShowsTheDialog() {
        TestSupport.login("nofleet", "nofleet123")
        // The dialog comes asynchronously after login, so it is polled for.
        assertTrue(TestSupport.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        assertEquals("No tienes flotas ni vehículos asignados", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun vehiclesTabListsFleetsVehiclesDetailAndOpensScreens() {
        val main = TestSupport.login()
        val list = vehiclesTab(main)
        // Groups collapsed: each fleet's name followed by its vehicle count.
        assertEquals(listOf("Flota Norte", "5", "Flota Sur", "5"), shown(list))
        // Clicking group 0 expands it, which asks the backend for that fleet's vehicles.
        list.performItemClick(list.getChildAt(0), 0, 0)
        val north = demo { it["fleet"].asInt == 101 }
        // Every plate of fleet 101 must show, plus the first vehicle's speed as written in the
        // data.
        showsSoon(list, *north.map { it["plate"].asString }.toTypedArray(), north[0]["speed"].asString)
        // Expanding a fleet sends AddFleetList BASIC_FLEET.
        assertEquals("BASIC_FLEET", lastConsole()["AddFleetList"])
        // a vehicle's detail: its sensors (data of 1001) and last message
        list.getChildAt(1).findViewById<View>(R.id.view_data_basic).performClick()
        // Child 1 is the first vehicle under the expanded group at child 0. Each sensor line ends
        // in a space and a newline, as the app formats it.
        showsSoon(list, "Cava: 4.5ºC \n", "Tanque: 18.2 Gal \n")
        // Opening a vehicle's detail sends AddFleetList DATA.
        assertEquals("DATA", lastConsole()["AddFleetList"])
        // Read again after the detail loads, since the list may rebind its rows.
        val row = list.getChildAt(1)
        // Exactly one text in the message view, which ends with the state label.
        assertTrue(shown(row.findViewById(R.id.msgChild)).single().endsWith("En movimiento"))
        // swipe actions and map arrows
        row.findViewById<View>(R.id.btn_device_historical).performClick()
        // Each tap must start exactly one activity before the next check, because started pops
        // them in order.
        started(main).let {
            assertEquals(HistoricalActivity::class.java.name, it.component!!.className)
            assertEquals("1001", it.getStringExtra("VEHICLE_ID_HST_SELECT"))
            assertEquals("ABC123", it.getStringExtra("VEHICLE_PLATE_HST_SELECT"))
        }
        row.findViewById<View>(R.id.btn_device_commands).performClick()
        started(main).let {
            assertEquals(CommandsActivity::class.java.name, it.component!!.className)
            assertEquals("1001", it.getStringExtra("VEHICLE_ID_COMMANDS_ACTIVITY"))
            assertEquals("ABC123", it.getStringExtra("VEHICLE_PLATE_COMMANDS_ACTIVITY"))
        }
        row.findViewById<View>(R.id.imgLocation).performClick()
        started(main).let {
            assertEquals(MapsActivity::class.java.name, it.component!!.className)
            // Each entry point passes its own TYPE_MAP_DEVICE: 3 here, 7 for the fleet and 1 for
            // the planet button. The default of 0 is what a missing extra would give.
            assertEquals(3, it.getIntExtra("TYPE_MAP_DEVICE", 0))
            assertEquals("1001", it.getStringExtra("VEHICLE_ID_SELECT"))
        }
        // Child 0 is the group row, whose location icon has a different id from the vehicle row's.
        list.getChildAt(0).findViewById<View>(R.id.img_location).performClick()
        started(main).let {
            assertEquals(7, it.getIntExtra("TYPE_MAP_DEVICE", 0))
            assertEquals("101", it.getStringExtra("FLEET_ID_SELECT"))
            assertEquals("Flota Norte", it.getStringExtra("FLEET_NAME_SELECT"))
        }
        // This button lives on the activity, not in the list.
        main.findViewById<View>(R.id.location_planet_btn).performClick()
        assertEquals(1, started(main).getIntExtra("TYPE_MAP_DEVICE", 0))
    }

    @Test
    fun vehiclesTabSortsByNameAndAmountAndRemembers() {
        val main = TestSupport.login()
        // The list is looked up through a function because it is replaced each time the tab is
        // shown.
        val list = { main.findViewById<ExpandableListView>(R.id.expandableListView) }
        vehiclesTab(main)
        // The first tap sorts by name ascending and the second reverses the order.
        main.findViewById<View>(R.id.btn_sort_alphabetic).performClick()
        showsSoon(list, listOf("Flota Norte", "5", "Flota Sur", "5"))
        main.findViewById<View>(R.id.btn_sort_alphabetic).performClick()
        showsSoon(list, listOf("Flota Sur", "5", "Flota Norte", "5"))
        // Showing the tab again keeps the descending order, so the choice is remembered across
        // visits.
        assertEquals(listOf("Flota Sur", "5", "Flota Norte", "5"), shown(vehiclesTab(main)))
        main.findViewById<View>(R.id.btn_sort_quantity).performClick()
        // Mode 0 is MODE_PRIVATE; the sort choice is kept in the session preferences.
        val prefs = main.getSharedPreferences("SESSION_PREFERENCES", 0)
        // Polled because the write may land after the click.
        assertTrue(TestSupport.waitFor { prefs.getBoolean("AMOUNT_SEL", false) })
        // Choosing quantity sets ascending amount and clears both the descending and the name
        // flags.
        assertEquals(listOf(true, false, false), listOf("AMOUNT_ASC", "AMOUNT_DESC", "ALPH_SEL").map { prefs.getBoolean(it, false) })
    }

    @Test
    fun filterByStateAndSensorThenClean() {
        val main = TestSupport.login()
        vehiclesTab(main)
        // The filter is a separate activity, reached through TestSupport.follow.
        main.findViewById<View>(R.id.btn_filters).performClick()
        var filter = TestSupport.follow(main) as FilterActivity
        val states = filter.findViewById<RecyclerView>(R.id.recycler_filter_states_list)
        // Waits until the state rows are bound before searching them.
        showsSoon(states, "Encendido")
        (0 until states.childCount).map { states.getChildAt(it) }.first { "Encendido" in TestSupport.texts(it) }
            .findViewById<View>(R.id.click).performClick()
        // clickPax selects the PAX sensor filter alongside the chosen state.
        filter.findViewById<View>(R.id.clickPax).performClick()
        filter.findViewById<View>(R.id.btnApplyFilters).performClick()
        // Applying finishes the filter screen.
        assertTrue(TestSupport.waitFor { filter.isFinishing })
        // Expected vehicles have status IGNON and a sensors object containing PAX; the ?. chain
        // counts vehicles without sensors as not matching.
        val match = demo { it["status"].asString == "IGNON" && it["sensors"]?.asJsonObject?.has("PAX") == true }
        // Only Flota Sur remains, so every match must be in fleet 102.
        assertEquals(listOf("Flota Sur", "${match.size}"), shown(vehiclesTab(main)))
        // Exactly these three keys are sent, and no others.
        assertEquals(mapOf("AddFleetList" to "FLEET", "FilterPerip" to "PAX", "FilterStatus" to "IGNON"), lastConsole().toSortedMap())
        // The filter icon is checked by the drawable resource it was created from.
        assertEquals(R.drawable.icons_filter, shadowOf(main.findViewById<ImageView>(R.id.btn_filters).drawable).createdFromResId)
        // the saved choice shows again; "clean" clears it
        main.findViewById<View>(R.id.btn_filters).performClick()
        filter = TestSupport.follow(main) as FilterActivity
        // The saved choice is restored asynchronously, so the PAX tick is polled for.
        assertTrue(TestSupport.waitFor { filter.findViewById<View>(R.id.check_pax).visibility == View.VISIBLE })
        filter.findViewById<View>(R.id.btnCleanFilters).performClick()
        // Clean resets the screen at once, before any apply: the tick is hidden and the label goes
        // grey.
        assertEquals(View.GONE, filter.findViewById<View>(R.id.check_pax).visibility)
        assertEquals(filter.getColor(R.color.colorSecondaryText), filter.findViewById<TextView>(R.id.txtPassengers).currentTextColor)
        filter.findViewById<View>(R.id.btnApplyFilters).performClick()
        assertTrue(TestSupport.waitFor { filter.isFinishing })
        // Applying the cleared filter brings back both fleets, and the request holds only
        // AddFleetList FLEET.
        assertEquals(listOf("Flota Norte", "5", "Flota Sur", "5"), shown(vehiclesTab(main)))
        assertEquals(mapOf("AddFleetList" to "FLEET"), lastConsole())
    }

    @Test
    fun searchByVehicleAndFleetWithRecentSearches() {
        val main = TestSupport.login()
        vehiclesTab(main)
        main.findViewById<View>(R.id.search_icon).performClick()
        var search = TestSupport.follow(main) as SearchActivity
        // The search screen's list is looked up on each call, since results rebuild it.
        val list = { search.findViewById<ExpandableListView>(R.id.expandableListViewSearch) }
        // The default mode searches by vehicle name, which sends the text as FilterVehNam.
        type(search, "Auto")
        search.findViewById<View>(R.id.click_search).performClick()
        // count(fleet) gives, as text, how many vehicles in that fleet have Auto in their name.
        val count = { fleet: Int -> "${demo { it["fleet"].asInt == fleet && it["name"].asString.contains("Auto") }.size}" }
        // The results are expected with Flota Sur listed first.
        showsSoon(list, listOf("Flota Sur", count(102), "Flota Norte", count(101)))
        assertEquals("Auto", lastConsole()["FilterVehNam"])
        list().performItemClick(list().getChildAt(0), 0, 0)
        // The three plates expected under Flota Sur.
        showsSoon(list(), "PQR678", "VWX234", "BCD890")
        list().getChildAt(1).findViewById<View>(R.id.view_data_basic).performClick()
        assertTrue(TestSupport.waitFor { list().getChildAt(1).findViewById<View>(R.id.msgChild).isShown })
        // The last request of any path carries strMobiles 2001, the vehicle whose detail was
        // opened.
        assertEquals("2001", JsonParser.parseString(TestSupport.backend.requests().last().body).asJsonObject["strMobiles"].asString)
        list().getChildAt(1).findViewById<View>(R.id.imgLocation).performClick()
        assertEquals("2001", started(search).getStringExtra("VEHICLE_ID_SELECT"))
        // Sorting by quantity puts Flota Norte first; take(4) ignores the expanded children after
        // the two groups.
        search.findViewById<View>(R.id.btn_sort_quantity_search).performClick()
        assertTrue(TestSupport.waitFor { shown(list()).take(4) == listOf("Flota Norte", count(101), "Flota Sur", count(102)) })
        // by fleet
        search.findViewById<View>(R.id.click_search_by_fleet).performClick()
        // Switching to search by fleet hides the previous results.
        assertTrue(TestSupport.waitFor { !list().isShown })
        type(search, "sur")
        search.findViewById<View>(R.id.click_search).performClick()
        // The lower-case sur finds Flota Sur with all five of its vehicles.
        showsSoon(list, listOf("Flota Sur", "5"))
        // recent searches, newest first; tapping one runs it again (amount now ascending)
        search.finish()
        main.findViewById<View>(R.id.search_icon).performClick()
        search = TestSupport.follow(main) as SearchActivity
        val recent = search.findViewById<RecyclerView>(R.id.recycler_recent_searches)
        // The recent list shows the newest search first: sur, then Auto.
        showsSoon({ search.findViewById(R.id.recent_searches_container) }, listOf("Búsquedas recientes", "sur", "Auto"))
        // Item 1 is Auto; running it again gives Flota Norte first.
        recent.getChildAt(1).performClick()
        showsSoon(list, listOf("Flota Norte", count(101), "Flota Sur", count(102)))
    }

    @Test
    fun emptySearchOffersNoButtonAndNoMatchSaysSo() {
        val main = TestSupport.login()
        vehiclesTab(main)
        main.findViewById<View>(R.id.search_icon).performClick()
        val search = TestSupport.follow(main)!!
        val button = search.findViewById<View>(R.id.click_search)
        // Before any typing, a prompt is shown and the search button is hidden.
        assertEquals(listOf("Escriba una placa o el nombre de una flota"), shown(search.findViewById(R.id.empty_fleets_msg_search)))
        assertTrue(!button.isShown)
        type(search, "zzz")
        assertTrue(TestSupport.waitFor { button.isShown })
        // Clearing the text hides the button again.
        type(search, "")
        assertTrue(TestSupport.waitFor { !button.isShown })
        type(search, "zzz")
        assertTrue(TestSupport.waitFor { button.isShown })
        button.performClick()
        // The no-match message repeats the typed text.
        showsSoon({ search.findViewById(R.id.empty_fleets_msg_no_data) }, listOf("No hay resultados para: zzz"))
    }

    @Test
    fun expiredTokenOnTheVehiclesTabLogsInAgainAndRepeats() {
        val main = TestSupport.login()
        val list = vehiclesTab(main)
        // The backend now rejects the current tokens, so the next call gets the 203 that starts a
        // new login.
        TestSupport.backend.expireTokens()
        // Requests are counted from here, so only those caused by the expansion are checked.
        val from = TestSupport.backend.requests().size
        list.performItemClick(list.getChildAt(0), 0, 0)
        // The plate shows only if the repeated request succeeded.
        showsSoon(list, "ABC123")
        // The expected sequence is the rejected console call, getTA, then the same console call
        // again; getDataUser calls are dropped wherever they fall.
        assertEquals(listOf("GetDataMobileConsole", "getTA", "GetDataMobileConsole"),
            TestSupport.backend.requests().drop(from).map { it.path.substringAfterLast('/') }.filter { it != "getDataUser" })
    }
}
