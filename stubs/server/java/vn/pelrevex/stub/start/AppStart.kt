/*
 * The start of the app under Robolectric, its host here (README: mvn -B -q test -Dtest=AppStart): starts the
 * stand-in backend with a small seed, points the app at it, launches SplashScreenActivity as the launcher
 * does, follows it to MainTabActivity, signs in with the seeded user, and writes what each screen shows
 * under target/start/.
 */
package vn.pelrevex.stub.start

import android.content.Intent
import android.view.View
import android.widget.EditText
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import vn.pelrevex.feature.auth.R as AuthR
import vn.pelrevex.galaxy.R
import vn.pelrevex.galaxy.ui.main.MainTabActivity
import vn.pelrevex.galaxy.ui.splash.SplashScreenActivity
import vn.pelrevex.stub.server.BackendStore
import vn.pelrevex.stub.server.BackendStub

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val backend = BackendStub()
        backend.store.addUser(BackendStore.profile("1", "demo", "Demo Fleet", "0912345678"), "demo123")
        System.setProperty("pelrevex.api.url", backend.start())
        val out = File(System.getProperty("user.dir"), "target/start")

        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        Screen.save(splash.get().window.decorView, out, "1-splash")
        var next: Intent? = null
        Screen.waitUntil { Screen.advance(100); next = shadowOf(splash.get()).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(MainTabActivity::class.java, next).setup().get()
        Screen.waitUntil(5) { Screen.advance(100); main.findViewById<EditText>(AuthR.id.txtAccount) != null }
        Screen.save(main.window.decorView, out, "2-login")
        // signs in with the seeded user, as a person would
        main.findViewById<EditText>(AuthR.id.txtAccount)?.setText("demo")
        main.findViewById<EditText>(AuthR.id.txtPassword)?.setText("demo123")
        main.findViewById<View>(AuthR.id.btnLogin)?.performClick()
        Screen.waitUntil(20) { Screen.advance(100); AppRun.navController(main).currentDestination?.id == R.id.mapScreen }
        Screen.waitUntil(3) { Screen.advance(100); false }
        Screen.save(main.window.decorView, out, "3-main")
        println("start: screens written to $out")
        println(File(out, "3-main.txt").readText())
        backend.shutdown()
    }
}
