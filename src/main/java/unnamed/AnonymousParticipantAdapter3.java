/*
 * Converts a participant object between GraphQL JSON and a Participant5 that holds __typename plus
 * an optional AnonymousParticipant4 fragment. fromJson first scans for __typename. It reads the
 * fragment only when AppUtils2.shouldAllow accepts that type for "AnonymousParticipant". toJson
 * writes __typename and then the fragment when one is present.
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

public final class AnonymousParticipantAdapter3 implements Adapter {
    public static final AnonymousParticipantAdapter3 INSTANCE = new AnonymousParticipantAdapter3();
    public static final List TYPENAME_FIELDS = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        AnonymousParticipant4 anonymousParticipant4 = null;
        String typename = null;
        // selectName returns 0 only when the next name is __typename, the sole entry of
        // TYPENAME_FIELDS; any other result ends the scan, and typename stays null if it never
        // matched.
        while (reader.selectName(TYPENAME_FIELDS) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename != null) {
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("AnonymousParticipant"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                // The scan has already consumed __typename, so the reader must go back to the
                // start of the object before SpamCheckSerializer can see all of its fields.
                reader.rewind();
                anonymousParticipant4 = SpamCheckSerializer.deserialize(reader, customScalarAdapters);
            }
            // The typename is kept even when the fragment was not read; onAnonymousParticipant is
            // then null.
            return new Participant5(typename, anonymousParticipant4);
        }
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Participant5 value = (Participant5) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
        AnonymousParticipant4 anonymousParticipant4 = value.onAnonymousParticipant;
        if (anonymousParticipant4 != null) {
            SpamCheckSerializer.serialize(writer, customScalarAdapters, anonymousParticipant4);
        }
    }
}
