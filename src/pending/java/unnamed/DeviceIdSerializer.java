package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DeviceIdSerializer implements ResponseAdapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("deviceId");

    /**
     * Builds the deregister success result from deviceId. A repeated key keeps its last value, and
     * an absent one is reported as missing.
     */
    public static VoicePushTokenDeregisterSuccess read(ResponseReader reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String deviceId = null;
        while (reader.selectName(DeviceIdSerializer.RESPONSE_NAMES) == 0) {
            deviceId = (String) StringBuilders.readValue(ScalarAdapters.stringAdapter, reader, customScalarAdapters);
        }
        if (deviceId == null) {
            ReaderErrors.missingField(reader, "deviceId");
            throw null;
        }
        return new VoicePushTokenDeregisterSuccess(deviceId);
    }
}
