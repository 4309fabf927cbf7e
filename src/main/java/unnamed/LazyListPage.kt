/*
 * Wraps LazyColumn under shorter parameter names and passes every argument straight through:
 * arrangement becomes verticalArrangement, alignment becomes horizontalAlignment and scrollEnabled
 * becomes userScrollEnabled.
 */
package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The defaults describe a top-anchored list. When reverseLayout is true and no arrangement is
 * given, items pack at the bottom instead, so a short reversed list sits against the bottom edge.
 */
@Composable
fun LazyListPage(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    arrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    alignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    scrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: LazyListScope.() -> Unit,
) {

    // The content lambda runs in LazyListScope to declare the items. LazyColumn composes only the
    // visible ones, and state carries the scroll position.
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = arrangement,
        horizontalAlignment = alignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = scrollEnabled,
        overscrollEffect = overscrollEffect,
        content = content
    )

}
