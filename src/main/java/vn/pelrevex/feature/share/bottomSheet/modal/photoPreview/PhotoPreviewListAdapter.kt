/*
 * Lists tracking photos in a RecyclerView, diffing updates with TrackingPhotoDiffCallback. Each
 * row binds its item through data binding, then loads the image with Glide. A download tap on a
 * row reads the item currently bound to that row and hands it to the listener given through
 * setListener.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.photoPreview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.photo.TrackingPhoto
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemPhotoPreviewListBinding
import vn.pelrevex.feature.share.diffCallback.TrackingPhotoDiffCallback

class PhotoPreviewListAdapter() : ListAdapter<TrackingPhoto, PhotoPreviewListAdapter.ViewHolder>(
    TrackingPhotoDiffCallback()) {
    /**
     * Holders read this at click time, so a listener set after rows exist still receives taps;
     * with null, taps are dropped.
     */
    private var mClickListener: PhotoPreviewListClickListener? = null

    fun setListener(listener: PhotoPreviewListClickListener?){
        this.mClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewItemPhotoPreviewListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_item_photo_preview_list,
            parent, false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ViewItemPhotoPreviewListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Attached once per holder rather than per bind; it reads binding.viewModel when tapped,
         * so a recycled row reports its current item, and a row not yet bound reports nothing.
         */
        init {
            binding.btnDownload.setOnClickListener {
                LogHelper.logDebug(javaClass, "btnDownload clicked")
                val item = binding.viewModel
                if(item != null){
                    LogHelper.logDebug(javaClass, "clicked item: $item")
                    mClickListener?.onDownloadButtonClicked(item)
                }
            }
        }

        fun bind(item: TrackingPhoto) {
            binding.viewModel = item
            // Flushes the binding now so the row's fields match the item before the image request
            // starts.
            binding.executePendingBindings()

            // skip image loading when there is no url
            val imageUrl = item.imageUrl ?: run {
                // Cancels any load still pending from the row's previous item, so an old image
                // cannot land on this row later.
                Glide.with(context).clear(binding.photoImage)
                binding.photoImage.setImageDrawable(null)
                return
            }
            // Rows without a url cancel any pending load and clear the drawable before returning.
            imageUrl.let {
                try {
                    // The drawable already shown, possibly the previous item's image in a recycled
                    // row, stays visible as the placeholder until the new image arrives.
                    val originalDrawable = binding.photoImage.drawable
                    Glide
                        .with(context)
                        .load(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(originalDrawable)
                        .into(binding.photoImage)

                } catch (e: Exception) {
                    // Only exceptions thrown while building the request land here; the row keeps
                    // its current drawable.
                    SentryHelper.capture(e)
                }
            }
        }
    }

    /**
     * Implemented by the host to receive download taps with the tapped row's item.
     */
    interface PhotoPreviewListClickListener {

        fun onDownloadButtonClicked(item: TrackingPhoto)

    }

}
