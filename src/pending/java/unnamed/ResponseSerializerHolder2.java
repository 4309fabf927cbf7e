/*
 * Returns the shared ContactResponseSerializer instance for ContactResponse values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializerHolder2 {
    public final KSerializer<ContactResponse> serializer() {
        return ContactResponseSerializer.INSTANCE;
    }
}
