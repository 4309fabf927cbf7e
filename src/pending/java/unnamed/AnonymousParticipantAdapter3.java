package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AnonymousParticipantAdapter3 implements JsonAdapter {
    public static final AnonymousParticipantAdapter3 INSTANCE = new AnonymousParticipantAdapter3();
    public static final List TYPENAME_FIELDS = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        AnonymousParticipant4 anonymousParticipant4 = null;
        String typename = null;
        // Loops while the next name is __typename, and a repeated name keeps the last value.
        while (reader.selectName(TYPENAME_FIELDS) == 0) {
            typename = (String) StringBuilders.readValue(Adapters.UNIVERSAL_ADAPTER, reader, customScalarAdapters);
        }
        if (typename != null) {
            // The fragment is read only when shouldAllow passes for "AnonymousParticipant".
            // Otherwise Participant5 holds the type name and a null fragment.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("AnonymousParticipant"), customScalarAdapters.allowlist, typename, customScalarAdapters.blocklist)) {
                reader.skipValue();
                anonymousParticipant4 = SpamCheckSerializer.deserialize(reader, customScalarAdapters);
            }
            return new Participant5(typename, anonymousParticipant4);
        }
        // A missing __typename throws. return null is reached only if the helper returns.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object obj) {
        Participant5 value = (Participant5) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        Adapters.UNIVERSAL_ADAPTER.write(writer, customScalarAdapters, value.typename);
        AnonymousParticipant4 anonymousParticipant4 = value.onAnonymousParticipant;
        // __typename is always written first. The fragment fields are written only when the
        // fragment is present.
        if (anonymousParticipant4 != null) {
            SpamCheckSerializer.serialize(writer, customScalarAdapters, anonymousParticipant4);
        }
    }
}
