/*
 * Lays out a single-line text field whose content may be wider than the field, scrolling it so
 * that the cursor stays in view. The child is measured with an unlimited width when its intrinsic
 * width would not fit. The field reports at most the incoming max width. The content is then
 * shifted left by the scroll offset that OffsetState computes from the cursor, the text layout,
 * the direction and the two widths.
 */
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.min
import kotlin.math.roundToInt

internal data class HorizontalScrollLayoutModifier(
  private val scrollerPosition: OffsetState,
  private val cursorOffset: Int,
  private val transformedText: TransformedText,
  private val textLayoutResultProvider: () -> TextLayoutResultProxy?,
) : LayoutModifier {
  override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints):
      MeasureResult {
    // Horizontal scrolling should be able to scroll to the end of the input text
    val childConstraints = if (measurable.maxIntrinsicWidth(constraints.maxHeight) >=
        constraints.maxWidth) {
      // Lifting the cap lets the child take its full text width; for example, 500px of text in a
      // 300px field measures 500 wide.
      constraints.copy(maxWidth = Constraints.Infinity)
    } else {
      constraints
    }

    val placeable = measurable.measure(childConstraints)

    val desiredWidth = placeable.width

    // The field itself never exceeds the max width, so in the example above it reports 300 while
    // the child stays 500.
    val width = min(desiredWidth, constraints.maxWidth)

    return this.layout(width, placeable.height) {
      // Keep the cursor in view and shift the text by the resulting scroll offset
      val scrollOffset = scrollerPosition.update(
          cursorOffset,
          transformedText,
          textLayoutResultProvider.invoke(),
          layoutDirection == LayoutDirection.Rtl,
          width,
          placeable.width,
      )
      // The offset is rounded to whole pixels and negated, so an offset of 200.4 places the child
      // at x = -200, mirrored by placeRelative in RTL layouts.
      placeable.placeRelative(-scrollOffset.roundToInt(), 0)
    }
  }
}
