/*
 * Declares the main screen's extra navigation actions: bottom bar visibility and title.
 */
package vn.pelrevex.galaxy.ui.main

import vn.pelrevex.common.base.BaseNavigator

interface MainNavigator : BaseNavigator {
    fun displayBottomNavView(isShow: Boolean)
    fun updateTitle(title: String)
}
