/*
 * Places a drawable inline in text. draw asks for the lazily built drawable and shifts the canvas
 * to the icon's top. getSize reports the icon size as the width and rewrites the line's font
 * metrics.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.math.MathKt;

/**
 * A span that renders an icon drawable inline, vertically centered with text.
 *
 * Positions the icon so its center aligns with the midpoint between the
 * font's ascent and descent.
 */
public final class IconSpan extends DynamicDrawableSpan {

    public final Context context;
    public final TreeNode3 iconSpec;
    public final float iconSize;
    public final Lazy drawableLazy;

    public IconSpan(Context context, TreeNode3 iconSpec, float iconSize) {
        this.context = context;
        this.iconSpec = iconSpec;
        this.iconSize = iconSize;
        // NONE means the lazy value is not synchronized, so concurrent first access is not
        // guarded.
        this.drawableLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, 13));
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float descent = fontMetrics.descent;
        float fontHeight = descent - fontMetrics.ascent;
        // y is the baseline, so y + descent is the text bottom, and subtracting half the font
        // height gives its center. For example, baseline 100, ascent -40, descent 10 and icon 24
        // give 100 + 10 - 25 - 12 = 73 as the icon's top.
        float targetY = (float)y + descent - fontHeight / 2.0f - this.iconSize / 2.0f;

        // Restoring in finally keeps the translation from leaking into later drawing, even if the
        // drawable throws.
        int saveCount = canvas.save();
        canvas.translate(x, targetY);
        try {
            drawable.draw(canvas);
        }
        finally {
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public final Drawable getDrawable() {
        return (Drawable)this.drawableLazy.getValue();
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        if(fontMetricsInt != null) {
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            float ascent = fontMetrics.ascent;
            float descent = fontMetrics.descent;
            if(MathKt.roundToInt(this.iconSize) == MathKt.roundToInt(Math.abs(descent) + Math.abs(ascent))) {
                fontMetricsInt.ascent = (int)ascent;
                fontMetricsInt.descent = (int)descent;
                fontMetricsInt.top = (int)fontMetrics.top;
                fontMetricsInt.bottom = (int)fontMetrics.bottom;
            }
            else {
                // Otherwise the line's top and bottom are set to the icon centered on the font's
                // center. For example, ascent -40 and descent 10 give center -15, and an icon of
                // 24 gives top -27 and bottom -3, with casts truncating toward zero.
                float center = (fontMetrics.descent - fontMetrics.ascent) / 2.0f + fontMetrics.ascent;
                float halfIcon = this.iconSize / 2.0f;
                int top = (int)(center - halfIcon);
                fontMetricsInt.top = top;
                fontMetricsInt.ascent = top;
                int bottom = (int)(halfIcon + center);
                fontMetricsInt.descent = bottom;
                fontMetricsInt.bottom = bottom;
            }
        }
        return (int)this.iconSize;
    }
}
