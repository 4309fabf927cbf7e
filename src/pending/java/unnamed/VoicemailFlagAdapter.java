package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class VoicemailFlagAdapter implements JsonAdapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("atVoicemail");

    public static OnCallStatusPhoneMenuAbandoned fromJson(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        Boolean data = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            data = (Boolean) StringBuilders.readValueWith(Adapters.booleanAdapter, reader, config);
        }
        // A repeated atVoicemail key keeps the last value. If none was read, the read fails with a
        // missing-field error.
        if (data == null) {
            JsonErrors.missingField(reader, "atVoicemail");
            throw null;
        }
        return new OnCallStatusPhoneMenuAbandoned(data);
    }
}
