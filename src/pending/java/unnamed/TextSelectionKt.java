/*
 * Geometry helpers for text selection handles, working on points packed into a long with the x
 * float's bits in the high 32 and y's in the low 32. getAdjustedHandleOffset snaps a drag position
 * onto the line holding a given character. It uses private line helpers that share -1.0 as their
 * not-found result, and it returns the NaN pair whenever a lookup fails. containsOffset and
 * localBoundingBox work on PayloadData rectangles stored as left, top, right, bottom.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public abstract class TextSelectionKt {
    /**
     * Inverted infinite bounds: left and top are +inf, right and bottom are -inf. No x can satisfy
     * +inf <= x <= -inf, so containsOffset is false for every offset.
     */
    public static final PayloadData UnsetRect = new PayloadData(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    /**
     * Edges are inclusive, so a point exactly on any edge counts as inside; a NaN coordinate fails
     * every comparison and gives false.
     */
    public static final boolean containsOffset(PayloadData rect, long offset) {
        float left = rect.left;
        float right = rect.right;
        float x = Float.intBitsToFloat((int) (offset >> 32));
        if (left <= x && x <= right) {
            float top = rect.top;
            float bottom = rect.bottom;
            float y = Float.intBitsToFloat((int) (offset & 4294967295L));
            if (top <= y && y <= bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a point in rootNode's coordinates: its y is the line's center, and its x is the drag
     * x clamped into the line's span. It falls through to the NaN pair at the end when the
     * resolver, either node or a layout is missing, when the offset is past the last visible
     * offset, or when the clamped x lies too far from the drag.
     */
    public static final long getAdjustedHandleOffset(androidx.compose.foundation.text.selection.i manager, long size, OffsetPosition position) {
        TextOffsetResolver resolver = manager.c(position);
        if (!(resolver == null)) {
            LayoutResultProvider layoutProvider = resolver.layoutResultProvider;
            VectorNode rootNode = manager.l;
            if (rootNode != null) {
                VectorNode selectableNode = resolver.getLayoutCoordinates();
                if (selectableNode != null) {
                    int offset = position.offset;
                    TextFieldValueHolder2 layout = (TextFieldValueHolder2) layoutProvider.invoke();
                    // With no layout the bound is 0, so only an offset of 0 or less passes.
                    if ((layout == null ? 0 : resolver.getLastVisibleOffset(layout)) >= offset) {
                        Offset dragPosition = (Offset) ((MutableState2) manager.s).getValue();
                        // Only the x half of the converted drag position is used; y comes from the
                        // line's center later.
                        float x = Float.intBitsToFloat((int) (selectableNode.combine(rootNode, dragPosition.packedValue) >> 32));
                        TextFieldValueHolder2 rangeLayout = (TextFieldValueHolder2) layoutProvider.invoke();
                        // A missing layout yields TextRange.Zero instead of a real line range.
                        long lineRange = rangeLayout == null ? TextRange.Zero : lineRangeFor(rangeLayout, resolver, offset);
                        float lineX;
                        // For a collapsed range the handle sits at the line's left edge; otherwise
                        // x is clamped between the start character's left and the last character's
                        // right.
                        if (TextRange.isCollapsed(lineRange)) {
                            lineX = lineLeftFor(layoutProvider, offset);
                        } else {
                            float lineStartX = lineLeftFor(layoutProvider, (int) (lineRange >> 32));
                            // End minus one names the line's last character. The min and max below
                            // keep coerceIn's bounds ordered when the start edge lies right of the
                            // end edge; coerceIn throws if its minimum exceeds its maximum.
                            float lineEndX = lineRightFor(layoutProvider, ((int) (lineRange & 4294967295L)) - 1);
                            lineX = RangesKt.coerceIn(x, Math.min(lineStartX, lineEndX), Math.max(lineStartX, lineEndX));
                        }
                        // First rejects the -1.0 not-found result. Then, unless size is zero, the
                        // drag must lie within half the width, held as an int in size's high 32
                        // bits. Example: width 40, x 100 and lineX 115 give 15, which is not over
                        // 20, so it passes; lineX 130 gives 30 and fails.
                        if (lineX != -1.0f && (PackedSize.equalPacked(size, 0L) || !(Math.abs(x - lineX) > (int) (size >> 32) / 2))) {
                            TextFieldValueHolder2 centerLayout = (TextFieldValueHolder2) layoutProvider.invoke();
                            float centerY = centerLayout != null ? lineCenterYFor(offset, centerLayout) : -1.0f;
                            if (centerY != -1.0f) {
                                // Packs lineX and centerY into one long and passes it to
                                // rootNode.combine, with the two nodes in the reverse order of the
                                // earlier conversion.
                                return rootNode.combine(selectableNode, ((long) Float.floatToRawIntBits(lineX)) << 32 | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L));
                            }
                        }
                    }
                }
            }
        }
        // both packed coordinates are NaN: no adjusted offset
        return 9205357640488583168L;
    }

    /**
     * Packs the start and end offsets of the line holding offset, or returns TextRange.Zero when
     * fewer than one character is visible.
     */
    private static final long lineRangeFor(TextFieldValueHolder2 layout, TextOffsetResolver resolver, int offset) {
        RenderNode2 renderNode = layout.renderNode;
        int lastOffset = resolver.getLastVisibleOffset(layout);
        if (lastOffset < 1) {
            return TextRange.Zero;
        }
        // Clamps into 0..lastOffset-1 so an offset at or past the visible end still finds the last
        // visible line: offset 12 with lastOffset 10 looks up character 9.
        int line = renderNode.getLineForOffset(RangesKt.coerceIn(offset, 0, lastOffset - 1));
        return TypedIntRange.packRange(layout.getLineStart(line), renderNode.getLineEnd(line, true));
    }

    /**
     * Left edge of offset's line, or -1.0 when there is no layout or the line index is not below
     * lineCount; lineRightFor mirrors this for the right edge.
     */
    private static final float lineLeftFor(LayoutResultProvider layoutProvider, int offset) {
        float result = -1.0f;
        TextFieldValueHolder2 layout = (TextFieldValueHolder2) layoutProvider.invoke();
        if (layout != null) {
            RenderNode2 renderNode = layout.renderNode;
            int line = renderNode.getLineForOffset(offset);
            if (line < renderNode.lineCount) {
                result = layout.getLineLeft(line);
            }
        }
        return result;
    }

    private static final float lineRightFor(LayoutResultProvider layoutProvider, int offset) {
        float result = -1.0f;
        TextFieldValueHolder2 layout = (TextFieldValueHolder2) layoutProvider.invoke();
        if (layout != null) {
            RenderNode2 renderNode = layout.renderNode;
            int line = renderNode.getLineForOffset(offset);
            if (line < renderNode.lineCount) {
                result = layout.getLineRight(line);
            }
        }
        return result;
    }

    private static final float lineCenterYFor(int offset, TextFieldValueHolder2 layout) {
        float result;
        RenderNode2 renderNode = layout.renderNode;
        int line = renderNode.getLineForOffset(offset);
        if (line < renderNode.lineCount) {
            float top = renderNode.getLineTop(line);
            // Vertical midpoint of the line: top 20 and bottom 44 give 12 + 20 = 32.
            result = ((renderNode.getLineBottom(line) - top) / 2.0f) + top;
        } else {
            result = -1.0f;
        }
        return result;
    }

    /**
     * Gets the node's bounds from FormatStyleMapper.computeBounds and passes the top-left and
     * bottom-right corners through node.mapJoin. It then rebuilds a rectangle with left and top
     * from the first mapped point and right and bottom from the second.
     */
    public static final PayloadData localBoundingBox(VectorNode node) {
        PayloadData bounds = FormatStyleMapper.computeBounds(node, true);
        long topLeft = node.mapJoin(bounds.getTopLeft());
        // The bottom-right corner is packed by hand in the same x-high, y-low layout used for the
        // top-left point.
        long bottomRight = node.mapJoin(((long) Float.floatToRawIntBits(bounds.right)) << 32 | (((long) Float.floatToRawIntBits(bounds.bottom)) & 4294967295L));
        return new PayloadData(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 4294967295L)));
    }
}
