package vn.pelrevex.feature.device.device_list.galaxy

import androidx.fragment.app.FragmentActivity

/** Terminates the host activity hosting the fragment. */
private class HostFinishAction(
    private val hostActivity: FragmentActivity,
) : () -> Unit {
    /**
     * Usable wherever a `() -> Unit` callback is expected. Each call finishes the whole host
     * activity, not just the fragment.
     */
    override fun invoke() {
        hostActivity.finish()
    }
}
