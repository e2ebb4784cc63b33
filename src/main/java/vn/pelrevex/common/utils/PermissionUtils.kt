package vn.pelrevex.common.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permission requests that can be made at any time (from a click too), not only while the
 * activity is being created: each request registers its own one-shot launcher on the activity's
 * result registry and drops it when the answer comes.
 */
class PermissionUtils {
    companion object {
        private val requestCounter = AtomicInteger()

        fun checkPermissionGranted(context: Context, permission: String): Boolean {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * A permission already granted answers true at once, without asking.
         */
        fun askForPermission(
            activity: ComponentActivity,
            permission: String,
            callback: ((Boolean) -> Unit)? = null
        ) {
            if (checkPermissionGranted(activity, permission)) {
                callback?.invoke(true)
                return
            }
            var launcher: ActivityResultLauncher<String>? = null
            launcher = activity.activityResultRegistry.register(
                "permission#${requestCounter.getAndIncrement()}",
                ActivityResultContracts.RequestPermission()
            ) { isGranted ->
                launcher?.unregister()
                callback?.invoke(isGranted)
            }
            launcher.launch(permission)
        }

        /**
         * Notifications need a runtime grant from Android 13 (TIRAMISU) on; below that they are
         * allowed by default and nothing is asked.
         */
        fun askForNotificationPermission(activity: ComponentActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                askForPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
}
