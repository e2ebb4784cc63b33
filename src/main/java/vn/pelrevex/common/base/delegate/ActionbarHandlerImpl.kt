/*
 * Keeps an ActionBar reference and sets its title: setActionBar stores it and applies a fixed
 * default title, and setTitle later overwrites it but does nothing until a non-null bar is stored.
 */
package vn.pelrevex.common.base.delegate

import androidx.appcompat.app.ActionBar

class ActionbarHandlerImpl : ActionBarHandler {
    private var mActionbar: ActionBar? = null

    override fun setActionBar(actionBar: ActionBar?) {
        mActionbar = actionBar
        initToolbar()
    }

    private fun initToolbar() {
        mActionbar?.let {
            it.title = "Sample Title"
        }
    }

    fun setTitle(title: String) {
        mActionbar?.let {
            it.title = title
        }
    }
}
