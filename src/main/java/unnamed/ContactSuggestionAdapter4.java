/*
 * Reads and writes ContactSuggestionResult as JSON for the fields phoneNumber and
 * contactSuggestion. fromJson loops over names matched against FIELD_NAMES and stores each value
 * in a local until a non-matching result ends the loop, then builds the result; write emits
 * phoneNumber first and contactSuggestion second. The phone number goes through IdFormattedAdapter
 * and the suggestion through UserIdentityAdapter, each wrapped in an ObjectAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactSuggestionAdapter4 {
    /**
     * Positions here are the values selectName returns: 0 for phoneNumber and 1 for
     * contactSuggestion.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"phoneNumber", "contactSuggestion"});

    public static ContactSuggestionResult fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        PhoneNumber16 phoneNumber = null;
        ContactSuggestion contactSuggestion = null;
        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName == 0) {
                Adapter defaultAdapter = Adapters.StringAdapter;
                PhoneNumber16 value = (PhoneNumber16) new ObjectAdapter(IdFormattedAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                phoneNumber = value;
            } else if (selectName != 1) {
                // This branch runs once the names run out. Only phoneNumber is required, so an
                // object with just phoneNumber gives ContactSuggestionResult(phoneNumber, null).
                if (phoneNumber != null) {
                    return new ContactSuggestionResult(phoneNumber, contactSuggestion);
                }
                Assertions.missingField(reader, "phoneNumber");
                throw null;
            } else {
                Adapter defaultAdapter = Adapters.StringAdapter;
                // A JSON null is accepted through the NullableAdapter, and an
                // ApolloGraphQLException from this read is caught below, so only the suggestion is
                // lost rather than the whole result.
                ErrorAwareAdapter suggestionAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(UserIdentityAdapter.INSTANCE, false)));
                Object suggestionValue = null;
                try {
                    suggestionValue = suggestionAdapter.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException exception) {
                    // a GraphQL error on this field leaves the suggestion null
                }
                contactSuggestion = (ContactSuggestion) suggestionValue;

            }
        }
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContactSuggestionResult value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("phoneNumber");
        Adapter defaultAdapter = Adapters.StringAdapter;
        new ObjectAdapter(IdFormattedAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.phoneNumber);
        writer.name("contactSuggestion");
        Adapter valueAdapter = new ObjectAdapter(UserIdentityAdapter.INSTANCE, false);
        ContactSuggestion contactSuggestion = value.contactSuggestion;
        // A null suggestion is written as an explicit JSON null, not left out.
        if (contactSuggestion == null) {
            writer.nullValue();
        } else {
            valueAdapter.toJson(writer, customScalarAdapters, contactSuggestion);
        }
    }
}
