/*
 * Composable lambda that calls AppUtils2.TintedSurface again with the offsets, padding, modifier
 * and color captured when it was built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLayoutBlock implements Function2 {
    public final float startOffset;
    public final float endOffset;
    public final PaddingValuesImpl shape;
    public final ComposeModifier modifier;
    public final long color;
    public final int defaults;

    /**
     * invoke passes mixBits(439) as the change flags and forwards defaults, taken from i2, as the
     * final argument.
     */
    public ModifierLayoutBlock(float f, float f2, PaddingValuesImpl paddingValuesImpl, ComposeModifier composeModifier, long j, int changed, int i2) {
        this.startOffset = f;
        this.endOffset = f2;
        this.shape = paddingValuesImpl;
        this.modifier = composeModifier;
        this.color = j;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second invoke argument is ignored, and obj must be the Composer.
        AppUtils2.TintedSurface(this.startOffset, this.endOffset, this.shape, this.modifier, this.color, composer, ComposeHelpers2.mixBits(439), this.defaults);
        return Unit.INSTANCE;
    }
}
