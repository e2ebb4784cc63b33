/*
 * Shows a distributor's contact details and lets the user email or phone them, or open a ticket
 * form. When the view is created the fragment asks the view model to load the distributor. The
 * distributor flow, collected while the view is started, feeds updateUI, which stores the record
 * in distributorInfo, fills the labels and hides each contact card whose value is empty. The click
 * listeners read distributorInfo, so a tap before the first non-null distributor arrives does
 * nothing. Error, loading and snackbar flows are collected the same way and sent to the toaster,
 * the loading binding and the snackbar.
 */
package vn.pelrevex.feature.account.ui.account.contactSupplier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.base.delegate.ContactFieldKey
import vn.pelrevex.common.base.delegate.ContactHandler
import vn.pelrevex.common.base.delegate.ContactHandlerImpl
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.domain.models.ticket.TicketType
import vn.pelrevex.domain.models.user.Distributor
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentContactSupplierBinding
import vn.pelrevex.feature.account.ui.ticket.ticketAdd.TicketAddBottomSheetFragment

@AndroidEntryPoint
class ContactSupplierFragment : Hilt_ContactSupplierFragment<FragmentContactSupplierBinding>(), TicketAddBottomSheetFragment.EventListener, ContactHandler by ContactHandlerImpl() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentContactSupplierBinding get() {
        return FragmentContactSupplierBinding::inflate
    }
    /**
     * Wraps the standard viewModels() delegate, so the view model is scoped to this fragment.
     */
    private val viewModel: ContactSupplierViewModel by OverridableLazy(viewModels<ContactSupplierViewModel>())
    /**
     * The last distributor passed to updateUI, and null until then; every contact click handler
     * reads its fields from here.
     */
    private var distributorInfo : Distributor? = null

    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setupTopAppBarMenu()
        setSnackbarParentView(binding.contextView)

        // Each label's string resource is picked by getContactTitle from the current contact
        // style, so the titles follow the theme rather than being fixed in the layout.
        val contactStyle = ThemeHelper.getContactStyle()
        binding.textHotline.text = resources.getString(getContactTitle(contactStyle, ContactFieldKey.HOTLINE))
        binding.textTechnical.text = resources.getString(getContactTitle(contactStyle, ContactFieldKey.TECHNICAL_SUPPORT))
        binding.textCustomerCare.text = resources.getString(getContactTitle(contactStyle, ContactFieldKey.CUSTOMER_SUPPORT))
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // The callback is tied to viewLifecycleOwner, so it is removed with the view; back pops
        // the navigation stack instead of the default handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            LogHelper.logDebug(this.javaClass,"onBackPressed")
            navController()?.popBackStack()
        }

        // Does nothing while distributorInfo is null or its email is null or empty.
        binding.btnEmail?.setOnClickListener {
            val supplierEmail = distributorInfo?.email
            if(!supplierEmail.isNullOrEmpty())
                sendEmail(requireContext(), supplierEmail)
        }

        binding.btnHotline.setOnClickListener {
            val hotlineNumber = distributorInfo?.hotlineNumber
            if(!hotlineNumber.isNullOrEmpty())
                callSupplierHotline(requireActivity(), hotlineNumber)
        }

        binding.btnTechnical?.setOnClickListener {
            val technicalNumber = distributorInfo?.technicalNumber
            if(!technicalNumber.isNullOrEmpty())
                callSupplierHotline(activity, technicalNumber)
        }

        binding.btnCustomerCare?.setOnClickListener {
            val customerCareNumber = distributorInfo?.customerCareNumber
            if(!customerCareNumber.isNullOrEmpty())
                callSupplierHotline(activity, customerCareNumber)
        }

        binding.btnTicketContactMe?.setOnClickListener {
            openTicketAddModalBottomSheet()
        }
    }

    override fun bindViewModel() {
        // Each flow gets its own coroutine because collect suspends until cancelled.
        // repeatOnLifecycle(STARTED) cancels collection when the view drops below STARTED and
        // restarts it on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.error.collect {  toaster.display(it)}
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showLoading.collect { showLoading(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.snackbarMessageId.collect { displaySnackbarMessage(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null emissions are skipped, so the screen keeps the last distributor it showed.
                viewModel.distributor.collect { it ?: return@collect; updateUI(it) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests a fresh load each time the view is created, for example after returning from
        // the back stack.
        viewModel.getDistributor()
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            LogHelper.logDebug(this::class.java, "topAppBar Nav click")
            navController()?.popBackStack()
        }
    }

    fun showLoading(isLoading: Boolean){
        LogHelper.logDebug(this.javaClass, "showLoading $isLoading")
        // Sets the binding's isLoading variable, which the layout reads to show or hide its
        // loading state.
        if (isLoading) {
            binding.isLoading = true
        }else{
            binding.isLoading = false
        }
    }

    fun updateUI(distributor: Distributor){
        // Stored first so the click handlers act on the same distributor now on screen.
        distributorInfo = distributor
        val tenant = distributor.name ?: "-"
        val email = distributor.config?.email ?: ""
        val address = distributor.config?.address ?: "-"
        // Email and phone numbers fall back to empty strings so their cards are hidden below, while name and
        // address show "-" as a placeholder.
        val hotlineNumber = distributor.config?.hotline ?: ""
        val technicalNumber = distributor.config?.phoneTechnical ?: ""
        val customerCareNumber = distributor.config?.phoneCustomerCare ?: ""

        binding.nameTextView.text = tenant
        binding.addressTextView.text = address
        binding.btnEmail.text = email
        binding.btnHotline.text = hotlineNumber
        binding.btnTechnical.text = technicalNumber
        binding.btnCustomerCare.text = customerCareNumber

        // Example: config.hotline is null, so hotlineNumber is "", isNotEmpty() is false, and the
        // hotline card becomes GONE rather than showing an empty button.
        binding.emailCardView.visibility = if(email.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.hotlineCardView.visibility = if(hotlineNumber.isNotEmpty()){
            View.VISIBLE
        }else{
            View.GONE
        }
        binding.technicalCardView.visibility = if (technicalNumber.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.customerCareCardView.visibility = if (customerCareNumber.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun openTicketAddModalBottomSheet() {
        // Returns without showing anything when the fragment is not attached to an activity.
        val appCompatActivity = activity ?: return
        val fragmentManager: FragmentTransaction =
            appCompatActivity.supportFragmentManager.beginTransaction()
        val prev =
            appCompatActivity.supportFragmentManager.findFragmentByTag("TicketAddBottomSheetFragment")
        // Removing any sheet already under this tag in the same transaction keeps at most one
        // sheet showing.
        if (prev != null) {
            fragmentManager.remove(prev)
        }
        // Back-stack entry lets a back press undo the transaction and so dismiss the sheet.
        fragmentManager.addToBackStack(null)

        // Create and show the dialog.
        val bottomSheetFragment = TicketAddBottomSheetFragment(TicketType.STATIC, this)
        bottomSheetFragment.show(fragmentManager, "TicketAddBottomSheetFragment")
    }

    /**
     * Called by the ticket sheet after a successful submit; shows the quick-create notice in a
     * confirm dialog whose confirm action does nothing.
     */
    override fun onDismissedWithSuccessUpdate() {
        LogHelper.logDebug(javaClass, "onDismissedWithSuccessUpdate")

        val msg = resources.getString(R.string.ticket_quick_create_notice)
        AlertDialogHelper.showConfirmDialog(requireContext(), msg) {}
    }
}
