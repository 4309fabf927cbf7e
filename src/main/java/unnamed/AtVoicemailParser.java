/*
 * Parses one JSON object into an OnCallStatusPhoneMenuAbandoned2, where the only recognized field,
 * "atVoicemail", is a required boolean. read2 takes names one at a time through selectName against
 * KEYS. A repeated key overwrites the earlier value, and any result other than 0 ends the loop.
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

public abstract class AtVoicemailParser implements Adapter {

    public static final List KEYS = CollectionsKt.listOf("atVoicemail");

    public static OnCallStatusPhoneMenuAbandoned2 read2(final JsonReader reader, final CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();

        Boolean atVoicemail = null;

        while (true) {
            switch (reader.selectName(KEYS)) {
                case 0: {
                    atVoicemail = (Boolean) Adapters.BooleanAdapter.fromJson(reader, config);
                    break;
                }
                default: {
                    // The flag is a boxed Boolean so that null means the field never appeared,
                    // which is different from false. A missing field goes to
                    // Assertions.missingField instead of producing an object.
                    if (atVoicemail == null) {
                        Assertions.missingField(reader, "atVoicemail");
                        throw null;
                    } else {
                        return new OnCallStatusPhoneMenuAbandoned2(atVoicemail);
                    }
                }
            }
        }
    }
}
