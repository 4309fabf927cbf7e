/*
 * Reads a contact's id, displayName, company and sourceIconUrl into ContactDetails and writes them
 * back in that order. fromJson branches on each name's index until selectName reports no further
 * match, then requires id. The three optional fields go through readNullableString, which turns a
 * GraphQL error on the field into null. toJson writes all four names, using the nullable string
 * adapter for the optional ones.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the contact of a contact search prediction (`... on SearchPredictionContact { contact { id displayName
 * company sourceIconUrl } }`) into ContactDetails, as ContactLookupAdapter reads it, the nullable
 * fields read as the other adapters read nullable fields.
 */
public final class ContactDetailsAdapter implements Adapter {
    public static final ContactDetailsAdapter INSTANCE = new ContactDetailsAdapter();
    /**
     * A name's position in this list picks its branch in fromJson, so the order must match
     * branches 0 to 3.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName", "company", "sourceIconUrl"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String displayName = null;
        String company = null;
        String sourceIconUrl = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                displayName = readNullableString(reader, customScalarAdapters);
            } else if (index == 2) {
                company = readNullableString(reader, customScalarAdapters);
            } else if (index == 3) {
                sourceIconUrl = readNullableString(reader, customScalarAdapters);
            } else {
                // Any other index ends the object. For {"id":"c1","company":"Acme"} the result is
                // ContactDetails("c1", null, "Acme", null), since absent fields keep their null
                // defaults; a missing id reports the missing field instead.
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                }
                return new ContactDetails(id, displayName, company, sourceIconUrl);
            }
        }
    }

    private static String readNullableString(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // A new NullableAdapter wraps StringAdapter on each call, so a JSON null reads as null
        // rather than failing.
        NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
        Object value = null;
        try {
            // An ApolloGraphQLException raised by this read is caught, and value stays null.
            value = adapter.fromJson(reader, customScalarAdapters);
        } catch (ApolloGraphQLException e) {
        }
        return (String) value;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ContactDetails value = (ContactDetails) obj;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("displayName");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getDisplayName());
        writer.name("company");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCompany());
        writer.name("sourceIconUrl");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSourceIconUrl());
    }
}
