/*
 * Shows device groups as a list where each row is a collapsible group header holding its own
 * nested list of devices. updateList merges a fresh map of groups into hashMap, rebuilds items
 * from its values and redraws everything. Each ViewHolder binds one group and, when the group is
 * expanded, gives a new DeviceItemListGalaxyAdapter that group's devices. The holder receives
 * device taps from that nested adapter and forwards them to the EventListener set through
 * setListener. Tapping a header flips the group's expanded flag and rebinds that row.
 */
package vn.pelrevex.feature.device.device_list.galaxy.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.devicegroup.DeviceGroup
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewItemDeviceGroupListGalaxyBinding

class DeviceGroupListGalaxyAdapter() :
    RecyclerView.Adapter<DeviceGroupListGalaxyAdapter.ViewHolder>() {

    /**
     * Rows in display order, rebuilt by updateList from hashMap's values, so the order follows
     * HashMap iteration rather than the order of the incoming map.
     */
    var items = emptyList<DeviceGroup>()
    /**
     * Groups keyed by the keys of the map given to updateList; they are the same objects as in
     * items, so expanded state set through one is seen through the other.
     */
    var hashMap = HashMap<String, DeviceGroup>()

    private var mClickListener: EventListener? = null

    interface EventListener {
        fun onDeviceClicked(item: Device)
    }

    // returns the item at the given position
    fun getItem(position: Int): DeviceGroup {
        return items[position]
    }

    fun setListener(itemClickListener: EventListener?) {
        mClickListener = itemClickListener
    }

    // create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ViewItemDeviceGroupListGalaxyBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_device_group_list_galaxy,
            parent,
            false
        )
        return ViewHolder(itemBinding, parent.context)
    }

    // binds the data to each view holder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // return the number of data items
    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(
        private val binding: ViewItemDeviceGroupListGalaxyBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root), ItemClickListener<Device> {
        init {
            binding.itemList.layoutManager = LinearLayoutManager(
                context
            )
            // notifyItemChanged only schedules a rebind, so flipping the flag right after it still
            // shows on the next layout pass; the flag is set on both the items entry and the
            // hashMap entry for the same id.
            binding.setClickListener { v ->
                if (adapterPosition == RecyclerView.NO_POSITION) return@setClickListener
                val groupId = items[adapterPosition].idStr
                val expandStatus = items[adapterPosition].isExpandedOrDefault()
                LogHelper.logDebug(
                    this::class.java,
                    "toggle now [$adapterPosition] group $groupId turn to ${!expandStatus}"
                )
                this@DeviceGroupListGalaxyAdapter.notifyItemChanged(adapterPosition)
                items[adapterPosition].isExpanded = !expandStatus
                hashMap[groupId]?.isExpanded = !expandStatus
            }
        }

        /**
         * Builds a new nested adapter on every bind. A collapsed group gets an empty device list,
         * so no rows show, while the title still counts all devices: a collapsed group named "
         * Depot " with 3 devices shows "Depot (3)" and nothing below it. A null name shows as "-".
         */
        fun bind(item: DeviceGroup) {
            binding.viewModel = item
            binding.executePendingBindings()

            val isExpand = item.isExpandedOrDefault()
            val expandImage =
                if (isExpand) ContextCompat.getDrawable(
                    context,
                    R.drawable.outline_expand_less_24
                ) else ContextCompat.getDrawable(context, R.drawable.outline_expand_more_24)
            val listDevice = if (isExpand) item.devices ?: emptyList() else emptyList()
            val groupName = (item.name ?: "-").trim()
            val size = item.devices?.size ?: 0

            binding.collapseIcon.setImageDrawable(expandImage)
            binding.groupName.text = "$groupName ($size)"

            val adapterItem =
                DeviceItemListGalaxyAdapter(context, listDevice)
            // This holder becomes the nested adapter's click listener, so device taps reach
            // onItemClicked below; long taps are only logged.
            adapterItem.setListener(this)
            binding.itemList.adapter = adapterItem
        }

        override fun onItemClicked(item: Device) {
            LogHelper.logDebug(this::class.java, "click device ${item.name}")
            mClickListener?.onDeviceClicked(item)
        }

        override fun onLongItemClicked(item: Device) {
            LogHelper.logDebug(this::class.java, "long click device ${item.name}")
        }
    }

    /**
     * A key already in hashMap keeps its existing group object, and so its expanded state, but
     * takes the new devices, or an empty list if the new group has none. A new key stores the
     * incoming object, and a key missing from map is dropped. For example, hashMap {A,B} with map
     * {B,C} leaves {B (old object, new devices), C}.
     */
    fun updateList(map: HashMap<String, DeviceGroup>, isRefresh: Boolean) {
        try {
            LogHelper.logDebug(this::class.java, "updateList: isRefresh $isRefresh")
            // keep existing group objects (and their expanded state), only refresh their devices
            map.keys.forEachIndexed { _, s ->
                hashMap[s]?.apply {
                    val devList = map[s]?.devices ?: arrayListOf()
                    hashMap[s]?.devices = devList
                } ?: run {
                    map[s]?.apply {
                        hashMap[s] = this
                    }
                }
            }
            // Removal goes through the iterator because removing from the map while looping over
            // its entries would otherwise throw ConcurrentModificationException.
            val iter = hashMap.entries.iterator()
            while (iter.hasNext()) {
                val next = iter.next()
                if (!map.keys.contains(next.key)) {
                    LogHelper.logDebug(this::class.java, "found key to remove => ${next.key}")
                    iter.remove()
                }
            }
            this.items = hashMap.values.toList()
            this.notifyDataSetChanged()
        } catch (e: Exception) {
            SentryHelper.capture(e)
            LogHelper.logDebug(this::class.java, "Exception: ${e.message}")
            throw e
        }
    }
}
