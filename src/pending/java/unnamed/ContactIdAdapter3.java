package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactIdAdapter3 implements ValueAdapter {
    public static final List RESPONSE_FIELDS = CollectionsKt.listOf("contactId");

    /**
     * Writes contactId through the nullable ID adapter. A null id is written as an explicit JSON
     * null.
     */
    public static void toJson(JsonWriter2 jsonWriter, KeyedConfig allowlist, ContactNoteEditableError contactNoteEditableError) {
        jsonWriter.getClass();
        allowlist.getClass();
        contactNoteEditableError.getClass();
        jsonWriter.name("contactId");
        NullableValueAdapter adapter = ScalarAdapters.nullable(ScalarAdapters.ID);
        String contactId = contactNoteEditableError.contactId;
        if (contactId == null) {
            jsonWriter.nullValue();
        } else {
            adapter.write(jsonWriter, allowlist, contactId);
        }
    }

    public static ContactNoteEditableError fromJson(JsonReader2 jsonReader, KeyedConfig allowlist) {
        jsonReader.getClass();
        allowlist.getClass();
        String contactId = null;
        // The loop continues only while the next name is contactId. If the name appears more than
        // once, the last value wins.
        while (jsonReader.selectName(RESPONSE_FIELDS) == 0) {
            NullableValueAdapter adapter = ScalarAdapters.nullable(ScalarAdapters.ID);
            Object value = null;
            try {
                value = adapter.read(jsonReader, allowlist);
            } catch (ApolloGraphQLException e) {
                // A field error leaves the id null.
            }
            contactId = (String) value;
        }
        return new ContactNoteEditableError(contactId);
    }
}
