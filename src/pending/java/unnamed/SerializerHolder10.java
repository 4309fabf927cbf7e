/*
 * Returns the shared UpdateVoicemailRequestSerializer instance as the serializer for
 * UpdateVoicemailRequest.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder10 {
    public final KSerializer<UpdateVoicemailRequest> serializer() {
        return UpdateVoicemailRequestSerializer.INSTANCE;
    }

}
