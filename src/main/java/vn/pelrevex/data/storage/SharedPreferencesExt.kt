/*
 * Applies, asynchronously, every change the block makes on a single editor.
 */
package vn.pelrevex.data.storage

import android.content.SharedPreferences

fun SharedPreferences.execute(operation: (SharedPreferences.Editor) -> Unit) {
    val edit = this.edit()

    operation(edit)
    edit.apply()
}
