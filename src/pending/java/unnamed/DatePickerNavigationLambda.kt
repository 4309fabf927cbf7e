/*
 * Returns composable lambdas for the date picker rather than composable functions, so callers
 * build them with plain arguments and invoke them later. One lambda lays out previous and next
 * month controls in a row. The other draws a centered item label whose color follows the item's
 * state.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Text
import androidx.compose.material3.l
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import com.telmelia.R

// Previous and next month buttons of the date picker
internal fun DatePickerNavigation(
    onClickPrevious: () -> Unit,
    previousAvailable: Boolean,
    onClickNext: () -> Unit,
    nextAvailable: Boolean
): @Composable () -> Unit = {
    Row {
        // The previous-month control uses the left arrow and the switch-to-previous-month string,
        // and it is passed previousAvailable as its enabled flag.
        l.h(
                onClickPrevious,
                Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                stringResource(R.string
                        .m3c_date_picker_switch_to_previous_month),
                enabled = previousAvailable
        )
        // The next-month control mirrors the previous one, with the right arrow, the
        // switch-to-next-month string and nextAvailable.
        l.h(
                onClickNext,
                Icons.AutoMirrored.Filled.KeyboardArrowRight,
                stringResource(R.string
                        .m3c_date_picker_switch_to_next_month),
                enabled = nextAvailable
        )
    }
}

// Centered item text whose color animates between the selected, current and default states
internal fun PickerItemText(
    text: String,
    colors: PickerItemColors,
    current: Boolean,
    selected: Boolean
): @Composable () -> Unit = {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Selection wins over current, so an item that is both uses selectedContentColor. The
        // empty clearAndSetSemantics block removes this text from the accessibility tree.
        // animateColorAsState moves to each new target color with the default effects motion spec.
        Text(
                text = text,
                modifier = Modifier.clearAndSetSemantics { },
                color = animateColorAsState(
                        if (selected) colors.selectedContentColor
                        else if (current) colors.currentContentColor
                        else colors.contentColor,
                        motionSchemeSpec(MotionSchemeKeyTokens.DefaultEffects)
                ).value,
                textAlign = TextAlign.Center
        )
    }
}
