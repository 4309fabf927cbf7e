/*
 * Supplies row measure policies to composables: the default arrangement and alignment pair gets
 * one shared top-level instance, and any other pair gets a remembered policy.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

val DefaultRowMeasureMeasurePolicy = RowMeasurePolicy(
    horizontalArrangement = LayoutDistributor.ALIGN_START,
    verticalAlignment = ValueAdapter.LEFT
)

@Composable
fun rememberRowMeasurePolicy(
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical
): RowMeasurePolicy {
    return if (horizontalArrangement == LayoutDistributor.ALIGN_START && verticalAlignment == ValueAdapter.LEFT) {
        DefaultRowMeasureMeasurePolicy
    } else {
        // Keyed on both arguments, so a new policy is built only when either one changes between
        // recompositions.
        remember(horizontalArrangement, verticalAlignment) {
            RowMeasurePolicy(horizontalArrangement, verticalAlignment)
        }
    }
}
