/*
 * Robolectric tests drive the login, dashboard, profile and QR screens by setting fields and
 * clicking views, and open each started intent with TestSupport.follow. The app talks to the
 * BackendStub HTTP server that TestSupport.backend starts once and shares across all tests.
 * Assertions read three kinds of state the app leaves behind: the requests the stub recorded, the
 * Room tables queried off the main thread, and the SESSION_PREFERENCES shared preferences. Network
 * and database work runs in the background, so most checks go through TestSupport.waitFor, which
 * advances the main looper in 100 ms steps until the condition holds or 15 seconds pass.
 */
package com.co.melrevio

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.co.melrevio.model.roomdao.DaoDatabase
import com.co.melrevio.application.AppSpace
import com.co.melrevio.model.roomdao.TokenAuthentication
import com.co.melrevio.view.activities.LoginBaseActivity
import com.co.melrevio.view.activities.MainSpaceActivity
import com.co.melrevio.view.activities.ProfileActivity
import com.co.melrevio.view.services.firebase.MyFirebaseMessagingService
import com.google.zxing.integration.android.IntentIntegrator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.CompletableFuture

/** Log in, push registration, FUEC QR check, log out, profile and session upkeep. */
@RunWith(RobolectricTestRunner::class)
class SessionJobsTest {
    @Before
    fun setUp() = TestSupport.reset()

    /**
     * A getter, so each access asks Robolectric for the current test's Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Mode 0 is MODE_PRIVATE; a key that was never written gives null, which fails every
     * assertEquals against true, false or a user name.
     */
    private fun pref(key: String) = app.getSharedPreferences("SESSION_PREFERENCES", 0).all[key]
    /**
     * Keeps the last path segment of each request recorded from index from on, so
     * /ServiceAA/rest/getTA becomes getTA. SubscribeUserDevice calls are dropped, so the sequence
     * checks see only the other calls.
     */
    private fun paths(from: Int = 0) = TestSupport.backend.requests().drop(from).map { it.path.substringAfterLast('/') }.filter { it != "SubscribeUserDevice" }

    /**
     * Opens a new login screen, fills both fields and the remember box, and clicks login without
     * waiting. Callers poll for the dialog or started activity themselves, and unlike
     * TestSupport.login they get the login screen back to inspect focus and dialogs.
     */
    private fun loginScreen(user: String, pass: String, remember: Boolean = false): LoginBaseActivity {
        val login = TestSupport.open(Intent(app, LoginBaseActivity::class.java)) as LoginBaseActivity
        login.findViewById<EditText>(R.id.txt_user).setText(user)
        login.findViewById<EditText>(R.id.txt_pass).setText(pass)
        login.findViewById<CheckBox>(R.id.check_remember_user).isChecked = remember
        login.findViewById<View>(R.id.btnLogin).performClick()
        return login
    }

    /**
     * Null unless the latest dialog is an androidx AlertDialog that is still showing with a
     * non-empty message, so a dismissed dialog does not count.
     */
    private fun message() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf { it.isNotEmpty() }

    /**
     * The waitFor result is ignored: if no message appears within 15 seconds this returns null,
     * and the caller's assertEquals reports the missing dialog.
     */
    private fun dialogText(): String? = TestSupport.waitFor { message() != null }.let { message() }

    /** Room refuses the main thread, as on a device. */
    private fun <T> db(query: DaoDatabase.() -> T): T = CompletableFuture.supplyAsync { AppSpace(app).query() }.get()

    /**
     * Waits for txt_num_devices to exist and hold text, which these tests take as the dashboard
     * being filled; the token tests count requests only from this point.
     */
    private fun dashboardLoaded(main: Activity) =
        assertTrue(TestSupport.waitFor { main.findViewById<TextView>(R.id.txt_num_devices)?.text?.isNotEmpty() == true })

