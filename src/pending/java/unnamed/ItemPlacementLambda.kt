/*
 * Places the measured parts of an item in a box of maxWidth by maxHeight when invoked with a
 * placement scope. The background goes first at the origin, followed by leading, an optional
 * element read from elementRef, the secondary slots, center, overlay and trailing, with the
 * divider last. In each placeRelative call the first coordinate runs along maxHeight, with leading
 * at 0 and trailing ending at maxHeight. The second coordinate comes from config.measureSlot or
 * LayoutMath.alignOffset within width.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

internal class ItemPlacementLambda(
    private val config: ItemLayoutSpec,
    private val maxWidth: Int,
    private val maxHeight: Int,
    private val leading: Placeable?,
    private val trailing: Placeable?,
    private val leadingSecondary: Placeable?,
    private val trailingSecondary: Placeable?,
    private val center: Placeable,
    private val elementRef: Ref.ObjectRef<Placeable?>,
    private val overlay: Placeable?,
    private val background: Placeable,
    private val divider: Placeable?,
    private val density: MeasureScope,
    private val alignmentBias: Float
) : (CanvasDrawer) -> Unit {
  override fun invoke(scope: CanvasDrawer) {
    with(scope) {
      val layoutDirection = density.layoutDirection

      val scale:Float = density.densityScale()
      val element:Placeable? = elementRef.element
      val pxGap = with(receiver = density) { config.gap.toPx() }
      val transformation = config.transformation
      val colorScheme = config.colorScheme

      CanvasDrawer.placeAt(scope, background, 0, 0)
      // width leaves room for the divider, which is placed at x = width. With maxWidth 100 and a
      // divider 2 wide, width is 98.
      val width = maxWidth - (divider?.width ?: 0)
      val verticalPadding = (colorScheme.scale() * scale).roundToInt()
      leading?.placeRelative(0, LayoutMath.alignOffset(width - leading.width, 2.0F, 1.0F), 0F)
      if (element != null) {
        val startX = when {
          config.startAligned -> LayoutMath.alignOffset(width - element.width, 2.0F, 1.0F)
          else -> verticalPadding
        }

        val horizontalPadding = Interpolation.lerpInt(alignmentBias, startX, -(element.width / 2))
        val fillerRight = colorScheme.endInset(layoutDirection) * scale
        val fillerLeft = colorScheme.startInset(layoutDirection) * scale

        // The leading extent is leading's height plus whatever part of the end inset exceeds the
        // gap, never less than 0 extra. A height of 40, an inset of 24 and a gap of 16 give 48.
        val leadingLeftWidth = when {
          leading != null -> leading.height + (fillerRight - pxGap).coerceAtLeast(0F)
          else -> fillerRight
        }
        val trailingLeftWidth = when {
          trailing != null -> trailing.height + (fillerLeft - pxGap).coerceAtLeast(0F)
          else -> fillerLeft
        }

        // If rtl, then fillerRight and fillerLeft are swapped
        val (fillerLeft2, _, leftAlignmentPx, _) = when {
          layoutDirection == LayoutDirection.Ltr ->
            listOf(fillerRight, fillerLeft, leadingLeftWidth, trailingLeftWidth)
          else ->
            listOf(fillerLeft, fillerRight, trailingLeftWidth, leadingLeftWidth)
        }

        // The available space shrinks by both extents, so the element is aligned between leading
        // and trailing.
        val verticalPadding2 =
          leftAlignmentPx + transformation.alignment.align(
            size = element.height,
            space = maxHeight - (trailingLeftWidth + leadingLeftWidth).roundToInt(),
            layoutDirection = layoutDirection
          )

        val horizontalPadding2 =
          fillerLeft2 + (androidx.compose.material3.internal.b.g(transformation) as HorizontalAligner).align(
              element.height,
              maxHeight - (fillerRight + fillerLeft).roundToInt(),
              layoutDirection
            )
        // The element's final position is blended between the two aligned candidates by
        // alignmentBias and then rounded.
        element.place(
          Interpolation.lerpFloat(verticalPadding2, horizontalPadding2, alignmentBias).roundToInt(),
          horizontalPadding,
          0F
        )
      }

      leadingSecondary?.placeRelative(
        leading?.height ?: 0,
        config.measureSlot(0, width, verticalPadding, element, leadingSecondary),
          0F
        )
      // Example: a leading part 40 high and a leadingSecondary part 24 high give 64, which is
      // where center and overlay start.
      val placeHeight = (leading?.height ?: 0) + (leadingSecondary?.height ?: 0)

      center.placeRelative(placeHeight, config.measureSlot(0, width, verticalPadding, element, center), 0F)
      overlay?.placeRelative(placeHeight, config.measureSlot(0, width, verticalPadding, element, overlay), 0F)
      // trailingSecondary ends where trailing starts. With maxHeight 200, trailing 40 and
      // trailingSecondary 24, it is placed at 136.
      trailingSecondary?.placeRelative(
        maxHeight - (trailing?.height ?: 0) - trailingSecondary.height,
        config.measureSlot(0, width, verticalPadding, element, trailingSecondary),
          0F
        )
      trailing?.placeRelative(maxHeight - trailing.height, LayoutMath.alignOffset(width - trailing.width, 2.0F, 1.0F), 0F)
      divider?.placeRelative(0, width, 0F)
    }
  }
}
