/*
 * Returns the shared serializer instance for TaggedIds.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ResultSerializers {

    public final KSerializer<TaggedIds> serializer() {
        return TaggedIdsSerializers.instance;
    }
}