    @Test
    fun loginStoresTokenUserAndSessionThenOpensDashboard() {
        val login = loginScreen("demo", "demo123")
        // Checked before follow, since follow returns null when nothing has been started yet.
        assertTrue(TestSupport.waitFor { shadowOf(login).peekNextStartedActivity() != null })
        assertTrue(TestSupport.follow(login) is MainSpaceActivity)
        // the login screen closes, so Back does not return to it
        assertTrue(login.isFinishing)
        // The backend is shared by all tests, so indexOfLast finds this login's getTA. The next
        // two non-subscription calls must then be getTA and getDataUser.
        assertEquals(listOf("getTA", "getDataUser"), paths(TestSupport.backend.requests().indexOfLast { it.path.endsWith("getTA") }).take(2))
        val token = db { tokenAuthenticationDao().getAll() }.single()
        // The user-data request must carry the token just stored in Room, found as a substring of
        // the raw JSON body.
        assertTrue(TestSupport.backend.requests().last { it.path.endsWith("getDataUser") }.body.contains(token.token))
        val user = db { dataUserDao().getAll() }.single()
        // The same 501 is the user ID that the push test expects on the subscription.
        assertEquals("demo" to 501, user.user to user.userID)
        assertEquals(true, pref("INIT_SESSION"))
        assertEquals("demo", pref("SESSION_USER"))
    }

