package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items

/**
 * The Home chat list's items (kind 1; its other kinds
 * belong to other lists): one row per stored conversation, keyed by its id. The row callbacks
 * take the conversation's id: open, long press, read toggle, done toggle.
 */
class ListContentLambda(
    private val rows: List<Any>,
    private val state: ViewState3,
    private val listState: LazyListState,
    private val onRowClick: (String) -> Unit,
    private val onRowLongClick: (String) -> Unit,
    private val onRowSwipe: (String) -> Unit,
    private val onRowAction: (String) -> Unit,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(rows, key = { (it as ConversationEntity).id }) { row ->
            ConversationListItems.ConversationRow(
                row as ConversationEntity, onRowClick, onRowLongClick, onRowSwipe, onRowAction,
            )
        }
    }
}
