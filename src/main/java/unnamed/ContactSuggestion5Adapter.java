/*
 * Turns a JSON object with the names id, displayName, firstName, lastName and initials into a
 * ContactSuggestion5, and writes one back out under the same five names. fromJson stores each
 * value the reader offers in a local and builds the result once selectName yields an index outside
 * RESPONSE_NAMES. The four optional names share one read path that turns an ApolloGraphQLException
 * into null. INSTANCE is a shared instance that keeps no state between calls.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes an anonymous participant's `contactSuggestion { id displayName firstName lastName initials }`
 * (ConversationQuery's document) into ContactSuggestion5. PhoneNumberSuggestionAdapter calls it as
 * `ContactSuggestionAdapter.INSTANCE`, the build's ContactSuggestionAdapter being the reader of AnonymousParticipant5;
 * this reader reads the document's fields, its nullable names read as the other
 * adapters read them (error-aware, a GraphQL error leaving the field null).
 */
public final class ContactSuggestion5Adapter implements Adapter {
    public static final ContactSuggestion5Adapter INSTANCE = new ContactSuggestion5Adapter();
    /**
     * fromJson maps selectName's index onto these positions, so the order matters: 0 is id, and 1
     * to 4 are the nullable names in the order listed.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName", "firstName", "lastName", "initials"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String displayName = null;
        String firstName = null;
        String lastName = null;
        String initials = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index >= 1 && index <= 4) {
                // Reset on every pass, so a field whose read throws gets null rather than the
                // value of the name read before it.
                String value = null;
                try {
                    value = new ErrorAwareAdapter<>(Adapters.NullableStringAdapter).fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                }
                if (index == 1) {
                    displayName = value;
                } else if (index == 2) {
                    firstName = value;
                } else if (index == 3) {
                    lastName = value;
                } else {
                    initials = value;
                }
            } else {
                // Any index other than 0 to 4 ends the read; a name seen twice has simply
                // overwritten its local, so the last value wins.
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                }
                return new ContactSuggestion5(id, displayName, firstName, lastName, initials);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast throws ClassCastException for anything but a ContactSuggestion5. Null names are
        // written as JSON nulls, so a suggestion with only id "c1" still gives all five names, the
        // last four null.
        ContactSuggestion5 value = (ContactSuggestion5) obj;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("displayName");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getDisplayName());
        writer.name("firstName");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getFirstName());
        writer.name("lastName");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getLastName());
        writer.name("initials");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getInitials());
    }
}
