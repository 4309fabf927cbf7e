/*
 * Reads and writes a polymorphic mutation result whose shape depends on its __typename. Reading
 * first collects __typename. Then, for each type that matches, it rewinds the reader and lets that
 * type's reader decode the fields. The result is a VoicePushTokenDeregisterDeviceMobile whose two
 * branch fields stay null unless their type matched. Writing emits __typename followed by the flat
 * fields of whichever branches are present.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class VoicePushTokenDeregisterAdapter implements Adapter {
    public static final VoicePushTokenDeregisterAdapter INSTANCE = new VoicePushTokenDeregisterAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        Set<String> set = keyedConfig.falseVariables;
        Reason onUnexpectedError17 = null;
        String str = null;
        // Only __typename is listed, so the first other field or the end of the object stops the
        // loop; a repeated __typename keeps the last value.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
        }
        if (str != null) {
            VoicePushTokenDeregisterSuccess voicePushTokenDeregisterSuccess;
            // The check also receives the false-variables set and the deferred fragment ids. With
            // __typename VoicePushTokenDeregisterDeviceMobileSuccess this branch runs, while
            // UnexpectedError runs only the second one.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("VoicePushTokenDeregisterDeviceMobileSuccess"), set, str, keyedConfig.deferredFragmentIdentifiers, null)) {
                // Rewinding restarts the current object, because __typename was already consumed
                // and the branch reader needs the fields from the start.
                jsonReader.rewind();
                voicePushTokenDeregisterSuccess = DeviceIdSerializer.read(jsonReader, keyedConfig);
            } else {
                voicePushTokenDeregisterSuccess = null;
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UnexpectedError"), set, str, keyedConfig.deferredFragmentIdentifiers, null)) {
                jsonReader.rewind();
                onUnexpectedError17 = ReasonDecoder2.decodeReason(jsonReader, keyedConfig);
            }
            return new VoicePushTokenDeregisterDeviceMobile(str, voicePushTokenDeregisterSuccess, onUnexpectedError17);
        }
        // A reply without __typename cannot be routed to any branch, so it fails here.
        throw new IllegalStateException("__typename was not found");
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        VoicePushTokenDeregisterDeviceMobile voicePushTokenDeregisterDeviceMobileSuccessMutation = (VoicePushTokenDeregisterDeviceMobile) value;
        jsonWriter.name("__typename");
        Adapter a = Adapters.StringAdapter;
        a.toJson(jsonWriter, keyedConfig, voicePushTokenDeregisterDeviceMobileSuccessMutation.typename);
        VoicePushTokenDeregisterSuccess voicePushTokenDeregisterSuccess = voicePushTokenDeregisterDeviceMobileSuccessMutation.onVoicePushTokenDeregisterDeviceMobileSuccess;
        // Branch fields are written inline beside __typename, not as a nested object, matching how
        // fromJson rewinds and reads them from the same object.
        if (voicePushTokenDeregisterSuccess != null) {
            List deviceIdFieldNames = DeviceIdSerializer.RESPONSE_NAMES;
            jsonWriter.name("deviceId");
            a.toJson(jsonWriter, keyedConfig, voicePushTokenDeregisterSuccess.deviceId);
        }
        Reason onUnexpectedError17 = voicePushTokenDeregisterDeviceMobileSuccessMutation.onUnexpectedError;
        if (onUnexpectedError17 != null) {
            List unexpectedErrorFieldNames = ReasonDecoder2.fieldNames;
            jsonWriter.name("reason");
            a.toJson(jsonWriter, keyedConfig, onUnexpectedError17.reason);
        }
    }
}
