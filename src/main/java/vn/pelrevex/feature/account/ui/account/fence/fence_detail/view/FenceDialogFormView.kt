/*
 * Shows an editable name and description form for one fence. The constructor's fence fills both
 * fields, a watcher revalidates the name on each edit, and getFence writes the field text back
 * into that same fence.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_detail.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewFormDialogFenceBinding

class FenceDialogFormView(
    context: Context,
    private var currentFence: Fence? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: ViewFormDialogFenceBinding

    /**
     * Both secondary constructors pass a null fence, so the fields start empty and getFence
     * returns null.
     */
    constructor(context: Context) : this(context, null, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, null, attrs, 0)

    init {
        val binding = ViewFormDialogFenceBinding.inflate(LayoutInflater.from(context), this)
        this.binding = binding

        binding.name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No implementation needed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No implementation needed
            }

            override fun afterTextChanged(s: Editable?) {
                checkValidName()
            }
        })

        // Runs after the watcher is attached, so filling the name already triggers validation, and
        // an empty starting name shows the message at once.
        updateUI()
    }

    /* Functions utils */
    private fun checkValidName() {
        // Trimming makes a name of only spaces count as empty, while any other text clears the
        // message.
        binding.nameContainer.helperText = if (binding.name.text.toString().trim().isEmpty()) {
            context?.resources?.getString(R.string.error_name_not_empty)
        } else {
            null
        }
    }

    private fun updateUI() {
        LogHelper.logDebug(javaClass, "updateUI for fence $currentFence")
        binding.apply {
            name.setText(currentFence?.name ?: "")
            desc.setText(currentFence?.description ?: "")
        }
    }

    /* Public functions */
    fun getFence(): Fence? {
        // Mutates and returns the held fence itself, not a copy.
        return currentFence?.apply {
            apply {
                name = binding.name.text.toString()
                description = binding.desc.text.toString()
            }
        }
    }


}
