/*
 * Draws a labelled, full-width outlined text field. It wraps the field in a composable lambda and
 * invokes that lambda directly with the caller's Composer, so a caller holding only a Composer can
 * place the field.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A labelled text field that the compiled-form edit-snippet sheet calls.
 * The trailing ints are the caller's changed and default flags.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object FilterSheetRetry {
    /**
     * The changed and defaults ints are not read; the lambda always runs with a changed value of
     * 0. A null modifier falls back to the plain Modifier before fillMaxWidth is added.
     */
    @JvmStatic
    fun textField(
        value: String,
        label: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier?,
        readOnly: Boolean,
        singleLine: Boolean,
        imeAction: ImeAction,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The field shows only the caller's value, and edits go solely to onValueChange, so the
        // text changes only when the caller passes the new value back. imeAction.action picks the
        // keyboard's action key.
        val content: @Composable () -> Unit = {
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = (modifier ?: Modifier).fillMaxWidth(),
                readOnly = readOnly,
                singleLine = singleLine,
                label = { Text(label) },
                keyboardOptions = KeyboardOptions(imeAction = imeAction.action),
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
