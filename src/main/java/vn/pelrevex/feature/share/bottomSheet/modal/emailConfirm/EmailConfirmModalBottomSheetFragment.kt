/*
 * Shows a bottom sheet where the user types a confirmation code and passes the trimmed code, with
 * a caller-supplied result key, to a listener. View setup happens in onViewCreated in a fixed
 * order: sheet behaviour, view listeners, view model binding, then an initial check of the input.
 * The Next button is enabled only while the trimmed input is non-empty. Loading state comes from
 * the view model's showLoading flow and is written into the binding while the view is started.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalEmailConfirmBinding
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class EmailConfirmModalBottomSheetFragment : Hilt_EmailConfirmModalBottomSheetFragment {
    companion object {
        const val TAG = "EmailConfirmModalBottomSheetFragment"
    }

    // region --- member ---
    lateinit var binding: BottomSheetModalEmailConfirmBinding

    // view model scoped to this fragment, wrapped so it can be overridden
    private val viewModel: EmailConfirmModalViewModel by run {
        // The owner is the fragment itself, so the view model lives in this fragment's store; when
        // the owner offers no default extras or factory, empty extras and the fragment's own
        // default factory are used.
        val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
        OverridableLazy(
            createViewModelLazy(
                EmailConfirmModalViewModel::class,
                { owner.value.viewModelStore },
                {
                    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                },
                {
                    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: defaultViewModelProviderFactory
                }
            )
        )
    }

    /**
     * Stays empty when the no-argument constructor is used; it is echoed back unchanged to the
     * listener with the entered code.
     */
    private var mResultKey: String = ""
    /**
     * Null when the no-argument constructor is used, in which case Next only dismisses the sheet
     * without reporting the code.
     */
    private var mListener: EmailConfirmDialogListener? = null

    private lateinit var behavior: BottomSheetBehavior<View>

    // endregion
    // region --- override ---

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    // endregion
    // region --- lifecyle ---

    constructor() : super()

    /**
     * The listener and key are kept only in these fields, not in the fragment arguments.
     */
    constructor(listener: EmailConfirmDialogListener, resultKey: String) : super() {
        this.mListener = listener
        this.mResultKey = resultKey
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetModalEmailConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.logDebug(javaClass, "onViewCreated")

        setupViews(view)
        bindViewEvents()
        bindViewModel()

        // Runs once before any typing so the Next button starts disabled when the field is empty.
        validateFormInputs()
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")

        binding.hasItems = true
        // The view shows loading until the first value from showLoading overwrites it in
        // bindViewModel.
        binding.isLoading = true

        setupBottomSheetBehaviour(view)
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // region --- bottom sheet ---
        this.behavior = BottomSheetBehavior.from(view.parent as View)
        this.behavior.isHideable = false
        this.behavior.isDraggable = true
        this.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // like MATCH_PARENT height
        binding.bottomSheetLayout.minimumHeight =
            Resources.getSystem().displayMetrics.heightPixels
        this.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // This callback is used to follow the state of the bottom sheet
                LogHelper.logDebug(javaClass, "onStateChanged to $newState")
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // This callback is used to follow the sliding motion of the bottom sheet
                LogHelper.logDebug(javaClass, "onSlide to offset: $slideOffset")
            }
        })
    }

    private fun bindViewEvents() {
        binding.txtConfirmCode.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Re-checks the input after every edit, keeping the Next button in step with the
                // text.
                override fun afterTextChanged(s: Editable?) {
                    validateFormInputs()
                }
            }
        )

        binding.btnNext.setOnClickListener {
            // Hide alphanumeric keyboard
            hideKeyBoard()
            // Trimmed the same way as in validateFormInputs, so " 123 " is reported as "123".
            val value: String = binding.txtConfirmCode.getText().toString().trim()
            // With no listener the call is skipped, but the sheet is still dismissed.
            mListener?.onConfirmCode(value, mResultKey)
            dismiss()
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun bindViewModel() {
        // region --- is loading ---
        val showLoading = this.viewModel.showLoading
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection stops when the view falls below STARTED and restarts when it returns,
                // so the binding is not updated while the view is stopped.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showLoading.collect {
                        binding.isLoading = it
                    }
                }
            }
        }
    }

    // endregion
    // region --- logic ---

    private fun validateFormInputs() {
        val value = binding.txtConfirmCode.text.toString().trim()

        // For example, "   " trims to an empty string and disables the button, while " 4 " enables
        // it.
        binding.btnNext.isEnabled = value.isNotEmpty()
    }

    // endregion

    interface EmailConfirmDialogListener {
        /**
         * Receives the trimmed code and the result key given to the constructor, letting one
         * listener tell several sheets apart.
         */
        fun onConfirmCode(code: String, resultKey: String)
    }
}
