/*
 * Shows Material 3 date and time picker dialogs to callers that hold only a Composer. Each method
 * wraps its dialog in a composable lambda and runs it at once on the given composer, so the picker
 * state lives in that composition. Done reads the state at the moment of the tap.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.telmelia.R

/**
 * The date and time picker dialogs of the compiled-form schedule sheet. A picked date (its UTC
 * midnight millis, or null) goes to onDateSelected and a picked hour and minute to onTimeSelected;
 * Cancel or a tap outside goes to onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object PickerDialogs {
    /**
     * The cast lets the composable lambda run on the caller's composer. It is invoked with 0
     * rather than with changed.
     */
    @JvmStatic
    fun datePickerDialog(onDismiss: () -> Unit, onDateSelected: (Long?) -> Unit, modifier: Any?, selectedDateMillis: Long?,
            composer: Composer, changed: Int) {
        // The date state is remembered in the composition, so selectedDateMillis only seeds the
        // first composition, and later calls with another value keep the user's current pick. Done
        // passes the state's selection, which is null when no day is chosen.
        val content: @Composable () -> Unit = {
            val state = rememberDatePickerState(initialSelectedDateMillis = selectedDateMillis)
            DatePickerDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = { onDateSelected(state.selectedDateMillis) }) { Text(stringResource(R.string.done)) } },
                dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
            ) {
                DatePicker(state = state)
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun timePickerDialog(onDismiss: () -> Unit, onTimeSelected: (Int, Int) -> Unit, modifier: Any?, hour: Int, minute: Int,
            composer: Composer, changed: Int) {
        // As in the date dialog, hour and minute only seed the remembered state. Done passes the
        // state's current hour (0 to 23) and minute.
        val content: @Composable () -> Unit = {
            val state = rememberTimePickerState(hour, minute)
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = { onTimeSelected(state.hour, state.minute) }) { Text(stringResource(R.string.done)) } },
                dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
                text = { TimePicker(state = state) },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
