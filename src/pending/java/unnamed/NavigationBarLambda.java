/*
 * A Compose content function that recomposes NavigationBarItem with the ten values captured at
 * construction. Each call forwards them, with the composer, in constructor order. The first change
 * flags are recomputed from $$changed with its lowest bit set, while $$changed1 passes through as
 * stored.
 */
package unnamed;

import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationBarLambda implements Function2 {
    public final Function2 $content;
    public final ButtonColors $colors;
    public final float $elevation;
    public final int $$changed;
    public final int $$changed1;
    public final ColorSchemeValues $shape;
    public final NavigationBarAlignment alignment;
    public final Function2 f$2;
    public final Function3 f$3;
    public final ComposeModifier modifier;

    public NavigationBarLambda(Function2 function2, ComposeModifier modifier, NavigationBarAlignment navigationBarAlignment, Function2 function22, Function3 function3, ButtonColors buttonColors, float f, ColorSchemeValues colorSchemeValues, int i, int i2) {
        this.$content = function2;
        this.modifier = modifier;
        this.alignment = navigationBarAlignment;
        this.f$2 = function22;
        this.f$3 = function3;
        this.$colors = buttonColors;
        this.$elevation = f;
        this.$shape = colorSchemeValues;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer; its value is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing with 1 sets the lowest bit, so stored flags of 4 become 5 before mixBits.
        int changed = ComposeHelpers2.mixBits(this.$$changed | 1);
        NavigationBarComposables.NavigationBarItem(this.$content, this.modifier, this.alignment, this.f$2, this.f$3, this.$colors, this.$elevation, this.$shape, composer, changed, this.$$changed1);
        return Unit.INSTANCE;
    }
}
