/*
 * Holds a TextPaint preset to text size 10, next to a static per-thread slot.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer2 {
    public static final ThreadLocal CACHE = new ThreadLocal();
    public final TextPaint paint;

    public TextMeasurer2() {
        TextPaint textPaint = new TextPaint();
        this.paint = textPaint;
        textPaint.setTextSize(10.0f);
    }
}
