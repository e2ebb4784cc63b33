/*
 * Shows a blinking warning line about a device's service expiry. setupUI starts a looping colour
 * animation on the warning text during construction and keeps it in blinkAnimator, which the
 * window attach and detach hooks restart and cancel. updateUI picks, from the device's status and
 * remaining days, whether the line shows and what it says.
 */
package vn.pelrevex.common.views

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import java.util.Locale
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.WarningCardViewBinding
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.VehicleStatus

class WarningCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(
    context, attrs, defStyleAttr
) {
    var binding: WarningCardViewBinding
    private var blinkAnimator: ObjectAnimator? = null

    init {
        binding = WarningCardViewBinding.inflate(
            LayoutInflater.from(context),
            this
        )

        setupUI()
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private fun setupUI() {
        try {
            // ArgbEvaluator blends the packed colour ints channel by channel, so the text fades
            // from the error colour to dark grey instead of stepping through unrelated integers.
            val colors = intArrayOf(
                ContextCompat.getColor(context, R.color.common_error),
                ContextCompat.getColor(context, R.color.colorDarkGrey)
            )

            // Create an ObjectAnimator to animate text color
            val colorAnimator = ObjectAnimator.ofInt(
                binding.warningText, "textColor",
                *colors
            )
            colorAnimator.duration = 1000 // Duration for each color change
            colorAnimator.setEvaluator(ArgbEvaluator())
            // RESTART jumps straight back to the error colour after each one-second fade, and
            // INFINITE keeps this going while the view is attached to a window.
            colorAnimator.repeatMode = ObjectAnimator.RESTART
            colorAnimator.repeatCount = ObjectAnimator.INFINITE
            colorAnimator.start()
            blinkAnimator = colorAnimator
        } catch (ex: Exception) {
            SentryHelper.capture(ex)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A detach cancels the animator, which clears isStarted, so re-attaching starts the blink
        // again, while the check skips one that is already running.
        blinkAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        blinkAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    fun hideWarningLabel() {
        binding.warningText.visibility = View.GONE
    }

    fun updateUI(device: Device) {
        // Kotlin's uppercase() ignores the device locale, so "expired" becomes "EXPIRED" and
        // matches the enum name, and a null status becomes an empty string that matches nothing
        // and takes the else branch.
        val statusName = device.status?.uppercase() ?: ""
        // Unknown status names resolve to null instead of throwing
        val vehicleStatus = VehicleStatus::class.java.enumConstants?.firstOrNull { it.name == statusName }
        when (vehicleStatus) {
            VehicleStatus.EXPIRED -> {
                binding.warningText.visibility = View.VISIBLE
                binding.warningText.text = resources.getText(R.string.error_device_expired_warning)
            }

            else -> {
                val remainingDays =
                    DeviceHelper.getServiceRemainingDays(device) ?: 999L
                if (remainingDays <= 30) {
                    val warningTxt = resources.getString(R.string.error_device_expired_soon_warning)
                    // Locale.ENGLISH keeps the day count in ASCII digits whatever the device
                    // language.
                    val warningMsg = String.format(Locale.ENGLISH, warningTxt, remainingDays)

                    binding.warningText.visibility = View.VISIBLE
                    binding.warningText.text = warningMsg
                } else {
                    binding.warningText.visibility = View.GONE
                    binding.warningText.text = resources.getString(R.string.common_empty)
                }
            }
        }
    }

    fun setCallbackOnClick(callback: () -> Unit) {
        binding.warningText.setOnClickListener {
            callback()
        }
    }
}
