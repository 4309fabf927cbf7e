/*
 * Builds a font-variation-settings string from a list of variation axes for a context. With no
 * usable system font weight adjustment, each axis is formatted with the display density and the
 * results are joined; with a nonzero adjustment and no axes, it yields only a 'wght' entry.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.List;

import kotlin.ranges.RangesKt;

public abstract class FontVariationSettings {
    public static final String buildFontVariationSettings(VariationAxes axes, Context context) {
        List items = axes.items;
        DensityWithConverter density = ViewUtils$Api34Impl.createDisplayMetrics(context);
        // The system font weight adjustment is only available from API 31
        int fontWeightAdjustment = (Build.VERSION.SDK_INT < 31 || ErrorLogger.fontWeightAdjustment(context.getResources().getConfiguration()) == Integer.MAX_VALUE) ? 0 : ErrorLogger.fontWeightAdjustment(context.getResources().getConfiguration());
        if (fontWeightAdjustment == 0) {
            return CollectionsKt__IterablesKt.joinToString$default(items, null, new LambdaDispatcher5(density), 31);
        }
        if (items.size() <= 0) {
            // Example: an adjustment of 300 gives 400 + 300 = 700, so the result is "'wght'
            // 700.0"; sums are clamped to the range 1 to 1000.
            float weight = RangesKt.coerceIn(400.0f + fontWeightAdjustment, 1.0f, 1000.0f);
            return (!items.isEmpty() ? "".concat(",") : "") + "'wght' " + weight;
        }
        items.get(0).getClass();
        ErrorLogger.unreachable();
        return null;
    }
}
