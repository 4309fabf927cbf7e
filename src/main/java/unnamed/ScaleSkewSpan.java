/*
 * A text span that, depending on mode, either shifts the baseline by a fraction of the font ascent
 * or adds horizontal skew. It applies the same change when measuring and when drawing, so layout
 * matches what is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class ScaleSkewSpan extends MetricAffectingSpan {
    public final int mode;
    public final float factor;

    public ScaleSkewSpan(float f, int i) {
        this.mode = i;
        this.factor = f;
    }

    // Mode 0 shifts the baseline by a fraction of the ascent, any other mode skews the text.
    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                // ascent() is negative, so with factor 0.5 and ascent -15 the shift is ceil(-7.5)
                // = -7, which raises the text by 7 pixels; a negative factor lowers it.
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.factor);
                return;
            default:
                // The skew is added to the current value, so nested spans of this kind combine.
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.factor);
                return;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.factor);
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.factor);
                return;
        }
    }
}
