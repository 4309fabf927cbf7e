/*
 * Applies text style values to a range of an Android Spannable as platform spans: a foreground
 * color, an absolute or relative font size, and a locale list. It also turns a text unit into a
 * pixel size relative to a base size. Text units of an unhandled type give NaN from
 * resolveSizeInPx, and the span setters add no span for them.
 */
package unnamed;

import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public abstract class TextSpanHelper {
    /**
     * One unit type is multiplied by f; for example, value 1.5 with f 20 gives 30. Above a font
     * scale of 1.05, the other type scales f by the unit's value over pxToSp(f). If pxToSp(40)
     * were 10, value 16 would give 64. At or below that scale, it uses density2.toPx.
     */
    public static final float resolveSizeInPx(long textUnit, float f, Density2 density2) {
        long type = TextUnit.getType(textUnit);
        if (!TextUnitType.isEqual(type, 4294967296L)) {
            if (TextUnitType.isEqual(type, 8589934592L)) {
                return TextUnit.getValue(textUnit) * f;
            }
            return Float.NaN;
        } else if (!(density2.getFontScale() > 1.05d)) {
            return density2.toPx(textUnit);
        } else {
            return (TextUnit.getValue(textUnit) / TextUnit.getValue(density2.pxToSp(f))) * f;
        }
    }

    public static final void setColorSpan(Spannable spannable, long color, int start, int end) {
        // 16L is the unspecified color
        if (color != 16L) {
            spannable.setSpan(new ForegroundColorSpan(UiHelpers5.colorToArgbInt(color)), start, end, 33);
        }
    }

    public static final void setFontSizeSpan(Spannable spannable, long textUnit, Density2 density2, int start, int end) {
        long type = TextUnit.getType(textUnit);
        if (TextUnitType.isEqual(type, 4294967296L)) {
            // Rounds the pixel size to an int. The false argument makes AbsoluteSizeSpan treat
            // that number as pixels rather than dips.
            spannable.setSpan(new AbsoluteSizeSpan(MathKt.roundToInt(density2.toPx(textUnit)), false), start, end, 33);
        } else if (TextUnitType.isEqual(type, 8589934592L)) {
            // The unit's value becomes the multiplier of the surrounding text size.
            spannable.setSpan(new RelativeSizeSpan(TextUnit.getValue(textUnit)), start, end, 33);
        }
    }

    public static final void setLocaleSpan(Spannable spannable, TextLocaleList localeList, int start, int end) {
        // A null list adds no span.
        if (localeList != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.j(localeList));
            // Collects each entry's platform locale, keeping the list order for the LocaleList.
            for (TextLocale textLocale : (List<TextLocale>) localeList.locales) {
                arrayList.add(textLocale.platformLocale);
            }
            Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
            spannable.setSpan(new LocaleSpan(new LocaleList(Arrays.copyOf(localeArr, localeArr.length))), start, end, 33);
        }
    }
}
