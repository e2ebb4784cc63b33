package vn.pelrevex.galaxy.ui.base

import androidx.fragment.app.Fragment
import javax.inject.Inject
import vn.pelrevex.common.util.Toaster

/**
 * Base of a fragment that draws its own content: it only takes the injected toaster.
 */
abstract class BaseComposeFragment : Fragment() {
    @Inject
    lateinit var toaster: Toaster
}
