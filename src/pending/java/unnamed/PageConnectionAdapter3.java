package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes Comments as {pageInfo, edges}. Both fields are required.
 */
public final class PageConnectionAdapter3 implements JsonAdapter {
    public static final PageConnectionAdapter3 INSTANCE = new PageConnectionAdapter3();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"pageInfo", "edges"});

    @Override // unnamed.JsonAdapter
    public Object fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        PageInfoWrapper pageInfo = null;
        List edges = null;
        while (true) {
            int v = reader.selectName(RESPONSE_NAMES);
            if (v != 0) {
                if (v == 1) {
                    ScalarAdapter stringAdapter = Adapters.a;
                    // Each list element is read through EdgeAdapter. A missing list is rejected
                    // when the object ends.
                    edges = (List) ConcatFormatter.readList(new TypedDelegate(new NullableAdapter2(EdgeAdapter.INSTANCE, false), 0), reader, customScalarAdapters);
                } else if (pageInfo == null) {
                    MissingFieldThrower.missingField(reader, "pageInfo");
                    throw null;
                } else if (edges != null) {
                    return new Comments(pageInfo, edges);
                } else {
                    MissingFieldThrower.missingField(reader, "edges");
                    throw null;
                }
            } else {
                ScalarAdapter stringAdapter = Adapters.a;
                pageInfo = (PageInfoWrapper) StringBuilderHelper.readObject(new NullableAdapter2(TypenameWrappedPayloadAdapter.INSTANCE, true), reader, customScalarAdapters);
            }
        }
    }

    @Override // unnamed.JsonAdapter
    public void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object o) {
        Comments value = (Comments) o;
        JsonAdapter edgeAdapter;
        Objects.requireNonNull(writer);
        Objects.requireNonNull(customScalarAdapters);
        Objects.requireNonNull(value);
        // The caller has already opened the outer object, so only its members are written here.
        writer.name("pageInfo");
        JsonAdapter pageInfoAdapter = TypenameWrappedPayloadAdapter.INSTANCE;
        ScalarAdapter stringAdapter = Adapters.a;
        PageInfoWrapper pageInfo = value.pageInfo;
        // Both branches emit the same pageInfo object; they differ only in how it reaches writer.
        if (!(writer instanceof BufferedJsonWriter)) {
            // Other writers get the object built as a map first, then copied over
            BufferedJsonWriter writer2 = new BufferedJsonWriter();
            writer2.beginObject();
            pageInfoAdapter.write(writer2, customScalarAdapters, pageInfo);
            writer2.endObject();
            Object result = writer2.result();
            Objects.requireNonNull(result);
            ComposableWidgets.writeJsonValue(writer, result);
        } else {
            writer.beginObject();
            pageInfoAdapter.write(writer, customScalarAdapters, pageInfo);
            writer.endObject();
        }
        writer.name("edges");
        edgeAdapter = EdgeAdapter.INSTANCE;
        // Every edge becomes its own object inside the array, and an empty list writes [].
        Iterator it = ((List) value.edges).iterator();
        writer.beginArray();
        while (it.hasNext()) {
            writer.beginObject();
            edgeAdapter.write(writer, customScalarAdapters, it.next());
            writer.endObject();
        }
        writer.endArray();
    }
}
