package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

// Moved from AppUtils3.kt (outside the build); its runSuspendCatching and logErrorException stand
// nowhere, so it runs in runCatching and logs through AppLogger.
fun Context.hideKeyboard(view: View): Result<Boolean> =
    runCatching {
        // Focus is cleared before hiding. Failures are logged and returned in the Result rather
        // than thrown.
        view.clearFocus()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
    }.onFailure { AppLogger.logError("Failure to hide keyboard.", it) }
