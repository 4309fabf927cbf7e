package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

// Moved out of the grab-bag AppUtils3.kt. Its runSuspendCatching and logErrorException stand
// nowhere: Kotlin's runCatching and AppLogger.error take their places.
fun Context.hideKeyboard(view: View): Result<Boolean> =
    runCatching {
        // Focus is cleared before hiding. Failures are logged and returned in the Result rather
        // than thrown.
        view.clearFocus()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
    }.onFailure { AppLogger.error("Failure to hide keyboard.", it) }
