package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads a contact-delete result. __typename is required; the ContactUnexpectedError fields are
 * read only when that type passes the allowlist/blocklist check.
 */
public final class ContactUnexpectedErrorAdapter2 implements JsonAdapter<ContactDeleteNote> {
    public static final ContactUnexpectedErrorAdapter2 INSTANCE = new ContactUnexpectedErrorAdapter2();
    public static final List<String> RESPONSE_NAMES;

    static {
        List<String> listOf;
        listOf = CollectionsKt.listOf("__typename");
        RESPONSE_NAMES = listOf;
    }

    @Override
    public ContactDeleteNote read(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        ContactUnexpectedError error = null;

        String typeName2;
        typeName2 = null;
        // Only __typename is read here; the first other name ends the loop.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typeName2 = (String) StringBuilders.readValue(Adapters.stringAdapter, jsonReader, customScalarAdapters);
        }
        if (typeName2 != null) {
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactUnexpectedError"), customScalarAdapters.allowlist, typeName2, customScalarAdapters.blocklist)) {
                // Rewinds so the fragment adapter reads the object again from its start.
                jsonReader.rewind();
                error = ContactUnexpectedErrorJsonAdapter.read(jsonReader, customScalarAdapters);
            }
            // For a type that is unknown or blocked, the note keeps the typename and a null error.
            return new ContactDeleteNote(typeName2, error);
        }
        CoroutineErrors.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public void write(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, ContactDeleteNote contactDeleteNote) {
        JsonWriter2 writer = jsonWriter;
        CustomScalarAdapters adapters = customScalarAdapters;
        ContactDeleteNote value = contactDeleteNote;
        writer.name("__typename");
        Adapters.stringAdapter.write(writer, adapters, value.typename);
        ContactUnexpectedError onUnexpectedError = value.onContactUnexpectedError;
        // The fragment fields go into the same object after __typename, and only when present.
        if (onUnexpectedError != null) {
            ContactUnexpectedErrorJsonAdapter.write(writer, adapters, onUnexpectedError);
        }
    }
}
