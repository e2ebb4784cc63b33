/*
 * Returns a fragment's arguments bundle when invoked, and throws IllegalStateException if the
 * fragment has no arguments.
 */
package vn.pelrevex.feature.device.commandsend

import android.os.Bundle
import androidx.fragment.app.Fragment

class CommandSendFragmentSpecialNavArgs1(private val fragment: Fragment) : () ->
Bundle {
    override fun invoke(): Bundle {
        // Arguments are read on each invoke rather than at construction, so arguments set later
        // are seen.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
