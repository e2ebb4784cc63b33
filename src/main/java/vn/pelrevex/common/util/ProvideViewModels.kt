package vn.pelrevex.common.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

/**
 * The fragment's own view model, as by viewModels(), wrapped in an OverridableLazy so that a test
 * can put another instance in its place before the fragment first reads it.
 */
inline fun <reified VM : ViewModel> Fragment.provideViewModels(): OverridableLazy<VM> {
    return OverridableLazy(viewModels())
}
