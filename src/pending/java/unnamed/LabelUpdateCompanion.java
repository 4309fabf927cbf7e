/*
 * Gives the kotlinx serializer for LabelUpdate: always the shared LabelUpdateSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LabelUpdateCompanion {
    public final KSerializer<LabelUpdate> serializer() {
        return LabelUpdateSerializer.INSTANCE;
    }
}
