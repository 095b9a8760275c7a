/*
 * Drives the remote commands screen and the speed tab from the dashboard and checks them against
 * the backend's recorded requests, sent commands and stored speed bands. Helpers lay views out 480
 * px wide so that lists and expandable rows bind and TestSupport.texts can read them. Expected
 * speeds are read from stubs/backend/backend-data.json, so the pie slices and chip counts are
 * derived from the same data the backend serves. Screens are reached by clicks and collected with
 * TestSupport.follow, and the speed band tests also wait out the tab's periodic reload.
 */
package com.co.melrevio

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.ExpandableListView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.co.melrevio.TestSupport.backend
import com.co.melrevio.TestSupport.waitFor
import com.co.melrevio.view.activities.CommandsActivity
import com.co.melrevio.view.activities.MapsActivity
import com.co.melrevio.view.activities.SelectSpeedRangesActivity
import com.google.gson.JsonParser
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Remote command, speed tab, speed bands, each reached from the dashboard as a user does. */
@RunWith(RobolectricTestRunner::class)
class CommandsSpeedJobsTest {
    @Before
    fun setUp() = TestSupport.reset()

    private fun rows(list: RecyclerView): List<View> {
        // An exact 8000 px height gives every row in these lists a bound holder, so
        // findViewHolderForAdapterPosition never meets an unlaid position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 8000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun shown(v: View): List<String> {
        // AT_MOST lets the view take only the height it needs, and laying it out at that measured
        // height lets texts read children that are actually placed.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, 480, v.measuredHeight)
        return TestSupport.texts(v)
    }

    /** Vehicles tab, open the first fleet, then the "commands" button behind the vehicle's row. */
    private fun openCommands(plate: String, user: String = "demo", pass: String = "demo123"): CommandsActivity {
        val main = TestSupport.login(user, pass)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_mobiles
        val fleets = { main.findViewById<ExpandableListView>(R.id.expandableListView) }
        assertTrue(waitFor { fleets()?.let { shown(it).isNotEmpty() } == true })
        // performItemClick on child 0 at position 0 expands the first fleet group.
        fleets().performItemClick(fleets().getChildAt(0), 0, 0)
        assertTrue(waitFor { shown(fleets()).contains(plate) })
        // Children start at 1 to skip the group header at 0; the first row whose texts include the
        // plate is the vehicle's.
        val row = (1 until fleets().childCount).map { fleets().getChildAt(it) }.first { TestSupport.texts(it).contains(plate) }
        row.findViewById<View>(R.id.btn_device_commands).performClick()
        // waitFor's result is ignored here; follow then has to find the started CommandsActivity.
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        return TestSupport.follow(main) as CommandsActivity
    }

    private fun confirm(commands: CommandsActivity, name: String, button: Int) {
        val list = commands.findViewById<RecyclerView>(R.id.recycler_available_commands)
        assertTrue(waitFor { list.adapter != null })
        // Clicking the command row opens an AlertDialog whose message must name the command before
        // the given button is pressed.
        rows(list).first { TestSupport.texts(it).contains(name) }.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(shadowOf(dialog).message.contains(name))
        dialog.getButton(button).performClick()
    }

    @Test
    fun yesSendsTheCommand() {
        val commands = openCommands("ABC123")
        val list = commands.findViewById<RecyclerView>(R.id.recycler_available_commands)
        assertTrue(waitFor { list.adapter != null })
        // vehicle 1001 has commands 1, 2 and 4; 4 is not for the app
        assertEquals(listOf("Apagar motor", "Encender motor"), rows(list).flatMap { TestSupport.texts(it) })
        val before = backend.sentCommands().size
        confirm(commands, "Encender motor", DialogInterface.BUTTON_POSITIVE)
        assertTrue(waitFor { commands.isFinishing })
        assertEquals("Comando enviado", ShadowToast.getTextOfLatestToast())
        // Exactly one command is sent: user demo, vehicle 1001, command 2 for "Encender motor",
        // argument "0".
        val sent = backend.sentCommands().drop(before).single()
        assertEquals(listOf("demo", "1001", "2", "0"), listOf(sent.user, sent.vehId, sent.cmdId, sent.argument))
    }

