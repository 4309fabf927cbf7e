/*
 * Builds a StaticLayout from mutable settings that default to full-length, normally aligned text
 * with unlimited lines and default spacing. build applies the settings to StaticLayout.Builder and
 * rewrites text, end and alignment itself, so those changes carry into any later build on the same
 * instance.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

public final class TextLayoutBuilder {
    public CharSequence text;
    public final TextPaint paint;
    public MultiplexedCallback holder;
    public final int width;
    public Layout.Alignment alignment;
    public int maxLines;
    public int end;
    public boolean includePad;
    public TextUtils.TruncateAt ellipsize;
    public float spacingMult;
    public int hyphenationFrequency;
    public float spacingAdd;
    public boolean isRtl;

    public TextLayoutBuilder(CharSequence charSequence, TextPaint textPaint, int n) {
        this.text = charSequence;
        this.paint = textPaint;
        this.width = n;
        // end starts at the full length and is later clamped to the text actually laid out.
        this.end = charSequence.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingMult = 1.0f;
        this.hyphenationFrequency = 1;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is clamped to 0 before both ellipsizing and layout.
        int specWidth = Math.max(0, this.width);
        CharSequence charSequence = this.text;
        // Single-line text is shortened up front with TextUtils.ellipsize at the layout width.
        if (this.maxLines == 1) {
            charSequence = TextUtils.ellipsize((CharSequence)charSequence, (TextPaint)this.paint, (int)specWidth, (TextUtils.TruncateAt)this.ellipsize);
        }
        // For example, a 40-character text ellipsized to 12 characters moves end from 40 to 12,
        // keeping the range inside the shortened text.
        this.end = Math.min(charSequence.length(), this.end);
        // Right-to-left text limited to one line switches to opposite alignment; multi-line
        // right-to-left text keeps the configured alignment.
        if (this.isRtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain((CharSequence)charSequence, (int)0, (int)this.end, (TextPaint)this.paint, (int)specWidth);
        builder.setAlignment(this.alignment);
        builder.setIncludePad(this.includePad);
        builder.setTextDirection(this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        if (this.ellipsize != null) {
            builder.setEllipsize(this.ellipsize);
        }
        builder.setMaxLines(this.maxLines);
        // Line spacing is set only when it differs from the defaults of 0 extra and a 1.0
        // multiplier.
        if (this.spacingAdd != 0.0f || this.spacingMult != 1.0f) {
            builder.setLineSpacing(this.spacingAdd, this.spacingMult);
        }
        // Hyphenation is applied only to multi-line layouts.
        if (this.maxLines > 1) {
            builder.setHyphenationFrequency(this.hyphenationFrequency);
        }
        if (this.holder != null) {
            builder.setBreakStrategy(((TextInputLayout)this.holder.target).u0.getBreakStrategy());
        }
        return builder.build();
    }
}
