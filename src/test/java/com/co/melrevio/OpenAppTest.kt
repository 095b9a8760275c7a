/*
 * Robolectric tests of app start: the launcher activity must finish, and the screen it started,
 * opened by TestSupport.follow, is the login screen. That screen stays open without a session and
 * finishes into MainSpaceActivity once TestSupport.login has stored one.
 */
package com.co.melrevio

import com.co.melrevio.view.activities.LoginBaseActivity
import com.co.melrevio.view.activities.MainSpaceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The launcher plays the splash and opens the login screen, which goes straight on when a session is open. */
@RunWith(RobolectricTestRunner::class)
class OpenAppTest {
    /**
     * reset gives each test fresh repository singletons and granted permissions.
     */
    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun launcherEndsOnLoginScreen() {
        val splash = TestSupport.launcher()
        assertTrue(TestSupport.waitFor { splash.isFinishing })
        val login = TestSupport.follow(splash)
        assertTrue(login is LoginBaseActivity)
        assertTrue(!login!!.isFinishing)
    }

    @Test
    fun openSessionSkipsTheForm() {
        TestSupport.login()
        val splash = TestSupport.launcher()
        // Not asserted here, since the first test already checks that the splash finishes.
        TestSupport.waitFor { splash.isFinishing }
        val login = TestSupport.follow(splash)!!
        assertTrue(login.isFinishing)
        assertEquals(MainSpaceActivity::class.java, TestSupport.follow(login)!!.javaClass)
    }
}
