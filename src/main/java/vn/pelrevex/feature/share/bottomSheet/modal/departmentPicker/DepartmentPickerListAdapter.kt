/*
 * Shows department types in a RecyclerView list, diffing updates with DepartmentTypeDiffCallback
 * and sending taps to one optional listener. Each holder inflates view_item_department_list, binds
 * the department as the layout's viewModel variable, then sets the name from a string resource
 * that DepartmentHelper picks for that type. The tap handler reads the bound item at click time,
 * so a recycled holder reports the department it shows now.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.domain.models.department.DepartmentType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemDepartmentListBinding
import vn.pelrevex.feature.share.models.DepartmentHelper

class DepartmentPickerListAdapter : ListAdapter<DepartmentType, DepartmentPickerListAdapter.ViewHolder>(
    DepartmentTypeDiffCallback()) {

    /**
     * Read on each tap, so a listener set or cleared after holders exist still takes effect; null
     * drops taps.
     */
    private var mClickListener: EventListener? = null

    interface EventListener {
        fun onItemClicked(item: DepartmentType)
    }

    fun setListener(itemClickListener: EventListener?) {
        mClickListener = itemClickListener
    }

    inner class ViewHolder(private val binding: ViewItemDepartmentListBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.setClickListener {
                binding.viewModel?.let {
                    mClickListener?.onItemClicked(it)
                }
            }
        }

        fun bind(item: DepartmentType) {
            binding.apply {
                viewModel = item
                executePendingBindings()
                // Runs after executePendingBindings, so this text is written last and stays over
                // anything the layout's bindings put in itemName.
                itemName.text = context.resources.getString(DepartmentHelper.getTextResourceIdByType(item))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_department_list,
            parent, false
        ) as ViewItemDepartmentListBinding
        val context = parent.context
        return ViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
