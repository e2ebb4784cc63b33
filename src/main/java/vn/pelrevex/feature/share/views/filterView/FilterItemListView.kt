/*
 * Shows FilterItems as chips and tells a registered listener which one the user picks.
 * updateItemList rebuilds the chips and an index-to-item map, and each chip's id is its item's
 * list index. Chip check changes are looked up in that map before anything is reported to the
 * listener.
 */
package vn.pelrevex.feature.share.views.filterView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import vn.pelrevex.common.extension.addChip
import vn.pelrevex.feature.share.databinding.ViewFilterItemListBinding

class FilterItemListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    interface EventListener {
        fun onFilterItemSelected(item: FilterItem)
    }

    private var currentActiveItem: FilterItem? = null

    private var mListener: EventListener? = null

    lateinit var binding: ViewFilterItemListBinding

    private var itemList: HashMap<Int, FilterItem> = hashMapOf()


    fun setEventListener(listener: EventListener) {
        this.mListener = listener
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewFilterItemListBinding.inflate(inflater, this)
        itemList = hashMapOf()

        // Xử lý sự kiện khi chọn item
        binding.chipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            checkedIds.firstOrNull()?.let { checkedId ->
                handleOnSelectChip(checkedId)
            }
        }
    }

    private fun handleOnSelectChip(chipId: Int) {
        if (itemList[chipId] != null) {
            // FilterItem is a data class, so this compares by value; currentActiveItem is kept
            // across updateItemList, so an equal item in a new list is not reported again.
            if (itemList[chipId] != currentActiveItem) {
                currentActiveItem = itemList[chipId]
                mListener?.onFilterItemSelected(itemList[chipId]!!)
            }
        }
    }

    fun updateItemList(items: List<FilterItem>) {
        itemList.clear()
        binding.chipGroup.removeAllViews()
        items.forEachIndexed { index, filterItem ->
            itemList[index] = filterItem
            binding.chipGroup.addChip(context, index, filterItem.name, filterItem.isActive)
        }
    }
}
