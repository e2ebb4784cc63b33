/*
 * Contract for photo screens: previewing tracking photos or opening photo details from a starting
 * position with an optional device, and downloading one tracking photo.
 */
package vn.pelrevex.feature.share.handler

import androidx.fragment.app.FragmentActivity

import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.photo.Photo
import vn.pelrevex.domain.models.photo.TrackingPhoto

interface BasePhotoHandler {
    fun openPhotoPreview(activity: FragmentActivity, photos: List<TrackingPhoto>, position: Int)
    fun openPhotoDetail(
        activity: FragmentActivity,
        photos: List<Photo>,
        position: Int,
        device: Device?
    )

    fun downloadTrackingPhoto(activity: FragmentActivity, photo: TrackingPhoto)
}
