/*
 * Wraps an existing fragment in a supplier that always returns that same instance.
 */
package vn.pelrevex.feature.map.common

import androidx.fragment.app.Fragment

fun FragmentProducer(fragment: Fragment): () -> Fragment = { fragment }
