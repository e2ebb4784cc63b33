/*
 * Supplies a lambda that returns the fragment's arguments bundle and throws IllegalStateException
 * when none were set.
 */
package vn.pelrevex.feature.auth.login03

import android.os.Bundle
import androidx.fragment.app.Fragment

internal val Fragment.navArgsProducer: () -> Bundle
    get() = {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
