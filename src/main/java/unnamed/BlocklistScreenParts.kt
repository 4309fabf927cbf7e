/*
 * Builds the blocklist screen's Compose UI as lambdas and calls that take an explicit Composer and
 * an int flag, so callers can run them directly instead of composing them. The factory methods
 * topBar, body, listContent and unblockSheetContent return lambdas for a caller to run later. The
 * other methods wrap their UI in a composable lambda and run it at once on the composer they are
 * given, always passing 0 as the flag. body picks what fills the scaffold's padding: the zero
 * state, the item list or placeholder bars. Colours and text styles come from composition locals
 * rather than parameters, and the object holds no state of its own.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.feature.settings.blocklist.BlocklistScreenItems1
import com.telmelia.feature.settings.blocklist.BlocklistScreenItems2
import com.telmelia.feature.settings.blocklist.BlocklistScreenItems3
import com.telmelia.feature.settings.blocklist.BlocklistScreenItems4

/**
 * The pieces the blocklist screen's compiled-form composables call
 * (for compiled-form callers that pass their composer): the scaffold with its top bar and
 * body, the list's items, the unblock sheet and its dialog, the avatar and the placeholder bars.
 */
@Suppress("UNCHECKED_CAST")
object BlocklistScreenParts {
    /** The screen's top bar: the title and a back button. */
    fun topBar(onBack: () -> Unit): (Composer, Int) -> Unit {
        // The lambda captures onBack, so the button calls it each time it is tapped.
        val content: @Composable () -> Unit = {
            TopAppBar(
                title = { Text(stringResource(R.string.blocklist)) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        }
        // The composable lambda is returned as a plain two-argument function so that a caller can
        // run it with its own composer and changed flag.
        return content as (Composer, Int) -> Unit
    }

    /** The body: the zero state for an empty list, the list when there is one, else the loading bars. */
    fun body(
        blocklistEmpty: Boolean,
        hasBlocklist: Boolean,
        items: List<BlocklistItem>?,
        onItemAction: (Any?) -> Unit,
    ): (PaddingValues, Composer, Int) -> Unit {
        // The Scaffold's inner padding is applied to whichever branch is chosen, so that no
        // content sits under the top bar.
        val content: @Composable (PaddingValues) -> Unit = { padding ->
            val modifier = Modifier.padding(padding)
            when {
                // The order of the branches matters: an empty blocklist shows the zero state even
                // when items is not null. For example, blocklistEmpty = true with a non-empty list
                // still shows the zero state.
                blocklistEmpty -> BlocklistComposables.BlocklistZeroState(modifier, currentComposer, 0)
                // The list is shown only when both the flag and a non-null list are present. If
                // hasBlocklist is true but items is null, the code falls through to the loading
                // placeholders.
                hasBlocklist && items != null -> BlocklistComposables.ListSection(items, onItemAction, modifier, currentComposer, 0)
                else -> BlocklistComposables.LoadingPlaceholderList(6, 0, currentComposer, modifier)
            }
        }
        // A composable lambda counts as arity 2 for Kotlin's function casts: it is called through
        // a plain three-argument lambda.
        val composable = content as ComposableLambda
        // The wrapper passes padding, composer and changed through unchanged, which gives the
        // result the three-argument shape the return type declares.
        return { padding, composer, changed -> composable.invoke(padding, composer, changed) }
    }

    /**
     * Renders a Material Scaffold on the given composer. topBar is called with no parameters, and
     * body is called with the Scaffold's inner padding. Each is called with the current composer
     * and a flag of 0.
     */
    fun scaffold(
        modifier: Modifier,
        topBar: ComposableLambda,
        containerColor: Color,
        body: ComposableLambda,
        composer: Composer,
    ) {
        // topBar and body are captured here and are called only when the Scaffold composes its
        // slots.
        val content: @Composable () -> Unit = {
            Scaffold(
                modifier = modifier,
                topBar = { topBar(currentComposer, 0) },
                containerColor = containerColor,
            ) { padding -> body(padding, currentComposer, 0) }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The list's items, keyed by the blocked number's id. */
    fun listContent(items: List<BlocklistItem>, onItemAction: (Any?) -> Unit): (LazyListScope) -> Unit = { scope ->
        val itemContent = BlocklistScreenItems4(items, onItemAction) as (LazyItemScope, Int, Composer, Int) -> Unit
        scope.items(
            items.size,
            BlocklistScreenItems2({ (it as BlocklistItem).blockedNumberId.value }, items) as (Int) -> Any,
            BlocklistScreenItems3(BlocklistScreenItems1, items) as (Int) -> Any?,
        ) { index -> itemContent(this, index, currentComposer, 0) }
    }

    /**
     * Runs a list-building function, such as the one listContent returns, inside LazyListPage,
     * with the lazy list scope as its receiver.
     */
    fun lazyColumn(modifier: Modifier, content: (LazyListScope) -> Unit, composer: Composer) {
        // The builder runs each time LazyListPage calls its content, not when this method is
        // called.
        val column: @Composable () -> Unit = { LazyListPage(modifier = modifier) { content(this) } }
        (column as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A member's avatar: the label's first letter on a circle (the image is not loaded). */
    fun avatar(avatarKey: String, avatarLabel: String, avatarUrl: String?, modifier: Modifier, composer: Composer) {
        // Only the label's first character is drawn. An empty label leaves the circle with no
        // text.
        val content: @Composable () -> Unit = {
            Box(
                modifier.clip(CircleShape).background(LocalAppColors.current.backgroundState),
                contentAlignment = Alignment.Center,
            ) { Text(avatarLabel.take(1)) }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A row's divider line of the given thickness. */
    fun divider(modifier: Modifier, thickness: Float, color: Color, composer: Composer) {
        // The thickness is given as a plain Float and converted to dp here, so a value of 1f gives
        // a 1.dp line.
        val content: @Composable () -> Unit = { HorizontalDivider(modifier, thickness.dp, color) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Draws a filled box in the background-state colour, for use as a loading bar. The modifier
     * sets its size.
     */
    fun placeholderBox(modifier: Modifier, shape: Shape?, composer: Composer) {
        // A null shape falls back to rounded corners of 4.dp.
        val content: @Composable () -> Unit = {
            Box(modifier.background(LocalAppColors.current.backgroundState, shape ?: RoundedCornerShape(4.dp)))
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Shows a modal bottom sheet and calls sheetContent with the sheet's ColumnScope as its first
     * argument. This is the same shape as the lambda that unblockSheetContent returns.
     */
    fun bottomSheet(onDismiss: () -> Unit, sheetContent: ComposableLambda, composer: Composer) {
        // onDismiss is passed to the sheet as its dismiss request, so the caller must remove the
        // sheet from composition for it to close.
        val content: @Composable () -> Unit = {
            ModalBottomSheet(onDismissRequest = onDismiss) { sheetContent(this, currentComposer, 0) }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The unblock sheet's content: the dialog for the number to unblock. */
    fun unblockSheetContent(
        item: BlocklistItem,
        onUnblock: (Any?) -> Unit,
        onDismiss: () -> Unit,
    ): (ColumnScope, Composer, Int) -> Unit = { scope, composer, changed ->
        BlocklistComposables.UnblockDialog(scope, item, onUnblock, onDismiss, null, composer, changed and 0xe)
    }

    /** A confirmation: the title, the message, and the cancel and confirm buttons. */
    fun confirm(
        title: String,
        message: String,
        confirmText: String,
        onConfirm: () -> Unit,
        cancelText: String,
        onDismiss: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
    ) {
        // A null modifier falls back to a plain Modifier. Either way the column is made full-width
        // and padded by 20.dp, with 8.dp between its children.
        val content: @Composable () -> Unit = {
            Column((modifier ?: Modifier).fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The styles are read from the LocalTextStyles composition local, so they follow
                // whatever value the caller provides.
                Text(title, style = LocalTextStyles.current.title)
                Text(message, style = LocalTextStyles.current.body)
                // The buttons are placed at the end of the row, with cancel before confirm. This
                // puts the confirm button at the trailing edge.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    // Each button calls only its own callback. Dismissing the sheet after a
                    // confirm is up to the caller.
                    TextButton(onClick = onDismiss) { Text(cancelText) }
                    Button(onClick = onConfirm) { Text(confirmText) }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
