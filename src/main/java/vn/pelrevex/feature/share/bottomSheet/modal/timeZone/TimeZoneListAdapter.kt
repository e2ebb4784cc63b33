/*
 * Shows AppTimeZone items in a RecyclerView through data binding and passes taps to a
 * TimeZoneClickListener. Each holder stores its item in the binding's viewModel, and its click
 * handler reads that item back on each tap.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.timeZone

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.domain.models.AppTimeZone
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemTimeZoneListBinding

class TimeZoneListAdapter : ListAdapter<AppTimeZone,
    TimeZoneListAdapter.ViewHolder>(AppTimeZoneDiffCallback()) {

  /**
   * This is read at tap time, so setting or replacing it after rows are shown still takes effect.
   */
  private var mClickListener: TimeZoneClickListener? = null

  fun setListener(itemClickListener: TimeZoneClickListener?) {
    mClickListener = itemClickListener
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    //Inflate layout using DataBinding
    val binding = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(parent.context),
        R.layout.view_item_time_zone_list, parent, false) as ViewItemTimeZoneListBinding

    return ViewHolder(binding, parent.context)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) =
      holder.bind(getItem(position))

  inner class ViewHolder(private val binding: ViewItemTimeZoneListBinding, private val context: Context)
    : RecyclerView.ViewHolder(binding.root) {

    init {
      // Before bind has run, viewModel is null and a tap does nothing.
      binding.setClickListener {
        binding.viewModel?.let { viewModel ->
          mClickListener?.onItemClicked(viewModel)
        }
      }
    }

    // Bind item to view
    fun bind(item: AppTimeZone) {
      binding.apply {
        viewModel = item
        executePendingBindings()
      }
      // For example, offsetStr "+07:00" and name "Asia/Bangkok" give "+07:00 (Asia/Bangkok)".
      binding.timeZoneName.text =
          String.format("%s (%s)", item.offsetStr, item.name)
    }
  }

}
