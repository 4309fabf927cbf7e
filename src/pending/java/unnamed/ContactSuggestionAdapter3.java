package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactSuggestionAdapter3 implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("contactSuggestion");

    /**
     * Unlike the required-field adapters, an absent "contactSuggestion" yields data holding null
     * instead of an error.
     */
    public static ContactSuggestionData decode(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        ContactSuggestion6 contactSuggestion6 = null;
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            ContactSuggestionFieldsAdapter fieldsAdapter = ContactSuggestionFieldsAdapter.INSTANCE;
            ScalarAdapter stringAdapter = Adapters.stringAdapter;
            NullableSerializer nullableSerializer = new NullableSerializer(fieldsAdapter, false);
            NullableAdapter nullableAdapter = new NullableAdapter(nullableSerializer);
            MultiRoleHolder multiRoleHolder = new MultiRoleHolder(nullableAdapter);
            Object value = null;
            try {
                value = multiRoleHolder.read(jsonReader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on this field leaves it null
            }
            // A repeated field overwrites the earlier value, even with null after a caught error.
            contactSuggestion6 = (ContactSuggestion6) value;
        }
        return new ContactSuggestionData(contactSuggestion6);
    }

    public static void encode(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, ContactSuggestionData contactSuggestionData) {
        jsonWriter.name("contactSuggestion");
        ContactSuggestionFieldsAdapter fieldsAdapter = ContactSuggestionFieldsAdapter.INSTANCE;
        ScalarAdapter stringAdapter = Adapters.stringAdapter;
        JsonAdapter nullableSerializer = new NullableSerializer(fieldsAdapter, false);
        ContactSuggestion6 contactSuggestion6 = contactSuggestionData.contactSuggestion;
        // A null suggestion is written as JSON null. Otherwise writing goes through the fields
        // adapter.
        if (contactSuggestion6 == null) {
            jsonWriter.nullValue();
        } else {
            nullableSerializer.write(jsonWriter, customScalarAdapters, contactSuggestion6);
        }
    }
}
