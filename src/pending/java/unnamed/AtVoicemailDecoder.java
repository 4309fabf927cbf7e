/*
 * Decodes a JSON object whose only expected field is the boolean atVoicemail into a
 * CallStatusPhoneMenuAbandoned, reporting a missing-field error when that field never appears.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AtVoicemailDecoder implements JsonAdapter {
    public static final List required = CollectionsKt.listOf("atVoicemail");

    public static CallStatusPhoneMenuAbandoned decode(JsonReader2 reader, KeyedConfig contorLink) {
        reader.getClass();
        contorLink.getClass();

        Boolean atVoicemail = null;

        // Reads values for as long as selectName reports index 0 of required; if the key repeats,
        // the last value read is kept.
        while (reader.selectName(required) == 0) {
            atVoicemail = (Boolean) StringBuilders.decodeWith(Adapters.BOOLEAN, reader, contorLink);
        }

        if (atVoicemail == null) {
            JsonErrors.missingField(reader, "atVoicemail");
            throw null;
        }
        return new CallStatusPhoneMenuAbandoned(atVoicemail);
    }
}
