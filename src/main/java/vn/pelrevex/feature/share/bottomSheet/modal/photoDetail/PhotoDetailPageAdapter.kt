/*
 * Shows a fixed list of photos as swipeable ViewPager pages, one inflated layout per page. Each
 * page's root view is both the view added to the pager and the key object returned to it, which is
 * why the identity check and the removal work on that same view. Images load through Glide with
 * full disk caching and a cross-fade.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.photoDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.photo.Photo
import vn.pelrevex.feature.share.databinding.ViewPhotoDetailPageBinding

class PhotoDetailPageAdapter(
    private val photoList: List<Photo>,
    private val context: Context
) : PagerAdapter() {

    /**
     * Points only at the most recently instantiated page; each instantiateItem call replaces it.
     */
    private var binding: ViewPhotoDetailPageBinding? = null

    override fun getCount(): Int {
        return photoList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity comparison works because instantiateItem returns the page's root view itself as
        // its key.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // inflate layout + binding
        binding = ViewPhotoDetailPageBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        // get data
        val photo = photoList[position]
        // bind data to binding
        try {
            // Glide load errors are reported through Glide; the catch only handles exceptions
            // thrown while building the request, which go to SentryHelper.
            binding?.imagePreview?.let { imageView ->
                Glide
                    .with(context)
                    .load(photo.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            }
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }

        // add view to parent view
        container.addView(binding?.root)
        // This root is the key that isViewFromObject matches and destroyItem later removes.
        return binding?.root!!
    }

    override fun destroyItem(parent: ViewGroup, position: Int, `object`: Any) {
        // remove view from parent
        parent.removeView(`object` as View)
    }
}
