/*
 * Draws the call tag filter from a CallTagsState: a header row with a title and two buttons, then
 * a lazy list with one checkable row per tag. It keeps no state of its own. It reads
 * selectedTagIds for the check marks and only sends events to eventSink, so the marks change only
 * when a new state arrives.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmelia.R

/** The call tag filter's UI, drawn from CallTagFilterPresenter's [CallTagsState]. */
object CallTagsUi {
    /** The number's call tags with a check box each (a tap toggles one), a close and an apply button. */
    @Composable
    fun CallTagsScreen(state: CallTagsState, modifier: Modifier) {
        val tags = state.callTags.items
        Column(modifier) {
            Row {
                Text(stringResource(R.string.call_tag_filter_title))
                TextButton(onClick = { state.eventSink(CallTagFilterDismissed) }) { Text(stringResource(R.string.close)) }
                TextButton(onClick = { state.eventSink(CallTagFilterApplied) }) { Text(stringResource(R.string.done)) }
            }
            LazyColumn {
                // A slot whose item is null draws nothing, not an empty row.
                items(tags.itemCount) { index ->
                    val tag = tags[index] as CallTag? ?: return@items
                    // The whole row is toggleable and the Checkbox passes a null onCheckedChange,
                    // so a tap anywhere on the row sends one CallTagToggled.
                    Row(Modifier.toggleable(value = tag.id in state.selectedTagIds, onValueChange = { state.eventSink(CallTagToggled(tag.id)) })) {
                        Checkbox(checked = tag.id in state.selectedTagIds, onCheckedChange = null)
                        Text(tag.emoji)
                        Text(tag.name)
                    }
                }
            }
        }
    }
}
