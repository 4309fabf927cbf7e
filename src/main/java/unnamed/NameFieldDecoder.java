/*
 * Reads a JSON object whose only expected field is name into an OnContactTemplateUrlItem, as a
 * GraphQL response adapter step.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

public abstract class NameFieldDecoder implements Adapter {
    public static final List<String> NAME_KEY_PATH = CollectionsKt.listOf("name");

    public NameFieldDecoder() {
        super();
    }

    public static OnContactTemplateUrlItem decodeName(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String name = null;
        // The loop runs while selectName reports index 0, the name key; a repeated name key
        // overwrites the earlier value, and any other result ends the loop.
        while (reader.selectName(NAME_KEY_PATH) == 0) {
            name = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
        // A name that never arrived is reported through missingField; the throw after it marks
        // this path as ending there.
        if (name == null) {
            Assertions.missingField(reader, "name");
            throw new KotlinNothingValueException();
        } else return new OnContactTemplateUrlItem(name);
    }
}
