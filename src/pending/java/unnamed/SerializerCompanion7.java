/*
 * Companion accessor returning the shared serializer for OtherValue.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion7 {
    public final KSerializer<OtherValue> serializer() {
        return ContactsSourceTypeOtherSerializer.INSTANCE;
    }
}
