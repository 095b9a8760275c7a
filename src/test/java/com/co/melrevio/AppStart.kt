package com.co.melrevio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.EditText
import com.co.melrevio.view.activities.LoginBaseActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: creates the app from the manifest's launcher intent with the backend stand-in running, lets the splash
 * finish and reports the screen it reaches (activity, visible texts, target/start-N.png). With -Dstart.user and
 * -Dstart.pass it types them on the login screen, presses the button and reports the screen that follows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        TestSupport.reset()
        println("backend stand-in on 127.0.0.1:${TestSupport.backend.port()}")
        val splash = TestSupport.launcher()
        report(splash, 0)
        TestSupport.waitFor { splash.isFinishing }
        var screen = TestSupport.follow(splash) ?: return
        report(screen, 1)
        val user = System.getProperty("start.user") ?: return
        if (screen is LoginBaseActivity) {
            screen.findViewById<EditText>(R.id.txt_user).setText(user)
            screen.findViewById<EditText>(R.id.txt_pass).setText(System.getProperty("start.pass", ""))
            screen.findViewById<android.view.View>(R.id.btnLogin).performClick()
            val login = screen
            TestSupport.waitFor(20) { org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity()?.component != null }
            screen = TestSupport.follow(login) ?: login
            TestSupport.waitFor(5) { false }
            report(screen, 2)
        }
    }

    private fun report(screen: android.app.Activity, n: Int) {
        val root = screen.window.decorView
        println("SCREEN $n: ${screen.javaClass.simpleName}")
        println("  texts: ${TestSupport.texts(root)}")
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.let { println("  dialog: ${TestSupport.texts(it.window!!.decorView)}") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-$n.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: target/start-$n.png")
    }
}
