package vn.pelrevex.feature.auth.login24

/**
 * Collector for email confirm: shows the email confirm bottom sheet when true is emitted.
 */
class EmailConfirmCollector(private val fragment: LoginZ24Fragment) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
    override suspend fun emit(shouldShow: Boolean) {
        // A false value does nothing; the sheet is never dismissed here.
        if (shouldShow) {
            // requireActivity throws when the fragment is not attached.
            with(fragment.requireActivity()) {
                fragment.showEmailConfirmBottomSheet(this, fragment)
            }
        }
    }
}
