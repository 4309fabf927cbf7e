/*
 * Reads and writes an object whose only field is a required string id, producing Organization3 on
 * read and taking one on write, through Apollo's Adapter interface.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdDataSerializer implements Adapter {
    public static final IdDataSerializer INSTANCE = new IdDataSerializer();
    public static final List<String> REQUIRED_FIELDS = CollectionsKt.listOf("id");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // Each "id" name is read as a string, and with duplicates the last one wins. The loop
        // stops once selectName no longer returns 0.
        while (jsonReader.selectName(REQUIRED_FIELDS) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // An absent id leaves str null, and missingField then throws instead of building an
        // Organization3.
        if (str == null) {
            Assertions.missingField(jsonReader, "id");
            throw null;
        }
        return new Organization3(str);
    }

    @Override
    public final void toJson(JsonWriter outputStream, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Organization3 organization3 = (Organization3) obj;

        // Writes only the name and value, so the caller must already have begun the enclosing
        // object.
        outputStream.name("id");
        Adapters.StringAdapter.toJson(outputStream, customScalarAdapters, organization3.id);
    }
}
