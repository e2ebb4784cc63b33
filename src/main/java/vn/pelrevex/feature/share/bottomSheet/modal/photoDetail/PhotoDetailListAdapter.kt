package vn.pelrevex.feature.share.bottomSheet.modal.photoDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.photo.Photo
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemPhotoDetailListBinding
import vn.pelrevex.feature.share.diffCallback.PhotoDiffCallback

/**
 * Rows are Photo items. PhotoDiffCallback decides which rows rebind when a new list is submitted.
 */
class PhotoDetailListAdapter() : ListAdapter<Photo, PhotoDetailListAdapter.ViewHolder>(
    PhotoDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewItemPhotoDetailListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_item_photo_detail_list,
            parent, false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ViewItemPhotoDetailListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Photo) {
            binding.viewModel = item
            // Applies the new viewModel now instead of on the next frame, so a recycled row never
            // shows the previous photo's bound fields.
            binding.executePendingBindings()

            // Load ảnh từ url. Lưu cache. Khi kéo ra là ảnh này sẽ hiện
            item.imageUrl?.let { imageUrl ->
                try {
                    // The drawable already in the view becomes the placeholder, so the view keeps
                    // what it shows until the new image arrives. When imageUrl is null, no load
                    // starts and the view is cleared.
                    val originalDrawable = binding.photoImage.drawable
                    Glide
                        .with(context)
                        .load(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(originalDrawable)
                        .into(binding.photoImage)

                } catch (e: Exception) {
                    // A failure to start the load is only reported; the row stays bound without a
                    // new image.
                    SentryHelper.capture(e)
                }
            }
            if (item.imageUrl == null) {
                Glide.with(context).clear(binding.photoImage)
                binding.photoImage.setImageDrawable(null)
            }
        }
    }

}
