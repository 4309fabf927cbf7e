/*
 * Holds a TextPaint preset to text size 10, alongside a static per-thread slot for values.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer {
    public static final ThreadLocal threadLocal;
    public final TextPaint paint;

    static {
        threadLocal = new ThreadLocal();
    }

    public TextMeasurer() {
        this.paint = new TextPaint();
        this.paint.setTextSize(10.0f);
    }
}
