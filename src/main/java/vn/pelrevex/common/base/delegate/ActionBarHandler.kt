/*
 * Contract for handing a possibly null ActionBar to an object that configures it.
 */
package vn.pelrevex.common.base.delegate

import androidx.appcompat.app.ActionBar

interface ActionBarHandler {
    fun setActionBar(actionBar: ActionBar?)
}