    @Test
    fun noSendsNothing() {
        val commands = openCommands("DEF456")
        val before = backend.requests().size
        confirm(commands, "Abrir puertas", DialogInterface.BUTTON_NEGATIVE)
        // After a two-second pause no SendCommand request has gone out and the screen stays open.
        waitFor(2) { false }
        assertTrue(backend.requests().drop(before).none { it.path.endsWith("/SendCommand") })
        assertFalse(commands.isFinishing)
    }

    @Test
    fun emptyListShowsNoCommandsView() {
        // TLL001's only command is not for the app
        val commands = openCommands("TLL001", "taller", "taller123")
        // For this account the empty message shows and the command list is hidden.
        val empty = commands.findViewById<View>(R.id.empty_commands_msg)
        assertTrue(waitFor { empty.isShown })
        assertFalse(commands.findViewById<View>(R.id.recycler_available_commands).isShown)
        assertTrue(TestSupport.texts(empty).contains("No hay comandos disponibles"))
    }

    /** Plate to speed of the vehicles in [fleets]. */
    private fun speeds(vararg fleets: Int) = JsonParser.parseString(File("stubs/backend/backend-data.json").readText()).asJsonObject["vehicles"]
        .asJsonArray.map { it.asJsonObject }.filter { it["fleet"].asInt in fleets }.associate { it["plate"].asString to it["speed"].asInt }

    /**
     * Logs in, switches to the speed tab and waits for the chip list's adapter.
     */
    private fun speedTab(user: String = "demo", pass: String = "demo123"): Activity {
        val main = TestSupport.login(user, pass)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_speed
        assertTrue(waitFor { main.findViewById<RecyclerView>(R.id.recycler_speed)?.adapter != null })
        return main
    }

    /** Each chip's title and count, from the top band down; a band "lo:500" is titled "lo+". */
    private fun chips(bands: List<String>, speeds: Collection<Int>) = bands.reversed().flatMap { b ->
        val (lo, hi) = b.split(":").map { it.toInt() }
        // Lower ends count inclusively and upper ends exclusively; bands "0:60" and "60:500" with
        // speeds 50 and 70 give "60+", "1", "60", "1".
        listOf(if (hi == 500) "$lo+" else "$hi", "${speeds.count { it >= lo && it < hi }}")
    }

    @Test
    fun speedTabShowsPieChipsAndTheVehiclesOfABand() {
        val main = speedTab()
        val speeds = speeds(101, 102)
        val chart = main.findViewById<PieChart>(R.id.chart1)
        assertTrue(waitFor { chart.data != null })
        // The pie always has three slices, for 0 to 74, 75 to 89 and 90 to 500 inclusive, each
        // valued by its vehicle count.
        assertEquals(listOf(0..74, 75..89, 90..500).map { r -> speeds.values.count { it in r }.toFloat() },
            chart.data.dataSet.entries.map { it.value })
        val chipList = main.findViewById<RecyclerView>(R.id.recycler_speed)
        // The chips follow the demo account's bands as the backend stores them now.
        assertEquals(chips(backend.speedBands("demo"), speeds.values), rows(chipList).flatMap { TestSupport.texts(it) })
        // the band up to 60: its vehicles, each with its speed
        rows(chipList).first { TestSupport.texts(it)[0] == "60" }.performClick()
        val list = main.findViewById<RecyclerView>(R.id.recycler_vehicles_filtered)
        assertTrue(waitFor { list.adapter != null && list.isShown })
        assertEquals("de 0 km/h a 60 km/h", main.findViewById<TextView>(R.id.speed_range_label).text.toString())
        val shown = rows(list).associate { TestSupport.texts(it.findViewById(R.id.textPlate))[0] to TestSupport.texts(it.findViewById(R.id.speed_value))[0].toInt() }
        // The band's list holds each plate whose speed is 0 to 60 inclusive, paired with the speed
        // it shows.
        assertEquals(speeds.filterValues { it in 0..60 }, shown)
        // its arrow opens the vehicle on the map
        rows(list)[0].findViewById<View>(R.id.imgLocation).performClick()
        val intent = shadowOf(main).peekNextStartedActivity()
        // The location arrow opens the map with TYPE_MAP_DEVICE 3, and the map must show a single
        // marker titled with that row's plate.
        assertEquals(3, intent.getIntExtra("TYPE_MAP_DEVICE", 0))
        val maps = TestSupport.follow(main) as MapsActivity
        assertTrue(waitFor { maps.mMap.markers.singleOrNull()?.title == shown.keys.first() })
    }

