/*
 * Returns the shared ReactionSerializer instance as the KSerializer for Reaction2.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder8 {
    public KSerializer<Reaction2> serializer() {
        return ReactionSerializer.INSTANCE;
    }
}
