package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AtVoicemailAdapter implements JsonAdapter {
    public static final List atVoicemailFields = CollectionsKt.listOf("atVoicemail");

    public static PhoneMenuAbandonedState readAtVoicemail(
            JsonReader2 reader,
            CustomScalarAdapters customScalarAdapters
    ) {
        reader.getClass();
        customScalarAdapters.getClass();

        Boolean atVoicemail = null;
        // A repeated atVoicemail key keeps the last value. Any other name ends the loop.
        while (reader.selectName(atVoicemailFields) == 0) {
            atVoicemail = (Boolean) StringBuilders.readValueWith(
                    Adapters.booleanAdapter, reader, customScalarAdapters
            );
        }

        // If the field is absent, reading fails instead of defaulting.
        if (atVoicemail == null) {
            JsonErrors.missingField(reader, "atVoicemail");
            throw null;
        }

        return new PhoneMenuAbandonedState(atVoicemail);
    }
}
