/*
 * Apollo JSON adapter for ParticipantFrom, which carries a __typename string plus participant
 * fields. fromJson first scans for __typename, rewinds the reader, and then lets
 * ParticipantAdapter5.readParticipant read the same object again into a ParticipantInfo. toJson
 * writes __typename and hands the remaining fields to ParticipantAdapter5.writeParticipant.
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

public final class TypenameFieldSerializer implements Adapter {
    public static final TypenameFieldSerializer INSTANCE;
    public static final List FIELD_NAMES;

    @Override
    public Object fromJson(JsonReader reader2, CustomScalarAdapters kc2) throws IOException {
        reader2.getClass();
        kc2.getClass();
        String typename = null;
        // Only __typename is consumed in this pass, and the loop stops at the first name that is
        // not __typename.
        while (reader2.selectName(FIELD_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader2, kc2);
        }
        // Rewinding returns the reader to the start of the object, so the participant reader sees
        // every field, including any passed while searching for __typename.
        reader2.rewind();
        final ParticipantInfo participantInfo = ParticipantAdapter5.readParticipant(reader2, kc2);

        // The participant part is read before this check, so a missing __typename is reported only
        // after that second pass over the object.
        if (typename != null) {
            return new ParticipantFrom(typename, participantInfo);
        }
        Assertions.missingField(reader2, "__typename");
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters config, Object data) throws IOException {
        ParticipantFrom participant = (ParticipantFrom) data;
        writer.getClass();
        config.getClass();
        participant.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, participant.get__typename());
        List typenameFields = ParticipantAdapter5.TYPENAME_FIELDS;
        ParticipantAdapter5.writeParticipant(writer, config, participant.participantInfo);
    }

    static {
        TypenameFieldSerializer serializer = new TypenameFieldSerializer();
        INSTANCE = serializer;
        FIELD_NAMES = CollectionsKt.listOf("__typename");
    }
}
