package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypenameAdapter14 implements JsonAdapter {
    public static final TypenameAdapter14 INSTANCE = new TypenameAdapter14();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String typename = null;
        // Reads every leading __typename key, and the last value wins. The loop stops at the first
        // other name.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) AdapterSupport.fromJson(Adapters.a, reader, customScalarAdapters);
        }
        // Rewinds before handing the reader to ParticipantParser2, which parses the participant
        // from the same object.
        reader.rewind();
        CallActorInfo participant = ParticipantParser2.parseParticipant(reader, customScalarAdapters);
        // Checked only after the participant parse, so an error from that parse surfaces before a
        // missing __typename.
        if (typename == null) {
            JsonErrors.missingField(reader, "__typename");
            throw null;
        }
        return new InitiatedByActor(typename, participant);
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        InitiatedByActor initiatedBy = (InitiatedByActor) value;
        writer.name("__typename");
        Adapters.a.write(writer, customScalarAdapters, initiatedBy.typename);
        List participantResponseNames = ParticipantParser2.RESPONSE_NAMES;
        CallActorInfo actor = initiatedBy.callActorInfo;
        writer.name("__typename");
        Adapters.a.write(writer, customScalarAdapters, actor.typeName);
        SystemUserParticipant systemUser = actor.systemUserParticipant;
        // Each participant part is written only when present, and both may be written.
        if (systemUser != null) {
            SystemUserAdapter4.writeSystemUser(writer, customScalarAdapters, systemUser);
        }
        UserParticipant user = actor.userParticipant;
        if (user != null) {
            UserParticipantAdapter.writeUser(writer, customScalarAdapters, user);
        }
    }
}
