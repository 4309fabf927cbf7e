/*
 * Reads and writes the single nullable contactSuggestion field of an AnonymousAvatar with Apollo's
 * JSON reader and writer, and hands the object's own fields to ContactSuggestionFieldsAdapter.
 * decode collects the field and builds the result. encode writes it back, and writes JSON null
 * when the value is absent.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactSuggestionAdapter3 {
    public static final List FIELD_NAMES = CollectionsKt.listOf("contactSuggestion");

    public static AnonymousAvatar decode(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ContactSuggestion6 contactSuggestion6 = null;
        // selectName returns 0 only for contactSuggestion. If the key repeats, the last value read
        // wins; if it never appears, the result holds null.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            ContactSuggestionFieldsAdapter fieldsAdapter = ContactSuggestionFieldsAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            ObjectAdapter nullableSerializer = new ObjectAdapter(fieldsAdapter, false);
            NullableAdapter nullableAdapter = new NullableAdapter(nullableSerializer);
            // The NullableAdapter layer turns a JSON null into null instead of trying to read it
            // as an object.
            ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(nullableAdapter);
            Object value = null;
            try {
                value = multiRoleHolder.fromJson(jsonReader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on this field leaves it null
            }
            contactSuggestion6 = (ContactSuggestion6) value;
        }
        return new AnonymousAvatar(contactSuggestion6);
    }

    public static void encode(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, AnonymousAvatar contactSuggestionData) throws IOException {
        jsonWriter.name("contactSuggestion");
        ContactSuggestionFieldsAdapter fieldsAdapter = ContactSuggestionFieldsAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        Adapter nullableSerializer = new ObjectAdapter(fieldsAdapter, false);
        ContactSuggestion6 contactSuggestion6 = contactSuggestionData.contactSuggestion;
        // Null is written explicitly because the ObjectAdapter here has no nullable wrapper,
        // unlike the chain used when decoding.
        if (contactSuggestion6 == null) {
            jsonWriter.nullValue();
        } else {
            nullableSerializer.toJson(jsonWriter, customScalarAdapters, contactSuggestion6);
        }
    }
}
