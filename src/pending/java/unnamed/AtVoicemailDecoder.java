package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.Optional;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AtVoicemailDecoder implements Adapter {
    /**
     * Index 0 of this list is the only name the loop accepts.
     */
    public static final List required = CollectionsKt.listOf("atVoicemail");

    public static CallStatusPhoneMenuAbandoned decode(JsonReader reader, CustomScalarAdapters contorLink) throws IOException {
        reader.getClass();
        contorLink.getClass();

        Boolean atVoicemail = null;

        // Loops while the next name is atVoicemail; a repeated key keeps the last value.
        while (reader.selectName(required) == 0) {
            atVoicemail = (Boolean) StringBuilders.decodeWith(Adapters.BooleanAdapter, reader, contorLink);
        }

        // Optional.Absent or null input is reported as missing. The throw is reached only if missingField
        // returns.
        if (atVoicemail == null) {
            Assertions.missingField(reader, "atVoicemail");
            throw null;
        }
        return new CallStatusPhoneMenuAbandoned(atVoicemail);
    }
}
