/*
 * Draws one row per participant, in list order, inside a column on a surface. A row is marked
 * selected when its id equals selectedId, and clicking it passes that participant to onItemClick.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
fun ParticipantsList(
    selectedId: String?,
    items: List<ConversationParticipant>,
    onItemClick: (ConversationParticipant) -> Unit,
) {
    Surface {
        Column {
            items.forEach {
                ParticipantRow(
                    participant = it,
                    isSelected = it.id == selectedId,
                    onClick = { onItemClick(it) },
                )
            }
        }
    }
}
