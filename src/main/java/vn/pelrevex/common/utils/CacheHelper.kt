package vn.pelrevex.common.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper

class CacheHelper {
    companion object {
        /**
         * Writes the bitmap as a JPEG at quality 80 into the app's cache folder under fileName,
         * replacing a file of that name. Returns null when the write fails.
         */
        fun saveImgToCache(bitmap: Bitmap, fileName: String): File? {
            val file = File(AppState.appContext.cacheDir, fileName)
            return try {
                val written = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                if (written) file else null
            } catch (e: IOException) {
                LogHelper.logDebug(CacheHelper::class.java, "saveImgToCache failed: ${e.message}")
                null
            }
        }
    }
}
