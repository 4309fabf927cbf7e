package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Compose content lambda: captures two float values and a composable lambda, and on
// invocation forwards them with the composer to FloatPairLayouts.floatPairContent.
public final class FloatPairComposeLambda implements Function2 {
    public final float first;
    public final float second;
    public final androidx.compose.runtime.internal.a content;

    /**
     * The trailing int parameter is neither stored nor used.
     */
    public FloatPairComposeLambda(float first, float second, androidx.compose.runtime.internal.a content, int unused) {
        this.first = first;
        this.second = second;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        ((Integer) obj2).getClass();
        // A fixed mask of 439 is used on every call. The invocation's Integer argument is only
        // cast.
        int mixBits = ComposeHelpers2.mixBits(439);
        FloatPairLayouts.floatPairContent(this.first, this.second, this.content, composer2, mixBits);
        return Unit.INSTANCE;
    }
}
