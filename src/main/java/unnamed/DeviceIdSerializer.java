/*
 * Reads a VoicePushTokenDeregisterSuccess from a JSON object in which deviceId is the only field
 * it takes.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DeviceIdSerializer implements Adapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("deviceId");

    public static VoicePushTokenDeregisterSuccess read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String deviceId = null;
        // selectName returns 0 each time the next name is deviceId, so a repeated key overwrites
        // the earlier value and the last one wins.
        while (reader.selectName(DeviceIdSerializer.RESPONSE_NAMES) == 0) {
            deviceId = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (deviceId == null) {
            // If deviceId never appeared, Assertions.missingField reports the field by throwing,
            // so no success object is built without an id.
            Assertions.missingField(reader, "deviceId");
            throw null;
        }
        return new VoicePushTokenDeregisterSuccess(deviceId);
    }
}
