/*
 * Reads an object with one required "name" string and returns it as OnContactTemplateNumberItem3,
 * reporting through Apollo's missingField when no name was read.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NameFieldReader {
    public static final List nameKeys = CollectionsKt.listOf("name");

    public static OnContactTemplateNumberItem3 readName(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();

        String name = null;
        // Repeated "name" keys overwrite each other, so the last one read is kept.
        while (reader.selectName(nameKeys) == 0) {
            Object value = Adapters.StringAdapter.fromJson(reader, config);
            name = (String) value;
        }

        if (name != null) {
            return new OnContactTemplateNumberItem3(name);
        }

        // Reached only when name is still null after the loop; the throw after it ends the method
        // if missingField returns.
        Assertions.missingField(reader, "name");
        throw null;
    }
}
