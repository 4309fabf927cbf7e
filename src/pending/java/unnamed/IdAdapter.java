package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * JSON adapter for an object whose only required field is the string id.
 */
public final class IdAdapter implements JsonAdapter {
    public static final IdAdapter INSTANCE = new IdAdapter();
    public static final List REQUIRED_FIELDS = CollectionsKt.listOf("id");

    @Override
    public final Object read(final JsonReader2 jsonReader, final KeyedConfig keyedConfig) {
        jsonReader.getClass();
        keyedConfig.getClass();
        String s = null;
        // A repeated id key keeps the last value. An absent or null id fails the read below.
        while (jsonReader.selectName(IdAdapter.REQUIRED_FIELDS) == 0) {
            s = (String) StringBuilders.readValue(Adapters.universal, jsonReader, keyedConfig);
        }
        if (s == null) {
            JsonErrors.missingField(jsonReader, "id");
            throw null;
        }
        return new IdAdapterData(s);
    }

    @Override
    public final void write(final JsonWriter2 jsonWriter, final KeyedConfig keyedConfig, final Object o) {
        final IdAdapterData idAdapterData = (IdAdapterData) o;
        jsonWriter.getClass();
        keyedConfig.getClass();
        idAdapterData.getClass();
        jsonWriter.name("id");
        // Written through the same universal adapter the read side uses.
        Adapters.universal.write(jsonWriter, keyedConfig, idAdapterData.id);
    }
}
