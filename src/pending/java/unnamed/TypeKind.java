/*
 * Serializable base type carrying one name string. It has a companion parser and a serializer
 * built lazily in publication mode. In that mode, concurrent first reads may each build a
 * serializer, but only the first stored one is kept.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class TypeKind {
    public static final ObjectTypeParser Companion = new ObjectTypeParser();
    public static final Lazy SERIALIZER$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory3(28));
    public final String name;

    public TypeKind(String name, int flags) {
        this.name = name;
    }

    public TypeKind(String name) {
        this.name = name;
    }
}
