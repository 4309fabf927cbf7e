package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composables that compiled-form content calls by this name.
 */
@Suppress("UNCHECKED_CAST")
object Preconditions4 {
    /**
     * The "Call from"/"Message from" choice (NumberActionFragment's content): the title, then one
     * row per user number with its name, description and display number; a tap picks the row's id.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun NumberActionBody(
        state: NumberActionState,
        onSelectPhoneNumber: (String) -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 12.dp)) {
                Text(state.screenTitle, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 20.dp))
                state.actions.forEach { item ->
                    Column(Modifier.fillMaxWidth().clickable { onSelectPhoneNumber(item.id) }.padding(horizontal = 20.dp, vertical = 8.dp)) {
                        Text(listOf(item.description, item.name).filter { it.isNotEmpty() }.joinToString(" "), style = MaterialTheme.typography.bodySmall)
                        Text(item.number, style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
