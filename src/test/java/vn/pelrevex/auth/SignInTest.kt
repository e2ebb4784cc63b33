package vn.pelrevex.auth

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.DefaultTheme
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.feature.auth.R
import vn.pelrevex.galaxy.ui.main.MainTabActivity
import vn.pelrevex.galaxy.util.AppTheme
import vn.pelrevex.stub.server.BackendStore
import vn.pelrevex.stub.start.AppRun
import vn.pelrevex.stub.start.Screen

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val run = AppRun()
    private lateinit var activity: MainTabActivity

    @After
    fun stop() {
        ThemeHelper.setTheme(AppTheme())
        run.shutdown()
    }

    private fun nav() = AppRun.navController(activity)

    private fun reach(destination: Int) =
        assertTrue("did not reach ${activity.resources.getResourceName(destination)}",
            Screen.waitUntil(20) { Screen.advance(100); nav().currentDestination?.id == destination })

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    private fun openLogin(screen: Int = R.id.loginOneScreen) {
        activity = run.open().get()
        reach(screen)
    }

    private fun signIn(username: String, password: String) {
        type(R.id.txtAccount, username)
        type(R.id.txtPassword, password)
        click(R.id.btnLogin)
    }

    @Test
    fun signInLandsOnTheMapTab() {
        openLogin()
        signIn("demo", "demo123")
        reach(vn.pelrevex.galaxy.R.id.mapScreen)
        assertEquals("demo", AppState.profile?.username)
    }

    @Test
    fun aWrongPasswordShowsTheAppsError() {
        openLogin()
        signIn("demo", "nope")
        val error = activity.getString(R.string.login_error_invalid)
        assertTrue(Screen.waitUntil { Screen.advance(100); ShadowToast.showedToast(error) })
        assertEquals(R.id.loginOneScreen, nav().currentDestination?.id)
    }

    @Test
    fun twoFactorCodeFromTheEmailSignsIn() {
        run.user.twoFactorCode = "4821"
        openLogin()
        signIn("demo", "demo123")
        var sheet: DialogFragment? = null
        assertTrue(Screen.waitUntil(20) {
            Screen.advance(100)
            sheet = activity.supportFragmentManager.findFragmentByTag("EmailConfirmModalBottomSheetFragment") as DialogFragment?
            sheet?.dialog != null
        })
        sheet!!.dialog!!.findViewById<EditText>(R.id.txtConfirmCode).setText("4821")
        sheet!!.dialog!!.findViewById<View>(R.id.btnNext).performClick()
        reach(vn.pelrevex.galaxy.R.id.mapScreen)
    }

    @Test
    fun forgotPasswordAsksTheServerForAReset() {
        openLogin()
        click(R.id.btnForgot)
        reach(R.id.forgotPasswordScreen)
        type(R.id.txtEmail, "demo@example.com")
        click(R.id.btnSubmit)
        assertTrue(Screen.waitUntil(20) { Screen.advance(100); run.backend.store.passwordResets == listOf("demo@example.com") })
    }

    @Test
    fun aProfileWithoutAValidPhoneMustBeCompletedFirst() {
        run.user.profile = run.user.profile.copy(phone = "", isCheckProfile = 1)
        openLogin()
        signIn("demo", "demo123")
        reach(R.id.profileUpdateScreen)
    }

    @Test
    fun switchAccountFillsTheLoginWithTheSavedOne() {
        run.backend.store.addUser(BackendStore.profile("2", "fleet2", "Second Fleet", "0987654321"), "pass2")
        openLogin()
        signIn("fleet2", "pass2")
        reach(vn.pelrevex.galaxy.R.id.mapScreen)

        activity = run.open(activity.getString(R.string.deep_link_login).replace("{isAutoLogin}", "0")).get()
        reach(R.id.loginOneScreen)
        click(R.id.btn_switch_account)
        reach(R.id.switchAccountScreen)
        assertTrue(Screen.waitUntil { Screen.advance(100); Screen.texts(activity.window.decorView).contains("fleet2") })
    }

    private fun signInWithStyle(style: Int, screen: Int) {
        ThemeHelper.setTheme(DefaultTheme().apply { loginStyle = style })
        openLogin(screen)
        signIn("demo", "demo123")
        reach(vn.pelrevex.galaxy.R.id.deviceListBasicScreen)
    }

    @Test
    fun loginTwo() = signInWithStyle(2, R.id.loginTwoScreen)

    @Test
    fun loginThree() = signInWithStyle(3, R.id.loginThreeScreen)

    @Test
    fun loginFour() = signInWithStyle(4, R.id.loginFourScreen)

    @Test
    fun loginFive() = signInWithStyle(5, R.id.loginFiveScreen)

    @Test
    fun loginZ24() = signInWithStyle(24, R.id.loginZ24Screen)
}
