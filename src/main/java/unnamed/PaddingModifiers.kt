package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The padding modifiers of compose foundation-layout for compiled-form callers, which pass dp as
 * plain floats. Some callers add the `$default` mask of the parameters they left out; a left-out
 * padding is 0 dp, the value such a call passes anyway, so the mask changes nothing.
 */
object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun padding(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom)
}
