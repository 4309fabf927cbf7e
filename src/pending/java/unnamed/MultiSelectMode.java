/*
 * Singleton selection type named multi-select with ordinal 0, serialized through a lazily built
 * KSerializer. Every MultiSelectMode equals every other and shares one fixed hash code, so
 * instances act as a single value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class MultiSelectMode extends ContactSelectionType {
    public static final MultiSelectMode INSTANCE = new MultiSelectMode("multi-select", 0);
    /**
     * In PUBLICATION mode concurrent first calls may each build a serializer, but all callers get
     * the first value stored.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyFactory2(3));

    public final KSerializer<MultiSelectMode> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MultiSelectMode) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -968824103;
    }

    @Override
    public final String toString() {
        return "MultiSelect";
    }

    public MultiSelectMode(String name, int ordinal) {
        super(name, ordinal);
    }
}
