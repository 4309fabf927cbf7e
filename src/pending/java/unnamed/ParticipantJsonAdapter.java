package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * __typename is required. It decides whether the AnonymousParticipant fields are read.
 */
public final class ParticipantJsonAdapter implements JsonAdapter {
    public static final ParticipantJsonAdapter INSTANCE = new ParticipantJsonAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String typename = null;
        while (true) {
            // This reads __typename until selectName reports anything else. A repeated __typename
            // keeps the last value.
            if (reader.selectName(RESPONSE_NAMES) != 0) {
                break;
            }
            typename = (String) StringBuilders.readValue(Adapters.STRING_ADAPTER, reader, customScalarAdapters);
        }
        if (typename != null) {
            AnonymousParticipant2 participant = null;
            // The anonymous fields are read only when "AnonymousParticipant" passes shouldAllow
            // for this typename against the allowlist and blocklist. Otherwise participant stays
            // null.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("AnonymousParticipant"), customScalarAdapters.allowlist, typename, customScalarAdapters.blocklist)) {
                reader.skipValue();
                participant = AnonymousParticipantAdapter2.read(reader, customScalarAdapters);
            }
            return new Participant3(typename, participant);
        }
        // A response without __typename is reported with this message.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public void write(JsonWriter2 jsonWriter, KeyedConfig customScalarAdapters, Object value) {
        Participant3 participant3 = (Participant3) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        participant3.getClass();
        jsonWriter.name("__typename");
        Adapters.STRING_ADAPTER.write(jsonWriter, customScalarAdapters, participant3.typename);
        AnonymousParticipant2 participant = participant3.participant;
        // The anonymous fields are written after __typename only when they are present.
        if (participant != null) {
            AnonymousParticipantAdapter2.write(jsonWriter, customScalarAdapters, participant);
        }
    }
}
