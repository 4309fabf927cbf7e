package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Decodes a participant by its __typename, with optional fragment fields.
 */
public final class AnonymousParticipantAdapter implements JsonAdapter {
    public static final AnonymousParticipantAdapter INSTANCE = new AnonymousParticipantAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        // Only __typename is read here. If it repeats, the last value wins.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            str = (String) StringBuilders.readValue(Adapters.a, jsonReader2, keyedConfig);
        }
        if (str != null) {
            AnonymousParticipant6 anonymousParticipant6 = null;
            // The fragment is decoded only when the typename passes the allow and block lists for
            // AnonymousParticipant. Otherwise it stays null.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("AnonymousParticipant"), keyedConfig.allowlist, str, keyedConfig.blocklist)) {
                // The reader rewinds so the fragment decoder sees the object from its start,
                // including fields the loop passed over.
                jsonReader2.rewind();
                anonymousParticipant6 = PhoneNumberSpamJsonCodec.decodeFields(jsonReader2, keyedConfig);
            }
            return new Participant12(str, anonymousParticipant6);
        }
        // Input without a __typename is rejected.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        Participant12 participant12 = (Participant12) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        participant12.getClass();
        jsonWriter2.name("__typename");
        Adapters.a.write(jsonWriter2, keyedConfig, participant12.typename);
        AnonymousParticipant6 anonymousParticipant6 = participant12.anonymousParticipant;
        // Fragment fields are written at the same level, right after __typename, and only when
        // present.
        if (anonymousParticipant6 != null) {
            PhoneNumberSpamJsonCodec.encodeFields(jsonWriter2, keyedConfig, anonymousParticipant6);
        }
    }
}
