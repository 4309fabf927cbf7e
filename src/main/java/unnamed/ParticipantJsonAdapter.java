/*
 * Apollo adapter for a polymorphic participant that records its __typename and, only when the type
 * matches AnonymousParticipant, the fragment fields. fromJson first scans for __typename, then
 * rewinds the reader so SpamCheckSerializer can read the same object again from its start. toJson
 * writes __typename, followed by the fragment fields when they are present.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ParticipantJsonAdapter implements Adapter {
    public static final ParticipantJsonAdapter INSTANCE = new ParticipantJsonAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        while (true) {
            // Reading stops at the first key that is not __typename; later keys are read after the
            // rewind below.
            if (reader.selectName(RESPONSE_NAMES) != 0) {
                break;
            }
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename != null) {
            AnonymousParticipant4 participant = null;
            // shouldAllow uses the typename, the false variables and the deferred fragment
            // identifiers to decide whether the AnonymousParticipant fragment applies; if it does
            // not, the participant part stays null.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("AnonymousParticipant"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                // The rewind returns to the start of the object, so the fragment deserializer also
                // sees fields that came before or after __typename.
                reader.rewind();
                participant = SpamCheckSerializer.deserialize(reader, customScalarAdapters);
            }
            return new Participant5(typename, participant);
        }
        // A missing __typename is an error; the null return is reached only if the helper does not
        // throw.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Participant5 participant3 = (Participant5) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        participant3.getClass();
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, participant3.__typename);
        AnonymousParticipant4 participant = participant3.onAnonymousParticipant;
        if (participant != null) {
            SpamCheckSerializer.serialize(jsonWriter, customScalarAdapters, participant);
        }
    }
}
