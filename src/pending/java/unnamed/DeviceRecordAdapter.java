package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public abstract class DeviceRecordAdapter implements JsonModelAdapter {
    /**
     * List positions are the indices selectName returns: 0 is id, 1 is deviceId and 2 is
     * createdAt.
     */
    public static final List KEYS = CollectionsKt.listOf(new String[]{"id", "deviceId", "createdAt"});

    public static VoicePushTokenRegisterSuccess fromJson(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        Instant instant = null;
        String deviceId = null;
        String id = null;
        while (true) {
            // Fields may arrive in any order; each recognised name overwrites the value read so
            // far.
            int i = jsonReader2.selectName(KEYS);
            if (i == 0) {
                id = (String) StringBuilders.readWithAdapter(CommonAdapters.mapper, jsonReader2, keyedConfig);
            } else if (i == 1) {
                deviceId = (String) StringBuilders.readWithAdapter(CommonAdapters.mapper, jsonReader2, keyedConfig);
            } else if (i != 2) {
                if (id == null) {
                    JsonErrors.missingField(jsonReader2, "id");
                    // If missingField returns instead of throwing, throw null still ends the read
                    // with a NullPointerException.
                    throw null;
                }
                if (deviceId == null) {
                    JsonErrors.missingField(jsonReader2, "deviceId");
                    throw null;
                }
                if (instant != null) {
                    return new VoicePushTokenRegisterSuccess(id, deviceId, instant);
                }
                JsonErrors.missingField(jsonReader2, "createdAt");
                throw null;
            } else {
                instant = (Instant) StringBuilders.readWithDescriptor(HomeComposablesKt.emptyState, jsonReader2, keyedConfig);
            }
        }
    }

    public static void toJson(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, VoicePushTokenRegisterSuccess voicePushTokenRegisterSuccess) {
        jsonWriter2.getClass();
        keyedConfig.getClass();
        voicePushTokenRegisterSuccess.getClass();
        jsonWriter2.name("id");
        ActivityStatusMapper activityStatusMapper = CommonAdapters.mapper;
        activityStatusMapper.write(jsonWriter2, keyedConfig, voicePushTokenRegisterSuccess.id);
        jsonWriter2.name("deviceId");
        activityStatusMapper.write(jsonWriter2, keyedConfig, voicePushTokenRegisterSuccess.deviceId);
        jsonWriter2.name("createdAt");
        // createdAt is written as the Instant's ISO-8601 text.
        jsonWriter2.valueString(voicePushTokenRegisterSuccess.createdAt.toString());
    }
}
