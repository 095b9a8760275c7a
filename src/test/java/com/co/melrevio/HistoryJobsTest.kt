/*
 * Runs the history features under Robolectric: the history tab's search and sort, a vehicle's
 * position history, the period picker, the journey list, its map replay and the route slider. Most
 * tests build on openHistory, which logs in, searches ABC123 from the history tab and follows the
 * started HistoricalActivity; yesterdaysJourneys adds the journey screen and a switch to
 * yesterday. Requests are checked through sent, which skips those made before the test began, and
 * Room tables are read through db on a background executor. A period screen finishes on apply, and
 * comeBack then pauses and resumes the screen below by hand.
 */
package com.co.melrevio

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.roomdao.DataPeriodDatesFilterPref
import com.co.melrevio.model.roomdao.DataRecentSearch
import com.co.melrevio.view.activities.CourseListActivity
import com.co.melrevio.view.activities.HistoricalActivity
import com.co.melrevio.view.activities.MainSpaceActivity
import com.co.melrevio.view.activities.MapsActivity
import com.co.melrevio.view.activities.MapsCourseActivity
import com.co.melrevio.view.activities.SelectPeriodDatesActivity
import com.co.melrevio.view.activities.SliderRouteHistoryActivity
import com.co.melrevio.view.fragments.FragmentDashboard
import com.co.melrevio.view.fragments.FragmentHistorical
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Position history, periods, the history tab, journeys, their replay and the route slider. */
@RunWith(RobolectricTestRunner::class)
class HistoryJobsTest {
    @Before
    fun setUp() {
        TestSupport.reset()
        // Marks where this test's requests start; sent drops everything before it.
        before = TestSupport.backend.requests().size
    }

    /**
     * The date format used in request dates and in list rows.
     */
    private val day = DateTimeFormatter.ofPattern("yyyy/MM/dd")
    /**
     * Set by historyTab; db and the slider test use it, so they need a history tab opened first.
     */
    private lateinit var main: MainSpaceActivity

    /** Room refuses the main thread. */
    private fun <T> db(read: (com.co.melrevio.model.roomdao.DaoDatabase) -> T): T =
        org.jetbrains.anko.BackgroundExecutor.submit { read(AppSpace(main)) }.get()

    private var before = 0
    /**
     * Matches by path suffix and only among this test's requests.
     */
    private fun sent(path: String) = TestSupport.backend.requests().drop(before).filter { it.path.endsWith(path) }
    /**
     * Fails if no matching request was sent.
     */
    private fun lastRequest(path: String) = JsonParser.parseString(sent(path).last().body).asJsonObject

