/*
 * Decodes an OnCallStatusPhoneMenuAbandoned from a JSON object whose only field, the boolean
 * "atVoicemail", is required. Reading stops at the first key that selectName does not match to
 * index 0.
 */
package unnamed;

import java.io.IOException;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class VoicemailFlagAdapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("atVoicemail");

    public static OnCallStatusPhoneMenuAbandoned fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        Boolean data = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            data = (Boolean) Adapters.BooleanAdapter.fromJson(reader, config);
        }
        // BooleanAdapter produces a non-null Boolean, so null here means the key never appeared,
        // and missingField reports it.
        if (data == null) {
            Assertions.missingField(reader, "atVoicemail");
            throw null;
        }
        return new OnCallStatusPhoneMenuAbandoned(data);
    }
}
