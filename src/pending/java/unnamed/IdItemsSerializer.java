package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdItemsSerializer implements JsonAdapter {
    public static final IdItemsSerializer INSTANCE = new IdItemsSerializer();
    public static final List KEYS = CollectionsKt.listOf(new String[]{"id", "items"});

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        PagedItems items = null;
        // Reads until a key outside KEYS appears. id and items are both required. id is checked
        // first, so input missing both reports id.
        while (true) {
            int index = reader.selectName(KEYS);
            if (index == 0) {
                id = (String) StringBuilders.readPlain(Adapters.StringAdapter, reader, customScalarAdapters);
            } else if (index == 1) {
                items = (PagedItems) StringBuilders.readWrapped(new NullableAdapter2(ConnectionSerializer.INSTANCE, false), reader, customScalarAdapters);
            } else {
                if (id == null) {
                    JsonErrors.throwMissingField(reader, "id");
                    throw null;
                } else if (items != null) {
                    return new Contact17(id, items);
                } else {
                    JsonErrors.throwMissingField(reader, "items");
                    throw null;
                }
            }
        }
    }

    /**
     * Writes id, then items. items is always written straight into writer, whatever type the
     * writer is.
     */
    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Contact17 contact17 = (Contact17) value;
        writer.getClass();
        customScalarAdapters.getClass();
        contact17.getClass();
        writer.name("id");
        Adapters.StringAdapter.write(writer, customScalarAdapters, contact17.id);
        writer.name("items");
        JsonAdapter itemsAdapter = ConnectionSerializer.INSTANCE;
        PagedItems items = contact17.items;
        writer.beginObject();
        itemsAdapter.write(writer, customScalarAdapters, items);
        writer.endArray();
    }
}
