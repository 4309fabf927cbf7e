/*
 * Wraps Material 3 calls in plain static methods that take a Composer and a changed int, so
 * compiled-form callers can run them. TooltipHost draws the share snippet sheet from a
 * ShareSnippetState and sends taps, save and close back through its callbacks. button and
 * ContentSurface draw the same filled button. The other helpers turn ids and ints into a painter
 * and an sp size.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telmelia.R

/**
 * The share snippet sheet that the compiled-form ShareSnippetContent calls:
 * close and save in the top bar, then the rows: the everyone header and one
 * row per option with its title, subtitle and a check box; a tap toggles the option.
 */
@Suppress("UNCHECKED_CAST")
object Units {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TooltipHost(
        state: ShareSnippetState,
        onOptionClicked: (String) -> Unit,
        onSave: () -> Any?,
        onDismiss: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        // The sheet is built as a composable lambda and cast to its (Composer, Int) form, so this
        // non-composable method can run it in the caller's composition; changed is not passed on
        // and the lambda gets 0.
        val content: @Composable () -> Unit = {
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = {
                    TopAppBar(
                        title = { Text(stringResource(R.string.share)) },
                        navigationIcon = {
                            IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close)) }
                        },
                        actions = { TextButton(onClick = { onSave() }) { Text(stringResource(R.string.save)) } },
                    )
                },
            ) { padding ->
                Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
                    // Items that are neither EveryoneOption nor Option3 draw nothing, since this
                    // when has no else branch.
                    for (item in state.items) when (item) {
                        is EveryoneOption -> Text(stringResource(R.string.share_snippet_everyone), Modifier.padding(16.dp))
                        is Option3 -> Row(Modifier.fillMaxWidth().clickable { onOptionClicked(item.id) }.padding(horizontal = 16.dp)) {
                            // The weight gives the texts all the width the check box leaves, which
                            // keeps the box at the row's end.
                            Column(Modifier.weight(1f).padding(vertical = 8.dp)) {
                                Text(item.title)
                                Text(item.subtitle)
                            }
                            // With a null onCheckedChange the box takes no taps itself; the row's
                            // clickable sends the id, and the tick changes only when a new state
                            // with another isSelected arrives.
                            Checkbox(checked = item.isSelected, onCheckedChange = null)
                        }
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The drawable [id] as a painter ([LayoutInternals.painterResource]). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter = LayoutInternals.painterResource(id, composer)

    /**
     * A filled button with [colors] and [contentPadding] drawing [content]; the modifier, shape,
     * elevation, border and interaction source the compiled callers leave out take their defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun button(
        onClick: () -> Unit,
        modifier: Modifier?,
        shape: Shape?,
        colors: ButtonColors,
        contentPadding: PaddingValues,
        enabledDefault: Boolean,
        interactionSource: Any?,
        content: (Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Only onClick, modifier, colors and contentPadding reach Button; shape, enabledDefault,
        // interactionSource, changed and defaults are ignored, so the button is enabled and uses
        // Button's own shape.
        val body: @Composable () -> Unit = {
            Button(onClick = onClick, modifier = modifier ?: Modifier, colors = colors, contentPadding = contentPadding) {
                // content is in its (Composer, Int) form, so it is called with the composer
                // current inside Button's content, which places what it draws inside the button;
                // the RowScope receiver is not passed.
                content(currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** [button] under the name the compiled notification prompt calls. */
    @JvmStatic
    fun ContentSurface(
        onClick: () -> Unit,
        modifier: Modifier?,
        shape: Shape?,
        colors: ButtonColors,
        contentPadding: PaddingValues,
        enabledDefault: Boolean,
        interactionSource: Any?,
        content: (Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = button(onClick, modifier, shape, colors, contentPadding, enabledDefault, interactionSource, content, composer, changed, defaults)

    /** [value] sp (a font size or line height), as compiled-form callers build it. */
    @JvmStatic
    @JvmName("colorFromInt")
    fun colorFromInt(value: Int): TextUnit = value.sp

}
