/*
 * A Function2 that re-runs one of two composable calls with the arguments captured at
 * construction, taking a Composer and an Integer when invoked. Each constructor fixes variant and
 * fills the shared fields, with different types per variant, so invoke casts them back according
 * to variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThunkComposable implements Function2 {
    public final androidx.compose.runtime.internal.a content;
    public final OutlineFactory outline;
    public final ComposeModifier modifier;
    public final int changed;
    public final int variant;
    /**
     * value holds the Function0 for variant 0 and the IconLabelSpec for variant 1; extra holds the
     * FloatRect or the Drawer respectively.
     */
    public final Object value;
    public final Object extra;
    public final int defaultFlags;
    public final long firstValue;
    public final long secondValue;

    public ThunkComposable(Function0 function0, ComposeModifier modifier, OutlineFactory outlineFactory, long l, long l2, FloatRect floatRect, androidx.compose.runtime.internal.a content, int n, int n2) {
        // Sets variant 0; its parameter order differs from the second constructor, with content
        // near the end.
        this.variant = 0;
        this.value = function0;
        this.modifier = modifier;
        this.outline = outlineFactory;
        this.firstValue = l;
        this.secondValue = l2;
        this.extra = floatRect;
        this.content = content;
        this.changed = n;
        this.defaultFlags = n2;
    }

    public ThunkComposable(androidx.compose.runtime.internal.a content, ComposeModifier modifier, IconLabelSpec iconLabelSpec, long l, long l2, Drawer drawer, OutlineFactory outlineFactory, int n, int n2) {
        this.variant = 1;
        this.content = content;
        this.modifier = modifier;
        this.value = iconLabelSpec;
        this.firstValue = l;
        this.secondValue = l2;
        this.extra = drawer;
        this.outline = outlineFactory;
        this.changed = n;
        this.defaultFlags = n2;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        int n2 = this.changed;
        // Variant 1 takes the default branch and calls renderIconLabel, while variant 0 calls s.a
        // with the same stored fields in its own order.
        switch (this.variant) {
            default: {
                IconLabelSpec iconLabelSpec = (IconLabelSpec) this.value;
                Drawer drawer = (Drawer) this.extra;
                Composer composer2 = (Composer) composer;
                ((Integer) integer).getClass();
                // The changed value with its lowest bit set, passed through mixBits, becomes the
                // flags argument; defaultFlags is passed on unchanged and the Integer argument is
                // only checked for null.
                int n3 = ComposeHelpers2.mixBits(n2 | 1);
                HttpMethod2.renderIconLabel(this.content, this.modifier, iconLabelSpec, this.firstValue, this.secondValue, drawer, this.outline, composer2, n3, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                Function0 function0 = (Function0) this.value;
                FloatRect floatRect = (FloatRect) this.extra;
                Composer composer2 = (Composer) composer;
                ((Integer) integer).getClass();
                int n3 = ComposeHelpers2.mixBits(n2 | 1);
                androidx.compose.material3.s.a(function0, this.modifier, this.outline, this.firstValue, this.secondValue, floatRect, this.content, composer2, n3, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
