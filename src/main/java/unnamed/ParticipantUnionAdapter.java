/*
 * Reads and writes a GraphQL participant union through Apollo's JSON reader and writer. fromJson
 * first reads __typename. For each of four type names it asks AppUtils2.shouldAllow whether that
 * type applies, given the typename and the config's falseVariables and
 * deferredFragmentIdentifiers. For each type that applies, it rewinds the reader and lets that
 * type's adapter read the same object again. The typename and up to four parts go into a
 * ParticipantUnion, with null for skipped parts, and toJson writes __typename and then every
 * non-null part.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ParticipantUnionAdapter implements Adapter {
    public static final ParticipantUnionAdapter INSTANCE = new ParticipantUnionAdapter();
    /**
     * The only name selectName matches, so index 0 means the current key is __typename.
     */
    public static final List ROOT_KEYS = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        UserFieldWrapper userParticipant = null;
        String str = null;
        // The loop ends at the first key that is not __typename, so __typename has to come before
        // the object's other keys; a repeated __typename keeps the last value.
        while (reader.selectName(ROOT_KEYS) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
        if (str != null) {
            BooleanExpression condition = AppUtils2.createStringSet("ContactParticipant");
            Set allowlist = config.falseVariables;
            Set blocklist = config.deferredFragmentIdentifiers;
            OnContactParticipant2 contactParticipant;
            if (AppUtils2.shouldAllow(condition, allowlist, str, blocklist)) {
                // Reading the typename moved past the object's start, so rewind goes back there
                // before the fragment adapter reads; each later check rewinds for the same reason.
                reader.rewind();
                contactParticipant = ContactPhoneNumberAdapter3.fromJson(reader, config);
            } else {
                contactParticipant = null;
            }
            AnonymousParticipantData anonymousParticipant;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("AnonymousParticipant"), allowlist, str, blocklist)) {
                reader.rewind();
                anonymousParticipant = ContactSuggestionAdapter2.readFields(reader, config);
            } else {
                anonymousParticipant = null;
            }
            PhoneChannelParticipantData phoneChannelParticipant;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("PhoneChannelParticipant"), allowlist, str, blocklist)) {
                reader.rewind();
                phoneChannelParticipant = PhoneChannelAdapter8.readFrom(reader, config);
            } else {
                phoneChannelParticipant = null;
            }
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UserParticipant"), allowlist, str, blocklist)) {
                reader.rewind();
                userParticipant = UserFieldAdapter3.read(reader, config);
            }
            return new ParticipantUnion(str, contactParticipant, anonymousParticipant, phoneChannelParticipant, userParticipant);
        }
        // Reached only when no __typename was read, which includes an object whose first key is
        // another name.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        ParticipantUnion participantUnion = (ParticipantUnion) value;
        writer.getClass();
        config.getClass();
        participantUnion.getClass();
        // No key is written before the part adapters, so each writes its fields into the same open
        // object after __typename.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, participantUnion.typename);
        if (participantUnion.onContactParticipant != null) {
            ContactPhoneNumberAdapter3.write(writer, config, participantUnion.onContactParticipant);
        }
        if (participantUnion.onAnonymousParticipant != null) {
            ContactSuggestionAdapter2.writeFields(writer, config, participantUnion.onAnonymousParticipant);
        }
        if (participantUnion.onPhoneChannelParticipant != null) {
            PhoneChannelAdapter8.writeTo(writer, config, participantUnion.onPhoneChannelParticipant);
        }
        if (participantUnion.onUserParticipant != null) {
            UserFieldAdapter3.write(writer, config, participantUnion.onUserParticipant);
        }
    }
}
