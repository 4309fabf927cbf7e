/*
 * Builds the snippet list screen inside a composable lambda, which is cast to the two-argument
 * form and run with the caller's composer and a changed value of 0. ScaffoldLayout reads
 * everything it shows from SnippetListState and reports each user action only through its
 * callbacks. onSort gets an option id, onSearch the new query text, onEdit the whole snippet and
 * onLongClick only its id. It keeps no state of its own except the list's scroll state.
 */
package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R

/**
 * The snippet list screen that the compiled-form SnippetListContent calls:
 * the top bar with back and the sort options, the search field, the
 * snippets (a tap edits one, a long click offers its options), the zero state and the add button.
 */
@Suppress("UNCHECKED_CAST")
internal object SnippetListComposables {
    /**
     * A null modifier is allowed; the scaffold then gets the plain Modifier.
     */
    @JvmStatic
    fun ScaffoldLayout(
        changed: Int,
        composer: Composer,
        modifier: Modifier?,
        state: SnippetListState,
        onBack: () -> Unit,
        onAdd: () -> Unit,
        onEdit: (Any?) -> Unit,
        onLongClick: (Any?) -> Unit,
        onSort: (Any?) -> Unit,
        onSearch: (Any?) -> Unit,
    ) {
        // Built as a composable lambda so that the cast below can run it with the caller's
        // composer.
        val content: @Composable () -> Unit = {
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = {
                    TopAppBar(
                        title = { Text(stringResource(R.string.snippets)) },
                        navigationIcon = {
                            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                        },
                        actions = {
                            // The chosen order is the unselected option's button away.
                            for (option in state.sortMenu.options) if (!option.isSelected) {
                                // Each button sends its option's id. Selected options get no
                                // button, so a menu with only a selected option shows no actions.
                                TextButton(onClick = { onSort(option.id) }) { Text(option.title) }
                            }
                        },
                    )
                },
                floatingActionButton = {
                    FloatingActionButton(onClick = onAdd) {
                        // Only the add button has a content description; the back icon is given
                        // none.
                        Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.snippets_new_snippet))
                    }
                },
            ) { padding ->
                Column(Modifier.padding(padding).fillMaxSize()) {
                    // The field shows state.searchQuery, so typed text appears only once the
                    // caller puts it into the state it passes back.
                    OutlinedTextField(state.searchQuery, { onSearch(it) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
                    // The zero state waits for loading to end, so an empty list that is still
                    // loading shows no message.
                    if (!state.isLoading && state.snippets.isEmpty()) {
                        Text(stringResource(R.string.snippets_no_items_title), Modifier.padding(16.dp))
                        Text(stringResource(R.string.snippets_no_items_description), Modifier.padding(horizontal = 16.dp))
                    }
                    // weight(1f) gives the list the height left under the field and the zero
                    // state, and verticalScroll lets it scroll within that height.
                    Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                        // key(snippet.id) ties each row's composition to its snippet, so rows keep
                        // their identity when the list is reordered or filtered.
                        for (snippet in state.snippets) key(snippet.id) {
                            Column(
                                Modifier.fillMaxWidth()
                                    .combinedClickable(onClick = { onEdit(snippet) }, onLongClick = { onLongClick(snippet.id) })
                                    .padding(horizontal = 20.dp, vertical = 12.dp),
                            ) {
                                // A null name or text shows as an empty line, and the text is cut
                                // to two lines.
                                Text(snippet.name.orEmpty())
                                Text(snippet.text.orEmpty(), maxLines = 2)
                            }
                        }
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
