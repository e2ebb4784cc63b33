/*
 * Shows a business-account menu: the binding is inflated through bindingInflater, four buttons
 * each navigate to their own action, and on every resume the bottom navigation is hidden and
 * dashboard statistics are requested. The base class is expected to call setupView, bindViewEvents
 * and bindViewModel. bindViewModel starts four collectors on view-model flows: errors go to the
 * toaster, loading flags to the binding, message ids to toasts, and non-null statistic results to
 * the dashboard view.
 */
package vn.pelrevex.feature.account.ui.business.businessMenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.user.DashboardStatisticResult
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.account.databinding.FragmentBusinessMenuBinding

@AndroidEntryPoint
class BusinessMenuFragment : Hilt_BusinessMenuFragment<FragmentBusinessMenuBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBusinessMenuBinding
        get() = { inflater, container, attachToParent ->
            FragmentBusinessMenuBinding.inflate(inflater, container, attachToParent)
        }

    // Fragment-scoped view model, wrapped in an OverridableLazy
    private val viewModel : BusinessMenuViewModel by OverridableLazy(run {
        // The owner is the fragment itself and is resolved lazily, so the view model is only
        // created when viewModel is first read.
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val owner by lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // When the owner is not a HasDefaultViewModelProviderFactory, the extras fall back to
        // CreationExtras.Empty and the factory falls back to the fragment's own default factory.
        createViewModelLazy(
            BusinessMenuViewModel::class,
            { owner.viewModelStore },
            {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
    })

    /**
     * Read only by loadStatisticInfo; while it is null, the statistics request is sent with an
     * empty id.
     */
    private var selectedUser : User? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
        // Runs on every resume, not only once, so the statistics are reloaded when the user
        // returns from any screen this menu opens.
        loadStatisticInfo()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. While the view exists, the back press only pops the navigation back stack.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }

        binding.addAccount.setOnClickListener {
            val action = BusinessMenuFragmentDirections.actionShowUserAdd()
            navController()?.navigate(action)
        }

        binding.moveAccount.setOnClickListener {
            val action = BusinessMenuFragmentDirections.actionShowUserMove()
            navController()?.navigate(action)
        }

        binding.moveDevice.setOnClickListener {
            val action = BusinessMenuFragmentDirections.actionShowDeviceMove()
            navController()?.navigate(action)
        }

        binding.resetPassword.setOnClickListener {
            val action = BusinessMenuFragmentDirections.actionShowUserResetPassword()
            navController()?.navigate(action)
        }
    }

    override fun bindViewModel() {
        // The fragment's toaster is read once into a local value, and that value is the one
        // captured by the error collector.
        val toaster = toaster
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // The collection is cancelled when the view drops below STARTED and starts again
                // when it returns, so no toast or UI update is attempted while the view is
                // stopped.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect {
                        toaster.display(it)
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect {
                        showLoading(it)
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.toastMessageId.collect {
                        displayToast(it)
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A null result is skipped, so the dashboard keeps whatever it last showed
                    // until a non-null result arrives.
                    viewModel.statisticResult.collect { statisticResult ->
                        if (statisticResult != null)
                            updateUI(statisticResult)
                    }
                }
            }
        }
    }

    fun showLoading(isLoading: Boolean) {
        // Sets a binding variable, and the layout decides what the loading state displays.
        binding.isLoading = isLoading
    }

    private fun setupTopAppBarMenu(){
        binding.topAppBar.setNavigationOnClickListener { navController()?.popBackStack() }
    }

    private fun loadStatisticInfo(){
        // With no selectedUser, id becomes "" and fetchDashboardStatistic("") is called.
        val id = selectedUser?.id ?:""
        viewModel.fetchDashboardStatistic(id)
    }

    fun updateUI(statisticInfo: DashboardStatisticResult) {
        // The full result is written to the debug log before the dashboard view is updated.
        LogHelper.logDebug(javaClass, "statistic: $statisticInfo")
        binding.dashboardInfoView.updateStatisticInfo(statisticInfo)
    }
}
