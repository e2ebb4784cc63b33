/*
 * A modal bottom sheet that asks its view model for the user roles, shows them in a list with
 * loading and empty states, and hands the tapped role to a listener together with a result key
 * before closing. onViewCreated configures the sheet, connects the adapter, and starts collecting
 * the view model's loading and roles flows. It then triggers the fetch. The listener and key
 * arrive only through the constructor and are kept in plain fields.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.userRole

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.user.UserRole
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.modal.userRole.view.UserRoleClickListener
import vn.pelrevex.feature.share.bottomSheet.modal.userRole.view.UserRoleListAdapter
import vn.pelrevex.feature.share.databinding.BottomSheetModalUserRoleBinding

@AndroidEntryPoint
class UserRoleModalBottomSheetFragment(
    listener: UserRoleDialogListener? = null,
    resultKey: String = "",
) : Hilt_UserRoleModalBottomSheetFragment(), UserRoleClickListener {

    // View model scoped to this fragment, wrapped so it can be overridden
    private val viewModel: UserRoleModalViewModel by run {
        // The owner is this fragment, so the store, creation extras and factory all come from it.
        // Being lazy, it is read only when the view model is first built.
        val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this@UserRoleModalBottomSheetFragment }
        OverridableLazy(
            createViewModelLazy(
                UserRoleModalViewModel::class,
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
        )
    }
    private val adapter = UserRoleListAdapter()

    //modal UI
    lateinit var binding: BottomSheetModalUserRoleBinding
    private lateinit var behavior: BottomSheetBehavior<View>

    /**
     * When the constructor defaults apply, this is null and a tap only dismisses the sheet.
     */
    private var mListener: UserRoleDialogListener? = listener
    private var mResultKey: String = resultKey

    /**
     * Receives the chosen role along with the result key given at construction, so the caller can
     * tell which request the answer belongs to.
     */
    interface UserRoleDialogListener {
        fun onSelectRole(item: UserRole, resultKey: String)
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetModalUserRoleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.logDebug(javaClass, "onViewCreated")
        setupViews(view)
        bindViewEvents()
        bindViewModel()
        loadRoleList()
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")
        // The sheet starts as "has items" and "loading" so the empty state does not show before
        // the first result arrives.
        binding.setHasItems(true)
        binding.setIsLoading(true)
        setupBottomSheetBehaviour(view)
        setupListView()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // BottomSheetBehavior.from needs the container that holds this view to carry a bottom
        // sheet behavior. The dialog's sheet container is that parent.
        val parent = view.parent as View
        behavior = BottomSheetBehavior.from(parent)
        behavior.isHideable = true
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Sets a minimum height of the full screen height in pixels, so the content is that tall
        // even when the list is short.
        binding.bottomSheetLayout.minimumHeight = (Resources.getSystem().displayMetrics.heightPixels)


        // The callback only logs state changes and slide offsets. It does not change any behavior.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogHelper.logDebug(javaClass, "onStateChanged to $newState")
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogHelper.logDebug(javaClass, "onSlide to offset: ${slideOffset}")
            }
        })
    }

    private fun setupListView() {
        binding.itemList.adapter = adapter
        // Row clicks come back to onItemClicked on this fragment.
        adapter.setListener(this)
    }

    private fun bindViewModel() {
        val showLoading = viewModel.showLoading
        val loadingOwner = viewLifecycleOwner
        // There is one coroutine per flow. Each one collects only while the view lifecycle is at
        // least STARTED, and it ends with the view.
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                showLoading.collect { isLoading ->
                    binding.setIsLoading(isLoading)
                }
            }
        }
        val roles = viewModel.roles
        val rolesOwner = viewLifecycleOwner
        rolesOwner.lifecycleScope.launch {
            rolesOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null list is skipped, so the current rows stay as they are. An empty list
                // reaches updateUI and switches the layout to its empty state.
                roles.collect { list ->
                    list?.let { updateUI(it) }
                }
            }
        }
    }

    private fun loadRoleList() {
        LogHelper.logDebug(javaClass, "loadRoleList")
        // This runs after bindViewModel in onViewCreated, so both collectors are already launched
        // when the fetch starts.
        viewModel.fetchRoleList()
    }

    fun updateUI(list: List<UserRole>) {
        LogHelper.logDebug(javaClass, "updateUI for list ${list.size}")
        // A list of size 0 sets hasItems to false. A list with 3 roles sets it to true and submits
        // all three rows.
        binding.setHasItems(list.isNotEmpty())
        adapter.submitList(list)
    }

    override fun onItemClicked(item: UserRole) {
        mListener?.onSelectRole(item, mResultKey)
        dismiss()
    }

    private fun bindViewEvents() {}

    companion object {
        const val TAG = "UserRoleModalBottomSheetFragment"
    }
}
