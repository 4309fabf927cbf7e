/*
 * Reads and writes an InitiatedByActor: a __typename string plus participant data parsed from the
 * same JSON object. fromJson scans for __typename, rewinds the reader and hands the whole object
 * to ParticipantParser2. toJson writes the typename, then the participant's own typename, then
 * whichever of its system-user and user parts are present.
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

public final class TypenameAdapter14 implements Adapter {
    public static final TypenameAdapter14 INSTANCE = new TypenameAdapter14();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        // Keeps reading while the next name is __typename; the first other name stops the scan,
        // and the last __typename value read is the one kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding lets ParticipantParser2 read the same object from its start, so both parsers
        // see every field, __typename included.
        reader.rewind();
        CallActorInfo participant = ParticipantParser2.parseParticipant(reader, customScalarAdapters);
        // The typename check runs only after the participant parse, so that parse still happens
        // when __typename is absent.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        return new InitiatedByActor(typename, participant);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        InitiatedByActor initiatedBy = (InitiatedByActor) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, initiatedBy.get__typename());
        List participantResponseNames = ParticipantParser2.TYPENAME_FIELD;
        CallActorInfo actor = initiatedBy.callActorInfo;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, actor.get__typename());
        // Each participant part is written only when present, so neither, one or both may appear
        // in the output.
        SystemUserParticipant2 systemUser = actor.getOnSystemUserParticipant();
        if (systemUser != null) {
            SystemUserAdapter4.writeSystemUser(writer, customScalarAdapters, systemUser);
        }
        TypenameCallUser user = actor.getOnUserParticipant();
        if (user != null) {
            TypenameAdapter9.INSTANCE.toJson(writer, customScalarAdapters, user);
        }
    }
}
