/*
 * Layout modifier that insets its child by four padding values: it measures the child in the
 * reduced space and places it offset by the start and top amounts.
 */
package unnamed;

public final class PaddingNode extends ModifierNode implements androidx.compose.ui.node.f {

    public PaddingAmounts paddingValues;

    @Override
    public final ViewportMetrics f(MeasureScope measureScope, Measurable2 measurable, long j) {
        PaddingAmounts padding = this.paddingValues;
        float start = padding.startPadding(measureScope.getLayoutDirection());
        float top = padding.topPadding();
        float end = padding.endPadding(measureScope.getLayoutDirection());
        float bottom = padding.bottomPadding();
        // A negative value on any side fails through ArgumentErrors.raise before measuring.
        if (!(DpValue.compare(start, 0) >= 0) || !(DpValue.compare(top, 0) >= 0) || !(DpValue.compare(end, 0) >= 0) || !(DpValue.compare(bottom, 0) >= 0)) {
            ArgumentErrors.raise("Padding must be non-negative");
        }
        int startPx = measureScope.roundToPx(start);
        int horizontal = measureScope.roundToPx(end) + startPx;
        int topPx = measureScope.roundToPx(top);
        int vertical = measureScope.roundToPx(bottom) + topPx;
        // Example: start 4dp and end 6dp at density 2 round to 8px and 12px, so horizontal is 20
        // and the child gets 20px less width; the reported size adds the 20 back, clamped to the
        // incoming constraints.
        Placeable placeable = measurable.measure(SizeUtils.offset(-horizontal, j, -vertical));
        return MeasureScope.layout(measureScope, SizeUtils.constrainWidth(placeable.width + horizontal, j), SizeUtils.constrainHeight(placeable.height + vertical, j), new PlacementBlock(placeable, startPx, topPx, 3));
    }
}
