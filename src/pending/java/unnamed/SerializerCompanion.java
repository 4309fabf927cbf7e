/*
 * Companion for ErrorCode2. Its serializer() returns the shared ErrorResponseSerializer instance,
 * and initCompanion only reads ErrorCode2.Companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public static void initCompanion() {
        SerializerCompanion companion = ErrorCode2.Companion;
    }

    public final KSerializer<ErrorCode2> serializer() {
        return ErrorResponseSerializer.INSTANCE;
    }
}
