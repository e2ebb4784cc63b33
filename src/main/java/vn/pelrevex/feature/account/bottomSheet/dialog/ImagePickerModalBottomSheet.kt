/*
 * Shows an image picker layout as a modal bottom sheet in the module's custom sheet dialog theme,
 * inflating it through view binding in onCreateView.
 */
package vn.pelrevex.feature.account.bottomSheet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.BottomSheetDialogImagePickerBinding

class ImagePickerModalBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetDialogImagePickerBinding

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment adds the returned root to its own
        // container.
        binding = BottomSheetDialogImagePickerBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDialog()

    }

    private fun initDialog() {
    }

    companion object {
        fun newInstance(): ImagePickerModalBottomSheet {
            return ImagePickerModalBottomSheet()
        }
    }
}
