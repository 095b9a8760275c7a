/*
 * Drives the app from a logged-in dashboard into four menu entries (my apps, the technicians' web
 * page, chat and the help tour) and checks what each screen shows, sends and stores. Each test
 * logs in through TestSupport.login, opens a screen with a menu click and takes the started
 * activity from TestSupport.follow, casting it to the screen it expects. Lists are read by laying
 * out the RecyclerView so that every adapter position has a bound view holder. The technicians'
 * test runs with ShadowFileChooserParams, so that the page's file chooser result turns into picked
 * URIs.
 */
package com.co.melrevio

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.roomdao.Chat
import com.co.melrevio.view.activities.ChatActivity
import com.co.melrevio.view.activities.HelpActivity
import com.co.melrevio.view.activities.MyAppsActivity
import com.co.melrevio.view.activities.TechnicalActivity
import com.co.melrevio.view.activities.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread

/** My apps, technicians' web module, chat, help tour: each from the dashboard's menu. */
@RunWith(RobolectricTestRunner::class)
class AppsChatHelpJobsTest {
    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Returns whatever TestSupport.follow yields for main after the click, which may be null;
     * callers cast it, so landing on the wrong screen fails with a ClassCastException.
     */
    private fun menu(main: Activity, id: Int): Activity? {
        shadowOf(main).clickMenuItem(id)
        return TestSupport.follow(main)
    }

