/*
 * Shows tracking photos in a ListAdapter that diffs submitted lists with
 * TrackingPhotoDiffCallback. Each row binds its photo as the layout's viewModel and loads imageUrl
 * through Glide with full disk caching, reporting exceptions to SentryHelper. Row clicks send the
 * holder's adapter position to the one listener set through setListener; with none set, clicks do
 * nothing.
 */
package vn.pelrevex.feature.share.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.photo.TrackingPhoto
import vn.pelrevex.feature.share.diffCallback.TrackingPhotoDiffCallback
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewAdapterDeviceTrackingCameraPhotoBinding

class DeviceTrackingCameraPhotoAdapter :
    ListAdapter<TrackingPhoto, DeviceTrackingCameraPhotoAdapter.ViewHolder>(
        TrackingPhotoDiffCallback()
    ) {

    /**
     * Only one listener is kept; a later setListener replaces the earlier one.
     */
    private var mClickListener: CameraPhotoListener? = null

    fun setListener(itemClickListener: CameraPhotoListener) {
        this.mClickListener = itemClickListener
    }

    inner class ViewHolder(
        private val binding: ViewAdapterDeviceTrackingCameraPhotoBinding,
        private val context: Context,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Reports adapterPosition at click time, so it follows moves; it can be
            // RecyclerView.NO_POSITION while a row is being removed, and nothing fires before a
            // viewModel is bound.
            binding.setClickListener { view ->
                binding.viewModel?.apply {
                    mClickListener?.onClickPhoto(adapterPosition)
                }
            }
        }

        fun bind(
            item: TrackingPhoto,

            ) {
            binding.viewModel = item
            // Applies the new viewModel right away so the row's bound views match this item before
            // the image work below.
            binding.executePendingBindings()
            // Without an image URL no image load starts; any pending load is cancelled and the
            // image is cleared.
            val mediaImagePath = item.imageUrl ?: run {
                Glide.with(context).clear(binding.photoImage)
                binding.photoImage.setImageDrawable(null)
                return
            }

            try {
                // The drawable still shown, possibly from the previous item of a recycled holder,
                // becomes the placeholder so the view does not blank while the new image loads.
                val drawable: Drawable? = binding.photoImage.drawable
                Glide.with(context)
                    .load(mediaImagePath)
                    .diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    )
                    .placeholder(drawable)
                    .into(binding.photoImage)
            } catch (e: Exception) {
                // Exceptions thrown while starting the load are reported and swallowed, leaving
                // whatever drawable the view already had.
                SentryHelper.capture(e)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewAdapterDeviceTrackingCameraPhotoBinding>(
                LayoutInflater.from(parent.context),
                R.layout.view_adapter_device_tracking_camera_photo,
                parent,
                false
            )
        return ViewHolder(binding, parent.context)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(
            item = currentItem,
        )

    }

    /**
     * Receives only the clicked position; callers look up the photo themselves.
     */
    interface CameraPhotoListener {

        fun onClickPhoto(position: Int)
    }
}
