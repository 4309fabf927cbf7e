/*
 * Static reader and writer for a ContactNoteEditableError that carries one nullable contactId
 * string. Writing emits the contactId name followed by the string or a JSON null. Reading consumes
 * contactId entries until another name appears and builds the error from the last one read.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactIdAdapter3 {
    public static final List RESPONSE_FIELDS = CollectionsKt.listOf("contactId");

    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters allowlist, ContactNoteEditableError contactNoteEditableError) throws IOException {
        jsonWriter.getClass();
        allowlist.getClass();
        contactNoteEditableError.getClass();
        jsonWriter.name("contactId");
        NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
        String contactId = contactNoteEditableError.contactId;
        // Null is written directly, so the nullable adapter only ever receives a non-null id.
        if (contactId == null) {
            jsonWriter.nullValue();
        } else {
            adapter.toJson(jsonWriter, allowlist, contactId);
        }
    }

    public static ContactNoteEditableError fromJson(JsonReader jsonReader, CustomScalarAdapters allowlist) throws IOException {
        jsonReader.getClass();
        allowlist.getClass();
        String contactId = null;
        // A repeated contactId overwrites the earlier one; if the last read throws
        // ApolloGraphQLException, the result is null even when an earlier read succeeded.
        while (jsonReader.selectName(RESPONSE_FIELDS) == 0) {
            NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
            Object value = null;
            try {
                value = adapter.fromJson(jsonReader, allowlist);
            } catch (ApolloGraphQLException e) {
                // A field error leaves the id null.
            }
            contactId = (String) value;
        }
        // With no contactId field at all, the error is built with a null id.
        return new ContactNoteEditableError(contactId);
    }
}
