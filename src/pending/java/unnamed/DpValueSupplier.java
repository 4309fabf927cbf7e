/*
 * Supplies a fixed dp length converted through the given density on each call. Kinds 0 and 1 give
 * 125 dp. Kind 2 and any other value give 120 dp.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DpValueSupplier implements Function0 {
    public final int kind;
    public final Density2 density;

    public DpValueSupplier(Density2 density, int kind) {
        this.kind = kind;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        return switch(this.kind) {
            case 0 -> this.density.toPxFromDp(125.0F);
            case 1 -> this.density.toPxFromDp(125.0F);
            case 2 -> this.density.toPxFromDp(120.0F);
            default -> this.density.toPxFromDp(120.0F);
        };
    }
}
