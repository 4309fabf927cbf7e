/*
 * Converts ParticipantFrom2 to and from JSON. Reading first scans for __typename, rewinds the
 * reader to the object's start, and lets ParticipantAdapter5 read the participant from the same
 * object. Writing emits __typename and then delegates the participant's fields to
 * ParticipantAdapter5.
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

public final class TypenameWrapperSerializer implements Adapter {
    public static final TypenameWrapperSerializer INSTANCE;
    public static final List typenameFields;

    static {
        TypenameWrapperSerializer ref = new TypenameWrapperSerializer();
        INSTANCE = ref;
        typenameFields = CollectionsKt.listOf("__typename");
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        while(true) {
            // selectName returns 0 only for __typename; any other result ends the loop, so
            // __typename is seen only if it precedes every other key in the object.
            int selectionCondition = reader.selectName(TypenameWrapperSerializer.typenameFields);
            if(selectionCondition == 0) {
                __typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            else {
                break;
            }
        }

        // Rewinding is needed because the scan consumed the leading key; the participant reader
        // then sees the whole object again.
        reader.rewind();
        ParticipantInfo participant = ParticipantAdapter5.readParticipant(reader, customScalarAdapters);
        // The participant is read before this null check, so a missing __typename is reported only
        // after that read; missingField signals it by throwing.
        if(__typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }

        ParticipantFrom2 result = new ParticipantFrom2(__typename, participant);
        return result;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ParticipantFrom2 value2 = (ParticipantFrom2)value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value2.typeName);
        List typenameFields = ParticipantAdapter5.TYPENAME_FIELDS;
        ParticipantAdapter5.writeParticipant(writer, customScalarAdapters, value2.participantInfo);
    }
}
