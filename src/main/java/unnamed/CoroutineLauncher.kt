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
 * Composables (and one response check) that compiled-form code calls by this name.
 */
@Suppress("UNCHECKED_CAST")
object CoroutineLauncher {
    /**
     * A query's response as LoadTodoTasksCount's flow checks each one: its failure or its GraphQL
     * errors are thrown (handleErrors), so the operation maps them into its error.
     */
    @JvmStatic
    fun handleResponse(response: com.apollographql.apollo.api.ApolloResponse<*>) = handleErrors(response)

    /**
     * The phone-number picker (ContactPhoneNumberPickerDialog's content): the contact's name and
     * subtitle, then one row per number with its label and display number; a tap picks the row's
     * index.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ContactPhoneNumberPicker(
        state: ContactNumberSelectState,
        onItemClick: (Int) -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 12.dp)) {
                Text(state.header.name, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 20.dp))
                state.header.subtitle?.let {
                    Text(it, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(horizontal = 20.dp))
                }
                state.numbers.forEachIndexed { index, item ->
                    Column(Modifier.fillMaxWidth().clickable { onItemClick(index) }.padding(horizontal = 20.dp, vertical = 8.dp)) {
                        Text(item.title, style = MaterialTheme.typography.bodySmall)
                        Text(item.displayNumber, style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
