/*
 * Shows a menu of report screens for an account and sends the user to whichever report they tap.
 * Each menu button calls a navigation extension on the nav controller, passing this fragment and
 * device arguments. The system back button and the top app bar's navigation icon both pop the back
 * stack. The view model's error and loading flows are collected while the view is visible, feeding
 * the toaster and the binding's loading flag. The bottom navigation is hidden each time the
 * fragment resumes.
 */
package vn.pelrevex.feature.account.ui.reportMenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.feature.account.databinding.FragmentReportMenuBinding
import vn.pelrevex.feature.account.navigation.navigateToFuelChart
import vn.pelrevex.feature.account.navigation.navigateToSpeedChart
import vn.pelrevex.feature.account.navigation.navigateToSummaryByDays
import vn.pelrevex.feature.account.navigation.navigateToTemperatureChart
import vn.pelrevex.feature.account.navigation.navigateToTripDetail

@AndroidEntryPoint
class ReportMenuFragment: Hilt_ReportMenuFragment<FragmentReportMenuBinding>() {
    /**
     * The getter returns a new lambda on each read, and that lambda inflates the generated binding
     * for this layout.
     */
    override val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> FragmentReportMenuBinding
        get() = { inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean -> FragmentReportMenuBinding.inflate(inflater, container, attachToParent)}

    /**
     * The fragment-scoped view model is resolved on first access, which happens in bindViewModel.
     */
    private val viewModel: ReportMenuViewModel by OverridableLazy(viewModels())

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the bar is hidden again when the user returns here from a
        // report screen.
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // While it is registered, it replaces the default back behaviour. If navController()
        // returns null, back does nothing.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }

        // Each report button follows the same pattern, passing this fragment as the source of
        // navigation.
        binding.summaryByDay.setOnClickListener {
            navController()?.navigateToSummaryByDays(
                this,
                deviceId = "",
                deviceName = ""
            )
        }

        binding.fuelChart.setOnClickListener {
            navController()?.navigateToFuelChart(
                this,
                deviceId = "",
                deviceName = ""
            )
        }

        binding.temperatureChart.setOnClickListener {
            navController()?.navigateToTemperatureChart(
                this,
                deviceId = "",
                deviceName = ""
            )
        }

        binding.historySpeed.setOnClickListener {
            navController()?.navigateToSpeedChart(
                this,
                deviceId = "",
                deviceName = ""
            )
        }

        binding.historyTripDetail.setOnClickListener {
            navController()?.navigateToTripDetail(
                this,
                deviceId = "",
                deviceName = ""
            )
        }

    }

    override fun bindViewModel() {
        // Both flows are collected only while the view lifecycle is at least STARTED
        val errorFlow = viewModel.error
        // The flow and toaster are read into locals once, so the collector keeps using these
        // references.
        val errorToaster = toaster
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    errorFlow.collect { errorToaster.display(it) }
                }
            }
        }

        val showLoadingFlow = viewModel.showLoading
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each emitted value is forwarded to showLoading, which updates the binding.
                    showLoadingFlow.collect { showLoading(it) }
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun showLoading(isLoading: Boolean) {
        // This sets the layout's data-binding variable, so views bound to isLoading update when
        // bindings next execute.
        binding.isLoading = isLoading
    }

    private fun setupTopAppBarMenu() {
        // The toolbar's navigation icon does the same as the back callback.
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
    }
}
