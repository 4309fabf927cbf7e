/*
 * Serves two kinds of owner, chosen by kind: kind 0 wraps a ClipHolder and any other value a
 * TextMeasure. For a ClipHolder, a font being applied re-sets the text and requests layout and
 * redraw, while an index selection does nothing. For a TextMeasure, both events set its dirty flag
 * and notify the callback held in viewRef, except that onFontApplied returns early when z is true.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontCallback extends ComposeHelpers3 {
    /**
     * Decides how owner is cast; a kind that does not match the owner's type throws
     * ClassCastException on first use.
     */
    public final int kind;
    public final Object owner;

    public FontCallback(Object obj, int i) {
        super();
        this.kind = i;
        this.owner = obj;
    }

    private final void ignoreIndex(int i) {
    }

    @Override
    public final void onIndexSelected(int i) {
        switch (this.kind) {
            case 0:
                return;
            default:
                TextMeasure textMeasure = (TextMeasure) this.owner;
                textMeasure.dirty = true;
                // When viewRef yields null, only the dirty flag changes.
                TextMeasureCallback textMeasureCallback = (TextMeasureCallback) textMeasure.viewRef.get();
                if (textMeasureCallback != null) {
                    textMeasureCallback.onChanged();
                }
                return;
        }
    }

    @Override
    public final void onFontApplied(Typeface typeface, boolean z) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                ClipHolder clipHolder = (ClipHolder) obj;
                OutlineShape outlineShape = clipHolder.shape;
                // The shape's custom text is used when useCustomText is set; otherwise the current
                // text is set again.
                clipHolder.setText(outlineShape.useCustomText ? outlineShape.customText : clipHolder.getText());
                clipHolder.requestLayout();
                clipHolder.invalidate();
                return;
            default:
                // When z is true, the TextMeasure is left untouched, not even marked dirty.
                if (z) {
                    return;
                }
                TextMeasure textMeasure = (TextMeasure) obj;
                textMeasure.dirty = true;
                TextMeasureCallback textMeasureCallback = (TextMeasureCallback) textMeasure.viewRef.get();
                if (textMeasureCallback != null) {
                    textMeasureCallback.onChanged();
                    return;
                }
                return;
        }
    }
}