    /**
     * Sends a down and then an up 50 ms later at (5, 5), so the switch gets a real touch, then
     * pauses a second.
     */
    private fun tap(v: View) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        waitFor(1) { false }
    }

    /**
     * Maps each row's first text, its speed label, to that row's switch.
     */
    private fun switches(ranges: Activity) = rows(ranges.findViewById(R.id.recycler_speed_ranges))
        .associate { TestSupport.texts(it)[0] to it.findViewById<SwitchCompat>(R.id.switch_speed_range_item) }

    /** The "+" of the speed tab, shown once the switches are filled in. */
    private fun openRanges(main: Activity): SelectSpeedRangesActivity {
        main.findViewById<View>(R.id.click_add_speed_marker).performClick()
        val ranges = TestSupport.follow(main) as SelectSpeedRangesActivity
        assertTrue(waitFor { ranges.findViewById<RecyclerView>(R.id.recycler_speed_ranges).adapter != null })
        return ranges
    }

    @Test
    fun speedBandsAreSavedOnLeavingAndShownOnTheTab() {
        val main = speedTab("taller", "taller123")
        var ranges = openRanges(main)
        val on = { switches(ranges).filterValues { it.isChecked }.keys.map { it.toInt() } }
        // the account's bands: the upper ends of all but the open last one
        assertEquals(backend.speedBands("taller").dropLast(1).map { it.substringAfter(":").toInt() }, on())
        // The screen lists 40 switches, 5 to 200 in steps of 5.
        assertEquals((5..200 step 5).map { "$it" }, switches(ranges).keys.toList())
        // switch on 30 and 100; 60 is fixed and stays on
        listOf("30", "100", "60").forEach { tap(switches(ranges).getValue(it)) }
        // Taking away the two added switches shows the account began with 60, 75, 90 and 120 on.
        assertEquals(listOf(30, 60, 75, 90, 100, 120), on())
        ranges.findViewById<View>(R.id.btnApplyDataRange).performClick()
        assertTrue(waitFor { ranges.isFinishing })
        // Each switch that is on closes one band and opens the next, and the last band runs to
        // 500, so six switches give seven bands.
        val saved = listOf("0:30", "30:60", "60:75", "75:90", "90:100", "100:120", "120:500")
        assertEquals(saved, backend.speedBands("taller"))
        // the tab asks again every 40 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        val chipList = main.findViewById<RecyclerView>(R.id.recycler_speed)
        // After the 40 s reload the tab shows one chip per saved band, counted over fleet 103.
        assertTrue(waitFor { chipList.adapter!!.itemCount == saved.size })
        assertEquals(chips(saved, speeds(103).values), rows(chipList).flatMap { TestSupport.texts(it) })
        ranges = openRanges(main)
        // Reopening the screen shows the saved switches on again.
        assertEquals(listOf(30, 60, 75, 90, 100, 120), on())
    }

    @Test
    fun speedBandsLoadAndSaveOnceAnExpiredTokenIsRenewed() {
        val main = speedTab()
        // With tokens expired before the screen opens, the switches must still load in full once
        // the token is renewed.
        backend.expireTokens()
        val ranges = openRanges(main)
        assertEquals((5..200 step 5).map { "$it" }, switches(ranges).keys.toList())
        // the save answered 203 is sent again with a new token
        backend.expireTokens()
        tap(switches(ranges).getValue("100"))
        val on = switches(ranges).filterValues { it.isChecked }.keys.map { it.toInt() }
        ranges.findViewById<View>(R.id.btnApplyDataRange).performClick()
        assertTrue(waitFor { ranges.isFinishing })
        // The saved bands' upper ends must match the switches that were on when Apply was pressed.
        assertEquals(on, backend.speedBands("demo").dropLast(1).map { it.substringAfter(":").toInt() })
    }
}
