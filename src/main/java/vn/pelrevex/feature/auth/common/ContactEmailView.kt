/*
 * A LinearLayout that inflates its contact-email layout into itself; updateUI puts the given text
 * on the email button, and the click handler is supplied by the caller rather than handled here.
 */
package vn.pelrevex.feature.auth.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import vn.pelrevex.feature.auth.databinding.ViewContactEmailBinding

class ContactEmailView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    var binding = ViewContactEmailBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    fun updateUI(value: String) {
        binding.btnEmail.text = value
    }

    /**
     * Each call replaces the button's previous listener; the callback takes no arguments, so it
     * learns nothing about the click.
     */
    fun setOnEmailButtonClickListener(callback: () -> Unit) {
        binding.btnEmail.setOnClickListener {
            callback.invoke()
        }
    }
}
