/*
 * Converts a ForwardDestination3 to and from a JSON object that carries __typename together with
 * participant fields handled by ParticipantParser3. fromJson reads the object twice. The first
 * pass picks out __typename; then the reader is rewound so ParticipantParser3.readParticipant can
 * read the whole object again into a MissedCallDestinationInfo. toJson writes the outer typename
 * and then the participant's own fields into the same JSON object.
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

public final class TypenameAdapter11 implements Adapter {

    public static final TypenameAdapter11 INSTANCE = new TypenameAdapter11();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String typename = null;
        // The loop stops at the first index other than 0. The participant is parsed before the
        // typename check, so a missing __typename is reported only after that second pass.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
        reader.rewind();
        MissedCallDestinationInfo missedCallDestinationInfo = ParticipantParser3.readParticipant(reader, config);
        if (typename != null) {
            return new ForwardDestination3(typename, missedCallDestinationInfo);
        }
        Assertions.missingField(reader, "__typename");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        ForwardDestination3 destination = (ForwardDestination3) value;
        writer.getClass();
        destination.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, destination.typename);
        List participantNames = ParticipantParser3.typenameKeys;
        MissedCallDestinationInfo info = destination.missedCallDestinationInfo;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, info.get__typename());
        TypenameCallUser details = info.getOnUserParticipant();
        // User-participant fields are written only when present, while the display-name info is
        // written in every case.
        if (details != null) {
            TypenameAdapter9.INSTANCE.toJson(writer, config, details);
        }
        List fieldNames = OtherFieldsAdapter.RESPONSE_NAMES;
        OtherFieldsAdapter.toJson(writer, config, info.getParticipantDisplayNameInfo());
    }
}
