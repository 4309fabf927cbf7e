/*
 * Reads a JSON object whose required string field is named reason and wraps the value in an
 * InvalidVoiceDeviceRegistrationIdError.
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

public abstract class ReasonDecoder implements Adapter
{
    public static final List REASON_FIELDS;
    
    static {
        REASON_FIELDS = CollectionsKt.listOf("reason");
    }
    
    public static InvalidVoiceDeviceRegistrationIdError decodeReason(final JsonReader jsonReader2, final CustomScalarAdapters keyedConfig) throws IOException {
        // getClass on each argument fails fast with NullPointerException for null input.
        jsonReader2.getClass();
        keyedConfig.getClass();
        String s = null;
        // Reading goes on while selectName reports index 0, the reason name; if reason repeats,
        // the last value is kept.
        while (jsonReader2.selectName(ReasonDecoder.REASON_FIELDS) == 0) {
            s = (String)Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        // Without a reason, Assertions.missingField reports the field, so no error object is built
        // with a null reason.
        if (s == null) {
            Assertions.missingField(jsonReader2, "reason");
            throw null;
        }
        return new InvalidVoiceDeviceRegistrationIdError(s);
    }
}
