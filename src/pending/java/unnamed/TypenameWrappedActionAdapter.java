package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads __typename, then rewinds so ParticipantAdapter8 parses the whole object.
 */
public final class TypenameWrappedActionAdapter implements JsonAdapter {
    public static final TypenameWrappedActionAdapter INSTANCE = new TypenameWrappedActionAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        String typename = null;

        reader.getClass();
        config.getClass();

        // Stops at the first other key. A repeated __typename keeps the last value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            typename = (String) StringBuilders.readValue(Adapters.stringAdapter, reader, config);
        }
        // parseParticipant must start from the beginning of the object.
        reader.rewind();
        ThreadParticipantInfo participant = ParticipantAdapter8.parseParticipant(reader, config);

        // Checked after the participant was parsed. An absent __typename always ends in an
        // exception.
        if (typename == null) {
            JsonErrors.missingField(reader, "__typename");
            throw null;
        }
        return new TypenameWrappedAction(typename, participant);
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        TypenameWrappedAction action = (TypenameWrappedAction) value;

        writer.getClass();
        config.getClass();
        action.getClass();

        writer.name("__typename");
        Adapters.stringAdapter.write(writer, config, action.typename);
        List fields = ParticipantAdapter8.TYPENAME_FIELDS;
        ParticipantAdapter8.writeParticipant(writer, config, action.participant);
    }
}
