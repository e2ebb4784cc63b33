/*
 * Shrinks bitmaps to a total pixel budget and saves bitmaps as JPEG files in a package-named
 * folder under the public Pictures directory. reduceBitmapSize treats maxSize as an area in pixels
 * and divides both sides by the same square-root ratio, so the aspect ratio stays the same.
 * storeImageToStorage asks getOutputMediaFile for an unused timestamped path and compresses the
 * image there. Failures are logged through LogHelper and reported as null instead of being thrown.
 */
package vn.pelrevex.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt
import kotlin.math.sqrt
import vn.pelrevex.common.log.LogHelper

class ImageResizer {
    companion object {
        fun reduceBitmapSize(bitmap: Bitmap, maxSize: Int): Bitmap? {
            var result: Bitmap? = null
            val originalHeight = bitmap.height
            val originalWidth = bitmap.width
            // The division is done on doubles, so factor keeps its fraction. Example: 1500×1000
            // with 1,000,000 gives 1.5, and that bitmap is scaled down.
            val factor = originalHeight.toDouble() * originalWidth / maxSize

            // not need to reduce size
            LogHelper.logDebug(javaClass, "original: w= $originalWidth, h= $originalHeight")
            if (factor <= 1) {
                // The same bitmap instance is returned, not a copy, when it already fits the
                // budget.
                result = bitmap
            } else {
                // Dividing each side by √factor divides the area by factor. Example: 1500×1000
                // with 1,000,000 gives ratio ≈ 1.2247 and a result of 1225×816, about 999,600
                // pixels.
                val ratio = sqrt(factor)
                val reducedHeight = (originalHeight.toDouble() / ratio).roundToInt()
                val reducedWidth = (originalWidth.toDouble() / ratio).roundToInt()
                LogHelper.logDebug(javaClass, "reduced: w= $reducedWidth, h= $reducedHeight")
                try {
                    result = Bitmap.createScaledBitmap(
                        bitmap, reducedWidth,
                        reducedHeight, true
                    )
                } catch (e: Exception) {
                    // On failure, result stays null, so the caller receives null.
                    LogHelper.logDebug(javaClass, "exception reduceBitmap: " + e.localizedMessage)
                }
            }

            return result
        }

        /**
         * Returns null when the folder cannot be created or when opening or writing the file
         * fails; otherwise it returns the file that was written.
         */
        fun storeImageToStorage(context: Context, image: Bitmap): File? {
            // check media directory
            val pictureFile = getOutputMediaFile(context)
            if (pictureFile == null) {
                LogHelper.logDebug(javaClass, "Error media file, check storage permissions")
                return null
            }

            // store image in new storage directory
            try {
                val fos = FileOutputStream(pictureFile)
                // JPEG at quality 80, whatever format the source bitmap came from.
                image.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                fos.close()
            } catch (e: FileNotFoundException) {
                LogHelper.logDebug(javaClass, "File not found: " + e.message)
                return null
            } catch (e: IOException) {
                LogHelper.logDebug(javaClass, "Error accessing file: " + e.message)
                return null
            }

            return pictureFile
        }

        private fun getOutputMediaFile(c: Context): File? {
            val mediaStorageDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "/" + c.packageName
            )

            // Missing parent folders are created too; if mkdirs fails, no path is offered.
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    return null
                }
            }
            // The name only has one-second resolution, so a numeric suffix is added when the
            // path is already taken.
            val timeStamp = SimpleDateFormat("ddMMyyyy_HHmmss").format(Date())
            val baseName = mediaStorageDir.path + File.separator + "MI_" + timeStamp
            var file = File("$baseName.jpg")
            var index = 1
            // Example: if MI_<stamp>.jpg and MI_<stamp>_1.jpg already exist, the loop settles on
            // MI_<stamp>_2.jpg.
            while (file.exists()) {
                file = File("${baseName}_$index.jpg")
                index++
            }
            return file
        }
    }
}
