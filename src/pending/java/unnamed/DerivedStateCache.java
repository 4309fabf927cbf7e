/*
 * A subclass of androidx.compose.runtime.g built from a default factory; its a method wraps a
 * value in a ProvidedValue and flags whether that value is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedStateCache extends androidx.compose.runtime.g {
    @Override
    public final ProvidedValue a(Object value) {
        boolean isNull = value == null;
        return new ProvidedValue(this, value, isNull, null, false);
    }

    public DerivedStateCache(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
