/*
 * Measures content in one of two modes chosen by onShown. In mode 0 it fills the incoming
 * constraints and hands all measurables to a placement lambda. Any other value measures at most
 * the child bound to "text" and lays out a fixed-height box as wide as that child, passing along
 * the child's two alignment positions.
 */
package unnamed

internal class TextBaselineMeasurePolicy(
  private val onConfirm: Function<*>?,
  private val onShown: Int,
) : IntrinsicMeasurePolicy {

  override fun MeasureScope.measure(measurables: List<Measurable2>, constraints: Long): ViewportMetrics {
    return when (onShown) {
      0 -> MeasureScope.layout(
        this, Constraints3.layoutWidth(constraints),
        Constraints3.layoutHeight(constraints), MultiActionLambda2(0, measurables, this@TextBaselineMeasurePolicy)
      )

      else -> {
        var placeable: Placeable? = null
        // When onConfirm is null, no child is measured, so the width is 0 and both alignment
        // positions are null. Otherwise a child bound to "text" must exist, or the search throws.
        if (onConfirm as Function2<*, *, *>? != null) {
          val count = measurables.size
          var index = 0
          while (true) {
            if (index >= count) {
              throw TextHelpers.throwUnreachable("Collection contains no element matching the predicate.")
            }
            val item = measurables[index]
            if (ComposeHelpers.getBoundValue(item) == "text") {
              placeable = item.measure(Constraints3.copyWith(constraints, 0, 0, 0, 0, 11))
              break
            }
            index++
          }
        }
        // The height ignores the child and is always 48 dp rounded to pixels, for example 144 at a
        // density of 3.
        val widthToCenter = Math.max(placeable?.width ?: 0, 0)
        val height = LayoutDefaults.height
        val heightToCenter = this.roundToPx(48.0f)
        val firstBaseline = placeable?.alignmentPosition(androidx.compose.ui.layout.a.a)
        val lastBaseline = placeable?.alignmentPosition(androidx.compose.ui.layout.a.b)
        return MeasureScope.layout(
          this, widthToCenter, heightToCenter,
          PlaceableLayoutLambda(placeable, null, this, widthToCenter, heightToCenter, firstBaseline, lastBaseline)
        )
      }
    }
  }
}
