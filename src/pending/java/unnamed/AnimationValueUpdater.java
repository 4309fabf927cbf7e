/*
 * Applies the current value of an animation, read as a float, to the l8d passed in on each call.
 * The id given to the constructor picks the branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationValueUpdater implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final androidx.compose.animation.core.a animation;

    public /* synthetic */ AnimationValueUpdater(androidx.compose.animation.core.a aVar, int i) {
        this.$r8$classId = i;
        this.animation = aVar;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                l8d layer = (l8d) obj;
                float floatValue = ((Number) this.animation.e()).floatValue();
                float d = androidx.compose.material3.a0.d(layer, floatValue);
                float e = androidx.compose.material3.a0.e(layer, floatValue);
                // The ratio d / e is passed to m, with a zero divisor giving 1 instead of an
                // infinite or NaN value. For example, d = 3 and e = 2 gives 1.5.
                layer.m(e == 0.0f ? 1.0f : d / e);
                layer.u(androidx.compose.material3.a0.a);
                break;
            // Case 1 and the default act alike, passing the animation value straight to b.
            case 1:
                l8d layer2 = (l8d) obj;
                layer2.getClass();
                layer2.b(((Number) this.animation.e()).floatValue());
                break;
            default:
                l8d layer3 = (l8d) obj;
                layer3.getClass();
                layer3.b(((Number) this.animation.e()).floatValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
