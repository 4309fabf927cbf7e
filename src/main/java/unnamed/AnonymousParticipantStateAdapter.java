package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The reader of a forward destination's `... on AnonymousParticipant { contactSuggestion { id displayName } phoneNumber
 * { id formatted } }` (LoadTask's CallActivityFields) into AnonymousParticipantState, which
 * ParticipantAdapter6 calls as AnonymousParticipantAdapter (the build's class of that name reads another branch). It
 * reads in Apollo 4's generated form: contactSuggestion through the build's
 * ContactParticipantAdapter4 (ContactSuggestion4), phoneNumber through PhoneNumberPairAdapter.
 */
public abstract class AnonymousParticipantStateAdapter {
    public static final List KEYS = CollectionsKt.listOf("contactSuggestion", "phoneNumber");

    public static AnonymousParticipantState fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        ContactSuggestion4 contactSuggestion = null;
        PhoneNumberPair phoneNumber = null;
        while (true) {
            int index = reader.selectName(KEYS);
            if (index == 0) {
                ErrorAwareAdapter adapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(ContactParticipantAdapter4.INSTANCE, false)));
                Object value = null;
                try {
                    value = adapter.fromJson(reader, config);
                } catch (ApolloGraphQLException e) {
                    // A GraphQL error on this field leaves the suggestion null.
                }
                contactSuggestion = (ContactSuggestion4) value;
            } else if (index == 1) {
                phoneNumber = (PhoneNumberPair) new ObjectAdapter(PhoneNumberPairAdapter.INSTANCE, false).fromJson(reader, config);
            } else {
                break;
            }
        }
        if (phoneNumber == null) {
            Assertions.missingField(reader, "phoneNumber");
            throw null;
        }
        return new AnonymousParticipantState(contactSuggestion, phoneNumber);
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters config, AnonymousParticipantState value) throws IOException {
        writer.name("contactSuggestion");
        Adapter adapter = new ObjectAdapter(ContactParticipantAdapter4.INSTANCE, false);
        ContactSuggestion4 contactSuggestion = value.contactSuggestion;
        if (contactSuggestion == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, config, contactSuggestion);
        }
        writer.name("phoneNumber");
        new ObjectAdapter(PhoneNumberPairAdapter.INSTANCE, false).toJson(writer, config, value.phoneNumber);
    }
}
