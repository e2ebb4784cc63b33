// Stand-in for the co.nimblehq common extensions (not served by any reachable registry): the extension
// functions the app imports from co.nimblehq.common.extensions, written from what their names say.
package co.nimblehq.common.extensions

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Empties the field's text. */
fun EditText.clear() {
    setText("")
}

/** Hides the soft keyboard from the focused view's window, or the activity's window when nothing has focus. */
fun Activity.hideSoftKeyboard() {
    val token = (currentFocus ?: window.decorView).windowToken
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(token, 0)
}
