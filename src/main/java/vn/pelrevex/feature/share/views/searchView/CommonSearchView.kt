package vn.pelrevex.feature.share.views.searchView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.widget.doAfterTextChanged
import vn.pelrevex.common.extension.hideKeyboard
import vn.pelrevex.feature.share.databinding.ViewCommonSearchBinding

/**
 * A search box for lists: every text change is handed to the listener, which filters its list
 * with currentTextSearch().
 */
class CommonSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    interface EventListener {
        fun onSearchTextChanged(text: String)
    }

    private var mListener: EventListener? = null

    lateinit var binding: ViewCommonSearchBinding

    init {
        binding = ViewCommonSearchBinding.inflate(LayoutInflater.from(context), this)
        binding.etSearchText.doAfterTextChanged { mListener?.onSearchTextChanged(currentTextSearch()) }
    }

    fun setEventListener(listener: EventListener) {
        this.mListener = listener
    }

    /** The text typed so far, trimmed; empty when nothing is typed. */
    fun currentTextSearch(): String = binding.etSearchText.text?.toString()?.trim() ?: ""

    /** Takes the focus off the search box and hides the keyboard. */
    fun clearSearchFocus() {
        binding.etSearchText.clearFocus()
        binding.etSearchText.hideKeyboard()
    }
}
