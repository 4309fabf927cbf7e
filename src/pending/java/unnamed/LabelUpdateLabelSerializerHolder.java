/*
 * Returns the shared LabelSerializer instance as the serializer for LabelUpdateLabel.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LabelUpdateLabelSerializerHolder {
    public final KSerializer<LabelUpdateLabel> serializer() {
        return LabelSerializer.INSTANCE;
    }
}
