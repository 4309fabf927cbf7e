/*
 * Resolves selection handle positions for the selectable text identified by key. text and layout
 * pull current values from the two providers. selectionOffset clamps a selection endpoint to the
 * last visible offset, then hands the result to PhoneUtils.computeCursorOffset. indexFor caches
 * that visible offset per layout result, under a lock on the instance, so repeated calls with the
 * same layout skip the line search.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class TextOffsetResolver {
    public final ValueProvider layoutSource;
    public final ValueProvider textSource;
    /**
     * Lock object for indexFor. It is set to this.
     */
    public final TextOffsetResolver self;
    /**
     * Holds -1 until indexFor first stores an offset.
     */
    public int cachedIndex;
    /**
     * Compared by reference: a different but equal layout result still triggers recomputation.
     */
    public TextFieldValueHolder2 cachedLayout;
    public final long key;

    public TextOffsetResolver(long key, ValueProvider layoutSource, ValueProvider textSource) {
        this.key = key;
        this.layoutSource = layoutSource;
        this.textSource = textSource;
        this.self = this;
        this.cachedIndex = -1;
    }

    // End offset of the last line that starts above the layout's height, cached per layout.
    public final int indexFor(TextFieldValueHolder2 layoutResult) {
        int i;
        synchronized (this.self) {
            if (this.cachedLayout != layoutResult) {
                int lastLine;
                RenderNode2 paragraph = layoutResult.paragraph;
                // Without visual overflow, or when the paragraph itself overflowed, the last line
                // is used.
                if (!layoutResult.hasVisualOverflow() || paragraph.overflowed) {
                    lastLine = paragraph.lineCount - 1;
                } else {
                    // The low 32 bits of size hold the height. This takes the line at that y, no
                    // later than the final line.
                    int line = RangesKt.coerceAtMost(paragraph.lineAt((int) (layoutResult.size & 4294967295L)), paragraph.lineCount - 1);
                    for (int candidate = line; candidate >= 0 && layoutResult.paragraph.lineTop(candidate) >= ((int) (layoutResult.size & 4294967295L)); candidate--) {
                        line--;
                    }
                    lastLine = RangesKt.coerceAtLeast(line, 0);
                }
                this.cachedIndex = layoutResult.paragraph.lineEnd(lastLine, true);
                this.cachedLayout = layoutResult;
            }
            i = this.cachedIndex;
        }
        return i;
    }

    public final CallId text() {
        TextFieldValueHolder2 layoutResult = (TextFieldValueHolder2) this.textSource.invoke();
        // With no layout result, an empty CallId stands in as the text.
        return layoutResult != null ? layoutResult.layoutInput.text : new CallId("");
    }

    public final VectorNode layout() {
        VectorNode node = (VectorNode) this.layoutSource.invoke();
        // A node that is not attached counts as absent.
        if (node == null || !node.isAttached()) {
            return null;
        }
        return node;
    }

    public final long selectionOffset(Selection2 selection, boolean isStart) {
        TextFieldValueHolder2 layoutResult;
        long ownKey = this.key;
        // Returns the fixed constant when the endpoint belongs to another selectable, the layout
        // is missing or detached, or there is no layout result.
        if ((isStart && selection.start.selectableId != ownKey) || ((!isStart && selection.end.selectableId != ownKey) || layout() == null || (layoutResult = (TextFieldValueHolder2) this.textSource.invoke()) == null)) {
            return 9205357640488583168L;
        }
        // Offsets past the visible end are clamped: offset 50 with visible end 30 becomes 30, and
        // negative offsets become 0.
        return PhoneUtils.computeCursorOffset(layoutResult, RangesKt.coerceIn((isStart ? selection.start : selection.end).offset, 0, indexFor(layoutResult)), isStart, selection.handlesCrossed);
    }
}
