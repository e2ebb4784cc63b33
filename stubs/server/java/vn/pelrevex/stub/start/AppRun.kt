/*
 * Part of the start under Robolectric (the app's host here): starts the stand-in backend with a seeded
 * user, points the app at it, and opens MainTabActivity as the launcher or a notification would.
 */
package vn.pelrevex.stub.start

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import vn.pelrevex.common.app.AppState
import vn.pelrevex.galaxy.R
import vn.pelrevex.galaxy.ui.main.MainTabActivity
import vn.pelrevex.stub.server.BackendStore
import vn.pelrevex.stub.server.BackendStub
import vn.pelrevex.stub.server.StubUser

class AppRun {
    val backend = BackendStub()
    val user: StubUser = backend.store.addUser(BackendStore.profile("1", "demo", "Demo Fleet", "0912345678"), "demo123")

    init {
        System.setProperty("pelrevex.api.url", backend.start())
    }

    /** Holds a session for [who] as a finished sign-in leaves it: the token and the profile. */
    fun signIn(who: StubUser = user): AppRun = apply {
        AppState.setAccessToken(backend.store.openSession(who))
        AppState.setProfile(who.profile)
    }

    /** Opens MainTabActivity, on [deepLink] when given, and lets it settle. */
    fun open(deepLink: String? = null): ActivityController<MainTabActivity> {
        val intent = Intent(Intent.ACTION_VIEW)
        if (deepLink != null) intent.data = Uri.parse(deepLink)
        val controller = Robolectric.buildActivity(MainTabActivity::class.java, intent).setup()
        Screen.waitUntil(2) { false }
        return controller
    }

    fun shutdown() = backend.shutdown()

    companion object {
        fun navController(activity: MainTabActivity): NavController =
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main_tab) as NavHostFragment)
                .navController
    }
}
