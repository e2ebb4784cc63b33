/*
 * Opens photo detail and photo preview bottom sheets, and saves a tracking photo as a JPEG under
 * the external storage DCIM folder. Each open method uses one transaction: it drops any sheet
 * already under that tag, adds the transaction to the back stack, and lets the dialog's show
 * commit it. A download moves from the permission check to downloadImage, which loads the URL with
 * Glide. The loaded bitmap goes to saveImage, which writes the file and shows a toast.
 * addPicToGallery then asks the media scanner to index the file.
 */
package vn.pelrevex.feature.share.handler

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.toast.ToastHelper
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.photo.Photo
import vn.pelrevex.domain.models.photo.TrackingPhoto
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.modal.photoDetail.PhotoDetailModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.photoPreview.PhotoPreviewModalBottomSheetFragment

class BasePhotoHandlerImpl : BasePhotoHandler {

    override fun openPhotoDetail(activity: FragmentActivity, photos: List<Photo>, position: Int, device: Device?) {
        val fragmentManager = activity.supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        // Removing the old sheet in the same transaction keeps only one sheet with this tag on
        // screen.
        fragmentManager.findFragmentByTag("PhotoDetailModalBottomSheetFragment")?.let { ft.remove(it) }
        // Back pops this transaction, which closes the sheet.
        ft.addToBackStack(null)

        // Create and show the dialog.
        val newFragment = PhotoDetailModalBottomSheetFragment(photos, position, device)
        newFragment.show(ft, "PhotoDetailModalBottomSheetFragment")
    }

    /**
     * Works the same as openPhotoDetail, but takes TrackingPhoto items and shows the preview
     * sheet.
     */
    override fun openPhotoPreview(activity: FragmentActivity, photos: List<TrackingPhoto>, position: Int) {
        val fragmentManager = activity.supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        fragmentManager.findFragmentByTag("PhotoPreviewModalBottomSheetFragment")?.let { ft.remove(it) }
        ft.addToBackStack(null)

        // Create and show the dialog.
        val newFragment = PhotoPreviewModalBottomSheetFragment(photos, position)
        newFragment.show(ft, "PhotoPreviewModalBottomSheetFragment")
    }

    override fun downloadTrackingPhoto(activity: FragmentActivity, photo: TrackingPhoto) {
        // On Android 13 and newer no write permission is checked. On older versions, without the
        // permission the code only asks for it and does not download, so the user has to start the
        // download again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || PermissionUtils.checkPermissionGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            downloadImage(activity, photo)
        } else {
            PermissionUtils.askForPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun downloadImage(activity: FragmentActivity, item: TrackingPhoto) {
        LogHelper.logDebug(javaClass, "downloadImage")
        // A photo without an image URL is skipped, and no toast is shown.
        val url = item.imageUrl ?: return
        val deviceName = item.deviceName ?: "-"
        val cameraId = item.cameraId?.toString() ?: "-"
        val imageTime = item.timestampUTC?.toString() ?: "-"
        // Missing parts become "-". For example, device "Gate", camera 2 and a timestamp that
        // prints as "1700" give "Gate_2_1700.jpg". FileOutputStream overwrites, so a photo with
        // the same three parts replaces the earlier file.
        val imageName = "%s_%s_%s.jpg".format(deviceName, cameraId, imageTime)
        val appName = activity.resources.getString(R.string.app_name)
        val path = "${Environment.getExternalStorageDirectory().absolutePath}/DCIM/$appName/"
        val dir = File(path)
        LogHelper.logDebug("path: $path")

        // Glide.with(activity) ties the request to the activity's lifecycle. Glide delivers the
        // callbacks on the main thread, so saveImage also writes the file there.
        Glide.with(activity).load(url).into(object : CustomTarget<Drawable?>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                val bitmapDrawable: BitmapDrawable = resource as BitmapDrawable
                val bitmap = bitmapDrawable.bitmap
                saveImage(activity, bitmap, dir, imageName)
            }

            // There is nothing to release, because the bitmap is not kept after onResourceReady.
            override fun onLoadCleared(placeholder: Drawable?) { }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                ToastHelper.showToastMessageCenter(activity, R.string.common_failed)
            }
        })
    }

    private fun saveImage(activity: FragmentActivity, image: Bitmap, storageDir: File, imageFileName: String) {
        // mkdir creates only the last folder, the app-named one. If the folder is missing and
        // cannot be made, the user sees the failed toast.
        if (storageDir.exists() || storageDir.mkdir()) {
            val imageFile = File(storageDir, imageFileName)
            try {
                val fos: OutputStream = FileOutputStream(imageFile)
                image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                // The stream is closed before the success toast and the scan, so the scanner reads
                // the finished file.
                fos.close()
                ToastHelper.showToastMessageCenter(activity,R.string.common_success)
                addPicToGallery(activity, imageFile.path)
            } catch (e: Exception) {
                // Any failure while writing is sent to Sentry, logged and reported with the failed
                // toast.
                SentryHelper.capture(e)
                LogHelper.logDebug(this.javaClass, e.localizedMessage)
                ToastHelper.showToastMessageCenter(activity, R.string.common_failed)
            }

        } else {
            ToastHelper.showToastMessageCenter(activity, R.string.common_failed)
        }
    }

    /**
     * Broadcasts a scan request with a file URI so the saved image shows up in the gallery. A null
     * context sends nothing.
     */
    private fun addPicToGallery(context: Context?, photoPath: String) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val f = File(photoPath)
        val contentUri: Uri = Uri.fromFile(f)
        mediaScanIntent.data = contentUri
        context?.sendBroadcast(mediaScanIntent)
    }

}
