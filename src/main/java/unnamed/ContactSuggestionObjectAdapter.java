/*
 * Reads a JSON object with id, displayName and firstName into a ContactSuggestion9 and writes it
 * back under those names. fromJson keeps each value in a local until selectName returns an index
 * beyond the three, then builds the result, failing through missingField if no id came. The
 * nullable names use NullableStringAdapter directly, with no GraphQL error caught.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes ContactSuggestion9, a `contactSuggestion { id displayName firstName }`
 * (under the name ContactSuggestionAdapter2 calls it by).
 */
public final class ContactSuggestionObjectAdapter implements Adapter {
    public static final ContactSuggestionObjectAdapter instance = new ContactSuggestionObjectAdapter();
    /**
     * fromJson's index checks depend on this order: 0 is id, 1 is displayName, 2 is firstName.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName", "firstName"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String displayName = null;
        String firstName = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                displayName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                firstName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Any other index ends the object; a name repeated earlier has left its last value
                // in the local.
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                }
                return new ContactSuggestion9(id, displayName, firstName);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast fails for anything that is not a ContactSuggestion9. Fields are read directly,
        // and null names are written as JSON nulls, so all three names always appear.
        ContactSuggestion9 suggestion = (ContactSuggestion9) value;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, suggestion.id);
        writer.name("displayName");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, suggestion.displayName);
        writer.name("firstName");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, suggestion.firstName);
    }
}
