/*
 * Shows a horizontal strip of tracking photos, or an empty placeholder when there are none, and
 * passes photo taps on to a host listener. The init block inflates the layout, creates the photo
 * adapter and registers this view as its click listener. A tap travels from the adapter to
 * onClickPhoto here and then on to whatever LastPhotoViewListener was set.
 */
package vn.pelrevex.feature.share.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.photo.TrackingPhoto
import vn.pelrevex.feature.share.adapters.DeviceTrackingCameraPhotoAdapter
import vn.pelrevex.feature.share.databinding.ViewDeviceTrackingLastPhotoBinding

class DeviceTrackingLastPhotoView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DeviceTrackingCameraPhotoAdapter.CameraPhotoListener {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: ViewDeviceTrackingLastPhotoBinding
    /**
     * Created once in init and never replaced, so it is non-null for the life of the view; the
     * safe calls only satisfy the nullable declared type.
     */
    private var listAdapter: DeviceTrackingCameraPhotoAdapter? = null
    /**
     * Stays null until setListener is called; taps before that are only logged.
     */
    private var mListener: LastPhotoViewListener? = null

    init {
        binding = ViewDeviceTrackingLastPhotoBinding.inflate(LayoutInflater.from(context), this)

        listAdapter = DeviceTrackingCameraPhotoAdapter()
        listAdapter?.setListener(this)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.itemList.layoutManager = layoutManager
        binding.itemList.adapter = listAdapter
    }

    fun setListener(listener: LastPhotoViewListener) {
        mListener = listener
    }

    /**
     * An empty list hides the RecyclerView without submitting anything, so the adapter keeps its
     * previous items until a non-empty list arrives.
     */
    fun updateUI(photos: List<TrackingPhoto>) {
        if(photos.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.itemList.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.itemList.visibility = View.VISIBLE
            listAdapter?.submitList(photos)
        }
    }

    override fun onClickPhoto(position: Int) {
        LogHelper.logDebug(DeviceTrackingLastPhotoView::class.java, "onClickPhoto : $position")
        mListener?.onClickPhoto(position)
    }

    interface LastPhotoViewListener {
        fun onRefreshPhotoButtonTapped()
        fun onClickPhoto(position: Int)
    }
}
