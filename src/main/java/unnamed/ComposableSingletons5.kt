/*
 * Draws a call quality rating panel from a CallQualityRatingState: a header row with a title and a
 * close icon, then a row with one equal-width button for each rating option. Only the state's
 * selected option is read. Taps go up through onOptionSelected and onDismiss, so the caller owns
 * the state and must pass a new one for the highlight to move.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.feature.rating.call.CallQualityRatingState

object ComposableSingletons5 {
    /**
     * The call quality rating screen: the title with a close button, and one button per option;
     * the chosen option is shown filled, the others outlined.
     */
    @JvmStatic
    @Composable
    fun CallQualityRatingScreen(
        state: CallQualityRatingState,
        onOptionSelected: (CallQualityRatingState.Option) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier?,
    ) {
        // A null modifier falls back to the plain Modifier; the column then takes the full width
        // with 16 dp padding on every side.
        Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight 1f lets the title take all the width the close button leaves, which
                // pushes the button to the row's end.
                Text(
                    text = stringResource(R.string.call_quality_rating_title),
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.weight(1f),
                )
                IconButton(onClick = onDismiss) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
            // Buttons are spaced 16 dp apart, and each takes weight 1f, so with two options each
            // gets half of the remaining width.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) {
                // Iterates every enum entry in declaration order. The when below has no else, so a
                // new Option does not compile until it gets a label there, and then shows as one
                // more button.
                CallQualityRatingState.Option.entries.forEach { option ->
                    val label = stringResource(
                        when (option) {
                            CallQualityRatingState.Option.Bad -> R.string.call_quality_rating_bad
                            CallQualityRatingState.Option.Great -> R.string.call_quality_rating_great
                        },
                    )
                    // With selectedOption Great, Bad is drawn outlined and Great filled; if
                    // selectedOption equals no entry, every button is outlined.
                    if (state.selectedOption == option) {
                        Button(onClick = { onOptionSelected(option) }, modifier = Modifier.weight(1f)) { Text(label) }
                    } else {
                        OutlinedButton(onClick = { onOptionSelected(option) }, modifier = Modifier.weight(1f)) { Text(label) }
                    }
                }
            }
        }
    }
}
