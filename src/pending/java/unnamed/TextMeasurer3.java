/*
 * Measures a CharSequence with a TextPaint lazily, caching each result on the instance.
 * getDesiredWidth asks computeBoringMetrics first and falls back to Layout.getDesiredWidth over
 * the text from getStrippedText, then pads for shadow or letter-spacing cases. Boring metrics,
 * stripped text and width are each computed at most once per instance, so text and paint must not
 * change after the first call.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurer3 {
    public final CharSequence text;
    public final TextPaint textPaint;
    public final int textDirection;
    public CharSequence strippedText;
    public float cachedWidth;
    /**
     * A separate flag is needed because null is a valid cached result for boringMetrics, meaning
     * no boring metrics apply.
     */
    public boolean metricsComputed;
    public android.text.BoringLayout.Metrics boringMetrics;
    public float spareWidth;

    public TextMeasurer3(CharSequence text, TextPaint textPaint, int textDirection) {
        this.text = text;
        this.textPaint = textPaint;
        this.textDirection = textDirection;
        // NaN marks the width as not yet measured, since 0 is a real result.
        this.cachedWidth = Float.NaN;
        this.spareWidth = Float.NaN;
    }

    public final android.text.BoringLayout.Metrics computeBoringMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = TextDirectionHelper.toHeuristic(this.textDirection);
            // API 33 and later delegate to AndroidCompat with the direction heuristic; older
            // versions never treat text the heuristic finds RTL as boring, and leave the metrics
            // null.
            if (Build.VERSION.SDK_INT >= 33) {
                this.boringMetrics = AndroidCompat.getBoringMetrics(this.text, this.textPaint, heuristic);
            } else if (!heuristic.isRtl(this.text, 0, this.text.length())) {
                this.boringMetrics = BoringLayout.isBoring(this.text, this.textPaint, null);
            } else {
                this.boringMetrics = null;
            }
            this.metricsComputed = true;
        }
        return this.boringMetrics;
    }

    public final CharSequence getStrippedText() {
        CharSequence result;

        if (this.strippedText == null) {
            CharSequence baseText = this.text;
            // Drop character styles that do not affect text metrics before measuring
            if ((baseText instanceof Spanned) && ActivityBar.hasSpan((Spanned) baseText, CharacterStyle.class)) {
                int length = baseText.length();
                Spanned spanned = (Spanned) baseText;
                CharacterStyle[] spans = spanned.getSpans(0, length, CharacterStyle.class);
                if (spans == null || spans.length == 0) {
                    result = baseText;
                } else {
                    // A copy is made only when the first non-metric span is found, so text whose
                    // styles are all MetricAffectingSpan is returned as the original object.
                    SpannableString stripped = null;
                    for (CharacterStyle span : spans) {
                        // MetricAffectingSpan extends CharacterStyle but changes widths, so it
                        // must stay for the measurement to be correct.
                        if (!(span instanceof MetricAffectingSpan)) {
                            if (stripped == null) {
                                stripped = new SpannableString(baseText);
                            }
                            stripped.removeSpan(span);
                        }
                    }

                    result = stripped != null ? stripped : baseText;
                }

                baseText = result;
            }

            // Text that is not Spanned, or has no CharacterStyle span, is cached unchanged.
            result = baseText;
            this.strippedText = result;
            return result;
        } else {
            return this.strippedText;
        }
    }

    public final float getDesiredWidth() {
        float computedWidth;
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }
        android.text.BoringLayout.Metrics metrics = this.computeBoringMetrics();
        // A null metrics result becomes -1 so the fallback below runs; a boring width of 0 is kept
        // as is.
        float boringWidth = metrics != null ? metrics.width : -1;
        TextPaint paint = this.textPaint;
        if (boringWidth < 0.0F) {
            int textLength = this.getStrippedText().length();
            // The fallback width is rounded up, e.g. 42.3 becomes 43.0; getStrippedText is called
            // twice but computes only once.
            computedWidth = (float) Math.ceil(Layout.getDesiredWidth(this.getStrippedText(), 0, textLength, paint));
        } else {
            computedWidth = boringWidth;
        }

        // Pad the width when shadow or letter-spacing spans, or paint letter spacing, are present
        if (computedWidth != 0.0F) {
            // A width of 0 is never padded, so empty text measures 0.
            CharSequence charSeq = this.text;
            if (charSeq instanceof Spanned) {
                Spanned spanned = (Spanned) charSeq;
                // The span case returns early, so at most 0.5 is added: a boring width of 100 with
                // a ShadowSpan gives 100.5, and paint letter spacing is not checked.
                if (ActivityBar.hasSpan(spanned, ShadowSpan.class) || ActivityBar.hasSpan(spanned, LetterSpacingSpan.class)) {
                    computedWidth += 0.5F;
                    this.cachedWidth = computedWidth;
                    return computedWidth;
                }
            }

            if (paint.getLetterSpacing() != 0.0F) {
                computedWidth += 0.5F;
            }
        }

        this.cachedWidth = computedWidth;
        return computedWidth;
    }
}
