package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactSuggestionAdapter4 implements JsonAdapter {
    /**
     * Order matters: selectName returns the index in this list, so 0 means phoneNumber and 1 means
     * contactSuggestion.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"phoneNumber", "contactSuggestion"});

    public static ContactSuggestionResult fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();

        PhoneNumber16 phoneNumber = null;
        ContactSuggestion contactSuggestion = null;
        // Reads fields until selectName returns anything other than 0 or 1, which ends the object.
        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName == 0) {
                BuiltinAdapter defaultAdapter = BuiltinAdapters.DEFAULT;
                PhoneNumber16 value = (PhoneNumber16) StringBuilders.readValue(new NullableAdapter2(IdFormattedAdapter.INSTANCE, false), reader, customScalarAdapters);
                phoneNumber = value;
            } else if (selectName != 1) {
                // phoneNumber is required. If it was never read, missingField throws, so the throw
                // after it is never reached.
                if (phoneNumber != null) {
                    return new ContactSuggestionResult(phoneNumber, contactSuggestion);
                }
                JsonErrors.missingField(reader, "phoneNumber");
                throw null;
            } else {
                BuiltinAdapter defaultAdapter = BuiltinAdapters.DEFAULT;
                // Only contactSuggestion is wrapped in error catching. A failure while reading
                // phoneNumber still propagates to the caller.
                ErrorCatchingAdapter suggestionAdapter = new ErrorCatchingAdapter(new OptionalValueAdapter(new NullableAdapter2(AnyAdapter9.INSTANCE, false)));
                Object suggestionValue = null;
                try {
                    suggestionValue = suggestionAdapter.read(reader, customScalarAdapters);
                } catch (ApolloGraphQLException exception) {
                    // a GraphQL error on this field leaves the suggestion null
                }
                contactSuggestion = (ContactSuggestion) suggestionValue;

            }
        }
    }

    public static void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, ContactSuggestionResult value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("phoneNumber");
        BuiltinAdapter defaultAdapter = BuiltinAdapters.DEFAULT;
        new NullableAdapter2(IdFormattedAdapter.INSTANCE, false).write(writer, customScalarAdapters, value.phoneNumber);
        writer.name("contactSuggestion");
        JsonAdapter valueAdapter = new NullableAdapter2(AnyAdapter9.INSTANCE, false);
        ContactSuggestion contactSuggestion = value.contactSuggestion;
        // A null suggestion is written as an explicit JSON null, so the key is always present in
        // the output.
        if (contactSuggestion == null) {
            writer.nullValue();
        } else {
            valueAdapter.write(writer, customScalarAdapters, contactSuggestion);
        }
    }
}
