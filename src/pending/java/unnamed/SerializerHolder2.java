/*
 * Returns the shared serializer instance used for CallAudioSettings values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer<CallAudioSettings> serializer() {
        return TwilioCallPreferencesConfigSerializer.instance;
    }
}
