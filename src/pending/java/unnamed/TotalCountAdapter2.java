package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for OpenTasks2 with the single required key "totalCount".
 */
public final class TotalCountAdapter2 implements JsonAdapter {

    public static final TotalCountAdapter2 INSTANCE = new TotalCountAdapter2();

    public static final List FIELD_NAMES = CollectionsKt.listOf("totalCount");

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();

        Integer totalCount = null;

        // Reads values while the next key is "totalCount", so a repeated key keeps the last value.
        // The first other result ends the loop.
        while (reader.selectName(FIELD_NAMES) == 0) {
            totalCount = (Integer) StringBuilders2.readValue(Adapters.INT_ADAPTER, reader, customScalarAdapters);
        }

        // An absent count is reported as a missing field instead of defaulting to zero.
        if (totalCount != null) {
            return new OpenTasks2(totalCount);
        }
        JsonErrors.throwMissingField(reader, "totalCount");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        OpenTasks2 openTasks = (OpenTasks2) value;
        writer.getClass();
        customScalarAdapters.getClass();
        openTasks.getClass();

        writer.name("totalCount");
        Adapters.INT_ADAPTER.write(writer, customScalarAdapters, openTasks.totalCount);
    }
}
