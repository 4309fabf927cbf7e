package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.min

data class VerticalScrollLayoutModifier(
  val scrollerPosition: ScrollerPosition,
  val cursorOffset: Int,
  val transformedText: TransformedText,
  val textLayoutResultProvider: () -> Any?
) : LayoutModifier {

  // The child is measured with unbounded height; the reported height is capped by the constraints.
  override fun MeasureScope.measure(
    measurable: Measurable,
    constraints: Constraints
  ): MeasureResult {
    // Only maxHeight is lifted; width bounds pass to the child unchanged.
    val childConstraints = constraints.copy(maxHeight = Int.MAX_VALUE)
    val placeable = measurable.measure(childConstraints)
    // Example: a child 900 px tall under maxHeight 300 reports 300; with unbounded maxHeight the
    // full child height is reported.
    val height = min(placeable.height, constraints.maxHeight)
    return layout(placeable.width, height) {
      placeable.placeRelative(0, 0)
    }
  }
}
