/*
 * Parses a JSON object with one required string field "id" into an AlertContact; there is no
 * writing counterpart.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;

import java.io.IOException;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class IdParser {
    public static final List ID_FIELDS = CollectionsKt.listOf("id");

    public static AlertContact fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        // Reading stops once selectName returns anything but 0; a repeated "id" keeps its last
        // value, and an absent one makes missingField throw below.
        while (reader.selectName(ID_FIELDS) == 0) {
            id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (id != null) {
            return new AlertContact(id);
        }
        Assertions.missingField(reader, "id");
        throw null;
    }
}
