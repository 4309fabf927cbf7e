package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * JSON adapter for an object whose only required field is the edges list.
 */
public final class EdgesAdapter2 implements JsonAdapter {
    public static final EdgesAdapter2 INSTANCE = new EdgesAdapter2();
    public static final List REQUIRED_FIELDS = CollectionsKt.listOf("edges");

    @Override
    public final Object read(final JsonReader2 jsonReader, final KeyedConfig keyedConfig) {
        jsonReader.getClass();
        keyedConfig.getClass();
        List list = null;
        while (jsonReader.selectName(EdgesAdapter2.REQUIRED_FIELDS) == 0) {
            final NodeCodec instance = NodeCodec.INSTANCE;
            final UniversalAdapter universal = Adapters.universal;
            final NullableAdapter2 nodeAdapter = new NullableAdapter2(instance, false);
            // Every element is read through NodeCodec. A repeated edges key replaces the earlier
            // list.
            list = (List) StringBuilders2.readList(new TypedDelegate(nodeAdapter, 0), jsonReader, keyedConfig);
        }
        // An absent or null edges field fails the read.
        if (list == null) {
            JsonErrors.missingField(jsonReader, "edges");
            throw null;
        }
        return new EdgesData(list);
    }

    @Override
    public final void write(final JsonWriter2 jsonWriter, final KeyedConfig keyedConfig, final Object o) {
        final EdgesData edgesData = (EdgesData) o;
        jsonWriter.getClass();
        keyedConfig.getClass();
        edgesData.getClass();
        jsonWriter.name("edges");
        final JsonAdapter instance = NodeCodec.INSTANCE;
        final UniversalAdapter universal = Adapters.universal;
        final List list = (List) edgesData.edges;
        // Each item is written as its own object inside the array, mirroring the read path.
        jsonWriter.beginArray();
        for (final Object item : list) {
            jsonWriter.beginObject();
            instance.write(jsonWriter, keyedConfig, item);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
    }
}
