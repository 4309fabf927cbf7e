/*
 * Reads and writes a contact-delete result as JSON: the __typename string plus, when that type is
 * allowed as ContactUnexpectedError, the error's fields from the same object. fromJson first scans
 * for __typename, then rewinds and hands the whole object to ErrorReasonAdapter; toJson writes
 * __typename and then lets ErrorReasonAdapter append the error fields to the same writer.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactUnexpectedErrorAdapter2 implements Adapter<ContactDeleteNote> {
    public static final ContactUnexpectedErrorAdapter2 INSTANCE = new ContactUnexpectedErrorAdapter2();
    public static final List<String> RESPONSE_NAMES;

    static {
        List<String> listOf;
        listOf = CollectionsKt.listOf("__typename");
        RESPONSE_NAMES = listOf;
    }

    @Override
    public ContactDeleteNote fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ContactUnexpectedError error = null;

        String typeName2;
        typeName2 = null;
        // selectName returns 0 only for __typename, so the loop stops at the first other key or at
        // the end of the object; a repeated __typename keeps the last value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typeName2 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        if (typeName2 != null) {
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactUnexpectedError"), customScalarAdapters.falseVariables, typeName2, customScalarAdapters.deferredFragmentIdentifiers)) {
                // The rewind is needed because the scan above already consumed keys that the error
                // reader must see again.
                jsonReader.rewind();
                error = ErrorReasonAdapter.readReason(jsonReader, customScalarAdapters);
            }
            return new ContactDeleteNote(typeName2, error);
        }
        // Without a __typename no result is built, whatever other keys were present.
        CoroutineErrors.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ContactDeleteNote contactDeleteNote) throws IOException {
        JsonWriter writer = jsonWriter;
        CustomScalarAdapters adapters = customScalarAdapters;
        ContactDeleteNote value = contactDeleteNote;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, adapters, value.get__typename());
        ContactUnexpectedError onUnexpectedError = value.onContactUnexpectedError;
        // When there is no error only __typename is written.
        if (onUnexpectedError != null) {
            ErrorReasonAdapter.write(writer, adapters, onUnexpectedError);
        }
    }
}