    /**
     * The measure and layout at 1080x1920 make the RecyclerView bind holders; a position not laid
     * out gives a null holder, and the !! then throws, so a list taller than that area fails here.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun myApps(user: String, pass: String): Pair<MyAppsActivity, List<View>> {
        val main = TestSupport.login(user, pass)
        // Counting requests before the menu click lets the check below look only at requests sent
        // after it, which shows that opening My apps fetches getDataUser again rather than reusing
        // what login got.
        val sent = TestSupport.backend.requests().size
        val apps = menu(main, R.id.action_my_apps) as MyAppsActivity
        val list = apps.findViewById<RecyclerView>(R.id.list_my_apps)
        assertTrue(TestSupport.waitFor { list.adapter != null })
        // the tiles come from the account's AccessControl as the backend gives it now
        assertTrue(TestSupport.backend.requests().drop(sent).any { it.path.endsWith("/getDataUser") })
        // The tiles come back as item views in adapter order, so callers can index them.
        return apps to rows(list)
    }

    @Test
    fun myAppsTilesFollowAccessControlAndOpenTheirScreens() {
        // For the demo account the three tiles come in this fixed order, and each btnInit opens a
        // different target: a web view titled Dashboard, TechnicalActivity, and an intent with the
        // zxing scan action.
        val (apps, tiles) = myApps("demo", "demo123")
        assertEquals(listOf("Dashboard", "Módulo de técnicos", "FUEC"), tiles.map { it.findViewById<TextView>(R.id.txt_app).text.toString() })
        tiles[0].findViewById<View>(R.id.btnInit).performClick()
        val web = TestSupport.follow(apps) as WebViewActivity
        assertEquals("Dashboard", web.findViewById<TextView>(R.id.tittleWebView).text.toString())
        tiles[1].findViewById<View>(R.id.btnInit).performClick()
        assertTrue(TestSupport.follow(apps) is TechnicalActivity)
        tiles[2].findViewById<View>(R.id.btnInit).performClick()
        assertEquals("com.google.zxing.client.android.SCAN", shadowOf(apps).nextStartedActivity.action)
    }

    @Test
    fun myAppsWithoutCodes75And154ShowsOnlyFuec() {
        // The basic account gets the FUEC tile alone, as the test name ties the two other tiles to
        // codes 75 and 154.
        val tiles = myApps("basic", "basic123").second
        assertEquals(listOf("FUEC"), tiles.map { it.findViewById<TextView>(R.id.txt_app).text.toString() })
    }

    @Test
    @Config(shadows = [ShadowFileChooserParams::class])
    fun technicalPageAsksBeforeCameraAndGetsThePickedFile() {
        val (apps, tiles) = myApps("demo", "demo123")
        tiles[1].findViewById<View>(R.id.btnInit).performClick()
        val tech = TestSupport.follow(apps) as TechnicalActivity
        val web = tech.findViewById<WebView>(R.id.webView1)
        val chrome = shadowOf(web).webChromeClient
        val answers = mutableListOf<String>()
        // The hand-built request records a grant as its joined resources and a deny as "deny", so
        // answers holds one entry per round, in order.
        val request = object : PermissionRequest() {
            override fun getOrigin() = Uri.parse("http://page.example/")
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<String>) { answers += resources.joinToString() }
            override fun deny() { answers += "deny" }
        }
        // with and without the app's own camera permission, the user is asked first; without it, "Permitir" asks Android
        for ((camera, button, system) in listOf(Triple(true, DialogInterface.BUTTON_POSITIVE, null),
                Triple(false, DialogInterface.BUTTON_POSITIVE, PackageManager.PERMISSION_GRANTED),
                Triple(false, DialogInterface.BUTTON_POSITIVE, PackageManager.PERMISSION_DENIED), Triple(false, DialogInterface.BUTTON_NEGATIVE, null))) {
            // Each Triple gives whether the app holds CAMERA, the dialog button pressed, and the
            // result Android returns, or null when no system prompt is expected; the four rounds
            // must yield grant, grant, deny, deny.
            val app = RuntimeEnvironment.getApplication()
            if (camera) shadowOf(app).grantPermissions(Manifest.permission.CAMERA) else shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
            chrome.onPermissionRequest(request)
            // The latest dialog is the one this round's onPermissionRequest opened, and every
            // round must ask the user first.
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(TestSupport.texts(dialog.window!!.decorView).contains("Permitir el uso de la camera?"))
            val before = answers.size
            dialog.getButton(button).performClick()
            // Idling the main looper runs the work posted by the click before answers is counted.
            shadowOf(Looper.getMainLooper()).idle()
            // When a system prompt is expected, nothing is answered yet; the activity has asked
            // for CAMERA alone, and returning the given result code completes the page's answer.
            if (system != null) {
                assertEquals(before, answers.size)
                val asked = shadowOf(tech).nextStartedActivityForResult.intent
                assertEquals(listOf(Manifest.permission.CAMERA), asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.toList())
                shadowOf(tech).receiveResult(asked, Activity.RESULT_OK, Intent(asked).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(system)))
            }
            // Whichever path a round took, it ends with exactly one new answer.
            assertEquals(before + 1, answers.size)
        }
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE, "deny", "deny"), answers)

        // The chooser params describe a single-image picker; onShowFileChooser must return true to
        // take the callback, and the content URI returned with RESULT_OK reaches picked through
        // parseResult.
        var picked: Array<Uri?>? = null
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        assertTrue(chrome.onShowFileChooser(web, ValueCallback { picked = it }, params))
        val chooser = shadowOf(tech).nextStartedActivityForResult
        val photo = Uri.parse("content://media/external/images/media/7")
        shadowOf(tech).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(photo))
        assertEquals(listOf(photo), picked?.toList())
    }

    @Test
    fun chatStoresSentMessageWithReplyAndShowsThemAgain() {
        val main = TestSupport.login()
        shadowOf(main).clickMenuItem(R.id.action_chat)
        lateinit var list: RecyclerView
        // After the menu click the chat list lives in main's own views, so the test polls main for
        // list_chat and keeps the view it finds in list.
        assertTrue(TestSupport.waitFor { main.findViewById<RecyclerView>(R.id.list_chat)?.also { list = it }?.adapter != null })
        val conversations = rows(list)
        assertEquals(9, conversations.size)
        conversations[0].performClick()
        val chat = TestSupport.follow(main) as ChatActivity
        // Sending waits until nameUser is filled, since the stored row checked below must carry
        // that name.
        assertTrue(TestSupport.waitFor { chat.nameUser.isNotEmpty() })
        chat.findViewById<EditText>(R.id.edit_chat).setText("Hola central")
        chat.findViewById<View>(R.id.img_send_chat).performClick()
        val shown = rows(chat.findViewById(R.id.list_chat))
        assertEquals(listOf("Hola central", "Mensaje de pruebas"), shown.map { it.findViewById<TextView>(R.id.text_message_chat).text.toString() })
        // the reply sits on the other party's side
        assertEquals(listOf(Gravity.RIGHT, Gravity.LEFT), shown.map { (it as LinearLayout).gravity and Gravity.HORIZONTAL_GRAVITY_MASK })
        // Room refuses the main thread
        fun stored() = mutableListOf<Chat>().also { thread { it += AppSpace.invoke(chat).chatDao().getAll() }.join() }
        // stored reads the Chat rows on a new thread and joins it; typeUser 1 marks the user's own
        // message and 2 the other party, named "Usuario 2".
        assertTrue(TestSupport.waitFor { stored().size == 2 })
        assertEquals(listOf(Triple(1, chat.nameUser, "Hola central"), Triple(2, "Usuario 2", "Mensaje de pruebas")),
            stored().map { Triple(it.typeUser, it.nameUser, it.message) })

        chat.finish()
        // Once the first ChatActivity is finished, a new one opened from the fourth conversation
        // row must still list the same two messages.
        rows(list)[3].performClick()
        val again = TestSupport.follow(main) as ChatActivity
        val reopened = again.findViewById<RecyclerView>(R.id.list_chat)
        assertTrue(TestSupport.waitFor { reopened.adapter?.itemCount == 2 })
        assertEquals(listOf("Hola central", "Mensaje de pruebas"), rows(reopened).map { it.findViewById<TextView>(R.id.text_message_chat).text.toString() })
    }

    @Test
    fun helpTourWalksFiveStepsBackAndCloses() {
        val main = TestSupport.login()
        val help = menu(main, R.id.action_help) as HelpActivity
        val title = help.findViewById<TextView>(R.id.current_dialog_title)
        val next = help.findViewById<View>(R.id.btn_next_help)
        val titles = listOf(R.string.current_dialog_title_1, R.string.current_dialog_title_2, R.string.current_dialog_title_3,
            R.string.current_dialog_title_4, R.string.current_dialog_title_5).map { help.getString(it) }
        assertEquals(titles[0], title.text.toString())
        // The first step hides the previous button.
        assertTrue(!help.findViewById<View>(R.id.btn_previous_help).isShown)
        // Four Next clicks walk titles two to five, waiting for each title to change.
        for (step in 1..4) {
            next.performClick()
            assertTrue(TestSupport.waitFor { title.text.toString() == titles[step] })
        }
        assertTrue(help.findViewById<View>(R.id.btn_finish_help).isShown && !next.isShown && help.findViewById<View>(R.id.btn_previous_help).isShown)
        // A click on the hidden Next at the last step leaves the title on step five; waitFor with
        // a condition that never holds is used as a one-second pause.
        next.performClick()
        TestSupport.waitFor(1) { false }
        assertEquals(titles[4], title.text.toString())
        help.findViewById<View>(R.id.btn_previous_help).performClick()
        assertTrue(TestSupport.waitFor { title.text.toString() == titles[3] && next.isShown })
        // close_dialog ends the tour from a middle step.
        help.findViewById<View>(R.id.close_dialog).performClick()
        assertTrue(TestSupport.waitFor { help.isFinishing })

        val again = menu(main, R.id.action_help) as HelpActivity
        // The second tour reaches step five and Finish closes it at once, with no wait.
        repeat(4) { again.findViewById<View>(R.id.btn_next_help).performClick(); TestSupport.waitFor(1) { false } }
        again.findViewById<View>(R.id.btn_finish_help).performClick()
        assertTrue(again.isFinishing)
    }
}

/** Stands in for the WebView provider (Chromium), absent under Robolectric, that reads the picked file from the chooser's result. */
@Implements(WebChromeClient.FileChooserParams::class)
class ShadowFileChooserParams {
    /**
     * The picked URI is returned in a one-element array only for RESULT_OK; any other code, a null
     * intent or an intent without data gives null.
     */
    companion object {
        @JvmStatic
        @Implementation
        fun parseResult(resultCode: Int, data: Intent?): Array<Uri>? = data?.data?.takeIf { resultCode == Activity.RESULT_OK }?.let { arrayOf(it) }
    }
}
