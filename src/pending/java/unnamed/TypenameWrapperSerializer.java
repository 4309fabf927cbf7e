package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypenameWrapperSerializer implements JsonAdapter {
    public static final TypenameWrapperSerializer INSTANCE;
    public static final List typenameFields;

    static {
        TypenameWrapperSerializer ref = new TypenameWrapperSerializer();
        INSTANCE = ref;
        typenameFields = CollectionsKt.listOf("__typename");
    }

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String __typename = null;
        while(true) {
            // The loop stops at the first selectName result other than 0, the index of __typename.
            int selectionCondition = reader.selectName(TypenameWrapperSerializer.typenameFields);
            if(selectionCondition == 0) {
                __typename = (String)SchemaHelpers.fromJson(Adapters.STRING, reader, customScalarAdapters);
            }
            else {
                break;
            }
        }

        // Rewinds so the participant adapter rereads the same object from its start. __typename
        // and the participant fields share one JSON object.
        reader.rewind();
        ParticipantInfo participant = ParticipantAdapter5.readParticipant(reader, customScalarAdapters);
        // This check runs only after the participant is read. If missingField returns, throw null
        // raises NullPointerException.
        if(__typename == null) {
            JsonErrors.missingField(reader, "__typename");
            throw null;
        }

        ParticipantFrom2 result = new ParticipantFrom2(__typename, participant);
        return result;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        ParticipantFrom2 value2 = (ParticipantFrom2)value;
        // Writes __typename, then the participant's fields flat into the same object, matching
        // read.
        writer.name("__typename");
        Adapters.STRING.write(writer, customScalarAdapters, value2.typeName);
        List typenameFields = ParticipantAdapter5.TYPENAME_FIELDS;
        ParticipantAdapter5.writeParticipant(writer, customScalarAdapters, value2.participantInfo);
    }
}
