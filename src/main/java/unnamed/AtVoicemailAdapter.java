/*
 * Parses a JSON object with one required boolean field, atVoicemail, into a
 * PhoneMenuAbandonedState through a static method rather than the instance Adapter methods.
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

public abstract class AtVoicemailAdapter implements Adapter {
    public static final List atVoicemailFields = CollectionsKt.listOf("atVoicemail");

    public static PhoneMenuAbandonedState readAtVoicemail(
            JsonReader reader,
            CustomScalarAdapters customScalarAdapters
    ) throws IOException {
        // getClass throws NullPointerException on a null argument before any reading starts.
        reader.getClass();
        customScalarAdapters.getClass();

        Boolean atVoicemail = null;
        // Loops while the next name is atVoicemail (index 0), so a repeated key keeps its last
        // value and any other result ends reading; e.g. {"atVoicemail":true} yields
        // PhoneMenuAbandonedState(true).
        while (reader.selectName(atVoicemailFields) == 0) {
            atVoicemail = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters
            );
        }

        // A missing field is reported through Apollo's missingField, which raises the error.
        if (atVoicemail == null) {
            Assertions.missingField(reader, "atVoicemail");
            throw null;
        }

        return new PhoneMenuAbandonedState(atVoicemail);
    }
}
