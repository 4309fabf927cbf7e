/*
 * Function2 that renders FloatPairContent with its two stored offsets and the given Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatPairComposableLambda implements Function2 {
    public final float horizontalOffset;
    public final float verticalOffset;
    public final int changedFlags;

    public FloatPairComposableLambda(float horizontalOffset, float verticalOffset, int changedFlags) {
        this.horizontalOffset = horizontalOffset;
        this.verticalOffset = verticalOffset;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Bit 1 is forced on in changedFlags before ComposeHelpers.mixBits produces the flags
        // passed on.
        int mixed = ComposeHelpers.mixBits(changedFlags | 1);
        ComposeUtilsKt.FloatPairContent(horizontalOffset, verticalOffset, composer, mixed);
        return Unit.INSTANCE;
    }
}
