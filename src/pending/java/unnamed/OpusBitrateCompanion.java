/*
 * Supplies the singleton kotlinx serializer used for OpusBitrate values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class OpusBitrateCompanion {
    public final KSerializer<OpusBitrate> serializer() {
        return OpusBitrateSerializer.INSTANCE;
    }
}
