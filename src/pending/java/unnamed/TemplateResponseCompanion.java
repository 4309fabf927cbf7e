/*
 * Returns TemplateResponseSerializer.INSTANCE as the KSerializer for TemplateResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TemplateResponseCompanion {
    public final KSerializer<TemplateResponse> serializer() {
        return TemplateResponseSerializer.INSTANCE;
    }
}
