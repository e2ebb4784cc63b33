/*
 * Compound map control with lock and unlock buttons; each setter wraps its callback in a click
 * listener on its own button, so the two actions are registered separately and either may be left
 * unset.
 */
package vn.pelrevex.common.views.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import vn.pelrevex.common.databinding.MapControlDefenceViewBinding

class MapControlDefenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var binding: MapControlDefenceViewBinding

    init {
        // The inflated views attach directly to this layout.
        binding = MapControlDefenceViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setOnLockClickListener(callback: () -> Unit) {
        // A later call replaces this listener.
        binding.btnLock.setOnClickListener { callback() }
    }

    fun setOnUnLockClickListener(callback: () -> Unit) {
        binding.btnUnlock.setOnClickListener { callback() }
    }
}
