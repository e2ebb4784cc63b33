/*
 * Compound view that inflates its layout once at construction and, on each updateUI call, shows a
 * Photo's camera channel, capture time and speed.
 */
package vn.pelrevex.feature.share.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.roundToInt
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.photo.Photo
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewPhotoMetaInfoBinding

class PhotoMetaInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewPhotoMetaInfoBinding
    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewPhotoMetaInfoBinding.inflate(inflater, this)
        resetUI()
    }

    fun resetUI() {

    }

    /**
     * A missing timestamp is formatted as 0L; showFullDateTime chooses full date and time over
     * time of day only.
     */
    fun updateUI(photo: Photo, showFullDateTime: Boolean = false) {
        val dateTime =
            if (showFullDateTime) DateTimeHelper.timeUtcToyyyyMMddHHmmssString(photo.timestampUTC ?: 0L)
            else DateTimeHelper.timeUtcToHHmmssString(photo.timestampUTC ?: 0L)

        val cameraName = photo.cameraName ?: "-"
        // A null camera name shows as a dash after the localized channel label.
        binding.channelName.titleText = String.format("%s - %s", resources.getString(R.string.common_camera_channel),cameraName)
        binding.dateTime.titleText = dateTime

        // Speed rounds to the nearest whole number, e.g. 42.6 shows as 43; a missing speed shows
        // as 0.
        binding.speedValueText.text = (photo.speed?.roundToInt() ?: 0).toString()
    }
}
