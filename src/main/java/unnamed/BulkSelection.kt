/*
 * Compose pieces for bulk selection. One is a toggle row whose text switches between select all
 * and deselect all. The other is a top bar with an exit button, a title with its own spoken label,
 * the caller's content and an optional overflow menu. BulkSelectionTopBar remembers the menu's
 * open flag and a closing lambda and passes both to BulkSelectionActions, which opens the menu
 * from the more button and hands the closing lambda to the caller's actions. NavigationBar picks
 * the Material 3 bar for the alignment, and CdsTheme takes its style and colour from the
 * surrounding Material theme.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment

@Composable
fun BulkSelectToggle(
    selected: Boolean,
    onSelectedChange: () -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
) {
    val style = CdsTheme.typography.bodyCompactEmphasized
    val colors = CdsTheme.colors
    // When selected is true the row shows the deselect-all string, and when it is false the
    // select-all string.
    val selectAllText = stringResource(
        if (selected) {
            R.string.bulk_deselect_all
        } else {
            R.string.bulk_select_all
        },
    )
    // A given label changes only what accessibility services read; the visible text stays
    // selectAllText.
    val accessibilityLabel = label ?: selectAllText
    // These paddings sit outside the clickable row, so the 16dp sides and 12dp bottom take no
    // touches, while the 8dp and 4dp padding applied after clickable lies inside the touch area.
    Box(modifier.padding(horizontal = 16.dp).padding(bottom = 12.dp)) {
        Row(
            modifier = Modifier
                .clickable(role = Role.Button, onClick = onSelectedChange)
                .semantics {
                    contentDescription = accessibilityLabel
                    // Gives accessibility services a click action under the same label; returning
                    // true reports the action as handled.
                    onClick(label = accessibilityLabel) {
                        onSelectedChange()
                        true
                    }
                }
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no callback the checkbox takes no clicks of its own, so a tap anywhere on the
            // row goes to onSelectedChange; SelectionCheckbox still draws it as enabled.
            SelectionCheckbox(selected, null, null, false)
            Text(selectAllText, color = colors.contentDefault, style = style)
        }
    }
}

@Composable
fun BulkSelectionTopBar(
    title: String,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    actionLabel: String = title,
    content: @Composable () -> Unit,
    enabled: Boolean = true,
    actions: (@Composable RowScope.(() -> Unit) -> Unit)? = null,
) {
    // The overflow menu's open flag is kept across recompositions and starts closed; onClose
    // resets this same state object.
    val selectionMode = remember { mutableStateOf(false) }
    val onClose = remember { { selectionMode.value = false } }
    val exitDescription = stringResource(R.string.content_description_exit_bulk_selection_mode)
    NavigationBar(
        title = {
            BulkSelectionTitle(title, actionLabel)
        },
        modifier = modifier,
        alignment = NavigationBarAlignment.Left,
        navigationIcon = {
            ExitSelectionButton(onClick = onActionClick, contentDescription = exitDescription)
        },
        actions = {
            BulkSelectionActions(content, actions, enabled, onClose, selectionMode)
        },
    )
}

/** The theme values the selection pieces draw with: the surrounding Material body style and content colour. */
object CdsTheme {
    val typography: CdsTypography
        @Composable @ReadOnlyComposable get() = CdsTypography(MaterialTheme.typography.bodyMedium)

    val colors: CdsColors
        @Composable @ReadOnlyComposable get() = CdsColors(LocalContentColor.current)
}

/** The text style of a compact emphasised label. */
class CdsTypography(val bodyCompactEmphasized: TextStyle)

/** The colour of default content. */
class CdsColors(val contentDefault: Color)

/** A check box showing [selected]; with no [onCheckedChange] the row around it takes the click. */
@Composable
fun SelectionCheckbox(selected: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean) {
    /**
     * Passing enabled false with no callback still gives enabled = false || true = true, so a
     * display-only box is not greyed out.
     */
    Checkbox(checked = selected, onCheckedChange = onCheckedChange, modifier = modifier ?: Modifier, enabled = enabled || onCheckedChange == null)
}

/** A top bar laid out by [alignment]: plain, centred or medium height. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavigationBar(
    title: @Composable () -> Unit,
    modifier: Modifier,
    alignment: NavigationBarAlignment,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
) {
    when (alignment) {
        NavigationBarAlignment.Left -> TopAppBar(title = title, modifier = modifier, navigationIcon = navigationIcon, actions = actions)
        NavigationBarAlignment.Center -> CenterAlignedTopAppBar(title = title, modifier = modifier, navigationIcon = navigationIcon, actions = actions)
        NavigationBarAlignment.Medium -> MediumTopAppBar(title = title, modifier = modifier, navigationIcon = navigationIcon, actions = actions)
    }
}

/** The selection's title, read out as [actionLabel]. */
@Composable
fun BulkSelectionTitle(title: String, actionLabel: String) {
    // The content description replaces the text for screen readers, which announce actionLabel; by
    // default actionLabel equals the title.
    Text(title, modifier = Modifier.semantics { contentDescription = actionLabel })
}

/** The button that leaves selection mode. */
@Composable
fun ExitSelectionButton(onClick: () -> Unit, contentDescription: String) {
    IconButton(onClick = onClick) {
        Icon(Icons.Default.Close, contentDescription = contentDescription)
    }
}

/**
 * The bar's [content], then, with [actions], a more button that opens them in a menu while
 * [selectionMode] is on; [onClose] closes the menu.
 */
@Composable
fun RowScope.BulkSelectionActions(
    content: @Composable () -> Unit,
    actions: (@Composable RowScope.(() -> Unit) -> Unit)?,
    enabled: Boolean,
    onClose: () -> Unit,
    selectionMode: MutableState<Boolean>,
) {
    // The caller's content comes first in the row, ahead of the more button.
    content()
    if (actions != null) {
        Box {
            // enabled affects only the more button and not the content.
            IconButton(onClick = { selectionMode.value = true }, enabled = enabled) {
                Icon(Icons.Default.MoreVert, contentDescription = stringResource(R.string.content_description_more_options))
            }
            // The menu shows while selectionMode is true; a dismiss request, such as a tap
            // outside, runs onClose, which sets it back to false.
            DropdownMenu(expanded = selectionMode.value, onDismissRequest = onClose) {
                // Each action receives onClose, so choosing one can close the menu.
                Row { actions(onClose) }
            }
        }
    }
}
