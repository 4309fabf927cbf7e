/*
 * A text span that sets underline and strikethrough on the paint from two fixed flags.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class StrikeUnderlineSpan extends CharacterStyle {
    public final boolean underline;
    public final boolean strikeThrough;

    public StrikeUnderlineSpan(boolean underline, boolean strikeThrough) {
        this.underline = underline;
        this.strikeThrough = strikeThrough;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Both flags are always written, so a false flag turns that decoration off even if an
        // earlier span turned it on.
        textPaint.setUnderlineText(this.underline);
        textPaint.setStrikeThruText(this.strikeThrough);
    }
}
