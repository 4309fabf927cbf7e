/*
 * Paint subclass whose kind decides how setAlpha and setTextLocales behave. The Xfermode
 * constructor and the no-argument constructor set kind 0. The two-int constructor takes the paint
 * flags and the kind directly.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class XfermodePaint extends Paint {

    public final int kind;

    public XfermodePaint(PorterDuff.Mode xferMode) {
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
        super(1);
        this.kind = 0;
        setXfermode(new PorterDuffXfermode(xferMode));
    }

    @Override
    public void setAlpha(int alpha) {
        switch(kind) {
            case 0:
                // Below API 30 the coerced alpha is placed in the color's top byte by hand,
                // keeping the RGB bits. For example, a coerced alpha of 0x80 on 0xFF336699 gives
                // 0x80336699. From API 30 on, the coerced alpha goes to Paint.setAlpha.
                if (Build.VERSION.SDK_INT < 30) {
                    int color = getColor();
                    setColor((ColorMath.coerceAlpha(alpha) << 24) | (color & 0xFFFFFF));
                } else {
                    super.setAlpha(ColorMath.coerceAlpha(alpha));
                }
                break;
            default:
                // Other kinds pass alpha through without coercion.
                super.setAlpha(alpha);
        }
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
        switch (kind) {
            case 0:
                // locale changes are ignored for this kind
                break;
            default:
                super.setTextLocales(localeList);
                break;
        }
    }

    private final void applyLocaleList(LocaleList localeList) {
    }

    public XfermodePaint(int i, int i2) {
        super(i);
        kind = i2;
    }

    public XfermodePaint() {
        super();
        this.kind = 0;
    }
}
