/*
 * Function1 that, applied to an l8d, passes m a factor based on how far the offset of
 * scrollBehavior.d sits below its limit. Variant 0 passes the factor as is and any other variant
 * passes its inverse; both then pass u the value packFloats(0.5f, 0.0f).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollThumbDrawLambda implements Function1 {
    public final int variant;
    public final androidx.compose.material3.d0 scrollBehavior;

    public ScrollThumbDrawLambda(androidx.compose.material3.d0 d0Var, int i) {
        this.variant = i;
        this.scrollBehavior = d0Var;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                l8d graphicsLayerImpl = (l8d) obj;
                androidx.compose.material3.internal.d dVar = this.scrollBehavior.d;
                float offset = dVar.e();
                float limit = dVar.d().c();
                // Positive only when offset is under limit: offset 30 and limit 50 give 20;
                // otherwise the gap is 0 and m gets 1.0f.
                float collapsedFraction = offset < limit ? limit - offset : 0.0f;
                // Passes (gap + h) / h, h being the low 32 bits of n0 read as a float: gap 20 and
                // h 100 give 1.2.
                graphicsLayerImpl.m(collapsedFraction > 0.0f ? (collapsedFraction + Float.intBitsToFloat((int) (graphicsLayerImpl.n0 & 4294967295L))) / Float.intBitsToFloat((int) (4294967295L & graphicsLayerImpl.n0)) : 1.0f);
                graphicsLayerImpl.u(IdentityComposables.packFloats(0.5f, 0.0f));
                return Unit.INSTANCE;
            default:
                l8d graphicsLayerImpl2 = (l8d) obj;
                androidx.compose.material3.internal.d dVar2 = this.scrollBehavior.d;
                float offset2 = dVar2.e();
                float limit2 = dVar2.d().c();
                float collapsedFraction2 = offset2 < limit2 ? limit2 - offset2 : 0.0f;
                // Reciprocal of case 0, h / (gap + h): gap 20 and h 100 give about 0.833.
                graphicsLayerImpl2.m(collapsedFraction2 > 0.0f ? 1.0f / ((collapsedFraction2 + Float.intBitsToFloat((int) (graphicsLayerImpl2.n0 & 4294967295L))) / Float.intBitsToFloat((int) (4294967295L & graphicsLayerImpl2.n0))) : 1.0f);
                graphicsLayerImpl2.u(IdentityComposables.packFloats(0.5f, 0.0f));
                return Unit.INSTANCE;
        }
    }
}
