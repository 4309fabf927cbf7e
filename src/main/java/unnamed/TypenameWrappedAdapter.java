/*
 * Apollo adapter for CallParticipantTo, which pairs a __typename string with a CallParticipantInfo
 * fragment built from the same JSON object. fromJson collects __typename, rewinds, and lets
 * ParticipantAdapter.fromJson parse the whole object. toJson writes __typename, then
 * ParticipantAdapter.toJson adds the fragment's fields.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypenameWrappedAdapter implements Adapter {
    public static final TypenameWrappedAdapter INSTANCE = new TypenameWrappedAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String typename = null;

        reader.getClass();
        config.getClass();

        // selectName returns 0 only for __typename; the first other result ends the scan.
        while (reader.selectName(FIELD_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, config);
        }

        // Rewinding lets ParticipantAdapter read from the start of the object, including fields it
        // shares with this wrapper.
        reader.rewind();
        CallParticipantInfo wrappedParticipant = ParticipantAdapter.fromJson(reader, config);

        // Checked after the fragment parse; missingField throws when __typename was absent.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        } else {
            return new CallParticipantTo(typename, wrappedParticipant);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        CallParticipantTo wrappedParticipant = (CallParticipantTo)value;

        writer.getClass();
        config.getClass();
        wrappedParticipant.getClass();

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, wrappedParticipant.get__typename());

        List fieldNames = ParticipantAdapter.TYPENAME_KEYS;

        ParticipantAdapter.toJson(writer, config, wrappedParticipant.callParticipantInfo);
    }
}
