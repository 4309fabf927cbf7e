/*
 * Supplies the shared VerificationRequirementsSerializer as the kotlinx serializer for
 * VerificationPageDataRequirements.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider5 {
    public final KSerializer<VerificationPageDataRequirements> serializer() {
        return VerificationRequirementsSerializer.INSTANCE;
    }
}
