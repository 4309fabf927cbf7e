/*
 * Finds the cursor position before or after a given index by following the paint's text-run rules
 * over the whole text.
 */
package unnamed;

import android.text.TextPaint;

public final class TextBoundaryFinder extends ComposeComponents2 {
    public final CharSequence text;
    public final TextPaint paint;

    public TextBoundaryFinder(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int getPreviousIndex(int i) {
        CharSequence charSequence = this.text;
        // Cursor option 2 is Paint.CURSOR_BEFORE. The whole text is measured as one run with isRtl
        // false.
        return this.paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 2);
    }

    @Override
    public final int getNextIndex(int i) {
        CharSequence charSequence = this.text;
        // Cursor option 0 is Paint.CURSOR_AFTER, so this returns the next valid cursor position
        // after i.
        return this.paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 0);
    }
}
