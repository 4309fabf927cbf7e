/*
 * Clears the view's focus, then asks the input method manager to hide the soft keyboard from the
 * view's window. The Result carries the Boolean answer of hideSoftInputFromWindow.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

// A failure is logged through AppLogger.error.
fun Context.hideKeyboard(view: View): Result<Boolean> =
    runSuspendCatching {
        view.clearFocus()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
    }.onFailure { AppLogger.error("Failure to hide keyboard.", it) }
