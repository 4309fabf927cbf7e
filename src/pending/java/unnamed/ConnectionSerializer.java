package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for a paged connection. Both pageInfo and edges are required on read.
 */
public final class ConnectionSerializer implements JsonAdapter {
    public static final ConnectionSerializer INSTANCE = new ConnectionSerializer();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"pageInfo", "edges"});

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PageInfo pageInfo = null;
        List list = null;
        while (true) {
            // selectName gives the position in FIELD_NAMES; any other result ends the loop.
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                ActivityStatusMapper activityStatusMapper = BuiltinAdapters.STATUS_MAPPER;
                pageInfo = (PageInfo) StringBuilders.readValue(new NullableAdapter2(PageInfoAdapter.INSTANCE, true), reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    break;
                }
                ActivityStatusMapper activityStatusMapper = BuiltinAdapters.STATUS_MAPPER;
                // Edges are read as a list, each element through EdgeAdapter.
                list = (List) StringBuilders2.readList(new TypedDelegate(new NullableAdapter2(EdgeAdapter.INSTANCE, false), 0), reader, customScalarAdapters);
            }
        }
        // An absent field is reported through missingField, pageInfo being checked first. The
        // throw runs only if that call returns.
        if (pageInfo == null) {
            JsonErrors.missingField(reader, "pageInfo");
            throw null;
        }
        if (list != null) {
            return new PagedItems(pageInfo, list);
        }
        JsonErrors.missingField(reader, "edges");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object obj) {
        PagedItems value = (PagedItems) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("pageInfo");
        ActivityStatusMapper activityStatusMapper = BuiltinAdapters.STATUS_MAPPER;
        PageInfo pageInfo = value.pageInfo;
        // A BufferedJsonWriter takes the object directly. Any other writer gets pageInfo buffered
        // into a value tree first, which is then written whole.
        if (writer instanceof BufferedJsonWriter) {
            writer.beginObject();
            PageInfoAdapter.INSTANCE.write(writer, customScalarAdapters, pageInfo);
            writer.endObject();
        } else {
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            PageInfoAdapter.INSTANCE.write(bufferedJsonWriter, customScalarAdapters, pageInfo);
            bufferedJsonWriter.endObject();
            Object root = bufferedJsonWriter.getRoot();
            Intrinsics.checkNotNull(root);
            ComposableWidgets.writeJsonValue(writer, root);
        }
        writer.name("edges");
        JsonAdapter jsonAdapter = EdgeAdapter.INSTANCE;
        writer.beginArray();
        // Each edge is wrapped in its own object; an empty list writes an empty array.
        Iterator it = ((List) value.edges).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            writer.beginObject();
            jsonAdapter.write(writer, customScalarAdapters, next);
            writer.endObject();
        }
        writer.endArray();
    }
}
