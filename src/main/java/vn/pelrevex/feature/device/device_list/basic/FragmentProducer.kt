/*
 * Wraps a fragment as a no-argument function that returns it.
 */
package vn.pelrevex.feature.device.device_list.basic

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> by { fragment }
