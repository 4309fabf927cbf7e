/*
 * Returns the shared EphemeralKey2Serializer as the KSerializer for EphemeralKey2.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EphemeralKey2Companion {

    public final KSerializer<EphemeralKey2> serializer() {
        return EphemeralKey2Serializer.INSTANCE;
    }
}
