/*
 * A LinearLayout that inflates its contact-address layout into itself and lets callers set the
 * address text through updateUI; the binding is public, so callers can also reach its views
 * directly.
 */
package vn.pelrevex.feature.auth.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import vn.pelrevex.feature.auth.databinding.ViewContactAddressBinding

class ContactAddressView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    var binding = ViewContactAddressBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    fun updateUI(value: String) {
        binding.addressTextView.text = value
    }
}
