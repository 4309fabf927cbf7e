/*
 * Produces an interpolated size as a DpValue each time it is invoked. It reads the fraction from
 * the PropertyFloatAdapter at call time, so each result follows that adapter's current value.
 */
package unnamed;

import androidx.compose.ui.util.MathHelpersKt;
import kotlin.jvm.functions.Function0;

public final class IconSizeProvider implements Function0 {
    public final int kind;
    public final PropertyFloatAdapter source;

    public IconSizeProvider(PropertyFloatAdapter propertyFloatAdapter, int i) {
        this.kind = i;
        this.source = propertyFloatAdapter;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PropertyFloatAdapter propertyFloatAdapter = this.source;
        switch (i) {
            case 0:
                // lerp(24, 16, t) equals 24 - 8t, so t = 0 gives 24, t = 0.5 gives 20 and t = 1
                // gives 16; any kind value takes this same path.
                return new DpValue(MathHelpersKt.lerp(24.0f, 16.0f, propertyFloatAdapter.invoke()));
            default:
                return new DpValue(MathHelpersKt.lerp(24.0f, 16.0f, propertyFloatAdapter.invoke()));
        }
    }
}
