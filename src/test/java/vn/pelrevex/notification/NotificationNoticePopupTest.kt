/*
 * Starts the app twice against a backend holding one popup notice, with a remembered auto-login
 * row in the database so each start signs in by itself. On the first start the notice must appear
 * in its bottom sheet. Tapping mark-as-read must store the notice's id in the read-notice table.
 * On the second start the app fetches active notices again, and no sheet may appear.
 */
package vn.pelrevex.notification

import android.view.View
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.pelrevex.data.database.entity.LastLogin
import vn.pelrevex.feature.share.R
import vn.pelrevex.galaxy.config.database.AppDatabase
import vn.pelrevex.galaxy.ui.main.MainTabActivity
import vn.pelrevex.stub.server.records
import vn.pelrevex.stub.start.AppRun
import vn.pelrevex.stub.start.Screen

@RunWith(RobolectricTestRunner::class)
class NotificationNoticePopupTest {
    private val run = AppRun()
    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = run.shutdown()

    /**
     * Each poll moves the app's clock on by 100 before checking done, so delayed work gets to run;
     * the result is false if done never held within the given seconds.
     */
    private fun until(seconds: Long = 20, done: () -> Boolean) = Screen.waitUntil(seconds) { Screen.advance(100); done() }

    private fun popup(activity: MainTabActivity) =
        activity.supportFragmentManager.findFragmentByTag("NoticeDetailModalBottomSheetFragment") as DialogFragment?

    private fun noticeFetches() = synchronized(run.backend.store) {
        // Matched with startsWith, so a request to this path still counts when it carries a query
        // string.
        run.backend.requests.count { it.path!!.startsWith("/api/admin/notices/notices-active") }
    }

    @Test
    fun aSignedInStartShowsThePopupNoticeOnceItIsMarkedRead() {
        // The user signed in before, so each start signs in by itself.
        runBlocking { db.lastLoginDao().insert(LastLogin("demo", "demo123", remember = true, autoLogin = true)) }
        val records = run.backend.store.records
        records.addNotice("Maintenance on Sunday", "<p>Tracking pauses from 1 to 2 am.</p>", "2026-12-01")
        // The added notice is replaced by a copy with isPopup = 1, which flags it to pop up on
        // start.
        records.notices[0] = records.notices[0].copy(isPopup = 1)

        val first = run.open().get()
        assertTrue(until { popup(first)?.view?.let { "Maintenance on Sunday" in Screen.texts(it) } == true })
        popup(first)!!.requireView().findViewById<View>(R.id.btnMarkAsRead).performClick()
        val read = { runBlocking { db.lastNoticeDao().getReadNoticeList("1").first() } }
        assertTrue(until { read().isNotEmpty() })
        // Exactly one read row may exist, and its noticeId is the notice's numeric id written as
        // text.
        assertEquals(records.notices[0].id.toString(), read().single().noticeId)

        val second = run.open().get()
        // Waiting for the second active-notice fetch means the second start already has the data
        // it would pop up from before the sheet's absence is checked.
        assertTrue(until { noticeFetches() >= 2 })
        // Here until returning false means no sheet showed during the whole two seconds, which is
        // what the assertion needs.
        assertFalse(until(2) { popup(second) != null })
    }
}
