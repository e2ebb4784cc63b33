package vn.pelrevex.feature.account.ui.setting.linkEmail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.RegexHelper
import vn.pelrevex.domain.models.user.UserLink
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentLinkEmailBinding
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment
import java.util.Locale

/**
 * Màn hình quản lý liên kết email cho người dùng.
 *
 * Chức năng chính:
 * - Hiển thị email liên kết hiện tại của người dùng.
 * - Cho phép người dùng thêm email mới (gửi mã xác nhận).
 * - Cho phép người dùng xóa liên kết email (gửi mã xác nhận).
 * - Quản lý luồng UI: nhập liệu, loading, thông báo, và các sự kiện từ ViewModel.
 * - Sử dụng BottomSheet để xác nhận mã khi thêm hoặc xóa liên kết.
 */
@AndroidEntryPoint
class LinkEmailFragment : Hilt_LinkEmailFragment<FragmentLinkEmailBinding>(),
    EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener {
    /**
     * Enum key để query email bottom sheet fragment.
     */
    enum class FormFieldKey {
        /**
         * The constant names are passed as result keys and compared in onConfirmCode, so renaming
         * a constant changes the key string on both sides.
         */
        SEND_CODE_ADD,
        SEND_CODE_REMOVE
    }

    /**
     * ViewModel cho màn hình liên kết email.
     */
    private val viewModel: LinkEmailViewModel by OverridableLazy(viewModels<LinkEmailViewModel>())

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLinkEmailBinding
        get() = FragmentLinkEmailBinding::inflate

    private var emailLink: UserLink? = null

    override fun onResume() {
        super.onResume()
        // Called in onResume so the bottom navigation is hidden again each time this screen
        // returns to the foreground.
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        // Khởi tạo parent view cho snackbar
        setSnackbarParentView(binding.contextView)
        // Thiết lập MenuBar
        setupTopAppBarMenu()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Thiết lập sự kiện cho nút quay trở lại
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
        // Thiết lập sự kiện cho nút lưu
        binding.btnSave.setOnClickListener {
            saveButtonPressed()
        }
        // Thiết lập sự kiện cho nút xóa email
        binding.btnRemoveEmail.setOnClickListener {
            removeButtonPressed()
        }
        // Thiết lập sự kiện thay đổi văn bản trong TextField
        binding.txtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Kiểm tra tính hợp lệ và bật/tắt nút lưu
                validateEmailInput()
            }
        })
    }

    override fun bindViewModel() {
        // LIÊN KẾT DỮ LIỆU ERROR TỪ VIEWMODEL
        val errorToaster = toaster
        viewModel.error.bindTo(viewLifecycleOwner) { errorToaster.display(it) }
        // LIÊN KẾT DỮ LIỆU LOADING TỪ VIEWMODEL
        viewModel.showLoading.bindTo(viewLifecycleOwner) { showLoading(it) }
        // LIÊN KẾT DỮ LIỆU SNACKBAR TỪ VIEWMODEL
        viewModel.snackbarMessageId.bindTo(viewLifecycleOwner) { displaySnackbarMessage(getString(it)) }
        // LIÊN KẾT DỮ LIỆU TOAST TỪ VIEWMODEL
        viewModel.toastMessageId.bindTo(viewLifecycleOwner) { displayToast(it) }
        // LIÊN KẾT DỮ LIỆU EMAIL LIÊN KẾT NGƯỜI DÙNG
        viewModel.emailLink.bindTo(viewLifecycleOwner) { updateUI(it) }
        // LIÊN KẾT DỮ LIỆU MÃ XÁC NHẬN CHO THÊM EMAIL MỚI
        viewModel.sendCodeAddResult.bindTo(viewLifecycleOwner) { handleSendCodeForAdd(it) }
        // LIÊN KẾT DỮ LIỆU MÃ XÁC NHẬN CHO XÓA EMAIL
        viewModel.sendCodeRemoveResult.bindTo(viewLifecycleOwner) { handleSendCodeForRemove(it) }
        // LIÊN KẾT DỮ LIỆU RESULT SAU KHI THỰC HIỆN XÓA EMAIL
        viewModel.removeResult.bindTo(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                // After a successful removal the screen is reset locally, without fetching the
                // link again.
                updateUI(null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tải dữ liệu email liên kết của người dùng
        loadEmailLink()
    }

    /**
     * Thiết lập MenuBar
     */
    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
    }

    /**
     * Tải email liên kết hiện tại của người dùng từ ViewModel.
     */
    private fun loadEmailLink() {
        // Loads only if the shared profile already has a value with an id; otherwise nothing is
        // fetched.
        activitySharedViewModel.profileLiveData.value?.id?.let { viewModel.fetchUserEmailLink(it) }
    }

    /**
     * Hiển thị BottomSheet để người dùng nhập mã xác nhận.
     */
    private fun showEmailConfirmBottomSheet(fieldKey: FormFieldKey) {
        // The activity's fragment manager is used. Any earlier sheet under the same tag is removed
        // in this transaction, so only one confirmation sheet is shown at a time.
        requireActivity().supportFragmentManager.beginTransaction().apply {
            val prev = requireActivity().supportFragmentManager.findFragmentByTag(
                "EmailConfirmModalBottomSheetFragment"
            )
            prev?.let { remove(it) }
            // With the transaction on the back stack, Back pops the sheet before it reaches this
            // screen's handler.
            addToBackStack(null)

            val emailSheet =
                EmailConfirmModalBottomSheetFragment(
                    this@LinkEmailFragment,
                    // Truyền tên enum làm result key
                    fieldKey.name
                )
            // show() adds the sheet and commits the transaction built above. The tag must match
            // the one looked up a few lines earlier.
            emailSheet.show(this, "EmailConfirmModalBottomSheetFragment")
        }

    }

    /**
     * Xử lý khi người dùng nhấn nút lưu.
     * Gửi mã xác nhận để thêm email liên kết mới.
     */
    private fun saveButtonPressed() {
        // Locale.ROOT keeps the lowercasing independent of the device language. Under Turkish
        // rules, for example, "I" would become a dotless i.
        val email = binding.txtEmail.text.toString().trim().lowercase(Locale.ROOT)
        if (!RegexHelper.isValidEmail(email)) {
            displayToast(R.string.error_email_not_valid)
            return
        }

        hideKeyBoard()
        // With no cached profile the send is skipped without a message. saveUserLink shows a toast
        // in the same case.
        val profileId = viewModel.getCachedProfile()?.id
        if (profileId == null) {
            return
        }
        hideKeyBoard()
        viewModel.sendCodeForAddUserLink(profileId, email)
    }

    /**
     * Xử lý khi người dùng nhấn nút xóa email.
     * Gửi mã xác nhận để xóa liên kết.
     */
    private fun removeButtonPressed() {
        val linkId = emailLink?.id
        if (linkId == null) {
            return
        }
        hideKeyBoard()
        // The link id is sent as a string, in the same form removeUserLink uses.
        viewModel.sendCodeForRemoveUserLink(
            linkId.toString()
        )
    }

    /**
     * Cập nhật trạng thái loading trên UI.
     */
    internal fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    /**
     * Cập nhật giao diện người dùng dựa trên trạng thái email liên kết.
     *
     * @param withLink Đối tượng email liên kết (hoặc null nếu không có).
     */
    internal fun updateUI(withLink: UserLink?) {
        // This field is the only source of the link id for removal. After updateUI(null), both
        // remove paths return early.
        emailLink = withLink
        val hasEmailLink = (withLink != null)
        LogHelper.logDebug(javaClass, "email link ? : $hasEmailLink")

        // Cập nhật TextField, Button và Hint dựa trên trạng thái liên kết
        binding.txtEmail.isEnabled = !hasEmailLink
        binding.btnRemoveEmail.visibility = if (hasEmailLink) View.VISIBLE else View.GONE
        binding.btnSave.visibility = if (hasEmailLink) View.GONE else View.VISIBLE

        if (hasEmailLink) {
            // "-" is shown only when the link has no key. The field is disabled while a link
            // exists.
            val email = emailLink?.key ?: "-"
            binding.txtEmail.setText(email)
            binding.hintInfo.text = resources.getString(R.string.hint_user_link_yes)
        } else {
            binding.hintInfo.text = resources.getString(R.string.hint_user_link_no)
            // Kích hoạt lại trạng thái nút lưu khi không có email liên kết
            validateEmailInput()
        }
    }

    /**
     * Bật/tắt nút lưu theo nội dung ô nhập email.
     */
    private fun validateEmailInput() {
        // Chỉ cần không rỗng -> Bật.
        // .trim() để tránh người dùng nhập toàn dấu cách
        val inputText = binding.txtEmail.text.toString().trim()
        // Only emptiness is checked here. The email format is checked when Save is pressed.
        binding.btnSave.isEnabled = inputText.isNotEmpty()
    }

    /**
     * Hiển thị BottomSheetDialog nhập mã khi thêm email liên kết.
     */
    internal fun handleSendCodeForAdd(isSuccess: Boolean) {
        // Hiển thị dialog chỉ khi gửi mã thành công
        if (isSuccess) {
            showEmailConfirmBottomSheet(FormFieldKey.SEND_CODE_ADD)
        }
    }

    /**
     * Hiển thị BottomSheetDialog nhập mã khi xóa email liên kết.
     */
    internal fun handleSendCodeForRemove(isSuccess: Boolean) {
        // Hiển thị dialog chỉ khi gửi mã thành công
        if (isSuccess) {
            showEmailConfirmBottomSheet(FormFieldKey.SEND_CODE_REMOVE)
        }
    }

    /**
     * Xử lý sự kiện xác nhận mã email từ BottomSheet.
     * Lưu liên kết email hoặc xóa liên kết email tùy theo key của thao tác.
     *
     * @param code Mã xác nhận người dùng nhập.
     * @param resultKey Key để xác định loại thao tác (tên của Enum).
     */
    override fun onConfirmCode(code: String, resultKey: String) {
        LogHelper.logDebug(javaClass, "onConfirmCode: $code for key $resultKey")

        // Chuyển đổi chuỗi resultKey trở lại thành Enum để kiểm tra
        val actionKey = FormFieldKey.values().find { it.name == resultKey }

        // resultKey is the enum name handed to the sheet in showEmailConfirmBottomSheet. A string
        // that matches no constant gives null and falls into the else branch, so nothing is sent.
        when (actionKey) {
            FormFieldKey.SEND_CODE_ADD -> {
                saveUserLink(code)
            }

            FormFieldKey.SEND_CODE_REMOVE -> {
                removeUserLink(code)
            }

            else -> {
                // Bỏ qua key không xác định
            }
        }
    }

    /**
     * Lưu liên kết email mới cho người dùng.
     *
     * @param withCode Mã xác nhận người dùng nhập.
     */
    private fun saveUserLink(withCode: String) {

        val profileId = viewModel.getCachedProfile()?.id
        if (profileId == null) {
            displayToast(R.string.common_failed)
            return
        }
        // The field is re-read here, trimmed and lowercased with Locale.ROOT exactly as in
        // saveButtonPressed. If the text is unchanged, this gives the same address the code was
        // requested for.
        val newEmail = binding.txtEmail.text.toString().trim().lowercase(Locale.ROOT)
        viewModel.saveUserLink(profileId, newEmail, withCode)
    }

    /**
     * Xóa liên kết email của người dùng.
     *
     * @param withCode Mã xác nhận người dùng nhập.
     */
    private fun removeUserLink(withCode: String) {
        val linkId = emailLink?.id
        if (linkId == null) {
            displayToast(R.string.common_failed)
            return
        }
        viewModel.removeUserLink(linkId.toString(), withCode)
    }
}

/**
 * Thu thập flow trong lifecycleScope của [owner] khi lifecycle ở trạng thái STARTED.
 */
private inline fun <T> Flow<T>.bindTo(
    owner: LifecycleOwner,
    crossinline action: (T) -> Unit
) {
    // Collection runs only while owner is at least STARTED. It is cancelled below that state and
    // restarts on the next start. If a flow replays its latest value, the action runs again on
    // each restart.
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { action(it) }
        }
    }
}
