/*
 * Value key describing how text is laid out: a TextPaint plus text direction, break strategy and
 * hyphenation frequency. It can be built from those parts or filled from an existing
 * PrecomputedText.Params. equals, hashCode and toString all read the held paint's properties at
 * call time rather than values captured at construction, so changing that paint afterwards changes
 * the key.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutKey {
    public final TextPaint textPaint;
    public final int hyphenationFrequency;
    public final int breakStrategy;
    public final TextDirectionHeuristic textDirection;

    public TextLayoutKey(final TextPaint textPaint, final TextDirectionHeuristic textDirection, final int breakStrategy, final int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            new PrecomputedText.Params.Builder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirection).build();
        }
        this.textPaint = textPaint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * PrecomputedText.Params is an API 28 class, so this constructor can only be used on API 28
     * and later.
     */
    public TextLayoutKey(final PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    /**
     * Checks the cheap int fields first, then paint metrics, flags, font feature settings,
     * elegant-height mode, locales, typeface and finally text direction; any mismatch returns
     * false.
     */
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextLayoutKey)) {
            return false;
        }
        final TextLayoutKey other = (TextLayoutKey) o;
        final Paint paint = other.textPaint;

        if (this.breakStrategy == other.breakStrategy && this.hyphenationFrequency == other.hyphenationFrequency) {

            // Float fields are compared with !=, so text sizes of 14.0 and 14.0001 count as
            // different keys.
            if (this.textPaint.getTextSize() != paint.getTextSize() || this.textPaint.getTextScaleX() != paint.getTextScaleX() || this.textPaint.getTextSkewX() != paint.getTextSkewX() || this.textPaint.getLetterSpacing() != paint.getLetterSpacing() || !TextUtils.equals(this.textPaint.getFontFeatureSettings(), paint.getFontFeatureSettings()) || this.textPaint.getFlags() != paint.getFlags() || this.textPaint.isElegantTextHeight() != paint.isElegantTextHeight()) {
                return false;
            }

            // getTextLocales needs API 24; unequal locale lists fall through to the final false.
            if (this.textPaint.getTextLocales().equals(paint.getTextLocales())) {
                // A null typeface matches only another null typeface; otherwise Typeface.equals
                // decides.
                if (this.textPaint.getTypeface() == null) {
                    if (paint.getTypeface() != null) {
                        return false;
                    }
                } else {
                    if (!this.textPaint.getTypeface().equals(paint.getTypeface())) {
                        return false;
                    }
                }
                // Text direction heuristics are compared by reference, not with equals.
                if (this.textDirection != other.textDirection) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes the paint metrics, flags, locales, typeface and elegant-height mode together with
     * direction, break strategy and hyphenation frequency; font feature settings, which equals
     * compares, are not hashed.
     */
    public final int hashCode() {
        return Objects.hash(Float.valueOf(this.textPaint.getTextSize()), Float.valueOf(this.textPaint.getTextScaleX()), Float.valueOf(this.textPaint.getTextSkewX()), Float.valueOf(this.textPaint.getLetterSpacing()), this.textPaint.getFlags(), this.textPaint.getTextLocales(), this.textPaint.getTypeface(), this.textPaint.isElegantTextHeight(), this.textDirection, this.breakStrategy, this.hyphenationFrequency);
    }

    /**
     * Builds a brace-wrapped name=value list for debugging, and also prints font variation
     * settings.
     */
    public final String toString() {
        final StringBuilder sb = new StringBuilder("{");
        sb.append("textSize=");
        sb.append(this.textPaint.getTextSize());
        sb.append(", textScaleX=");
        sb.append(this.textPaint.getTextScaleX());
        sb.append(", textSkewX=");
        sb.append(this.textPaint.getTextSkewX());
        sb.append(", letterSpacing=");
        sb.append(this.textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=");
        sb.append(this.textPaint.isElegantTextHeight());
        sb.append(", textLocale=");
        sb.append(this.textPaint.getTextLocales());
        sb.append(", typeface=");
        sb.append(this.textPaint.getTypeface());
        sb.append(", variationSettings=");
        sb.append(this.textPaint.getFontVariationSettings());
        sb.append(", textDir=");
        sb.append(this.textDirection);
        sb.append(", breakStrategy=");
        sb.append(this.breakStrategy);
        sb.append(", hyphenationFrequency=");
        sb.append(this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }
}
