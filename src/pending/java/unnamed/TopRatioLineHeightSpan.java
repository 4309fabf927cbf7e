/*
 * Line-height span that forces lines to a target height by rewriting the ascent and descent in the
 * font metrics. The first call with usable metrics computes the values and caches them in fields,
 * and every later line reuses them even if its own font metrics differ. Extra or missing space is
 * split between top and bottom by topRatio, or by the font's own ascent share when topRatio is -1.
 * The first line's top and the last line's bottom can differ from middle lines depending on
 * centerSpan, trimSpan and mode.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class TopRatioLineHeightSpan implements LineHeightSpan {

    public final boolean centerSpan;
    public final boolean trimSpan;
    public final int lineEnd;
    public final int mode;
    public final float lineHeight;
    public final float topRatio;
    public int fixedAscent;
    public int fixedBottom;
    public int fixedDescent;
    public int fixedTopAscent;
    public int extraAscent;
    public int extraDescent;

    public TopRatioLineHeightSpan(float lineHeight, int lineEnd, boolean centerSpan, boolean trimSpan, float topRatio, int mode) {
        this.lineHeight = lineHeight;
        this.lineEnd = lineEnd;
        this.centerSpan = centerSpan;
        this.trimSpan = trimSpan;
        this.topRatio = topRatio;
        this.mode = mode;
        // MIN_VALUE marks the metrics as not yet computed; chooseHeight tests fixedAscent against
        // it.
        this.fixedAscent = Integer.MIN_VALUE;
        this.fixedTopAscent = Integer.MIN_VALUE;
        this.fixedBottom = Integer.MIN_VALUE;
        this.fixedDescent = Integer.MIN_VALUE;
        if (!(0.0f <= topRatio && topRatio <= 1.0f) && topRatio != -1.0f) {
            Preconditions3.reportInvalidArgument("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence charSequence, int start, int end, int spanstartv, int currentLineHeight, Paint.FontMetricsInt fontMetricsInt) {
        int descent = fontMetricsInt.descent;
        int ascent = fontMetricsInt.ascent;
        // A font height (descent minus ascent) of zero or less leaves the metrics untouched.
        if (descent - ascent <= 0) {
            return;
        }
        // Lines are found by text offset: the first line starts at 0, and the last line ends at
        // lineEnd.
        boolean isFirstLine = start == 0;
        boolean isLastLine = end == this.lineEnd;
        boolean trim = this.trimSpan;
        boolean center = this.centerSpan;
        int mode = this.mode;
        // For a single line that is both first and last, with center and trim set, modes 0 and 1
        // would produce the font's own ascent and descent anyway, so the method returns early;
        // mode 2 still goes through the computation.
        if (isFirstLine && isLastLine && center && trim && mode != 2) {
            return;
        }
        // Metrics are computed once and reused for every following line.
        if (this.fixedAscent == Integer.MIN_VALUE) {
            // The target is rounded up to whole pixels, and diff is the space to add (positive) or
            // remove (negative). Example: lineHeight 20.3 gives 21; with ascent -14 and descent 4
            // the font height is 18, so diff is 3.
            int ceilHeight = (int) (float) Math.ceil(this.lineHeight);
            int diff = ceilHeight - (descent - ascent);
            // Mode 1 never shrinks a line: when the target is no taller than the font, every line
            // keeps the font's metrics.
            if (mode == 1 && diff <= 0) {
                this.fixedTopAscent = fontMetricsInt.ascent;
                this.fixedBottom = fontMetricsInt.descent;
                this.fixedAscent = this.fixedTopAscent;
                this.fixedDescent = this.fixedBottom;
                this.extraAscent = 0;
                this.extraDescent = 0;
            } else {
                float ratio = this.topRatio;
                if (ratio == -1.0f) {
                    // With -1, the ratio is the ascent's share of the font height: ascent -14 and
                    // descent 4 give 14/18, about 0.78.
                    ratio = Math.abs((float) fontMetricsInt.ascent) / (fontMetricsInt.descent - fontMetricsInt.ascent);
                }
                // When growing, the bottom gets (1 - ratio) of diff, rounded up; when shrinking,
                // ceil(diff * ratio) is negative and pulls the bottom in. Example: ratio 0.78 and
                // diff 3 give ceil(0.67) = 1, so the bottom moves from 4 to 5 and the top becomes
                // 5 - 21 = -16.
                int shift = (int) (float) (diff <= 0 ? Math.ceil(diff * ratio) : Math.ceil((1.0f - ratio) * diff));
                int currentDescent = fontMetricsInt.descent;
                int bottom = shift + currentDescent;
                // fixedBottom and fixedTopAscent are the metrics for middle lines; fixedAscent and
                // fixedDescent apply only to the first and last line.
                this.fixedBottom = bottom;
                int top = bottom - ceilHeight;
                this.fixedTopAscent = top;
                // In mode 0 or any growing case, centering keeps the font's ascent on the first
                // line and trimming keeps the font's descent on the last line; extraAscent and
                // extraDescent record how far each edge was pushed out.
                if (mode == 0 || diff >= 0) {
                    if (center) {
                        top = fontMetricsInt.ascent;
                    }
                    this.fixedAscent = top;
                    if (trim) {
                        bottom = currentDescent;
                    }
                    this.fixedDescent = bottom;
                    this.extraAscent = fontMetricsInt.ascent - top;
                    this.extraDescent = bottom - currentDescent;
                } else if (mode == 2) {
                    int currentAscent = fontMetricsInt.ascent;
                    this.fixedAscent = center ? Math.max(currentAscent, top) : Math.min(currentAscent, top);
                    int latestDescent = fontMetricsInt.descent;
                    int fixedBottom = this.fixedBottom;
                    this.fixedDescent = trim ? Math.min(latestDescent, fixedBottom) : Math.max(latestDescent, fixedBottom);
                    this.extraAscent = 0;
                    this.extraDescent = 0;
                }
            }
        }
        // Only the first line uses fixedAscent and only the last line uses fixedDescent; middle
        // lines get the shared top and bottom.
        fontMetricsInt.ascent = isFirstLine ? this.fixedAscent : this.fixedTopAscent;
        fontMetricsInt.descent = isLastLine ? this.fixedDescent : this.fixedBottom;
    }
}
