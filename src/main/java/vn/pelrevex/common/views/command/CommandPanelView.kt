/*
 * Wraps a lock button and an unlock button in a compound LinearLayout backed by an inflated view
 * binding. Callers attach a no-argument callback to each button and show or hide each one
 * independently.
 */
package vn.pelrevex.common.views.command

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import vn.pelrevex.common.databinding.CommandPanelViewBinding

class CommandPanelView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    var binding: CommandPanelViewBinding =
        CommandPanelViewBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : this(context, null, 0) {

    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    fun setOnLockButtonClickListener(callback: () -> Unit) {
        binding.btnLock.setOnClickListener {
            callback()
        }
    }

    fun setOnUnlockButtonClickListener(callback: () -> Unit) {
        binding.btnUnlock.setOnClickListener {
            callback()
        }
    }

    /**
     * Hidden buttons use GONE rather than INVISIBLE, so they give up their space in the layout.
     * The two visibilities are not tied together, so both buttons may show or both may be hidden.
     */
    fun updateLockButtonUI(isShow: Boolean) {
        binding.btnLock.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun updateUnLockButtonUI(isShow: Boolean) {
        binding.btnUnlock.visibility = if (isShow) View.VISIBLE else View.GONE
    }

}
