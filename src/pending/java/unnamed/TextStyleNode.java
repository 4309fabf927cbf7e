/*
 * Layout modifier node that turns minLines and maxLines into pixel heights for its child. On
 * attach it resolves baseStyle for the layout direction, resolves the font through the density
 * local and observes reads. When needsMeasure is set, measure lays out one and two lines of sample
 * text to get the first-line height and the per-line step, and caches the resulting min and max
 * heights. It then measures the child with its height clamped to them. onStart, onStop and
 * invalidateLayout set needsMeasure and request a remeasure, so the cached heights are recomputed
 * on the next measure.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class TextStyleNode extends ModifierNode implements MeasureProvider, androidx.compose.ui.node.f, ObserverNode {
    public TextStyle2 baseStyle;
    /**
     * minLines 1 and maxLines Integer.MAX_VALUE mean no bound; for them, measure stores -1 in the
     * matching height field.
     */
    public int minLines;
    public int maxLines;
    public boolean needsMeasure;
    public int minHeightPx;
    public int maxHeightPx;
    public TextStyle2 resolvedStyle;
    public Dismissible paragraph;

    @Override
    public final void onStart() {
        this.resolvedStyle = AppUiUtils2.resolveLayoutDirection(this.baseStyle, NodeUtils.getLayoutNode(this).w0);
        this.needsMeasure = true;
        ComposeUiUtils.requestRemeasure(this);
    }

    @Override
    public final void invalidateLayout() {
        if (this.paragraph != null) {
            // Reads are observed again only once a paragraph has been resolved at attach.
            ComposeHelpers2.observeReads(this, new FontResolutionCallback(this, 1));
        }
        this.needsMeasure = true;
        ComposeUiUtils.requestRemeasure(this);
    }

    @Override
    public final boolean usesMeasuredSize() {
        return false;
    }

    @Override
    public final void onAttach() {
        Density density = (Density) ApiPathBuilder.consumeLocal(this, androidx.compose.ui.platform.o.k);
        this.resolvedStyle = AppUiUtils2.resolveLayoutDirection(this.baseStyle, NodeUtils.getLayoutNode(this).w0);
        FontFamily fontFamily = requireStyle().spanStyle.fontFamily;
        FontWeight fontWeight = requireStyle().spanStyle.fontWeight;
        // A missing weight falls back to FontWeight.normal, and a missing style falls back to 0.
        if (fontWeight == null) {
            fontWeight = FontWeight.normal;
        }
        FontStyle fontStyle = requireStyle().spanStyle.fontStyle;
        int style = fontStyle != null ? fontStyle.style : 0;
        FontSynthesis fontSynthesis = requireStyle().spanStyle.fontSynthesis;
        this.paragraph = ((FontProvider) density).resolveParagraph(fontFamily, fontWeight, style, fontSynthesis != null ? fontSynthesis.value : 65535);
        ComposeHelpers2.observeReads(this, new FontResolutionCallback(this, 0));
        this.needsMeasure = true;
    }

    @Override
    public final void onDetach() {
        this.resolvedStyle = null;
        this.paragraph = null;
        this.needsMeasure = false;
    }

    /**
     * Valid only between onAttach and onDetach; onDetach clears the style, so calling this
     * afterwards throws.
     */
    public final TextStyle2 requireStyle() {
        TextStyle2 textStyle2 = this.resolvedStyle;
        if (textStyle2 != null) {
            return textStyle2;
        }
        throw ErrorFactory.illegalState("Resolved style is not set.");
    }

    @Override
    public final ViewportMetrics measure(MeasureScope measureScope, Measurable2 measurable2, long constraints) {
        if (this.needsMeasure) {
            TextStyle2 requireStyle = requireStyle();
            Density density = (Density) ApiPathBuilder.consumeLocal(this, androidx.compose.ui.platform.o.k);
            String str = TextLayoutUtils.SAMPLE_TEXT;
            // Height of one line, then the extra height each further line adds
            int singleLineHeight = (int) (TextLayoutUtils.measureText(requireStyle, measureScope, density, str, 1) & 4294967295L);
            // Only the lower 32 bits of each packed result are kept as the height.
            int lineHeight = ((int) (TextLayoutUtils.measureText(requireStyle, measureScope, density, str + "\n" + str, 2) & 4294967295L)) - singleLineHeight;
            int minLines = this.minLines;
            // If one line is 20 px and two lines are 44 px, the step is 24, so minLines 3 gives 20
            // + 2*24 = 68 and maxLines 5 gives 20 + 4*24 = 116.
            this.minHeightPx = minLines == 1 ? -1 : (lineHeight * (minLines - 1)) + singleLineHeight;
            int maxLines = this.maxLines;
            this.maxHeightPx = maxLines != Integer.MAX_VALUE ? singleLineHeight + ((maxLines - 1) * lineHeight) : -1;
            this.needsMeasure = false;
        }
        int minHeight = this.minHeightPx;
        if (minHeight != -1) {
            // Heights are clamped between Constraints3.minHeight and maxHeight of the incoming
            // constraints.
            minHeight = RangesKt.coerceIn(minHeight, Constraints3.minHeight(constraints), Constraints3.maxHeight(constraints));
        } else {
            minHeight = Constraints3.minHeight(constraints);
        }
        int maxHeight = this.maxHeightPx;
        // A -1 cache falls back to the incoming bound, and a cached max is clamped like the min,
        // so 116 within 0..100 becomes 100.
        long childConstraints = Constraints3.withBounds(constraints, 0, 0, minHeight, maxHeight != -1 ? RangesKt.coerceIn(maxHeight, Constraints3.minHeight(constraints), Constraints3.maxHeight(constraints)) : Constraints3.maxHeight(constraints), 3);
        Placeable placeable = measurable2.measure(childConstraints);
        // The node takes exactly the child's measured width and height.
        return MeasureScope.layout(measureScope, placeable.width, placeable.height, new SyncAlertsUseCase(placeable, 5));
    }

    @Override
    public final void onStop() {
        this.needsMeasure = true;
        ComposeUiUtils.requestRemeasure(this);
    }
}
