/*
 * Shows device groups as expandable rows, each holding a nested list of its devices. Groups are
 * kept in hashMap under their id string, and items is a flat snapshot of that map's values used
 * for positions. updateList merges new data into the map instead of replacing it, so each group
 * keeps the object that holds its expanded flag. A tap on a group header toggles that flag, and a
 * tap on a device in a nested list goes through the holder to EventListener.onDeviceClicked.
 */
package vn.pelrevex.feature.device.device_list.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.devicegroup.DeviceGroup
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewItemDeviceGroupListAdvancedBinding

class DeviceGroupListAdvancedAdapter : RecyclerView.Adapter<DeviceGroupListAdvancedAdapter.ViewHolder>() {
    /**
     * Rebuilt from hashMap on each updateList; row order follows the HashMap's iteration order,
     * not the order of the input map.
     */
    var items: List<DeviceGroup> = listOf()
    /**
     * Lives across updates, so groups that are still present keep their state between refreshes.
     */
    var hashMap = HashMap<String, DeviceGroup>()

    private var mClickListener: EventListener? = null

    fun setListener(itemClickListener: EventListener?) {
        mClickListener = itemClickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(map: HashMap<String, DeviceGroup>, isRefresh: Boolean) {
        try {
            LogHelper.logDebug(this::class.java, "updateList: isRefresh $isRefresh")
            map.keys.forEach {
                if (hashMap.keys.contains(it)) {
                    // A null devices list in the new data becomes an empty list.
                    hashMap[it]?.devices = map[it]?.devices ?: mutableListOf()
                } else {
                    // A key whose value in map is null is not added.
                    map[it]?.let { g-> hashMap[it] = g }
                }
            }

            //remove missing keys
            hashMap.entries.removeIf {
                val result = !map.keys.contains(it.key)
                if (result) LogHelper.logDebug(this.javaClass, "found key to remove => ${it.key}")
                result
            }

            items = hashMap.values.toList()

            notifyDataSetChanged()
        } catch (e: Exception) {
            SentryHelper.capture(e)
            LogHelper.logDebug(this.javaClass, "Exception: ${e.message}")
            throw e
        }
    }

    inner class ViewHolder(
        private val binding: ViewItemDeviceGroupListAdvancedBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root), ItemClickListener<Device> {
        init {
            // Each holder's nested list gets its layout manager once, when the holder is created.
            binding.itemList.layoutManager = LinearLayoutManager(context)
            binding.setClickListener {
                // Ignores taps on a row that is no longer bound to a position.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setClickListener
                val groupIdKey = items[adapterPosition].idStr
                val oldExpanded = items[adapterPosition].isExpandedOrDefault()
                LogHelper.logDebug(this::class.java, "toggle now [$adapterPosition] group ${groupIdKey} turn to ${!oldExpanded}")

                // The rebind runs on a later layout pass, so flipping the flag after this call
                // still shows the new state.
                notifyItemChanged(adapterPosition)
                items[adapterPosition].isExpanded = !oldExpanded
                // The flag is also written on the hashMap entry so updateList, which keeps
                // hashMap's objects, carries it forward.
                hashMap[groupIdKey]?.isExpanded = !oldExpanded
            }
        }

        fun bind(item: DeviceGroup) {

            binding.apply {
                viewModel = item
                executePendingBindings()

                val expanded = item.isExpandedOrDefault()
                val drawable: Drawable?
                val collapsedDrawable = ContextCompat.getDrawable(context, R.drawable.outline_expand_more_24)
                val expandedDrawable = ContextCompat.getDrawable(context, R.drawable.outline_expand_less_24)

                drawable = if (expanded) {
                    expandedDrawable
                } else {
                    collapsedDrawable
                }

                // A collapsed group gets an empty nested list, but the count in the header still
                // uses all its devices; a collapsed group of 3 devices shows "(3)" with no rows
                // below.
                val devices = if(expanded) item.devices ?: listOf() else listOf()
                // A new nested adapter is made on each bind, with this holder as its listener, so
                // device taps arrive at onItemClicked.
                val adapter = DeviceItemListAdvancedAdapter(context, devices).apply {
                    setListener(this@ViewHolder)
                }

                // The name is trimmed, and a null name shows as "-".
                val groupName = item.name?.trim() ?: "-"
                val totalDevice = item.devices?.size ?: 0
                binding.collapseIcon.setImageDrawable(drawable)
                binding.groupName.text = "${groupName} ($totalDevice)"

                binding.itemList.adapter = adapter
            }
        }

        override fun onItemClicked(item: Device) {
            LogHelper.logDebug(this::class.java, "click device ${item.name}")
            mClickListener?.onDeviceClicked(item)
        }

        /**
         * A long press on a device is only logged and is not passed on.
         */
        override fun onLongItemClicked(item: Device) {
            LogHelper.logDebug(this::class.java, "long click device ${item.name}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.view_item_device_group_list_advanced,
            parent, false
        ) as ViewItemDeviceGroupListAdvancedBinding
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Reads the items snapshot, so positions match the last updateList.
     */
    fun getItem(position: Int): DeviceGroup {
        return items[position]
    }
    
    interface EventListener {
        fun onDeviceClicked(item: Device)
    }
}
