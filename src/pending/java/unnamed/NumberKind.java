/*
 * Singleton ContactSelectionType for the "number" kind, whose kotlinx serializer is created lazily
 * on first request. Every NumberKind instance equals every other and shares one fixed hash code,
 * so equality never depends on the constructor arguments.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class NumberKind extends ContactSelectionType {
    public static final NumberKind INSTANCE = new NumberKind("number", 0);
    /**
     * Publication mode may run the factory more than once under contention, but every caller gets
     * the first published serializer.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyFactory2(4));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumberKind)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1413897605;
    }

    public final KSerializer<NumberKind> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        // Printed as "Number", which differs from the "number" string given to the constructor.
        return "Number";
    }

    public NumberKind(String str, int i) {
        super(str, i);
    }
}
