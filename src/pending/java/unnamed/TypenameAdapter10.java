package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypenameAdapter10 implements JsonAdapter {
    public static final TypenameAdapter10 INSTANCE = new TypenameAdapter10();
    public static final List KEYS = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        String str = null;
        while (true) {
            // Only __typename is consumed in this pass; the first other key ends it.
            if (reader.selectName(KEYS) != 0) {
                break;
            }
            str = (String) StringBuilders.readString(Adapters.STRING, reader, config);
        }
        // Rewinds so the fragment reader sees the whole object again, __typename included.
        reader.rewind();
        GlobalSearchParticipantInfo participantInfo = ParticipantAdapter4.readFragment(reader, config);
        // A missing __typename is reported only after the fragment has been read.
        if (str != null) {
            return new Participant8(str, participantInfo);
        }
        JsonErrors.missingField(reader, "__typename");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object obj) {
        Participant8 participant8 = (Participant8) obj;
        writer.name("__typename");
        Adapters.STRING.write(writer, config, participant8.typename);
        // The fragment's fields go into the same object right after __typename, with no nested
        // object.
        ParticipantAdapter4.write(writer, config, (GlobalSearchParticipantInfo) participant8.globalSearchParticipantInfo);
    }
}
