package com.co.melrevio

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.co.melrevio.application.AppSpace
import com.co.melrevio.stub.BackendStub
import com.co.melrevio.view.activities.LoginBaseActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.jetbrains.anko.BackgroundExecutor
import java.io.File
import java.util.concurrent.ThreadPoolExecutor
import java.lang.reflect.Modifier
import java.time.Duration

/** Shared by the tests and the start: the backend stand-in, the main looper, and the screens the app opens. */
object TestSupport {
    val backend: BackendStub by lazy { BackendStub.start() }

    /**
     * Each test gets a new Application: forget the Room database and the repositories that the last one made,
     * and grant the permissions that the app asks for, as a user who said yes.
     */
    fun reset() {
        backend
        // Retrofit hands its callbacks to the main thread only on an Android VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik")
        // Let the last test's background work and requests end and hand their results over before its app is forgotten.
        val pool = BackgroundExecutor.executor as ThreadPoolExecutor
        val looper = shadowOf(Looper.getMainLooper())
        for (round in 1..40) {
            while (pool.activeCount > 0) Thread.sleep(20)
            Thread.sleep(150)
            if (looper.isIdle && pool.activeCount == 0) break
            runCatching { looper.idle() }
        }
        val repositories = File("target/classes/com/co/melrevio/repositories").list()!!.filter { it.endsWith(".class") && !it.contains('$') }
        (repositories.map { "com.co.melrevio.repositories." + it.removeSuffix(".class") } + AppSpace::class.java.name)
            .map { Class.forName(it).declaredFields.filter { f -> f.name == "instance" && Modifier.isStatic(f.modifiers) } }
            .flatten().forEach { it.isAccessible = true; it.set(null, null) }
        // lifecycle keeps the first Application in its view-model factory: hand it this test's one
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
    }

    /** Runs the main looper (its clock too) until the condition holds, while background work goes on. */
    fun waitFor(seconds: Long = 15, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Opens the screen that [from] started last, as the system would. */
    fun follow(from: Activity): Activity? {
        while (true) {
            val intent = shadowOf(from).nextStartedActivity ?: return null
            if (intent.component != null) return open(intent)
        }
    }

    fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun launcher(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Logs in through the login screen as a user would and opens the main screen that it starts. */
    fun login(user: String = "demo", pass: String = "demo123"): Activity {
        val login = open(Intent(RuntimeEnvironment.getApplication(), LoginBaseActivity::class.java))
        login.findViewById<EditText>(R.id.txt_user).setText(user)
        login.findViewById<EditText>(R.id.txt_pass).setText(pass)
        login.findViewById<View>(R.id.btnLogin).performClick()
        check(waitFor { shadowOf(login).peekNextStartedActivity()?.component != null }) {
            "login did not finish: ${backend.requests().lastOrNull()?.let { it.path + " " + it.body }}"
        }
        return follow(login)!!
    }

    /** The texts a user can see on the screen. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
