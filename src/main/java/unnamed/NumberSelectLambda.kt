/*
 * Draws the drawer's number list as a lazy column keyed by item id, and carries out
 * drag-to-reorder on the shared items state. Hovering a dragged row over another calls enter,
 * which moves the item and reports that step. Dropping calls drop, which reports the whole move
 * once, from the start index kept in selectedIndex. Rows reach enter and drop through
 * rememberUpdatedState, so rows composed earlier still call the current functions.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.mohamedrejeb.compose.dnd.dragAndDropItem

/**
 * The drawer's inbox list: a row for each of [items] (symbol, name and number); a tap selects the
 * number; a long-press drag over another row moves the number there in the list and tells
 * [onNumberReordered] (from, to); the drop tells [onNumberRemove] the drag's (start, end) indices.
 * [selectedIndex] holds the dragged number's start index (-1 while nothing is dragged).
 */
class NumberSelectLambda(
    private val listState: LazyListState,
    private val dragHolder: DragAndDropHolder,
    private val onNumberRemove: Function2<Int, Int, Unit>,
    private val state: PhoneNumberListSection,
    private val onNumberReordered: Function2<Int, Int, Unit>,
    private val onNumberSelected: Function1<String, Unit>,
    private val items: MutableState<Any?>,
    private val selectedIndex: MutableIntState,
) : (Composer, Int) -> Unit {
    /**
     * The unchecked cast reads the Any? state as the PhoneNumberItem list that the rows are built
     * from.
     */
    @Suppress("UNCHECKED_CAST")
    private fun numbers(): List<PhoneNumberItem> = items.value as List<PhoneNumberItem>

    /**
     * Gives -1 when no item has that id; enter and drop treat that as no move.
     */
    private fun indexOf(id: Any) = numbers().indexOfFirst { it.id == id }

    /**
     * Example: with [A, B, C], dragging A over C gives from 0 and to 2. selectedIndex goes from -1
     * to 0, removeAt(0) runs before add and leaves [B, C, A], and onNumberReordered(0, 2) is
     * called.
     */
    private fun enter(dragged: Any, target: Any) {
        val from = indexOf(dragged)
        val to = indexOf(target)
        if (from < 0 || to < 0 || from == to) return
        // Only the first step of a drag records the start index; later steps keep it, so drop
        // knows where the drag began.
        if (selectedIndex.intValue == -1) selectedIndex.intValue = from
        items.value = numbers().toMutableList().apply { add(to, removeAt(from)) }
        onNumberReordered(from, to)
    }

    /**
     * Continuing the example, dropping A at index 2 calls onNumberRemove(0, 2), while a drag that
     * brings A back to 0 calls nothing. selectedIndex is reset either way, so the next drag starts
     * fresh.
     */
    private fun drop(dragged: Any) {
        val start = selectedIndex.intValue
        val end = indexOf(dragged)
        selectedIndex.intValue = -1
        if (start >= 0 && end >= 0 && start != end) onNumberRemove(start, end)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val onEnter by rememberUpdatedState<(Any, Any) -> Unit>(::enter)
            val onDrop by rememberUpdatedState<(Any) -> Unit>(::drop)
            LazyColumn(state = listState, modifier = Modifier.fillMaxWidth()) {
                // Keying rows by id keeps each row's state with its item while enter reorders the
                // list.
                items(numbers(), key = { it.id }) { number ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .dragAndDropItem(dragHolder.dragAndDropState, number.id, { d, t -> onEnter(d, t) }, { onDrop(it) })
                            .clickable { onNumberSelected(number.id) }
                            .testTag("drawer_phone_number_${number.id}")
                            .padding(horizontal = 20.dp, vertical = 12.dp),
                    ) {
                        Text(text = number.description, modifier = Modifier.padding(end = 12.dp))
                        Column {
                            Text(text = number.name, style = MaterialTheme.typography.bodyLarge)
                            Text(text = number.number, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
