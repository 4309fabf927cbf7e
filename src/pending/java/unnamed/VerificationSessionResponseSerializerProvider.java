package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Supplies the shared VerificationSessionResponseSerializer instance as the KSerializer for
 * VerificationSessionResponse.
 */
public final class VerificationSessionResponseSerializerProvider {
    public final KSerializer<VerificationSessionResponse> serializer() {
        return VerificationSessionResponseSerializer.INSTANCE;
    }
}
