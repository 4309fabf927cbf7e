/*
 * Caches the width and ascent of a string drawn with a TextPaint, and tells a weakly held view
 * when the text appearance changes. measureWidth measures again only while dirty is set; measure
 * clears it, and updateAppearance sets it after restyling the paint. The cache does not record
 * which string it measured, so dirty must be set whenever the text changes.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextMeasure {
    public final TextPaint paint;
    public final FontCallback fontCallback;
    public boolean dirty = true;
    /**
     * A weak reference, so this helper does not keep the view alive; get may return null, and
     * every use checks for that.
     */
    public WeakReference viewRef;
    public TextAppearance appearance;
    public float ascent;
    public float width;

    public TextMeasure(TextDrawableDelegate view) {
        // 1 is Paint.ANTI_ALIAS_FLAG, so text is drawn anti-aliased.
        paint = new TextPaint(1);
        fontCallback = new FontCallback(this, 1);
        viewRef = new WeakReference(null);
        viewRef = new WeakReference(view);
    }

    public final float measureWidth(String str) {
        if (dirty) {
            measure(str);
        }
        return width;
    }

    public final void measure(String str) {
        TextPaint textPaint = paint;
        // A null string gives width 0 and ascent 0. The ascent is stored as a positive distance
        // because font metrics report it as a negative offset above the baseline.
        width = str == null ? 0.0f : textPaint.measureText((CharSequence) str, 0, str.length());
        ascent = str == null ? 0.0f : Math.abs(textPaint.getFontMetrics().ascent);
        dirty = false;
    }

    public final void updateAppearance(TextAppearance otherAppearance, Context context) {
        // The same appearance instance is ignored by reference. A null appearance only notifies
        // the view; a new one restyles the paint first.
        if (appearance != otherAppearance) {
            appearance = otherAppearance;
            WeakReference<TextDrawableDelegate> reference = viewRef;
            if (otherAppearance == null) {
                TextDrawableDelegate view = reference.get();
                if (view != null) {
                    view.onTextSizeChange();
                    view.onStateChange(view.getState());
                }
            } else {
                TextPaint paintObj = paint;
                FontCallback callback = fontCallback;
                otherAppearance.updateMeasureState(context, paintObj, callback);
                TextDrawableDelegate viewObj = reference.get();
                if (viewObj != null) {
                    // The drawable state is set before updateDrawState is called, so that call
                    // receives a paint carrying the view's current state.
                    paintObj.drawableState = viewObj.getState();
                }
                otherAppearance.updateDrawState(context, paintObj, callback);
                // Set after restyling, so the next measureWidth measures with the new paint rather
                // than returning the old width.
                dirty = true;
                TextDrawableDelegate view = reference.get();
                if (view != null) {
                    view.onTextSizeChange();
                    view.onStateChange(view.getState());
                }
            }
        }
    }
}
