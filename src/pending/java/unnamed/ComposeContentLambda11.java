/*
 * A two-argument Compose content lambda that passes its five captured values, plus the composer it
 * receives as the first argument, to CollectionInserter.Content. The field i0 is fixed by the
 * constructor used and picks the path. The five-argument constructor sets 0, whose call can be
 * skipped. The six-argument constructor sets 1, which calls the content every time.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda11 implements Function2 {
    public final ContentState v0;
    public final ValueSetter v1;
    public final ScrollPositionState v2;
    public final ComposeModifier v3;
    public final ComposableLambdaImpl v4;
    /**
     * Branch selector read by invoke; it is not a constructor parameter, because each constructor
     * writes a fixed value.
     */
    public final int i0;

    /**
     * Selects branch 1, the path that calls CollectionInserter.Content unconditionally.
     */
    public ComposeContentLambda11(ContentState contentState, ValueSetter valueSetter, ScrollPositionState scrollPositionState, ComposeModifier composeModifier, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.i0 = 1;
        this.v0 = contentState;
        this.v1 = valueSetter;
        this.v2 = scrollPositionState;
        this.v3 = composeModifier;
        this.v4 = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.i0) {
            case 0:
                zo7 composer = (zo7) p0;
                int intValue = ((Integer) p1).intValue();
                // CollectionInserter.Content runs only when composer.U returns true. composer.U
                // receives the lowest bit of the int argument and whether its low two bits differ
                // from 2. Otherwise composer.X is called instead.
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    CollectionInserter.Content(this.v0, this.v1, this.v2, this.v3, this.v4, composer, 48);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            default:
                zo7 composer2 = (zo7) p0;
                ((Integer) p1).getClass();
                // Here the int argument is only null-checked by getClass, and the flags come from
                // ComposeHelpers2.mixBits(49) rather than the fixed 48 that branch 0 passes.
                CollectionInserter.Content(this.v0, this.v1, this.v2, this.v3, this.v4, composer2, ComposeHelpers2.mixBits(49));
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects branch 0, the path where composer.U decides whether the content call happens.
     */
    public ComposeContentLambda11(ContentState contentState, ValueSetter valueSetter, ScrollPositionState scrollPositionState, ComposeModifier composeModifier, ComposableLambdaImpl composableLambdaImpl) {
        this.i0 = 0;
        this.v0 = contentState;
        this.v1 = valueSetter;
        this.v2 = scrollPositionState;
        this.v3 = composeModifier;
        this.v4 = composableLambdaImpl;
    }
}
