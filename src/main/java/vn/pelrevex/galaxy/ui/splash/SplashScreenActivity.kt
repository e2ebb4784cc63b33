/*
 * Decides at launch whether to hold the splash screen before opening the main tab activity. Two
 * coroutines collect view model flows while the activity is at least started. A true value from
 * the first-time flow asks the view model for a 2000 ms delay, and a false value opens the next
 * screen at once. The delay-end flow opens it once it emits true.
 */
package vn.pelrevex.galaxy.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.galaxy.databinding.ActivitySplashScreenBinding
import vn.pelrevex.galaxy.ui.main.MainTabActivity

@AndroidEntryPoint
class SplashScreenActivity :
    Hilt_SplashScreenActivity<ActivitySplashScreenBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivitySplashScreenBinding
        get() = { ActivitySplashScreenBinding.inflate(it) }

    override val viewModel: SplashScreenViewModel by viewModels()

    private var shouldShowSplash = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val firstTime = viewModel.isFirstTime
        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the activity stops and restarts it on
            // start, so no transition is triggered while stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                firstTime.collect { shouldShowSplash ->
                    LogHelper.logDebug(
                        javaClass,
                        "shouldShowSplash: $shouldShowSplash"
                    )
                    // The lambda parameter shadows the field, hence the qualified assignment.
                    this@SplashScreenActivity.shouldShowSplash = shouldShowSplash
                    if (shouldShowSplash) {
                        // This only requests the delay, and the transition waits for isDelayEnd to
                        // emit true in the second collector.
                        viewModel.delaySplashScreen(2000)

                    } else {
                        showLoginScreen()
                    }
                }
            }
        }

        val delayEnd = viewModel.isDelayEnd
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                delayEnd.collect {
                    if (it) {
                        showLoginScreen()
                    }
                }
            }
        }
    }

    private fun showLoginScreen() {
        LogHelper.logDebug(
            javaClass,
            "showLoginScreen"
        )
        startActivity(Intent(this, MainTabActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from the main tab does not
        // return here.
        this.finish()
    }
}
