/*
 * Lists the compiled view-binding classes in the build output and calls each one's static
 * inflate(LayoutInflater) through reflection on a fresh Robolectric activity, failing with the
 * binding's name when a layout does not inflate.
 */
package com.co.melrevio

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File

/** Every layout inflates and holds each view that its binding class looks up, with the binding's type. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun everyBindingInflates() {
        // Names containing '$' are nested or synthetic classes rather than bindings; the `!!`
        // throws if the directory is absent because the build output is elsewhere.
        val bindings = File("target/classes/com/co/melrevio/databinding").list()!!.filter { !it.contains('$') }
        // Adding or removing a layout changes this count.
        assertEquals(54, bindings.size)
        for (name in bindings) {
            val cls = Class.forName("com.co.melrevio.databinding." + name.removeSuffix(".class"))
            try {
                // A new activity for each binding, so one layout's failure leaves the next
                // inflation unaffected.
                val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).create().get().layoutInflater
                cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            } catch (e: java.lang.reflect.InvocationTargetException) {
                // Reflection wraps the inflation error, so it is unwrapped here.
                throw AssertionError("$name: ${e.cause}", e.cause)
            }
        }
    }
}
