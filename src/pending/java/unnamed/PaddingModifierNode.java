/*
 * Layout modifier node that pads its child by the difference between consumedInsets and
 * baseInsets. consumeInsets combines incoming insets with offsetProvider. updateConsumedInsets
 * requests a remeasure so measure applies the new difference.
 */
package unnamed;

import androidx.compose.ui.node.LayoutModifierNode;

public class PaddingModifierNode extends ConsumedInsetsProviderNode implements LayoutModifierNode {
    public InsetsValue offsetProvider;

    public PaddingModifierNode(InsetsValue insetsValue) {
        this.offsetProvider = insetsValue;
    }

    @Override
    public final InsetsValue consumeInsets(InsetsValue insetsValue) {
        return new UnionIntrinsicSize(insetsValue, this.offsetProvider);
    }

    @Override
    public final void updateConsumedInsets() {
        super.updateConsumedInsets();
        // The remeasure follows the base update, so the next measure reads the new inset values.
        ComposeUiUtils.requestRemeasure(this);
    }

    @Override
    public final ViewportMetrics measure(LayoutMeasureScope measureScope, Measurable2 measurable, long j) {
        // Each side is consumed minus base; for example, a consumed start of 24 and a base start
        // of 8 give a start offset of 16.
        int start = this.consumedInsets.getStart(measureScope, measureScope.getLayoutDirection()) - this.baseInsets.getStart(measureScope, measureScope.getLayoutDirection());
        int top = this.consumedInsets.getTop(measureScope) - this.baseInsets.getTop(measureScope);
        int horizontalPadding = this.consumedInsets.getHorizontalPadding(measureScope, measureScope.getLayoutDirection()) - this.baseInsets.getHorizontalPadding(measureScope, measureScope.getLayoutDirection());
        int verticalPadding = this.consumedInsets.getVerticalPadding(measureScope) - this.baseInsets.getVerticalPadding(measureScope);
        // The totals add the leading offset to the padding difference. The child is measured with
        // j offset by the negated totals. The layout size adds the totals back within j, and the
        // child is placed at (start, top).
        int horizontal = horizontalPadding + start;
        int vertical = verticalPadding + top;
        MeasuredPlaceable placeable = measurable.measure(SizeUtils.constrain(-horizontal, j, -vertical));
        return LayoutMeasureScope.layout(measureScope, SizeUtils.constrainWidth(placeable.width + horizontal, j), SizeUtils.constrainHeight(placeable.height + vertical, j), new PlacementBlock(placeable, start, top, 0));
    }
}
