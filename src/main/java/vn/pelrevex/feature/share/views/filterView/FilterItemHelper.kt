/*
 * Builds one FilterItem per DocumentStatus constant, in declaration order, keyed by the constant's
 * name, with only the ALL entry marked active.
 */
package vn.pelrevex.feature.share.views.filterView

import android.content.Context
import vn.pelrevex.feature.share.models.DocumentStatus

class FilterItemHelper {
    companion object {
        fun getDocumentFilterItemList(context: Context): List<FilterItem> {
            return DocumentStatus.values().map {
                FilterItem(
                    key = it.name,
                    name = it.getName(context),
                    nameId = it.getNameId(),
                    isActive = it == DocumentStatus.ALL
                )
            }
        }
    }
}
