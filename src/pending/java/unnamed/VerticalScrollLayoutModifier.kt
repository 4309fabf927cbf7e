package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.min
import kotlin.math.roundToInt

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
      // Keep the cursor in view and shift the text up by the resulting scroll offset
      val cursorRect = computeCursorRect(this@measure, cursorOffset, transformedText, textLayoutResultProvider.invoke(), false, placeable.width)
      scrollerPosition.update(Orientation.Vertical, cursorRect, height, placeable.height)
      placeable.placeRelative(0, -scrollerPosition.getOffset().roundToInt())
    }
  }
}
