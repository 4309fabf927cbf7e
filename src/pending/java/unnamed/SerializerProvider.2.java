/*
 * Returns the ContactPropertyTemplateResponseSerializer singleton as the KSerializer for
 * ContactPropertyTemplate.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer<ContactPropertyTemplate> serializer() {
        KSerializer<ContactPropertyTemplate> result = ContactPropertyTemplateResponseSerializer.INSTANCE;
        return result;
    }
}
