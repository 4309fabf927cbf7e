/*
 * Reads and writes a ContactId that holds one nullable contactId string, stored under the JSON key
 * contactId.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactIdAdapter {
    public static final List contactIdFieldNames;

    /**
     * Consumes contactId entries while selectName keeps returning 0, the key's index in
     * contactIdFieldNames; any other result ends the loop. A missing key yields new
     * ContactId(null), and if the key repeats, the last value read wins.
     */
    public static ContactId readContactId(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
        List list = contactIdFieldNames;
        String value = null;
        while (reader.selectName(list) == 0) {
            ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
            Object result = null;
            try {
                result = adapter.fromJson(reader, adapters);
            } catch (ApolloGraphQLException e) {
                // A GraphQL error on this field leaves the value null.
            }
            value = (String) result;
        }
        return new ContactId(value);
    }

    /**
     * Emits the name first, then either a JSON null or the string, so a null contactId still
     * produces "contactId": null.
     */
    public static void writeContactId(JsonWriter writer, CustomScalarAdapters adapters, ContactId contactId) throws IOException {
        writer.name("contactId");
        ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String contactId2 = contactId.contactId;
        if (contactId2 == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, adapters, contactId2);
        }
    }

    static {
        contactIdFieldNames = CollectionsKt.listOf("contactId");
    }
}
