package vn.pelrevex.common.extension

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import io.reactivex.rxjava3.core.Observable

/**
 * One text change of an EditText: the text at that moment and the TextWatcher step it came from.
 */
data class EditTextFlow(
    val query: String,
    val type: Type
) {
    enum class Type { BEFORE, ON, AFTER }
}

/**
 * Emits every step of every text change. The watcher is added on subscribe and removed on dispose.
 */
fun EditText.addTextWatcher(): Observable<EditTextFlow> {
    return Observable.create { emitter ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                emitter.onNext(EditTextFlow(s?.toString().orEmpty(), EditTextFlow.Type.BEFORE))
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                emitter.onNext(EditTextFlow(s?.toString().orEmpty(), EditTextFlow.Type.ON))
            }

            override fun afterTextChanged(s: Editable?) {
                emitter.onNext(EditTextFlow(s?.toString().orEmpty(), EditTextFlow.Type.AFTER))
            }
        }
        addTextChangedListener(watcher)
        emitter.setCancellable { removeTextChangedListener(watcher) }
    }
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Focuses the view first, since the keyboard only opens for the focused view.
 */
fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
