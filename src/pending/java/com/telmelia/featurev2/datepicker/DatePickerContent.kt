/*
 * Draws the date picker as a scaffold with a top bar and a list of preset rows, with a custom
 * date, range or time picker drawn over it when the state holds such an overlay. Nothing here
 * changes the state directly: every click, selection and dismissal becomes a DatePickerAction
 * passed to the state's onAction handler. DatePickerBody fans out to SelectionItems, which lays
 * out one SelectionItem per row, and each item uses ClickableLabel for its two pills.
 */
package com.telmelia.featurev2.datepicker

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.designsystem.theme.Icon as AppIcon
import unnamed.LocalAppColors
import unnamed.LocalAppTypography
import unnamed.NoOverlay
import unnamed.TimeOverlay
import unnamed.TimePickerDialog

/**
 * Rounded chip used for the row pills. The clip comes before the background so the fill takes the
 * 6 dp rounded shape, and clickable comes before padding so taps on the padding also count.
 */
@Composable
fun ClickableLabel(
    text: String,
    onClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(colors.surfaceVariant)
            .clickable(onClick = onClick)
            .padding(horizontal = 11.dp, vertical = 6.dp),
    ) {
        Text(text, color = colors.textPrimary, style = LocalAppTypography.current.caption1Medium)
    }
}

/**
 * Sends every action from the top bar, the rows and the overlay pickers to state.onAction; the
 * overlay is chosen from state.customOverlay, and both date pickers are bounded by state.minDate
 * and state.maxDate.
 */
@Composable
fun DatePickerBody(
    state: DatePickerState,
    modifier: Modifier,
) {
    val colors = LocalAppColors.current
    // Keyed on state, so a new state object gets a new derived value; reading through the delegate
    // fetches the handler at each use.
    val onAction by remember(state) { derivedStateOf { state.onAction } }
    // Remembered so the same snackbar host state survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        modifier = modifier,
        topBar = { DatePickerTopBar(state = state, onAction = onAction) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = colors.background,
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            // The wrapper lambda reads onAction when it is invoked, not when it is built, so rows
            // call whichever handler is current at click time.
            SelectionItems(state = state, onAction = { onAction(it) })
        }
    }
    // Custom picker shown on top of the preset list
    when (val overlay = state.customOverlay) {
        is SingleDateOverlay ->
            SingleDatePicker(
                selection = overlay.selection,
                minDate = state.minDate,
                maxDate = state.maxDate,
                onSelectionChanged = { onAction(DatePickerAction.SingleDateSelected(it)) },
                onDismiss = { onAction(DatePickerAction.CustomPickerDismissed) },
            )

        is RangeDateOverlay ->
            RangeDatePicker(
                selection = overlay.selection,
                minDate = state.minDate,
                maxDate = state.maxDate,
                onSelectionChanged = { onAction(DatePickerAction.DateRangeSelected(it)) },
                onDismiss = { onAction(DatePickerAction.CustomPickerDismissed) },
            )

        is TimeOverlay ->
            TimePickerDialog(
                time = overlay.time,
                onTimeSelected = { onAction(DatePickerAction.TimeSelected(it)) },
                onDismiss = { onAction(DatePickerAction.CustomPickerDismissed) },
            )

        NoOverlay -> Unit
    }
}

/**
 * Turns a row click into PresetClicked carrying that row, and its pill clicks into EditClicked or
 * DismissClicked.
 */
@Composable
fun SelectionItems(
    state: DatePickerState,
    onAction: (DatePickerAction) -> Unit,
) {
    val colors = LocalAppColors.current
    Column {
        state.rows.forEachIndexed { index, row ->
            SelectionItem(
                item = row,
                onClick = { onAction(DatePickerAction.PresetClicked(row)) },
                onEditClick = { onAction(DatePickerAction.EditClicked) },
                onDismiss = { onAction(DatePickerAction.DismissClicked) },
            )
            // Dividers go only between rows: with three rows they follow indices 0 and 1, and an
            // empty row list draws nothing.
            if (index < state.rows.size - 1) {
                HorizontalDivider(
                    modifier = Modifier.padding(start = 20.dp),
                    color = colors.surfaceVariant,
                )
            }
        }
    }
}

/**
 * selected tints the label and subtitle with the accent and shows the check mark; showEditIcon
 * swaps in the edit icon, a medium-weight label and taller padding.
 */
@Composable
fun SelectionItem(
    item: PresetRowUi,
    onClick: () -> Unit,
    onEditClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val selected = item.selected
    val editing = item.showEditIcon
    val titleColor = if (selected) colors.accent else colors.textPrimary
    // Vertical padding grows from 10 to 16 dp while editing; animateContentSize comes after
    // padding, so it animates the inner content, such as the pills row appearing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = if (editing) 16.dp else 10.dp)
            .animateContentSize(),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon takes the accent only when the row is both editing and selected; otherwise
            // it uses the secondary colour.
            Icon(
                painter = if (editing) AppIcon.MenuActionEdit.value else AppIcon.StandardCalendar.value,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = if (editing && selected) titleColor else colors.textSecondary,
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    item.label,
                    color = titleColor,
                    style = if (editing) typography.bodyMedium else typography.bodyRegular,
                )
                if (item.subtitle != null) {
                    Text(
                        item.subtitle,
                        color = if (selected) colors.accent else colors.textTertiary,
                        style = typography.caption1Regular,
                    )
                }
            }
            // The 24 dp box stays even when the row is unselected, so the label column keeps its
            // width as the check mark appears and disappears.
            Box(modifier = Modifier.size(24.dp)) {
                if (selected) {
                    Icon(
                        painter = AppIcon.CheckMark.value,
                        contentDescription = stringResource(R.string.date_picker_selected_content_description),
                        modifier = Modifier.size(24.dp),
                        tint = colors.accent,
                    )
                }
            }
        }
        // The 40 dp start padding equals the 24 dp icon plus 16 dp spacing, which lines the pills
        // up with the label; the first pill sends the edit action and the second the dismiss
        // action.
        item.pills?.let {
            Row(
                modifier = Modifier.padding(start = 40.dp, top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                ClickableLabel(text = it.first, onClick = onEditClick)
                ClickableLabel(text = it.second, onClick = onDismiss)
            }
        }
    }
}
