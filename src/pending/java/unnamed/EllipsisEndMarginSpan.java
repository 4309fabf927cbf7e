/*
 * Leading-margin span that reports zero width. On the last line of an ellipsized layout, it shifts
 * the canvas right by the ellipsis offsets that UiUtilsKt returns. Other lines, lines without
 * ellipsis, a null layout or paint, and a zero total offset leave the canvas unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisEndMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x,
                                        int dir, int top,
                                        int baseline, int bottom,
                                        CharSequence lineText,
                                        int start, int end,
                                        boolean isFirstLine, Layout layout) {
        if (layout == null || paint == null) {
            return;
        }

        // The line is found from the span's start offset and compared with the layout's final line
        // index.
        int line = layout.getLineForOffset(start);
        if (line != layout.getLineCount() - 1) {
            // Not the last line, no need to draw the ellipsis end margin.
            return;
        }

        ThreadLocal threadLocal = TextThreadLocals.cache;
        if (layout.getEllipsisCount(line) <= 0) {
            // No ellipsis, no need to draw the margin.
            return;
        }

        float ellipsisStart = UiUtilsKt.getEllipsisLeftOffset(layout, line, paint);
        float ellipsisWidth = UiUtilsKt.getEllipsisRightOffset(layout, line, paint);
        float marginWidth = ellipsisWidth + ellipsisStart;
        if (marginWidth == 0f) {
            return;
        }

        // Moves the canvas origin right by the combined offsets; this method does not save or
        // restore the canvas around the move.
        canvas.translate(marginWidth, 0);
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Zero width leaves text measurement and line layout unaffected, so only the drawing pass
        // is shifted.
        return 0;
    }
}
