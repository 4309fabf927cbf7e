package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Maps an object with string fields "id" and "formatted" to PhoneNumber16. Both are required.
 */
public final class IdFormattedAdapter implements JsonAdapter {
    public static final IdFormattedAdapter INSTANCE = new IdFormattedAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "formatted"});

    @Override
    public Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String str = null;
        String str2 = null;
        while (true) {
            // Index 0 is "id" and 1 is "formatted", following RESPONSE_NAMES. Any other result
            // ends the loop.
            int U0 = reader.selectName(RESPONSE_NAMES);
            if (U0 == 0) {
                str = (String) StringBuilders.readValue(Adapters.StringAdapter, reader, customScalarAdapters);
            } else if (U0 != 1) {
                break;
            } else {
                str2 = (String) StringBuilders.readValue(Adapters.StringAdapter, reader, customScalarAdapters);
            }
        }
        // "id" is checked first, so when both are missing the error names "id".
        if (str == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        } else if (str2 != null) {
            return new PhoneNumber16(str, str2);
        } else {
            JsonErrors.missingField(reader, "formatted");
            throw null;
        }
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object obj) {
        PhoneNumber16 value = (PhoneNumber16) obj;
        writer.name("id");
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id);
        writer.name("formatted");
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.formatted);
    }
}
