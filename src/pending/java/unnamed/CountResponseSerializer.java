package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes an object whose only field is the required integer "totalCount".
 */
public final class CountResponseSerializer implements JsonAdapter {
    public static final CountResponseSerializer INSTANCE = new CountResponseSerializer();
    public static final List FIELD_NAMES = CollectionsKt.listOf("totalCount");

    @Override
    public final Object read(JsonReader reader, KeyedConfig customScalarAdapters) {
        Integer totalCount = null;
        reader.getClass();
        customScalarAdapters.getClass();
        // selectName returns 0 only for "totalCount", and any other result ends the loop. If the
        // field is repeated, the last value is kept.
        while (reader.selectName(FIELD_NAMES) == 0) {
            totalCount = (Integer) AdapterReads.readInt(Adapters.IntAdapter, reader, customScalarAdapters);
        }
        // A read never returns without a totalCount.
        if (totalCount == null) {
            JsonErrors.missingField(reader, "totalCount");
            throw null;
        }
        return new ContactsV2TotalCount(totalCount);
    }

    @Override
    public final void write(JsonWriter writer, KeyedConfig customScalarAdapters, Object o) {
        ContactsV2TotalCount value = (ContactsV2TotalCount) o;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("totalCount");
        Adapters.IntAdapter.write(writer, customScalarAdapters, value.totalCount);
    }
}
