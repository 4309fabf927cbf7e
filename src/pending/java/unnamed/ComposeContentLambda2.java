/*
 * A Function2 that Compose calls with a Composer, rendering one of two composables from captured
 * values. Kind 0 passes a string, the float and an OutlineFactory to ComposeComponents.TextLabel.
 * Any other kind passes a modifier, the float and content to androidx.compose.material3.n0.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    public final int kind;

    public final Object first;

    public final float value;

    public final Object second;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // The casts of first and second depend on kind. For kind 0 the constructor must be
                // given a String and an OutlineFactory, and otherwise a ComposeModifier and
                // content. A mismatch throws ClassCastException only when invoke runs.
                String str = (String) first;
                OutlineFactory colorSet = (OutlineFactory) second;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // The flag value handed on is a constant run through mixBits: 1 for this branch
                // and 433 for the other. It is not taken from the incoming integer.
                int flags = ComposeHelpers.mixBits(1);
                ComposeComponents.TextLabel(str, value, colorSet, composer2, flags);
                return Unit.INSTANCE;
            default:
                ComposeModifier modifier = (ComposeModifier) first;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) second;
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                int flags2 = ComposeHelpers.mixBits(433);
                androidx.compose.material3.n0.a(modifier, value, content, composer3, flags2);
                return Unit.INSTANCE;
        }
    }

    public ComposeContentLambda2(Object first, float value, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.value = value;
        this.second = second;
    }
}
