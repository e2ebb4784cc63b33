/*
 * Wraps view binding inflation as a three-argument function object, passing inflater, optional
 * container and attach flag unchanged to FragmentLoginZ24Binding.inflate, for use where a binding
 * factory function is expected.
 */
package vn.pelrevex.feature.auth.login24

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.auth.databinding.FragmentLoginZ24Binding

object BindingInflater : Function3<@ParameterName(name = "inflater") LayoutInflater, @ParameterName(name = "container") ViewGroup?, @ParameterName(name = "attachToParent") Boolean, FragmentLoginZ24Binding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentLoginZ24Binding = FragmentLoginZ24Binding.inflate(inflater, container, attachToParent)
}
