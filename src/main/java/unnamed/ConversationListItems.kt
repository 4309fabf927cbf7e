package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.telmelia.R

/** The Home chat list's row, as its caller (ListContentLambda) shows it. */
object ConversationListItems {
    /**
     * One stored conversation: its name (else its number) and its unread count, in medium weight
     * while unread; a likely-spam one shows the spam icon before its name. A tap opens it, a long press asks for its actions; a swipe to the end toggles
     * read, to the start toggles done (the row springs back).
     */
    @Suppress("DEPRECATION")
    @Composable
    fun ConversationRow(
        row: ConversationEntity,
        onClick: (String) -> Unit,
        onLongClick: (String) -> Unit,
        onToggleRead: (String) -> Unit,
        onToggleResolved: (String) -> Unit,
    ) {
        val swipe = rememberSwipeToDismissBoxState(confirmValueChange = { value ->
            when (value) {
                SwipeToDismissBoxValue.StartToEnd -> onToggleRead(row.id)
                SwipeToDismissBoxValue.EndToStart -> onToggleResolved(row.id)
                SwipeToDismissBoxValue.Settled -> Unit
            }
            false
        })
        SwipeToDismissBox(swipe, backgroundContent = {}) {
            Row(
                Modifier.fillMaxWidth()
                    .combinedClickable(onLongClick = { onLongClick(row.id) }, onClick = { onClick(row.id) })
                    .padding(horizontal = 20.dp, vertical = 12.dp),
            ) {
                if (row.isLikelySpam) {
                    Icon(painterResource(R.drawable.ic_spam), stringResource(R.string.a11y_conversation_row_potential_spam), tint = Color.Unspecified)
                    Spacer(Modifier.width(6.dp))
                }
                val unread = row.unreadCount > 0
                Text(
                    row.name ?: row.phoneNumber.orEmpty(),
                    Modifier.weight(1f),
                    fontWeight = if (unread) FontWeight.Medium else FontWeight.Normal,
                )
                if (unread) Text(row.unreadCount.toString())
            }
        }
    }
}
