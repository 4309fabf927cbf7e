package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Handles a polymorphic result: __typename is read first, then each matching fragment is decoded
 * from the same object.
 */
public final class VoicePushTokenDeregisterAdapter implements JsonAdapter {
    public static final VoicePushTokenDeregisterAdapter INSTANCE = new VoicePushTokenDeregisterAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        Set<String> set = keyedConfig.allowlist;
        OnUnexpectedError17 onUnexpectedError17 = null;
        String str = null;
        // Only __typename is selected. A repeated key keeps the last value.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            str = (String) Helpers.fromJsonValue(Adapters.STRING, jsonReader, keyedConfig);
        }
        if (str != null) {
            VoicePushTokenDeregisterSuccess voicePushTokenDeregisterSuccess;
            // Whether a fragment is read depends on the typename and on the config's allowlist and
            // blocklist.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("VoicePushTokenDeregisterDeviceMobileSuccess"), set, str, keyedConfig.blocklist)) {
                // The typename scan has already consumed the object's fields, so the reader
                // rewinds before each fragment reads from the start.
                jsonReader.rewind();
                voicePushTokenDeregisterSuccess = DeviceIdSerializer.read35(jsonReader, keyedConfig);
            } else {
                voicePushTokenDeregisterSuccess = null;
            }
            // This check is independent of the success branch, so both fragments can be set, or
            // neither.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UnexpectedError"), set, str, keyedConfig.blocklist)) {
                jsonReader.rewind();
                onUnexpectedError17 = UnexpectedErrorAdapter.read(jsonReader, keyedConfig);
            }
            return new VoicePushTokenDeregisterResult(str, voicePushTokenDeregisterSuccess, onUnexpectedError17);
        }
        // A result without __typename cannot be matched to any fragment. The return after this
        // only runs if the helper returns.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, Object value) {
        VoicePushTokenDeregisterResult voicePushTokenDeregisterDeviceMobileSuccessMutation = (VoicePushTokenDeregisterResult) value;
        jsonWriter.name("__typename");
        UniversalAdapter a = Adapters.STRING;
        a.write(jsonWriter, keyedConfig, voicePushTokenDeregisterDeviceMobileSuccessMutation.typename);
        VoicePushTokenDeregisterSuccess voicePushTokenDeregisterSuccess = voicePushTokenDeregisterDeviceMobileSuccessMutation.onVoicePushTokenDeregisterDeviceMobileSuccess;
        // Fragment fields are written flat beside __typename, not as nested objects, and only for
        // non-null fragments.
        if (voicePushTokenDeregisterSuccess != null) {
            List deviceIdFieldNames = DeviceIdSerializer.FIELD_NAMES;
            jsonWriter.name("deviceId");
            a.write(jsonWriter, keyedConfig, voicePushTokenDeregisterSuccess.deviceId);
        }
        OnUnexpectedError17 onUnexpectedError17 = voicePushTokenDeregisterDeviceMobileSuccessMutation.onUnexpectedError;
        if (onUnexpectedError17 != null) {
            List unexpectedErrorFieldNames = UnexpectedErrorAdapter.FIELD_NAMES;
            jsonWriter.name("reason");
            a.write(jsonWriter, keyedConfig, onUnexpectedError17.reason);
        }
    }
}
