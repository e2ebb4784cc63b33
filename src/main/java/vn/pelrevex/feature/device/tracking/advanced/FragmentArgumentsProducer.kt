/*
 * Supplies a fragment's arguments on demand and throws IllegalStateException if no arguments were
 * set, instead of returning null.
 */
package vn.pelrevex.feature.device.tracking.advanced

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProducer(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
