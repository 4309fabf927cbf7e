/*
 * Wraps an Android Paint behind integer codes for stroke cap, join, style and blend mode, plus a
 * float alpha and a long color. Each setter translates its code to the platform value and applies
 * it at once. colorFilter, shader and blendMode are also kept on the wrapper, so the last values
 * set can be read back.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

public final class PaintWrapper {
    public ColorFilter2 colorFilter;
    public final Paint paint;
    public Shader shader;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
        // The blend mode starts at 3 without touching the Paint, so calling setBlendMode(3) on a
        // fresh wrapper returns early and changes nothing.
        this.blendMode = 3;
    }

    public int blendMode;

    public final int getStrokeCap() {
        Paint.Cap cap$iv = this.paint.getStrokeCap();
        // A null cap maps to -1. Table indices 1, 2 and 3 become codes 0, 1 and 2, and anything
        // else becomes 0.
        int i = cap$iv == null ? -1 : PaintEnumMappings.$SwitchMap$android$graphics$Paint$Style[cap$iv.ordinal()];
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 3) {
            return 2;
        }
        return 0;
    }

    public final int getStrokeJoin() {
        Paint.Join join$iv = this.paint.getStrokeJoin();
        // Table indices 1, 2 and 3 become codes 0, 2 and 1; a null join or any other index gives
        // 0.
        int i = join$iv == null ? -1 : PaintEnumMappings.$SwitchMap$android$graphics$Paint$Join[join$iv.ordinal()];
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 1;
        }
        return 0;
    }

    public final void setAlpha(float alpha) {
        // Scales a 0-to-1 alpha to 0-to-255 using rint, which rounds halves to even: 0.5 gives
        // 127.5, which rounds to 128.
        this.paint.setAlpha((int) (float) Math.rint(alpha * 255.0f));
    }

    public final void setBlendMode(int value) {
        // An unchanged mode is not reapplied. On API 29 and later the blend mode is set directly;
        // older versions convert the code to a PorterDuff mode and install a new xfermode.
        if (this.blendMode == value) {
            return;
        }
        this.blendMode = value;
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeApi29.setBlendMode(this.paint, value);
        } else {
            this.paint.setXfermode(new PorterDuffXfermode(ReflectionUtils.toPorterDuffMode(value)));
        }
    }

    public final void setColor(long color) {
        this.paint.setColor(UiHelpers5.colorToArgbInt(color));
    }

    public final void setColorFilter(ColorFilter2 value) {
        this.colorFilter = value;
        this.paint.setColorFilter(value == null ? null : value.platformFilter);
    }

    public final void setFilterBitmap(int value) {
        // Any nonzero code turns bitmap filtering on.
        this.paint.setFilterBitmap(!(value == 0));
    }

    public final void setShader(Shader value) {
        this.shader = value;
        this.paint.setShader(value);
    }

    public final void setStrokeCap(int value) {
        Paint.Cap cap;
        // Codes 2 and 1 select SQUARE and ROUND, while 0 and any unknown code give BUTT.
        if (value == 2) {
            cap = Paint.Cap.SQUARE;
        } else if (value == 1) {
            cap = Paint.Cap.ROUND;
        } else if (value == 0) {
            cap = Paint.Cap.BUTT;
        } else {
            cap = Paint.Cap.BUTT;
        }
        this.paint.setStrokeCap(cap);
    }

    public final void setStrokeJoin(int value) {
        Paint.Join join;
        // Code 0 gives MITER, 2 gives BEVEL and 1 gives ROUND; unknown codes fall back to MITER.
        if (value == 0) {
            join = Paint.Join.MITER;
        } else if (value == 2) {
            join = Paint.Join.BEVEL;
        } else if (value == 1) {
            join = Paint.Join.ROUND;
        } else {
            join = Paint.Join.MITER;
        }
        this.paint.setStrokeJoin(join);
    }

    public final void setStrokeWidth(float value) {
        this.paint.setStrokeWidth(value);
    }

    public final void setStyle(int value) {
        Paint.Style style;
        // Only code 1 strokes; every other code fills.
        if (value == 1) {
            style = Paint.Style.STROKE;
        } else {
            style = Paint.Style.FILL;
        }
        this.paint.setStyle(style);
    }
}