    @Test
    fun emptyFieldIsFocusedAndNothingIsSent() {
        // Request count before any attempt; the final comparison shows that no call reached the
        // stub.
        val sent = TestSupport.backend.requests().size
        val login = loginScreen("", "demo123")
        assertTrue(login.findViewById<View>(R.id.txt_user).isFocused)
        login.findViewById<EditText>(R.id.txt_user).setText("demo")
        login.findViewById<EditText>(R.id.txt_pass).setText("")
        login.findViewById<View>(R.id.btnLogin).performClick()
        assertTrue(login.findViewById<View>(R.id.txt_pass).isFocused)
        // A condition that is never true makes waitFor run the looper and background work for one
        // full second, so a stray request would have time to arrive.
        TestSupport.waitFor(1) { false }
        assertEquals(sent, TestSupport.backend.requests().size)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val login = loginScreen("demo", "wrong")
        // The stub answers a wrong password with code 101 and this text, so the dialog must show
        // the server's message unchanged.
        assertEquals("Usuario o contraseña incorrectos", dialogText())
        assertNull(shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun userWithoutAccessCodeTenIsRefused() {
        val login = loginScreen("limited", "limited123")
        // This message comes from the app's own string resources, unlike the server text in the
        // wrong-password case.
        assertEquals(login.getString(R.string.error_login_no_allowed), dialogText())
        // Polled: the token table must end up empty, whether no token was stored or one was stored
        // and then deleted.
        assertTrue(TestSupport.waitFor { db { tokenAuthenticationDao().getAll() }.isEmpty() })
        // INIT_SESSION must be written as false; an absent key would give null and fail.
        assertEquals(false, pref("INIT_SESSION"))
        assertNull(shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun newPushTokenIsSubscribedForTheUserAfterLogin() {
        // Builds and creates the push service through Robolectric and hands it a new token before
        // anyone has logged in.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-1")
        TestSupport.login()
        // The stub takes user ID and token from whichever oUser keys contain userid and token, so
        // this checks that the app sent demo's ID 501 with that token.
        assertTrue(TestSupport.waitFor { TestSupport.backend.subscriptions().any { it.token == "fcm-token-1" && it.userId == "501" } })
    }

    @Test
    fun scannedValidationUrlOpensInTheBrowser() {
        val login = TestSupport.open(Intent(app, LoginBaseActivity::class.java))
        login.findViewById<View>(R.id.scan_qr_btn).performClick()
        val scan = shadowOf(login).nextStartedActivityForResult
        // The click must start the ZXing scanner for a result, with IntentIntegrator's request
        // code and the SCAN action.
        assertEquals(IntentIntegrator.REQUEST_CODE to "com.google.zxing.client.android.SCAN", scan.requestCode to scan.intent.action)
        val url = "https://gps.tracker.example/fuec?doc=4711"
        // Replies as the scanner would, with the scanned text in the SCAN_RESULT extra.
        shadowOf(login).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", url))
        val browser = shadowOf(login).nextStartedActivity
        // This URL must be opened with ACTION_VIEW and the same URI.
        assertEquals(Intent.ACTION_VIEW to Uri.parse(url), browser.action to browser.data)
    }

    @Test
    fun scannedOtherTextIsRejected() {
        val login = TestSupport.open(Intent(app, LoginBaseActivity::class.java))
        login.findViewById<View>(R.id.scan_qr_btn).performClick()
        val scan = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "https://other.example/fuec"))
        // Any other text yields the error toast instead.
        assertEquals(login.getString(R.string.error_scan_fuec), ShadowToast.getTextOfLatestToast())
        // The next started intent is still the scanner's, not a browser view of the rejected text.
        assertEquals(scan.intent, shadowOf(login).nextStartedActivity)
    }

    @Test
    fun closeSessionFromDashboardMenuReturnsToRememberedLogin() {
        // remember = true ticks the box, so the user name should be filled in again after logout.
        val login = loginScreen("demo", "demo123", remember = true)
        assertTrue(TestSupport.waitFor { shadowOf(login).peekNextStartedActivity() != null })
        val main = TestSupport.follow(login)!!
        // Robolectric's shadow sends the click through the activity's options-menu handling.
        shadowOf(main).clickMenuItem(R.id.action_close_session)
        // Neither of these two checks is polled, so closing the session must finish the dashboard
        // and clear INIT_SESSION at once.
        assertTrue(main.isFinishing)
        assertEquals(false, pref("INIT_SESSION"))
        // With no session, the new login screen must stay open and show the remembered user.
        val again = TestSupport.follow(main) as LoginBaseActivity
        assertFalse(again.isFinishing)
        assertEquals("demo", again.findViewById<EditText>(R.id.txt_user).text.toString())
    }

    @Test
    fun profileShowsUserAndLogsOutAfterConfirmation() {
        // A token is registered first, so that logout has a subscription to remove.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-2")
        val main = TestSupport.login()
        // Subscription happens in the background after login, so it is polled before the profile
        // opens.
        assertTrue(TestSupport.waitFor { TestSupport.backend.subscriptions().any { it.token == "fcm-token-2" } })
        shadowOf(main).clickMenuItem(R.id.action_profile)
        val profile = TestSupport.follow(main) as ProfileActivity
        fun text(id: Int) = profile.findViewById<TextView>(id).text.toString()
        // Polled because the profile fills in the user's details only later; the other fields are
        // read once this one has appeared.
        assertTrue(TestSupport.waitFor { text(R.id.textNameUser) == "Usuario Demo" })
        assertEquals("Usuario: demo", text(R.id.textNingName))
        assertEquals("Tipo de usuario: " + profile.getString(R.string.user_type_admin_flota), text(R.id.textTypeUser))
        assertEquals("Versión " + profile.getString(R.string.testing_version), text(R.id.textVersion))
        val sent = TestSupport.backend.requests().size
        profile.findViewById<View>(R.id.btnCloseSession).performClick()
        // Cancelling the dialog must send nothing and leave the profile open, as the unchanged
        // request count shows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestSupport.waitFor(1) { false }
        assertEquals(sent, TestSupport.backend.requests().size)
        profile.findViewById<View>(R.id.btnCloseSession).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(TestSupport.waitFor { shadowOf(profile).peekNextStartedActivity() != null })
        // paths drops SubscribeUserDevice, so the only call after the earlier count must be the
        // unsubscribe.
        assertEquals(listOf("UnSubscribeUserDevice"), paths(sent))
        // The stub removes subscriptions matching both user ID and token, so none for this token
        // may remain.
        assertTrue(TestSupport.backend.subscriptions().none { it.token == "fcm-token-2" })
        assertTrue(TestSupport.follow(profile) is LoginBaseActivity)
        assertEquals(false, pref("INIT_SESSION"))
        // Polled because the user table is cleared in the background, even after the login screen
        // is already shown.
        assertTrue(TestSupport.waitFor { db { dataUserDao().getAll() }.isEmpty() })
    }

    @Test
    fun profileActsOnTheLastUserToLogIn() {
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-3")
        // A refused login on the same screen comes first, so a profile that used the refused user
        // would show up below.
        val login = loginScreen("limited", "limited123")
        assertEquals(login.getString(R.string.error_login_no_allowed), dialogText())
        // Dismissed so the next dialog is not mistaken for this one.
        ShadowDialog.getLatestDialog().dismiss()
        login.findViewById<EditText>(R.id.txt_user).setText("basic")
        login.findViewById<EditText>(R.id.txt_pass).setText("basic123")
        login.findViewById<View>(R.id.btnLogin).performClick()
        assertTrue(TestSupport.waitFor { shadowOf(login).peekNextStartedActivity() != null })
        val main = TestSupport.follow(login)!!
        // The push token must be tied to basic's user ID 503, not the refused user's.
        assertTrue(TestSupport.waitFor { TestSupport.backend.subscriptions().any { it.token == "fcm-token-3" && it.userId == "503" } })
        shadowOf(main).clickMenuItem(R.id.action_profile)
        val profile = TestSupport.follow(main) as ProfileActivity
        assertTrue(TestSupport.waitFor { profile.findViewById<TextView>(R.id.textNingName).text.toString() == "Usuario: basic" })
        profile.findViewById<View>(R.id.btnCloseSession).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Logout must remove the pair for 503; if the app sent another user's ID, this pair would
        // stay.
        assertTrue(TestSupport.waitFor { TestSupport.backend.subscriptions().none { it.token == "fcm-token-3" && it.userId == "503" } })
    }

    @Test
    fun expiredTokenIsRenewedAndTheDashboardRequestRepeated() {
        val main = TestSupport.login()
        dashboardLoaded(main)
        val old = db { tokenAuthenticationDao().getAll() }.single().token
        val from = TestSupport.backend.requests().size
        // From now on the stub answers every issued token with 203, this one included.
        TestSupport.backend.expireTokens()
        // Advances the main looper clock by 40 seconds, running the delayed tasks due by then; the
        // test relies on a dashboard status request being among them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        assertTrue(TestSupport.waitFor { paths(from).size >= 3 })
        // Expected order: the status request is refused as expired, getTA fetches a new token, and
        // the status request is sent again.
        assertEquals(listOf("GetDataMobileStatus", "getTA", "GetDataMobileStatus"), paths(from).take(3))
        val renewed = db { tokenAuthenticationDao().getAll() }.single().token
        // The new token replaced the old one as the single Room row and went out in the latest
        // recorded request.
        assertTrue(renewed != old && TestSupport.backend.requests().last().body.contains(renewed))
        assertFalse(main.isFinishing)
    }

    @Test
    fun rejectedTokenEndsTheSession() {
        val main = TestSupport.login()
        dashboardLoaded(main)
        // A token that the stub never issued makes it answer 201 (invalid) rather than 203
        // (expired).
        db { tokenAuthenticationDao().run { deleteAll(); insertAll(TokenAuthentication(token = "unknown", sign = "x")) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        // The dashboard must close on its own, clear INIT_SESSION and start the login screen.
        assertTrue(TestSupport.waitFor { main.isFinishing })
        assertEquals(false, pref("INIT_SESSION"))
        assertTrue(TestSupport.follow(main) is LoginBaseActivity)
    }
}
