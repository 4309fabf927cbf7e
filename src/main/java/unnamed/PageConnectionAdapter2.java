/*
 * Reads and writes a paginated connection as ActivityPage2, made of a required pageInfo object
 * read through TypenameObjectSerializer and a required list of edge objects read through
 * NodeAdapter3. fromJson collects both fields in any order and fails on whichever one is missing.
 * toJson writes pageInfo and then edges. When pageInfo goes to a writer other than MapJsonWriter,
 * it is first built in a MapJsonWriter buffer and then copied out with JsonWriters.writeAny.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PageConnectionAdapter2 implements Adapter {
    public static final PageConnectionAdapter2 INSTANCE;
    public static final List FIELD_NAMES;

    static {
        INSTANCE = new PageConnectionAdapter2();
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"pageInfo", "edges"});
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "");
        Intrinsics.checkNotNullParameter(config, "");
        PageInfoData pageInfo = null;
        List edges = null;
        while(true) {
            switch(reader.selectName(PageConnectionAdapter2.FIELD_NAMES)) {
                case 0: {
                    // pageInfo's ObjectAdapter takes true and each edge's takes false; toJson
                    // matches this by buffering only pageInfo.
                    pageInfo = (PageInfoData)new ObjectAdapter(TypenameObjectSerializer.INSTANCE, true).fromJson(reader, config);
                    break;
                }
                case 1: {
                    ObjectAdapter edgeAdapter = new ObjectAdapter(NodeAdapter3.instance, false);
                    // ListAdapter reads a JSON array and applies the edge adapter to each element,
                    // so edges holds one object per array entry, in array order.
                    edges = (List)new ListAdapter(edgeAdapter).fromJson(reader, config);
                    break;
                }
                // pageInfo is checked before edges, so when both are absent the error names
                // pageInfo.
                default: {
                    if(pageInfo == null) {
                        Assertions.missingField(reader, "pageInfo");
                    }
                    else if(edges == null) {
                        Assertions.missingField(reader, "edges");
                    }
                    else {
                        return new ActivityPage2(pageInfo, edges);
                    }

                    throw new KotlinNothingValueException();
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        ActivityPage2 page = (ActivityPage2)value;
        Intrinsics.checkNotNullParameter(writer, "");
        Intrinsics.checkNotNullParameter(config, "");
        writer.name("pageInfo");
        Adapter pageInfoAdapter = TypenameObjectSerializer.INSTANCE;
        PageInfoData pageInfo = page.pageInfo;
        if(!(writer instanceof MapJsonWriter)) {
            // Other writers get the object buffered first and written as a whole.
            MapJsonWriter buffer = new MapJsonWriter();
            buffer.beginObject();
            pageInfoAdapter.toJson(buffer, config, pageInfo);
            buffer.endObject();
            // root() returns the buffered tree. getClass() throws NullPointerException if that
            // tree is null, before writeAny copies it into the outer writer.
            Object root = buffer.root();
            root.getClass();
            JsonWriters.writeAny(writer, root);
        }
        else {
            // The caller is already building an in-memory tree, so the fields are written straight
            // into it without a second buffer.
            writer.beginObject();
            pageInfoAdapter.toJson(writer, config, pageInfo);
            writer.endObject();
        }
        writer.name("edges");
        Adapter edgeAdapter = NodeAdapter3.instance;
        List edges = (List)page.edges;
        // Each edge is wrapped in its own object; an empty list still writes an empty array.
        writer.beginArray();
        for(Object edge: edges) {
            writer.beginObject();
            edgeAdapter.toJson(writer, config, edge);
            writer.endObject();
        }
        writer.endArray();
    }
}
