/*
 * Value holding one filter's key, display name, string resource id and active state.
 */
package vn.pelrevex.feature.share.views.filterView

import androidx.annotation.StringRes

data class FilterItem(val key: String, val name: String, @get:StringRes val nameId: Int, val isActive: Boolean = false )
