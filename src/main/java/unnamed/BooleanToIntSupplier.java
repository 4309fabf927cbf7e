/*
 * Kotlin zero-argument function that returns boxed 1 when its flag is true and 2 when it is false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanToIntSupplier implements Function0 {
    public final boolean value;

    public BooleanToIntSupplier(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value ? 1 : 2;
    }
}
