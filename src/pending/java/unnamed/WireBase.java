/*
 * Abstract serializable base that stores a type name. Its serializer is built lazily in
 * PUBLICATION mode: concurrent first calls may each build one, but a single instance is kept.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class WireBase {
    public static final WireBaseCompanion Companion = new WireBaseCompanion();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueProvider6(13));
    public final String typeName;

    public WireBase(String typeName) {
        this.typeName = typeName;
    }

    public WireBase(String typeName, int seen) {
        this(typeName);
    }
}
