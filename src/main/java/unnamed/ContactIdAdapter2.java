/*
 * Reads a single contactId string from a JSON object and wraps it in a ContactCreateSuccess.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactIdAdapter2 implements Adapter {
    public static final List contactIdKeys = CollectionsKt.listOf("contactId");

    public static ContactCreateSuccess readContactId(JsonReader reader, CustomScalarAdapters k) throws IOException {
        reader.getClass();
        k.getClass();
        String id = null;
        // Index 0 means the contactId key, and any other result ends the loop; a repeated key
        // keeps its last value.
        while (reader.selectName(contactIdKeys) == 0) {
            id = (String) Adapters.StringAdapter.fromJson(reader, k);
        }
        if (id != null) {
            return new ContactCreateSuccess(id);
        }
        // A null id here means the key never appeared, and missingField reports that.
        Assertions.missingField(reader, "contactId");
        throw null;
    }
}
