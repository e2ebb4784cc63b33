/*
 * The start of the app under Robolectric, its host here (README: mvn -B -q test -Dtest=AppStart): starts the
 * stand-in backend with a small seed, points the app at it, launches SplashScreenActivity as the launcher
 * does, follows it to MainTabActivity, and writes what the screen shows under target/start/.
 */
package vn.pelrevex.stub.start

import android.content.Intent
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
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
        val main = Robolectric.buildActivity(MainTabActivity::class.java, next).setup()
        Screen.waitUntil(5) { false }
        Screen.save(main.get().window.decorView, out, "2-main")
        println("start: screens written to $out")
        println(File(out, "2-main.txt").readText())
        backend.shutdown()
    }
}
