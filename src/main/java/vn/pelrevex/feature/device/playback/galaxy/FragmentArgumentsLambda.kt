/*
 * Returns the fragment's arguments Bundle on each call, throwing IllegalStateException when the
 * fragment has no arguments set.
 */
package vn.pelrevex.feature.device.playback.galaxy

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class FragmentArgumentsLambda(private val fragment: Fragment) : () -> Bundle {
	override fun invoke(): Bundle = fragment.arguments ?: error("Fragment ${fragment} has null arguments")
}
