/*
 * Layout modifier node that insets its child by four padding values.
 */
package unnamed;

public final class PaddingModifier extends ModifierNode implements androidx.compose.ui.node.f {
   public float endPadding;
   public float bottomPadding;
   public boolean rtlAware;
   public float startPadding;
   public float topPadding;

   @Override
   public ViewportMetrics f(MeasureScope scope, Measurable2 measurable, long constraints) {
      // Each side rounds to pixels on its own before summing. Start and end of 8 px each make 16,
      // so the child is measured 16 px narrower and the reported width is its width plus 16,
      // clamped to the constraints.
      int horizontal = scope.roundToPx(this.startPadding) + scope.roundToPx(this.endPadding);
      int vertical = scope.roundToPx(this.topPadding) + scope.roundToPx(this.bottomPadding);
      Placeable placeable = measurable.measure(SizeUtils.offset(-horizontal, constraints, -vertical));
      return MeasureScope.layout(scope, SizeUtils.constrainWidth(placeable.width + horizontal, constraints), SizeUtils.constrainHeight(placeable.height + vertical, constraints), new PlacementCallbacks(0, this, placeable));
   }

}
