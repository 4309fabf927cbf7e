package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AtVoicemailParser implements JsonAdapter {

    public static final List KEYS = CollectionsKt.listOf("atVoicemail");

    /**
     * Any other name ends the loop, and atVoicemail must be non-null by then or missingField is
     * raised.
     */
    public static OnCallStatusPhoneMenuAbandoned2 read2(final JsonReader2 reader, final KeyedConfig config) {
        reader.getClass();
        config.getClass();

        Boolean atVoicemail = null;

        while (true) {
            switch (reader.selectName(KEYS)) {
                case 0: {
                    // A repeated key overwrites the earlier value.
                    atVoicemail = (Boolean) StringBuilders.readOptional(Adapters.BOOLEAN, reader, config);
                    break;
                }
                default: {
                    if (atVoicemail == null) {
                        JsonErrors.missingField(reader, "atVoicemail");
                        throw null;
                    } else {
                        return new OnCallStatusPhoneMenuAbandoned2(atVoicemail);
                    }
                }
            }
        }
    }
}
