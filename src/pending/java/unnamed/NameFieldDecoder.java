package unnamed;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

public abstract class NameFieldDecoder implements JsonAdapter {
    public static final List<String> NAME_KEY_PATH = CollectionsKt.listOf("name");

    public NameFieldDecoder() {
        super();
    }

    public static OnContactTemplateUrlItem decodeName(JsonReader2 reader, KeyedConfig config) {
        String name = null;
        // Keeps reading while the next key matches "name". A repeated name key overwrites the
        // earlier one, so the last value wins.
        while (reader.selectName(NAME_KEY_PATH) == 0) {
            name = (String) StringBuilders.readWith(Adapters.stringAdapter, reader, config);
        }
        if (name == null) {
            JsonErrors.missingField(reader, "name");
            // Reached only if missingField returns. It keeps an item with a null name from being
            // built.
            throw new KotlinNothingValueException();
        } else return new OnContactTemplateUrlItem(name);
    }
}
