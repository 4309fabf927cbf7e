/*
 * Supplies NetworkInfoSerializer.INSTANCE as the KSerializer for FeedbackLabelDto.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder14 {
    public final KSerializer<FeedbackLabelDto> serializer() {
        return NetworkInfoSerializer.INSTANCE;
    }
}
