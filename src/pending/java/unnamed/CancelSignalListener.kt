/*
 * Handles a cancellation signal in one of two ways chosen by maxLength: zero cancels target as a
 * Job, and any other value resets both handle positions.
 */
package unnamed

import android.os.CancellationSignal
import kotlinx.coroutines.Job
import androidx.compose.foundation.text.selection.j

class CancelSignalListener(
    private val target: Any?,
    private val maxLength: Int,
) : CancellationSignal.OnCancelListener {
    override fun onCancel() {
        when (maxLength) {
            0 -> (target as Job).cancel()
            else -> {
                // A null target leaves both handle positions untouched.
                val target = target as j?
                target?.d?.setEndHandlePosition(TextRange.Zero)
                target?.d?.setStartHandlePosition(TextRange.Zero)
            }
        }
    }
}
