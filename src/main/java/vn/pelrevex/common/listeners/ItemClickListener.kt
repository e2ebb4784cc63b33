package vn.pelrevex.common.listeners

/**
 * Tap and long press on one item of a list.
 */
interface ItemClickListener<T> {
    fun onItemClicked(item: T)

    fun onLongItemClicked(item: T)
}
