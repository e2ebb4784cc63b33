/*
 * Supplies the wrapped fragment's arguments Bundle on each call, and throws IllegalStateException
 * when none were set.
 */
package vn.pelrevex.feature.device.tracking.galaxy

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
