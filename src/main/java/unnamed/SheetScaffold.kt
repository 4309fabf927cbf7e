/*
 * Supplies the sheet's Scaffold and TopAppBar layouts to callers that pass their own Composer and
 * change flags. Each method builds a composable body and runs it at once in that composer with
 * flags 0. The two scaffold overloads put a caller-given top bar over caller-given content. The
 * three bar methods build close-on-the-left bars that differ in their title and right-hand action.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmelia.R

/**
 * The sheet's scaffold and top bar that the compiled-form edit-snippet sheet calls.
 * [scaffold] takes
 * material3 Scaffold's arguments; the caller leaves all but the top bar and content at their
 * defaults.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object SheetScaffold {
    /**
     * Scaffold gets only modifier, topBar and content. The bottom bar, snackbar, floating button,
     * colours and insets come from material3's defaults whatever is passed, and a null modifier
     * becomes Modifier.
     */
    @JvmStatic
    fun scaffold(
        modifier: Modifier?,
        topBar: (Composer, Int) -> Unit,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: Any?,
        content: (PaddingValues, Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // content receives Scaffold's inner padding and must apply it itself, unlike in the other
        // overload.
        val body: @Composable () -> Unit = {
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = { topBar(currentComposer, 0) },
                content = { padding -> content(padding, currentComposer, 0) },
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Close on the left, the title, and save on the right (enabled by [saveEnabled]). */
    @JvmStatic
    fun topBar(title: String, onClose: () -> Unit, saveEnabled: Boolean, onSave: () -> Unit, composer: Composer, changed: Int) {
        // The close icon here has no content description, while the bars below label it with
        // content_description_close. The save label is R.string.save, and the button stays
        // disabled while saveEnabled is false.
        val body: @Composable () -> Unit = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) } },
                actions = { TextButton(onClick = onSave, enabled = saveEnabled) { Text(stringResource(R.string.save)) } },
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The scaffold of [topBar] over [content] (a composable of its own, padded below the bar). */
    @JvmStatic
    fun scaffold(
        topBar: (Composer, Int) -> Any?,
        content: (Composer, Int) -> Any?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Here a Box around content applies the padding, so content is laid out below the top bar
        // without handling insets itself.
        val body: @Composable () -> Unit = {
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = { topBar(currentComposer, 0) },
                content = { padding -> Box(Modifier.padding(padding)) { content(currentComposer, 0) } },
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Close on the left and the text action [actionText] on the right. */
    @JvmStatic
    fun actionTopBar(onClose: () -> Unit, actionText: String, onAction: () -> Unit, composer: Composer, changed: Int) {
        // The empty title keeps the bar's middle blank, and the action button takes its default
        // enabled state, so onAction runs on every tap.
        val body: @Composable () -> Unit = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.content_description_close)) }
                },
                actions = { TextButton(onClick = onAction) { Text(actionText) } },
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Close on the left of an otherwise empty bar. */
    @JvmStatic
    fun closeTopBar(onClose: () -> Unit, composer: Composer, changed: Int) {
        // Nothing here reads a title or an action, so only the onClose tap reaches the caller.
        val body: @Composable () -> Unit = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.content_description_close)) }
                },
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
