/*
 * Maps a JSON object with the fields id, deviceId and createdAt to and from
 * OnVoicePushTokenRegisterMobileSuccess, using Apollo's JsonReader and JsonWriter. fromJson
 * accepts the fields in any order and builds the result only after all three have been read.
 * toJson always writes them in the order id, deviceId, createdAt.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public abstract class DeviceRecordAdapter {
    /**
     * Positions in this list are the indexes selectName returns, so the branches in fromJson
     * depend on id being 0, deviceId 1 and createdAt 2. Reordering the list without changing the
     * branches would store values in the wrong fields.
     */
    public static final List KEYS = CollectionsKt.listOf(new String[]{"id", "deviceId", "createdAt"});

    public static OnVoicePushTokenRegisterMobileSuccess fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        Instant instant = null;
        String deviceId = null;
        String id = null;
        while (true) {
            // Any result other than 0, 1 or 2 leaves the read loop and goes to validation. A field
            // that appears twice is overwritten by its later value.
            int i = jsonReader2.selectName(KEYS);
            if (i == 0) {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else if (i == 1) {
                deviceId = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else if (i != 2) {
                // The checks run in the order id, deviceId, createdAt, so when several fields are
                // absent only the first missing one is reported through Assertions.missingField,
                // and no partial object is returned.
                if (id == null) {
                    Assertions.missingField(jsonReader2, "id");
                    throw null;
                }
                if (deviceId == null) {
                    Assertions.missingField(jsonReader2, "deviceId");
                    throw null;
                }
                if (instant != null) {
                    return new OnVoicePushTokenRegisterMobileSuccess(id, deviceId, instant);
                }
                Assertions.missingField(jsonReader2, "createdAt");
                throw null;
            } else {
                instant = (Instant) InstantAdapter.INSTANCE.fromJson(jsonReader2, keyedConfig);
            }
        }
    }

    public static void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, OnVoicePushTokenRegisterMobileSuccess voicePushTokenRegisterSuccess) throws IOException {
        jsonWriter2.getClass();
        keyedConfig.getClass();
        voicePushTokenRegisterSuccess.getClass();
        jsonWriter2.name("id");
        Adapter activityStatusMapper = Adapters.StringAdapter;
        activityStatusMapper.toJson(jsonWriter2, keyedConfig, voicePushTokenRegisterSuccess.getId());
        jsonWriter2.name("deviceId");
        activityStatusMapper.toJson(jsonWriter2, keyedConfig, voicePushTokenRegisterSuccess.getDeviceId());
        jsonWriter2.name("createdAt");
        // createdAt is written as the plain string from Instant.toString rather than through
        // InstantAdapter, which only the read side uses.
        jsonWriter2.value(voicePushTokenRegisterSuccess.getCreatedAt().toString());
    }
}
