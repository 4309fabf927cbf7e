/*
 * A text span that changes either the font feature settings or the typeface. The kind fixes how
 * value is read. It applies the same change when drawing and when measuring, so the measured text
 * matches the drawn text.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {

    public final int kind;

    public final Object value;

    public FontSpan(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Kind 0 expects a String of feature settings, and any other kind expects a Typeface. If
        // value does not match the kind, the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                ds.setFontFeatureSettings((String) value);
                return;
            }

            default: {
                ds.setTypeface((Typeface) value);
            }
        }
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {

        switch (kind) {
            case 0: {
                paint.setFontFeatureSettings((String) value);
                return;
            }

            default: {
                paint.setTypeface((Typeface) value);
            }
        }
    }
}
