/*
 * Measures and places a box's children so they stack in one area sized to the largest child, each
 * positioned by alignment. An empty box takes the minimum size and a single child takes a shorter
 * path. Otherwise children are measured in two passes: first those without matchParentSize, which
 * fix the box size, then matchParentSize children against that size, before all are placed.
 */
package unnamed

import kotlin.math.max

internal class BoxMeasurePolicy(
  val alignment: Alignment,
  val propagateMinConstraints: Boolean
) : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    if (measurables.isEmpty()) {
      return layout(constraints.minWidth, constraints.minHeight) {}
    }
    // Without propagateMinConstraints a child may be smaller than the box's minimum; for example,
    // min 100x100 becomes 0x0 for the child while the box still grows to 100x100.
    val contentConstraints = if (propagateMinConstraints) {
      constraints
    } else {
      constraints.copy(minWidth = 0, minHeight = 0)
    }
    if (measurables.size == 1) {
      val measurable = measurables[0]
      val boxChildData = measurable.boxChildDataNode
      // A child with no box child data counts as not matchParentSize.
      if (boxChildData?.matchParentSize != true) {
        val placeable = measurable.measure(contentConstraints)
        // The box is at least its minimum and at least the child, so min width 50 with an 80-wide
        // child gives 80.
        val boxWidth = constraints.minWidth.coerceAtLeast(
          placeable.width
        )
        val boxHeight = constraints.minHeight.coerceAtLeast(
          placeable.height
        )
        return layout(boxWidth, boxHeight) {
          placeChild(
            placeable,
            measurable,
            layoutDirection,
            boxWidth,
            boxHeight,
            alignment
          )
        }
      } else {
        val boxWidth = constraints.minWidth
        val boxHeight = constraints.minHeight
        // A match-parent-size child gets exactly the minimum size.
        val placeable = measurable.measure(
          Constraints.fixed(constraints.minWidth, constraints.minHeight)
        )
        return layout(boxWidth, boxHeight) {
          placeChild(
            placeable,
            measurable,
            layoutDirection,
            boxWidth,
            boxHeight,
            alignment
          )
        }
      }
    }
    val placeables = arrayOfNulls<Placeable>(measurables.size)
    // First measure non match parent size children to get the size of the Box.
    var hasMatchParentSizeChildren = false
    // Starts from the minimum and grows to the widest and tallest child measured in this pass.
    var boxWidth = constraints.minWidth
    var boxHeight = constraints.minHeight
    measurables.fastForEachIndexed { index, measurable ->
      val boxChildData = measurable.boxChildDataNode
      if (boxChildData?.matchParentSize != true) {
        val placeable = measurable.measure(contentConstraints)
        placeables[index] = placeable
        boxWidth = max(boxWidth, placeable.width)
        boxHeight = max(boxHeight, placeable.height)
      } else {
        hasMatchParentSizeChildren = true
      }
    }

    // Now measure match parent size children, if any.
    if (hasMatchParentSizeChildren) {
      // If a size is Infinity, the minimum falls back to 0 so the child is not forced to an
      // infinite size.
      val matchParentSizeConstraints = Constraints(
        minWidth = if (boxWidth != Constraints.Infinity) boxWidth else 0,
        minHeight = if (boxHeight != Constraints.Infinity) boxHeight else 0,
        maxWidth = boxWidth,
        maxHeight = boxHeight
      )
      measurables.fastForEachIndexed { index, measurable ->
        val boxChildData = measurable.boxChildDataNode
        if (boxChildData?.matchParentSize == true) {
          placeables[index] = measurable.measure(matchParentSizeConstraints)
        }
      }
    }

    // Specify the size of the Box and position its children.
    return layout(boxWidth, boxHeight) {
      // Every slot is filled by now, since the first pass covers the other children and the second
      // the matchParentSize ones, so the cast holds.
      placeables.fastForEachIndexed { index, placeable ->
        placeable as Placeable
        val measurable = measurables[index]
        placeChild(
          placeable,
          measurable,
          layoutDirection,
          boxWidth,
          boxHeight,
          alignment
        )
      }
    }
  }

  /**
   * Compares both constructor fields, and hashCode mixes the same two, so equal policies hash
   * alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BoxMeasurePolicy) return false

    if (alignment != other.alignment) return false
    if (propagateMinConstraints != other.propagateMinConstraints) return false

    return true
  }

  override fun hashCode(): Int {
    var result = alignment.hashCode()
    result = 31 * result + propagateMinConstraints.hashCode()
    return result
  }

  override fun toString(): String =
    "BoxMeasurePolicy(alignment=$alignment, propagateMinConstraints=$propagateMinConstraints)"
}
