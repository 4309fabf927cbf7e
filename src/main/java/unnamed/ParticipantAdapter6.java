/*
 * Apollo adapter for ForwardDestination, a value whose __typename decides which participant
 * fragments are present. fromJson reads __typename first. For each of four participant types, it
 * then asks AppUtils2.shouldAllow whether that fragment applies, rewinds the reader, and lets that
 * fragment's adapter parse the same object. toJson mirrors this by writing __typename and then
 * each non-null fragment into the same object. INSTANCE is the shared stateless instance.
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

public final class ParticipantAdapter6 implements Adapter {
    public static final ParticipantAdapter6 INSTANCE = new ParticipantAdapter6();
    /**
     * Holds only __typename, so selectName returns 0 for it and a non-zero value for anything
     * else.
     */
    public static final List TYPENAME_KEYS = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        String typeName = null;
        Object fieldValue;

        // Consumes leading __typename entries and stops at the first other name or at the end of
        // the object. If __typename appears more than once, the last value wins.
        while (true) {
            int fieldIndex = reader.selectName(TYPENAME_KEYS);
            if (fieldIndex != 0) {
                break;
            }

            fieldValue = Adapters.StringAdapter.fromJson(reader, config);
            typeName = (String) fieldValue;
        }

        if (typeName != null) {
            ContactSummaryParticipant contactParticipant = null;
            UserField userParticipant = null;
            PhoneChannelParticipant phoneChannelParticipant = null;
            AnonymousParticipantState anonymousParticipant = null;
            // These two sets come from the CustomScalarAdapters passed in. Each fragment check
            // below receives both sets unchanged, together with the type name.
            Set availableTypes = config.falseVariables;
            Set deniedTypes = config.deferredFragmentIdentifiers;
            BooleanExpression contactParticipantTypes = AppUtils2.createStringSet("ContactParticipant");

            // The checks are independent rather than else-if, so more than one fragment can be
            // filled for a single object. Each one that is not accepted stays null.
            if (AppUtils2.shouldAllow(contactParticipantTypes, availableTypes, typeName, deniedTypes)) {
                // Each fragment adapter must start from the start of the object, because earlier
                // reads have already consumed fields.
                reader.rewind();
                contactParticipant = ContactAdapter8.fromJson(reader, config);
            }

            BooleanExpression userParticipantTypes = AppUtils2.createStringSet("UserParticipant");
            if (AppUtils2.shouldAllow(userParticipantTypes, availableTypes, typeName, deniedTypes)) {
                reader.rewind();
                userParticipant = UserFieldAdapter2.fromJson(reader, config);
            }

            BooleanExpression phoneChannelParticipantTypes = AppUtils2.createStringSet("PhoneChannelParticipant");
            if (AppUtils2.shouldAllow(phoneChannelParticipantTypes, availableTypes, typeName, deniedTypes)) {
                reader.rewind();
                phoneChannelParticipant = PhoneChannelAdapter3.fromJson(reader, config);
            }

            BooleanExpression anonymousParticipantTypes = AppUtils2.createStringSet("AnonymousParticipant");
            if (AppUtils2.shouldAllow(anonymousParticipantTypes, availableTypes, typeName, deniedTypes)) {
                reader.rewind();
                anonymousParticipant = AnonymousParticipantStateAdapter.fromJson(reader, config);
            }

            // The constructor receives the four fragment slots in a fixed order: contact, user,
            // phone channel, anonymous.
            return new ForwardDestination(typeName, contactParticipant, userParticipant, phoneChannelParticipant, anonymousParticipant);
        }

        // Reached only when no __typename was read. The error goes through
        // ImageHelper.throwIllegalStateMessage, and null is returned only if that call returns.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        ForwardDestination destination = (ForwardDestination) value;
        writer.getClass();
        config.getClass();
        destination.getClass();

        // __typename is always written first. The fragments after it add their fields to the same
        // object, with no wrapper keys.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, destination.typename);

        ContactSummaryParticipant contactParticipant = destination.contactParticipant;
        // Null fragments are skipped, so a value built by fromJson writes back only the fragments
        // that were read.
        if (contactParticipant != null) {
            ContactAdapter8.toJson(writer, config, contactParticipant);
        }

        UserField userParticipant = destination.userParticipant;
        if (userParticipant != null) {
            UserFieldAdapter2.toJson(writer, config, userParticipant);
        }

        PhoneChannelParticipant phoneChannelParticipant = destination.phoneChannelParticipant;
        if (phoneChannelParticipant != null) {
            PhoneChannelAdapter3.toJson(writer, config, phoneChannelParticipant);
        }

        AnonymousParticipantState anonymousParticipant = destination.anonymousParticipant;
        if (anonymousParticipant != null) {
            AnonymousParticipantStateAdapter.toJson(writer, config, anonymousParticipant);
        }
    }
}
