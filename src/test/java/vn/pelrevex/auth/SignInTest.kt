/*
 * Runs the login feature end to end under Robolectric. Each test starts the app through AppRun and
 * waits for the navigation controller to reach a login destination. It then fills the account and
 * password fields, taps the button and waits again for the expected destination, toast, sheet or
 * backend record. Waits poll Screen.waitUntil, usually while Screen.advance moves time forward,
 * because the screens answer asynchronously. Tests that pick a login style set it on ThemeHelper
 * before opening the app, and stop resets the theme and shuts the run down so neither outlives the
 * test.
 */
package vn.pelrevex.auth

import android.Manifest
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import java.util.Calendar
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.DefaultTheme
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.data.database.entity.LastLogin
import vn.pelrevex.feature.auth.R
import vn.pelrevex.feature.auth.scanCode.LoginScanImeiFragment
import vn.pelrevex.galaxy.config.database.AppDatabase
import vn.pelrevex.galaxy.ui.main.MainTabActivity
import vn.pelrevex.galaxy.util.AppTheme
import vn.pelrevex.stub.start.AppRun
import vn.pelrevex.stub.start.Screen

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets a fresh AppRun, with
     * its own user and backend records.
     */
    private val run = AppRun()
    /**
     * Assigned by openLogin or whatIsTypedStaysWhenTheAppComesBack before any lookup; the helpers
     * below throw if they are called earlier.
     */
    private lateinit var activity: MainTabActivity

    @After
    fun stop() {
        // The theme is held by ThemeHelper rather than by this instance, so a loginStyle set by
        // one test would otherwise carry into the next.
        ThemeHelper.setTheme(AppTheme())
        run.shutdown()
    }

    private fun nav() = AppRun.navController(activity)

    /**
     * Polls for up to 20 seconds, advancing 100 ms per round, until the current destination id
     * matches. On a miss the message names the resource, so it reads as "did not reach
     * …:id/mapScreen" rather than a bare number.
     */
    private fun reach(destination: Int) =
        assertTrue("did not reach ${activity.resources.getResourceName(destination)}",
            Screen.waitUntil(20) { Screen.advance(100); nav().currentDestination?.id == destination })

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    /**
     * Tests that change the login style pass the screen of that style, because each style has its
     * own destination.
     */
    private fun openLogin(screen: Int = R.id.loginOneScreen) {
        // open() returns the activity controller, and get() takes the started activity from it.
        activity = run.open().get()
        reach(screen)
    }

    /**
     * Both fields are set before the tap, so the click reads the account and the password typed
     * here.
     */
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
        // AppState.profile is nullable until a sign-in succeeds, hence the safe call.
        assertEquals("demo", AppState.profile?.username)
    }

    @Test
    fun aWrongPasswordShowsTheAppsError() {
        openLogin()
        signIn("demo", "nope")
        val error = activity.getString(R.string.login_error_invalid)
        // The error arrives as a toast, so it is matched by its string resource text. The
        // destination check after it shows that a failed sign-in stays on the login screen.
        assertTrue(Screen.waitUntil { Screen.advance(100); ShadowToast.showedToast(error) })
        assertEquals(R.id.loginOneScreen, nav().currentDestination?.id)
    }

    @Test
    fun twoFactorCodeFromTheEmailSignsIn() {
        // Giving the user a code makes sign-in stop at an email confirmation sheet before the map.
        run.user.twoFactorCode = "4821"
        openLogin()
        signIn("demo", "demo123")
        // Assigned inside the polling lambda so the steps after the wait can reuse the fragment
        // found there. The wait ends only once the sheet's dialog exists, because the code field
        // and button live in that dialog.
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
        // Comparing with a one-element list also fails if the reset was requested twice.
        assertTrue(Screen.waitUntil(20) { Screen.advance(100); run.backend.store.passwordResets == listOf("demo@example.com") })
    }

    @Test
    fun aProfileWithoutAValidPhoneMustBeCompletedFirst() {
        // An empty phone with isCheckProfile = 1 routes the new session to profileUpdateScreen
        // instead of the map.
        run.user.profile = run.user.profile.copy(phone = "", isCheckProfile = 1)
        openLogin()
        signIn("demo", "demo123")
        reach(R.id.profileUpdateScreen)
        // A number with a space is refused: the button greys out and a tap sends nothing.
        type(R.id.txtPhone, "0912 345 678")
        assertFalse(activity.findViewById<View>(R.id.btnSubmit).isEnabled)
        // This tap must not reach the server: the count at the end allows exactly one profile
        // update.
        click(R.id.btnSubmit)
        type(R.id.txtPhone, "0987654321")
        click(R.id.btnSubmit)
        reach(vn.pelrevex.galaxy.R.id.mapScreen)
        assertEquals("0987654321", run.user.profile.phone)
        // Exactly one PUT to the update path: the refused number sent nothing and the accepted one
        // sent one request.
        assertEquals(1, run.backend.requests.count { it.method == "PUT" && it.requestUrl!!.encodedPath == "/api/users/profile/update" })
    }

    private fun field(id: Int) = activity.findViewById<EditText>(id).text.toString()

    /**
     * Returns null while the list is not on screen yet, so callers can poll it with until.
     * Otherwise it returns the first attached child whose texts contain the username; rows that
     * are not laid out are not searched.
     */
    private fun row(username: String): View? {
        val list = activity.findViewById<RecyclerView>(R.id.itemList) ?: return null
        return (0 until list.childCount).map(list::getChildAt).firstOrNull { username in Screen.texts(it) }
    }

    /**
     * Shorthand for the usual 20-second poll in 100 ms steps.
     */
    private fun until(done: () -> Boolean) = Screen.waitUntil(20) { Screen.advance(100); done() }

    @Test
    fun switchAccountFillsTheLoginWithTheSavedOne() {
        val logins = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).lastLoginDao()
        val anHourAgo = Calendar.getInstance().apply { add(Calendar.HOUR, -1) }
        // Two saved logins as sign-outs leave them (auto sign-in off), demo the latest.
        runBlocking {
            // Empties the saved logins first, so only the two rows inserted below exist.
            logins.getLastLogins().first().forEach { logins.delete(it) }
            logins.insert(LastLogin("fleet2", "pass2", remember = true, autoLogin = false, loggedInAt = anHourAgo))
            logins.insert(LastLogin("demo", "demo123", remember = true, autoLogin = false))
        }
        openLogin()
        // The login screen prefills the latest saved login, demo, before the switch.
        assertTrue(until { field(R.id.txtAccount) == "demo" })
        click(R.id.btn_switch_account)
        reach(R.id.switchAccountScreen)
        assertTrue(until { row("fleet2") != null })
        // Tapping a row returns to loginOneScreen with both fields taken from that saved login,
        // checked by the next three lines.
        row("fleet2")!!.performClick()
        reach(R.id.loginOneScreen)
        assertTrue(until { field(R.id.txtAccount) == "fleet2" })
        assertEquals("pass2", field(R.id.txtPassword))

        // A long press offers to forget a saved login.
        click(R.id.btn_switch_account)
        reach(R.id.switchAccountScreen)
        assertTrue(until { row("fleet2") != null })
        row("fleet2")!!.performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(until { row("fleet2") == null && row("demo") != null })
        // Reads the database as well, so the row must be deleted and not only hidden from the
        // list.
        assertEquals(listOf("demo"), runBlocking { logins.getLastLogins().first().map { it.username } })
    }

    /**
     * Saves a single login and waits for it to prefill, then overwrites the account field. The
     * activity goes through pause, stop, restart, start and resume, and the typed text must
     * survive instead of being replaced by the saved login again.
     */
    private fun whatIsTypedStaysWhenTheAppComesBack(style: Int, screen: Int) {
        ThemeHelper.setTheme(DefaultTheme().apply { loginStyle = style })
        val logins = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).lastLoginDao()
        runBlocking {
            logins.getLastLogins().first().forEach { logins.delete(it) }
            logins.insert(LastLogin("demo", "demo123", remember = true, autoLogin = false))
        }
        val controller = run.open()
        activity = controller.get()
        reach(screen)
        assertTrue(until { field(R.id.txtAccount) == "demo" })
        type(R.id.txtAccount, "fleet2")
        controller.pause().stop().restart().start().resume()
        // Advances about two seconds with a condition that never holds, giving any reload after
        // resume time to overwrite the field before the check.
        Screen.waitUntil(2) { Screen.advance(100); false }
        assertEquals("fleet2", field(R.id.txtAccount))
    }

    @Test
    fun whatIsTypedStaysWhenTheAppComesBack() = whatIsTypedStaysWhenTheAppComesBack(1, R.id.loginOneScreen)

    @Test
    fun whatIsTypedInLoginFiveStaysWhenTheAppComesBack() = whatIsTypedStaysWhenTheAppComesBack(5, R.id.loginFiveScreen)

    @Test
    fun whatIsTypedInLoginZ24StaysWhenTheAppComesBack() = whatIsTypedStaysWhenTheAppComesBack(24, R.id.loginZ24Screen)

    @Test
    fun scanningADeviceCodeSignsInByImeiAndFillsTheLogin() {
        // The backend answers an IMEI sign-in for this code with these credentials, which must end
        // up in the login fields.
        run.backend.store.imeiLogins["865432109876543"] = "fleet9" to "def4ult"
        var beeps = 0
        // Each media player created reports a 150 ms length and no preparation delay, and the
        // create listener counts every player as one beep.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(150, 0) }
        ShadowMediaPlayer.setCreateListener { _, _ -> beeps++ }
        openLogin()
        // The camera permission is granted before the scan button is tapped, so the scan screen
        // opens without a permission prompt.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        click(R.id.btnScanLogin)
        reach(R.id.scanCodeScreen)
        val host = activity.supportFragmentManager.findFragmentById(vn.pelrevex.galaxy.R.id.nav_host_fragment_activity_main_tab) as NavHostFragment
        val scanner = host.childFragmentManager.primaryNavigationFragment as LoginScanImeiFragment
        // Reads the fragment's private callback field by reflection, so the test can hand it
        // decoded results directly instead of using a camera.
        val callback = LoginScanImeiFragment::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(scanner) as BarcodeCallback
        val code = BarcodeResult(Result("865432109876543", null, null, BarcodeFormat.QR_CODE), null)
        // The camera decodes the code over and over; the screen takes it (and beeps) once its first second is over.
        assertTrue(Screen.waitUntil { if (beeps == 0) callback.barcodeResult(code); beeps > 0 })
        reach(R.id.loginOneScreen)
        assertTrue(Screen.waitUntil { Screen.advance(100); activity.findViewById<EditText>(R.id.txtAccount).text.toString() == "fleet9" })
        assertEquals("def4ult", activity.findViewById<EditText>(R.id.txtPassword).text.toString())
        // Keeps only paths containing "imei". The one-element list proves the repeated decodes
        // produced a single IMEI sign-in request.
        assertEquals(listOf("/api/auth/login/imei"), run.backend.requests.map { it.requestUrl!!.encodedPath }.filter { "imei" in it })
    }

    /**
     * For these styles a successful sign-in lands on deviceListBasicScreen, whereas the default
     * style in signInLandsOnTheMapTab lands on mapScreen.
     */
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

    @Test
    fun theZ24PrivacyButtonOpensThePrivacyPage() {
        ThemeHelper.setTheme(DefaultTheme().apply { loginStyle = 24 })
        openLogin(R.id.loginZ24Screen)
        click(R.id.btn_privacy_policy)
        reach(vn.pelrevex.galaxy.R.id.appPrivacyScreen)
    }
}
