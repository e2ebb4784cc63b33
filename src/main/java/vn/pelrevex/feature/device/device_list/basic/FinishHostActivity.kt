package vn.pelrevex.feature.device.device_list.basic

import androidx.fragment.app.FragmentActivity

/**
 * Function object that finishes the host activity.
 */
private class FinishHostActivity(private val hostActivity: FragmentActivity) : () -> Unit {
    /**
     * Every invocation calls finish(); the activity stays strongly referenced while this object
     * lives.
     */
    override fun invoke() {
        hostActivity.finish()
    }
}
