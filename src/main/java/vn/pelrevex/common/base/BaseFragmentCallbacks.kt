/*
 * Declares four setup hooks for views, view models and view events.
 */
package vn.pelrevex.common.base

interface BaseFragmentCallbacks {
    fun setupView()
    fun initViewModel()
    fun bindViewModel()
    fun bindViewEvents()
}
