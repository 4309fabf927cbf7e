/*
 * Returns the shared TemplateOptionEntitySerializer as the KSerializer for TemplateOption3.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SuffixSerializers {
    public final KSerializer<TemplateOption3> serializer() {
        return TemplateOptionEntitySerializer.INSTANCE;
    }
}
