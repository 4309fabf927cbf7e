package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TypenameDeserializer implements JsonAdapter {
    public static final List typenameKeys;

    public static TypenameValue decodeTypename(JsonReader2 jsonReader, KeyedConfig context) {
        String __typename = null;
        // Reads values while the next name matches __typename. A repeated field leaves the last
        // value, and the first other name ends the loop.
        while (jsonReader.selectName(typenameKeys) == 0) {
            __typename = (String) StringBuilders.readValue(Adapters.STRING, jsonReader, context);
        }
        if (__typename != null) {
            return new TypenameValue(__typename);
        }
        JsonErrors.missingField(jsonReader, "__typename");
        // Runs only if missingField returns. Throwing null raises a NullPointerException.
        throw null;
    }

    static {
        List keys;
        keys = CollectionsKt.listOf("__typename");
        typenameKeys = keys;
    }
}
