/*
 * Captures every argument of a call to the owner's a method so that the call can be replayed later
 * as a two-argument function taking a composer and an Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchContentLambda implements Function2 {
    public final boolean $checked;
    public final int $changed;
    public final int $changed1;
    public final SharedEventFlow $colors;
    public final boolean $enabled;
    public final float $height;
    public final bxf $interactionSource;
    public final OutlineFactory $icon;
    public final androidx.compose.material3.b0 this_Switch;
    public final ComposeModifier $shape;
    public final float $width;

    /**
     * z is stored as $enabled and z2 as $checked, the order in which a receives them.
     */
    public SwitchContentLambda(androidx.compose.material3.b0 owner, boolean z, boolean z2, SharedEventFlow sharedEventFlow, ComposeModifier composeModifier, bxf interactionSource, OutlineFactory outlineFactory, float f, float f2, int i, int i2) {
        this.this_Switch = owner;
        this.$enabled = z;
        this.$checked = z2;
        this.$colors = sharedEventFlow;
        this.$shape = composeModifier;
        this.$interactionSource = interactionSource;
        this.$icon = outlineFactory;
        this.$height = f;
        this.$width = f2;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used; the Integer is just null-checked.
        zo7 composer = (zo7) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit before mixing, so a $changed of 6 enters mixBits as 7, while
        // $changed1 is passed on unchanged.
        int iMixBits = ComposeHelpers2.mixBits(this.$changed | 1);
        this.this_Switch.a(this.$enabled, this.$checked, this.$colors, this.$shape, this.$interactionSource, this.$icon, this.$height, this.$width, composer, iMixBits, this.$changed1);
        return Unit.INSTANCE;
    }
}