    private fun historyTab(): FragmentHistorical {
        main = TestSupport.login() as MainSpaceActivity
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_historical
        // Set inside the poll, once the nav host's first child fragment is the history tab and is
        // resumed.
        lateinit var tab: FragmentHistorical
        assertTrue(TestSupport.waitFor {
            (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main_space)!!.childFragmentManager.fragments
                .firstOrNull() as? FragmentHistorical)?.also { tab = it }?.isResumed == true
        })
        return tab
    }

    private fun rows(list: RecyclerView): List<List<String>> {
        // measure(0, 0) leaves both dimensions unspecified, and the 100000 height lets every
        // position get a bound view holder, which the !! relies on.
        list.measure(0, 0); list.layout(0, 0, 1080, 100000)
        return (0 until list.adapter!!.itemCount).map { TestSupport.texts(list.findViewHolderForAdapterPosition(it)!!.itemView) }
    }

    /** Comes back to a screen that another one covered, as the system does. */
    private fun comeBack(activity: Activity) = InstrumentationRegistry.getInstrumentation().run {
        // Pause then resume, so the screen's resume handling runs again.
        callActivityOnPause(activity); callActivityOnResume(activity)
    }

    /** History tab: search ABC123 by vehicle, expand its fleet, tap the vehicle. */
    private fun openHistory(): HistoricalActivity {
        val tab = historyTab()
        tab.editSearch.setText("ABC123")
        tab.searchBtn.performClick()
        // The search is expected to find a single fleet group.
        assertTrue(TestSupport.waitFor { tab.adapter!!.groupCount == 1 })
        val list = tab.devicesListView!!
        // The list itself is passed as the group view, and position 0 expands group 0.
        list.performItemClick(list, 0, 0)
        assertTrue(TestSupport.waitFor { tab.adapter!!.getChildrenCount(0) == 1 })
        // Builds a fresh child view from the adapter and clicks its detail area, which carries the
        // listener the adapter set.
        tab.adapter!!.getChildView(0, 0, true, null, list).findViewById<View>(R.id.view_data_basic).performClick()
        assertTrue(TestSupport.waitFor { shadowOf(main).peekNextStartedActivity() != null })
        val history = TestSupport.follow(main) as HistoricalActivity
        // A set adapter means the first history response was shown.
        assertTrue(TestSupport.waitFor { history.findViewById<RecyclerView>(R.id.list_historical).adapter != null })
        return history
    }

    private fun periodScreen(from: Activity, click: Int): SelectPeriodDatesActivity {
        from.findViewById<View>(click).performClick()
        val period = TestSupport.follow(from) as SelectPeriodDatesActivity
        // Waits until the latest dialog has closed before the screen is used.
        assertTrue(TestSupport.waitFor { !ShadowDialog.getLatestDialog().isShowing })
        return period
    }

    private fun pickRange(period: SelectPeriodDatesActivity, from: LocalDateTime, to: LocalDateTime) {
        // Custom range mode first, then the four pickers in order: start date, end date, start
        // time and end time.
        period.findViewById<View>(R.id.clickPersonalized).performClick()
        for ((id, t) in listOf(R.id.click_from_date to from, R.id.click_to_date to to, R.id.click_from_time to from, R.id.click_to_time to to)) {
            period.findViewById<View>(id).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            // DatePickerDialog months start at 0, hence monthValue - 1.
            if (dialog is DatePickerDialog) dialog.updateDate(t.year, t.monthValue - 1, t.dayOfMonth)
            if (dialog is TimePickerDialog) dialog.updateTime(t.hour, t.minute)
            (dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Runs pending main-looper tasks so each choice is applied before the next picker
            // opens.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Apply closes the period screen, and the screen below comes back. */
    private fun apply(period: SelectPeriodDatesActivity, below: Activity) {
        period.findViewById<View>(R.id.btnApplyDataRange).performClick()
        assertTrue(TestSupport.waitFor { period.isFinishing })
        comeBack(below)
    }

    /** The vehicle's history → its journeys → yesterday's. */
    private fun yesterdaysJourneys(): CourseListActivity {
        val history = openHistory()
        history.findViewById<View>(R.id.btn_journey_hist).performClick()
        val journeys = TestSupport.follow(history) as CourseListActivity
        assertTrue(TestSupport.waitFor { sent("GetJourneyByMobileID").isNotEmpty() })
        // Before any choice, the journey request starts at midnight today.
        assertEquals("${LocalDate.now().format(day)} 00:00:00", lastRequest("GetJourneyByMobileID")["sStartDate"].asString)
        val period = periodScreen(journeys, R.id.normal_filter_box)
        // The last-30 option is hidden on the journey period screen.
        assertEquals(View.GONE, period.findViewById<View>(R.id.clickLast30).visibility)
        period.findViewById<View>(R.id.clickYesterday).performClick()
        val list = journeys.findViewById<RecyclerView>(R.id.listCourse)
        // Kept so the test can check that applying sets a new adapter.
        val today = list.adapter
        apply(period, journeys)
        // Yesterday is expected to hold three journeys.
        assertTrue(TestSupport.waitFor { list.adapter !== today && list.adapter?.itemCount == 3 })
        return journeys
    }

    @Test
    fun historyListsLast30PositionsAndTapOpensThePointOnTheMap() {
        val history = openHistory()
        val list = history.findViewById<RecyclerView>(R.id.list_historical)
        val sent = lastRequest("GetDataHSTText")
        // intOption 0 for the default last positions; a custom range sends 1.
        assertEquals(0, sent["intOption"].asInt)
        assertEquals("1001", sent["intMobileId"].asString)
        assertEquals("ABC123", history.findViewById<TextView>(R.id.veh_plate).text.toString())
        assertEquals(history.getString(R.string.label_date_last30mov), history.findViewById<TextView>(R.id.label_hst_filter).text.toString())
        val rows = rows(list)
        assertEquals(30, rows.size)
        // 30 positions, 5 minutes apart, the last one the vehicle's latest
        val f = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")
        // A row's time is its first text that starts with four digits and a slash.
        val times = rows.map { row -> LocalDateTime.parse(row.first { it.matches(Regex("\\d{4}/.*")) }, f) }
        // Consecutive rows are exactly five minutes apart, oldest first.
        assertTrue(times.zipWithNext().all { (a, b) -> a.plusMinutes(5) == b })
        // The last position is within the last six minutes.
        assertTrue(times.last().isAfter(LocalDateTime.now().minusMinutes(6)))
        // the tapped point opens on the map (type 4), which reads it from Room by its _ID
        list.findViewHolderForAdapterPosition(29)!!.itemView.findViewById<View>(R.id.view_item_historical).performClick()
        val intent = shadowOf(history).nextStartedActivity
        assertEquals(MapsActivity::class.java.name, intent.component!!.className)
        assertEquals(4, intent.getIntExtra("TYPE_MAP_DEVICE", 0))
        // VEHICLE_ID_SELECT here holds the stored point's id, not the vehicle's.
        val id = intent.getStringExtra("VEHICLE_ID_SELECT")!!
        // Polled because the row may be written after the tap.
        assertTrue(TestSupport.waitFor { db { it.dataHstDao().findById(id) } != null })
        // The stored row's latitude appears among row 29's texts.
        assertTrue(rows[29].any { it.contains(db { it.dataHstDao().findById(id) }!!.latitude) })
    }

    @Test
    fun customPeriodReloadsTheHistory() {
        val history = openHistory()
        val yesterday = LocalDate.now().minusDays(1)
        // five days back the stand-in has no positions: the empty view
        var period = periodScreen(history, R.id.clickFilterHst)
        // A one-hour range five days back is expected to return no positions.
        pickRange(period, yesterday.minusDays(4).atTime(9, 0), yesterday.minusDays(4).atTime(10, 0))
        apply(period, history)
        assertTrue(TestSupport.waitFor { history.findViewById<View>(R.id.empty_hst_msg).visibility == View.VISIBLE })
        // yesterday 12:00 to 12:30: seven positions, from 12:00 (not 00:00)
        period = periodScreen(history, R.id.clickFilterHst)
        pickRange(period, yesterday.atTime(12, 0), yesterday.atTime(12, 30))
        apply(period, history)
        val list = history.findViewById<RecyclerView>(R.id.list_historical)
        // 12:00 to 12:30 every five minutes gives 12:00, 12:05 and so on up to 12:30, which is
        // seven rows.
        assertTrue(TestSupport.waitFor { list.visibility == View.VISIBLE && list.adapter?.itemCount == 7 })
        assertEquals(1, lastRequest("GetDataHSTText")["intOption"].asInt)
        // The first row is at the chosen 12:00.
        assertTrue(rows(list)[0].contains("${yesterday.format(day)} 12:00:00"))
        // The from label joins date and time with " | ".
        assertEquals("${yesterday.format(day)} | 12:00:00", history.findViewById<TextView>(R.id.label_filter_hst_from).text.toString())
    }

    @Test
    fun rangeOverFiveDaysIsRefused() {
        val history = openHistory()
        val period = periodScreen(history, R.id.clickFilterHst)
        // over five days, then an end before the start
        for ((from, to) in listOf(LocalDate.now().minusDays(6) to LocalDate.now(), LocalDate.now() to LocalDate.now().minusDays(2))) {
            pickRange(period, from.atTime(8, 0), to.atTime(8, 0))
            period.findViewById<View>(R.id.btnApplyDataRange).performClick()
            // Each bad range gives the same toast.
            assertEquals(period.getString(R.string.incorrect_datecriteria_text), ShadowToast.getTextOfLatestToast())
            TestSupport.waitFor(1) { false }
            // The period screen stays open.
            assertTrue(!period.isFinishing)
        }
        // Nothing was saved to the period preferences table.
        assertTrue(db { it.DataPeriodDatesFilterPrefDao().getAll() }.isEmpty())
    }

    @Test
    fun savingAgainUnderTheSameIdReplacesTheStoredRow() {
        val app = RuntimeEnvironment.getApplication()
        // Room needs a background thread, so the work runs on the executor and get() waits for its
        // result.
        val stored = org.jetbrains.anko.BackgroundExecutor.submit {
            AppSpace(app).run {
                // Two inserts share id 1, and the read-back expects one row with yesterday set, so
                // the second must replace the first.
                DataPeriodDatesFilterPrefDao().insertAll(DataPeriodDatesFilterPref().apply { id = 1; today = true })
                DataPeriodDatesFilterPrefDao().insertAll(DataPeriodDatesFilterPref().apply { id = 1; yesterday = true })
                DataRecentSearchDao().insertAll(DataRecentSearch().apply { id = 1; search = "Flota" })
                DataRecentSearchDao().insertAll(DataRecentSearch().apply { id = 1; search = "ABC123" })
                // Pairs the yesterday flags with the search strings read back.
                DataPeriodDatesFilterPrefDao().getAll().map { it.yesterday } to DataRecentSearchDao().getAll().map { it.search }
            }
        }.get()
        assertEquals(listOf(true) to listOf("ABC123"), stored)
    }

    @Test
    fun historyTabSearchesSortsAndKeepsRecentSearches() {
        val tab = historyTab()
        tab.editSearch.setText("Flota")
        // Searching Flota by fleet returns both fleets.
        tab.requireView().findViewById<View>(R.id.click_search_by_fleet).performClick()
        assertTrue(TestSupport.waitFor { tab.adapter!!.groupCount == 2 })
        val names = { (0 until tab.adapter!!.groupCount).map { (tab.adapter!!.getGroup(it) as com.co.melrevio.model.entities.DataMobileFleet).name } }
        // The first tap sorts ascending and the second descending.
        tab.btnSortAlph.performClick()
        assertTrue(TestSupport.waitFor { names() == listOf("Flota Norte", "Flota Sur") })
        tab.btnSortAlph.performClick()
        // The recent-searches container stays hidden while results are shown.
        assertTrue(TestSupport.waitFor { names() == listOf("Flota Sur", "Flota Norte") && !tab.recentSearchContainer.isShown })
        // the search is kept among the recent ones
        tab.requireView().findViewById<View>(R.id.recent_searches_label).performClick()
        val recent = tab.recentSearchesRecycler
        // Flota is the single recent entry.
        assertTrue(TestSupport.waitFor { recent.adapter?.itemCount == 1 && recent.isShown })
        assertTrue(rows(recent)[0].contains("Flota"))
    }

    @Test
    fun emptyOrShortSearchIsRefused() {
        val tab = historyTab()
        val byFleet = tab.requireView().findViewById<View>(R.id.click_search_by_fleet)
        // Two characters are refused with msg_search_not.
        tab.editSearch.setText("Fl")
        byFleet.performClick()
        assertEquals(tab.getString(R.string.msg_search_not), ShadowToast.getTextOfLatestToast())
        tab.requireView().findViewById<View>(R.id.click_search_by_vehicle).performClick()
        // Empty text gives msg_search_empty, even in vehicle mode.
        tab.editSearch.setText("")
        byFleet.performClick()
        assertEquals(tab.getString(R.string.msg_search_empty), ShadowToast.getTextOfLatestToast())
        TestSupport.waitFor(1) { false }
        // Neither attempt sent a console request.
        assertTrue(sent("GetDataMobileConsole").isEmpty())
    }

    @Test
    fun journeysOfThePeriodAndTapOpensReplay() {
        val journeys = yesterdaysJourneys()
        val y = LocalDate.now().minusDays(1).format(day)
        val sent = lastRequest("GetJourneyByMobileID")
        // sPlate carries the vehicle id 1001, not the plate.
        assertEquals("1001", sent["sPlate"].asString)
        assertEquals("$y 00:00:00", sent["sStartDate"].asString)
        val list = journeys.findViewById<RecyclerView>(R.id.listCourse)
        val rows = rows(list)
        // Yesterday's three journeys, in order, each with its start and end time.
        for ((i, w) in listOf("07:00" to "08:00", "13:00" to "13:40", "17:30" to "18:30").withIndex())
            assertTrue(rows[i].containsAll(listOf("$y ${w.first}:00", "$y ${w.second}:00")))
        // Row 1 opens as Trayecto 2, since titles count from 1.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val replay = TestSupport.follow(journeys) as MapsCourseActivity
        assertEquals("Trayecto 2", replay.findViewById<TextView>(R.id.tittle_journey).text.toString())
    }

    @Test
    fun replayDrawsTheTripPlaysPausesAndTogglesStatistics() {
        val journeys = yesterdaysJourneys()
        val list = journeys.findViewById<RecyclerView>(R.id.listCourse)
        rows(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val replay = TestSupport.follow(journeys) as MapsCourseActivity
        // Set by the getMapAsync callback that follows.
        lateinit var map: GoogleMap
        (replay.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        // 07:00 to 08:00 every 5 minutes: 13 points, their polyline, and the start and finish markers
        assertTrue(TestSupport.waitFor { map.polylines.size == 1 })
        // The replay asks for history with intOption 1, the range form.
        assertEquals(1, lastRequest("GetDataHSTText")["intOption"].asInt)
        // 07:00 to 08:00 every five minutes gives 60 / 5 + 1 = 13 points.
        assertEquals(13, map.polylines[0].points.size)
        assertEquals(15, map.markers.size)
        // Markers follow the order they were added, so start is markers[0], finish is markers[1],
        // and the point markers come after them.
        assertEquals(R.drawable.ic_start, map.markers[0].icon.resourceId)
        assertEquals(R.drawable.ic_finish, map.markers[1].icon.resourceId)
        // play, pause (nothing moves), play to the end
        val clock = shadowOf(Looper.getMainLooper())
        replay.findViewById<View>(R.id.imgMapPlay).performClick()
        clock.idleFor(Duration.ofMillis(1000))
        replay.findViewById<View>(R.id.imgMapPause).performClick()
        clock.idleFor(Duration.ofMillis(2000))
        // During the two paused seconds nothing moves, so animatedMarkers stays at 3, the count
        // reached in the first second of play.
        assertEquals(3, replay.animatedMarkers)
        replay.findViewById<View>(R.id.imgMapPlay).performClick()
        assertTrue(TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == replay.getString(R.string.journey_finish_msg) })
        // Once the replay ends, all 13 points carry the arrow icon.
        assertEquals(13, map.markers.count { it.icon.resourceId == R.drawable.icons_location_arrow_top })
        // the statistics panel toggles with the title
        val stats = replay.findViewById<View>(R.id.viewData)
        replay.findViewById<View>(R.id.textNameCourse).performClick()
        // The first tap hides the panel and the second shows it again.
        assertEquals(View.GONE, stats.visibility)
        replay.findViewById<View>(R.id.textNameCourse).performClick()
        assertEquals(View.VISIBLE, stats.visibility)
    }

    @Test
    fun routeSliderPagesTheStoredJourneys() {
        // Loading yesterday's journeys stores them in Room for the slider.
        yesterdaysJourneys()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_home
        lateinit var dashboard: FragmentDashboard
        assertTrue(TestSupport.waitFor {
            (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main_space)!!.childFragmentManager.fragments
                .firstOrNull() as? FragmentDashboard)?.also { dashboard = it }?.isResumed == true
        })
        // A menu is built from the dashboard's menu resource only to obtain the item passed to
        // onOptionsItemSelected.
        val menu = PopupMenu(main, main.window.decorView).apply { inflate(R.menu.menu_dashboard) }.menu
        dashboard.onOptionsItemSelected(menu.findItem(R.id.action_route_slider))
        val slider = TestSupport.follow(main) as SliderRouteHistoryActivity
        val pager = slider.findViewById<ViewPager>(R.id.pagerIntroSlider)
        assertTrue(TestSupport.waitFor { pager.childCount > 0 })
        val stored = db { it.journeyByMobileIdDao().getAll() }
        // Three stored journeys and one page for each.
        assertEquals(3, stored.size)
        assertEquals(3, pager.adapter!!.count)
        // The pager shows the first stored journey's rhwLocationOn.
        assertTrue(TestSupport.texts(pager).contains(stored[0].rhwLocationOn))
        slider.findViewById<View>(R.id.button).performClick()
        // The button moves the pager from page 0 to page 1.
        assertEquals(1, pager.currentItem)
    }
}
