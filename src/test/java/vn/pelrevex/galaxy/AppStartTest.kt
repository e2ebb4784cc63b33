/*
 * Checks the splash screen's hand-over to the main tab activity under Robolectric. Each test
 * builds SplashScreenActivity, moves the looper clock through the Screen helpers, and reads the
 * next started activity from the splash's shadow. A first launch waits two seconds before handing
 * over. A "not first launch" flag written beforehand into the same preferences file makes the
 * hand-over happen without that wait, and the main tab then starts at the login destination.
 */
package vn.pelrevex.galaxy

import android.content.Intent
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.pelrevex.data.repository.AppPreferencesRepositoryImpl
import vn.pelrevex.galaxy.ui.main.MainTabActivity
import vn.pelrevex.galaxy.ui.splash.SplashScreenActivity
import vn.pelrevex.stub.start.Screen

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * setup() takes the activity through create, start and resume, so its start-up work is already
     * scheduled when this returns.
     */
    private fun launchSplash() = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()

    @Test
    fun splashHandsOverToMainTabWhichRoutesToLogin() {
        val splash = launchSplash()
        var next: Intent? = null
        // Polls while moving the clock by 100 ms. nextStartedActivity removes the intent it
        // returns, so the intent is kept in `next` as soon as it appears.
        Screen.waitUntil { Screen.advance(100); next = shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(MainTabActivity::class.java.name, next!!.component!!.className)
        // The splash finishes itself once it has started the main tab.
        assertTrue(splash.isFinishing)

        // The main tab is built from the very intent the splash sent, so any extras it carried are
        // honoured.
        val main = Robolectric.buildActivity(MainTabActivity::class.java, next).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main_tab) as NavHostFragment
        // No one is signed in in this test, and the graph is expected to start at the login
        // screen.
        assertEquals(R.id.loginScreen, host.navController.graph.startDestinationId)
        assertNotNull(main.findViewById(R.id.bottom_nav))
    }

    @Test
    fun firstLaunchWaitsTwoSeconds() {
        val splash = launchSplash()
        // This lambda never moves the clock and never succeeds, so after it returns nothing should
        // have been started yet.
        Screen.waitUntil(2) { false }
        assertNull(shadowOf(splash).nextStartedActivity)
        // Moving the clock by the full 2000 ms releases the delayed hand-over.
        Screen.advance(2000)
        assertNotNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun aStoredFlagHandsOverAtOnce() {
        // This Job owns the DataStore's scope, so cancelling it below ends this store before the
        // splash opens the same file through its own store.
        val job = Job()
        val context = RuntimeEnvironment.getApplication()
        val store = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + job)) {
            // The file name must match the one the app's preferences repository reads, or the
            // splash would not see the flag.
            context.preferencesDataStoreFile("app_preferences")
        }
        // runBlocking makes sure the write has completed, and the store has shut down, before the
        // splash is launched.
        runBlocking {
            AppPreferencesRepositoryImpl(store).updateFirstTimeLaunch(false)
            job.cancelAndJoin()
        }
        val splash = launchSplash()
        // The clock is not moved here, so this passes only if the hand-over comes without the
        // two-second delay.
        assertTrue(Screen.waitUntil { shadowOf(splash).nextStartedActivity != null })
    }
}
