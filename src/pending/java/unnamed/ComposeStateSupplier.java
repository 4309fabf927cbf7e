/*
 * Wraps a node and an integer kind into a no-argument function whose invoke takes one of three
 * branches chosen by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeStateSupplier implements Function0 {
    /**
     * 0 returns Unit after calling Z0, 1 wraps t0 in EpochMillis, and any other value takes the
     * default branch.
     */
    public final int kind;
    public final androidx.compose.foundation.j node;

    public ComposeStateSupplier(androidx.compose.foundation.j node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        androidx.compose.foundation.j node = this.node;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                node.Z0();
                return unit;
            case 1:
                return new EpochMillis(node.t0);
            default:
                // getValue may return null; the next line handles that case.
                t99 layoutCoordinates = (t99) ((e9e) node.r0).getValue();
                // Without coordinates the packed value is (NaN, NaN), i.e. unspecified
                return new EpochMillis(layoutCoordinates != null ? layoutCoordinates.V(0L) : 9205357640488583168L);
        }
    }
}
