/*
 * Singleton kind under ContactSelectionType with name "url" and index 0. Every UrlKind equals
 * every other, hashes to a fixed constant and prints as "Url". Its serializer is built once,
 * lazily, from SerializerFactories(7).
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class   UrlKind extends ContactSelectionType {

    public static final UrlKind   INSTANCE  = new UrlKind("url", 0);
    /**
     * In PUBLICATION mode, racing threads may each run the factory, but only the first stored
     * result is returned.
     */
    public static final Lazy   serializerLazy  = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactories(7));

    @Override
    public final boolean   equals(Object   obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlKind)) {
            return false;
        }

        return true;
    }

    @Override
    public final int   hashCode() {
        return -178139981;
    }

    public final KSerializer<UrlKind>   serializer() {
        return (KSerializer)serializerLazy.getValue();
    }

    @Override
    public final String   toString() {
        return "Url";
    }

    public   UrlKind(String   str, int   i) {
        super(str, i);
    }
}
