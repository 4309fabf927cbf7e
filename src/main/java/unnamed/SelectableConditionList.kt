/*
 * Draws the send-condition choices as radio rows. Each item of state.items becomes a full-width
 * row whose radio shows item.selected, and picking either the row or its radio hands
 * item.condition to onItemSelect. The rows never change the selection themselves: the caller must
 * update state for a new radio to show as selected.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmelia.R

/**
 * The conditions sheet's body that the compiled conditions screen calls: a full-width column of
 * the send conditions, each row picking its condition, the selected one marked.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object SelectableConditionList {
    @JvmStatic
    fun column(state: SelectableListState, onItemSelect: Function1<*, *>, composer: Composer, changed: Int) {
        // The callback arrives untyped, and every call passes it a condition as NamedValue3.
        val select = onItemSelect as (NamedValue3) -> Unit
        // The content runs at once in the caller's composer with 0 as its change flags, so nothing
        // in it is skipped.
        val body: @Composable () -> Unit = {
            Column(modifier = Modifier.fillMaxWidth()) {
                state.items.forEach { item ->
                    Row(modifier = Modifier.fillMaxWidth().clickable { select(item.condition) }) {
                        RadioButton(selected = item.selected, onClick = { select(item.condition) })
                        // IfNoReplyCondition gets the unless-they-message-first title, and every
                        // other condition gets the even-they-message-first title.
                        Text(
                            stringResource(
                                if (item.condition == IfNoReplyCondition) R.string.scheduled_messages_condition_unless_they_message_first_title
                                else R.string.scheduled_messages_condition_even_they_message_first_title,
                            ),
                        )
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
