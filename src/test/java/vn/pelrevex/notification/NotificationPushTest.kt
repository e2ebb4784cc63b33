/*
 * Feeds pushes straight into the app's messaging service and checks what it posts through
 * Robolectric's shadow of the notification manager. push builds a RemoteMessage from a bundle of
 * title, body and the given data. It then returns the last posted notification with that title, so
 * each push in a test gets its own title. deepLink reads the data URI of the notification's
 * content intent. The tests cover posting only with permission, the mapping from type to link, the
 * mapping from sound to channel and tone, and a new token that goes with the sign-in while the
 * topic subscription moves to the new user.
 */
package vn.pelrevex.notification

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.pelrevex.common.storage.LocalStorage
import vn.pelrevex.data.database.entity.LastLogin
import vn.pelrevex.domain.models.login.SignInBody
import vn.pelrevex.galaxy.R
import vn.pelrevex.galaxy.config.database.AppDatabase
import vn.pelrevex.galaxy.ui.main.MainTabActivity
import vn.pelrevex.galaxy.util.firebase.MyFirebaseMessagingService
import vn.pelrevex.stub.server.BackendStore
import vn.pelrevex.stub.start.AppRun
import vn.pelrevex.stub.start.Screen

@RunWith(RobolectricTestRunner::class)
class NotificationPushTest {
    private val run = AppRun()
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * setupService creates the service and runs its onCreate, so onMessageReceived and onNewToken
     * can be called on it directly.
     */
    private val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)

    @After
    fun tearDown() = run.shutdown()

    /** Hands the service a push with [data] titled [title]; returns the notification it posted, if any. */
    private fun push(title: String, vararg data: Pair<String, String>): Notification? {
        service.onMessageReceived(RemoteMessage(bundleOf("title" to title, "body" to "text", *data)))
        // The result is null when nothing with this title was posted, which is how a withheld
        // notification shows up.
        return shadowOf(manager).allNotifications.lastOrNull { it.extras.getString(Notification.EXTRA_TITLE) == title }
    }

    /**
     * The !! throws on a null notification, so only pushes that are expected to be posted go
     * through here.
     */
    private fun deepLink(notification: Notification?): Uri? = shadowOf(notification!!.contentIntent).savedIntent.data

    @Test
    fun theTypePicksTheDeepLinkAndNothingIsPostedWithoutPermission() {
        // Before POST_NOTIFICATIONS is granted, a push must post nothing.
        assertNull(push("denied", "type" to "NOTICE", "id" to "n-1"))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Each of these types, even the lowercase "document", must lead to the same notice link;
        // the type is passed as the assertion message, so a failure names it.
        listOf("COMMON", "NOTICE", "REMIND", "TRANSACTION", "document").forEach {
            assertEquals(it, "pelrevex://galaxy/account/notice/n-1", deepLink(push(it, "type" to it, "id" to "n-1")).toString())
        }
        // The type is padded with spaces and in lowercase, yet it must still reach the ticket
        // route, so the service's matching has to ignore both.
        val ticket = push("ticket", "type" to " ticket ", "id" to "T9")
        assertEquals("pelrevex://galaxy/account/ticket/T9", deepLink(ticket).toString())
        // The content intent must target MainTabActivity, so tapping opens the main activity with
        // the link as its data.
        assertEquals(MainTabActivity::class.java.name, shadowOf(ticket!!.contentIntent).savedIntent.component!!.className)
        // For GPS, the link is built from the id and the timestamp field instead of the notice
        // route.
        assertEquals("pelrevex://galaxy/notification/event/key-3/1700000000",
            deepLink(push("gps", "type" to "GPS", "id" to "key-3", "timestamp" to "1700000000")).toString())
        // An unknown type must still post, since deepLink would throw on null, but with no data
        // URI.
        assertNull(deepLink(push("unknown", "type" to "promo", "id" to "x")))
    }

    @Test
    fun theSoundPicksTheChannelAndItsTone() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Each sound value maps to its raw tone. POLICE_TONE is in capitals to show that the
        // channel id is the lowercased sound.
        mapOf("ring_tone" to R.raw.ring_tone, "POLICE_TONE" to R.raw.police_tone, "theft_tone" to R.raw.theft_tone)
            .forEach { (sound, tone) ->
                val channel = push(sound, "sound" to sound, "type" to "GPS")!!.channelId
                assertEquals(sound.lowercase(), channel)
                // The channel's sound must be the android.resource URI built from the package name
                // and the tone's resource id.
                assertEquals("android.resource://${app.packageName}/$tone", manager.getNotificationChannel(channel).sound.toString())
            }
        // Both a push without a sound and one with an unknown sound fall back to the "default"
        // channel.
        assertEquals("default", push("none", "type" to "GPS")!!.channelId)
        assertEquals("default", push("siren", "sound" to "siren", "type" to "GPS")!!.channelId)
    }

    @Test
    fun aNewTokenGoesWithTheSignInWhichMovesTheTopicToTheUser() {
        // The token arrives before any sign-in, and the test expects it to be kept until the login
        // request carries it.
        service.onNewToken("tok-7")
        // The previous account on this phone left its topic subscribed.
        FirebaseMessaging.getInstance().subscribeToTopic("PelreVex-demo")
        // Together with the subscription above, this stands for a previous account "demo" whose
        // topic is still subscribed.
        LocalStorage.setFcmTokenSubscribed("demo")
        run.backend.store.addUser(BackendStore.profile("2", "fleet7", "Fleet Seven", "0912345670"), "pw7")
        // A remembered auto-login row for fleet7 makes the next start sign in as that user and not
        // as demo.
        runBlocking { AppDatabase.getInstance(app).lastLoginDao().insert(LastLogin("fleet7", "pw7", remember = true, autoLogin = true)) }

        run.open()
        val topics = { FirebaseMessaging.getInstance().subscribedTopics }
        // Both conditions are checked in the same poll, so the wait ends only once the new topic
        // is added and the old one is gone.
        assertTrue(Screen.waitUntil(20) { Screen.advance(100); "PelreVex-fleet7" in topics() && "PelreVex-demo" !in topics() })
        assertEquals("fleet7", LocalStorage.getFcmTokenSubscribed())
        val login = synchronized(run.backend.store) { run.backend.requests.first { it.path == "/api/auth/login" } }
        // The body is read through clone(), so the recorded buffer stays unread for any later
        // reader of the same request.
        assertEquals("tok-7", run.backend.moshi.adapter(SignInBody::class.java).fromJson(login.body.clone().readUtf8())!!.tokenFireBase)
    }
}
