package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class IdParser implements JsonAdapter {
    public static final List ID_FIELDS = CollectionsKt.listOf("id");

    public static AlertContact fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        // Only "id" is consumed, and a repeated id keeps the last value. A missing id never
        // returns: missingField reports it and throw null ends the method.
        while (reader.selectName(ID_FIELDS) == 0) {
            id = (String) StringBuilders.readValue(oj.a, reader, customScalarAdapters);
        }
        if (id != null) {
            return new AlertContact(id);
        }
        JsonErrors.missingField(reader, "id");
        throw null;
    }
}
