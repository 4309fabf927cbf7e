/*
 * Apollo adapter whose write side emits __typename and then lets
 * ParticipantAdapter8.writeParticipant append the ThreadParticipantInfo fields to the same JSON
 * object, mirroring the read path. The shared INSTANCE holds no state.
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

/**
 * Reads __typename, then rewinds so ParticipantAdapter8 parses the whole object.
 * Its model is ParticipantFrom3 (a message's `from { __typename ...ThreadParticipantInfo }`), which
 * it named TypenameWrappedAction.
 */
public final class TypenameWrappedActionAdapter implements Adapter {
    public static final TypenameWrappedActionAdapter INSTANCE = new TypenameWrappedActionAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String typename = null;

        // getClass on each argument makes a null reader or config fail at once with
        // NullPointerException.
        reader.getClass();
        config.getClass();

        // The loop continues only while the next selected name is __typename, so a repeated key
        // keeps the last value and any other result stops it.
        while (reader.selectName(FIELD_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
        reader.rewind();
        // The fragment is parsed before __typename is validated, so an error inside it is raised
        // first; if __typename never appeared, missingField throws below.
        ThreadParticipantInfo participant = ParticipantAdapter8.parseParticipant(reader, config);

        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        return new ParticipantFrom3(typename, participant);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        ParticipantFrom3 action = (ParticipantFrom3) value;

        writer.getClass();
        config.getClass();
        action.getClass();

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, action.getTypename());
        List fields = ParticipantAdapter8.TYPENAME_FIELDS;
        ParticipantAdapter8.writeParticipant(writer, config, action.getThreadParticipantInfo());
    }
}
