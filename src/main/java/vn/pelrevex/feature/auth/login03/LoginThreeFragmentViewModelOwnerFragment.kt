/*
 * Returns a producer that yields the receiver fragment itself every time it is invoked.
 */
package vn.pelrevex.feature.auth.login03

import androidx.fragment.app.Fragment

internal val Fragment.ownerProducer: () -> Fragment get() = { this }
