/*
 * Converts JSON to and from Participant8, which pairs a __typename string with a
 * GlobalSearchParticipantInfo read from the same object by ParticipantAdapter4. fromJson scans for
 * __typename, rewinds, and lets ParticipantAdapter4 read the whole object a second time; toJson
 * writes __typename and then hands the rest to ParticipantAdapter4.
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

public final class TypenameAdapter10 implements Adapter {
    public static final TypenameAdapter10 INSTANCE = new TypenameAdapter10();
    public static final List KEYS = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String str = null;
        while (true) {
            // Only __typename is in KEYS, so any other result from selectName ends the scan.
            if (reader.selectName(KEYS) != 0) {
                break;
            }
            str = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
        // rewind returns the reader to the start of the current object, so ParticipantAdapter4
        // also sees the fields that were passed over while looking for __typename.
        reader.rewind();
        GlobalSearchParticipantInfo participantInfo = ParticipantAdapter4.readParticipant(reader, config);
        // The typename is checked only after the participant has been read, so a missing
        // __typename fails after that second pass.
        if (str != null) {
            return new Participant8(str, participantInfo);
        }
        Assertions.missingField(reader, "__typename");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object obj) throws IOException {
        Participant8 participant8 = (Participant8) obj;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, participant8.typename);
        ParticipantAdapter4.write(writer, config, (GlobalSearchParticipantInfo) participant8.globalSearchParticipantInfo);
    }
}
