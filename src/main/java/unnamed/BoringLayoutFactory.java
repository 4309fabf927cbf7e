/*
 * Builds a BoringLayout from metrics the caller has already measured. Every caller argument is
 * passed through unchanged; only the spacing values and the final flag are fixed here.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class BoringLayoutFactory {

    // Spacing multiplier 1, no extra spacing, fallback line spacing on
    public static BoringLayout create(
        CharSequence text,
        TextPaint paint,
        int outerWidth,
        Layout.Alignment align,
        BoringLayout.Metrics metrics,
        boolean includePad,
        TextUtils.TruncateAt ellipsize,
        int ellipsizedWidth) {
        return new BoringLayout(text, paint, outerWidth, align, 1.0F, 0.0F, metrics, includePad, ellipsize,
            ellipsizedWidth, true);
    }
}
