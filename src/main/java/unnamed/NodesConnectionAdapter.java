/*
 * Converts between JSON and WorkflowDefinitions, a page of results made of a "pageInfo" object and
 * a "nodes" list, for Apollo. fromJson collects both fields in any order through nested adapters
 * and fails if either is missing. toJson writes pageInfo and then every node. pageInfo is read
 * through an object adapter with its buffered flag set. On output it is staged in an in-memory
 * MapJsonWriter whenever the target writer is not already one, then copied across as a plain
 * value.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NodesConnectionAdapter implements Adapter {
    public static final NodesConnectionAdapter instance;
    public static final List fieldNames;

    static {
        NodesConnectionAdapter obj = new NodesConnectionAdapter();
        instance = obj;
        fieldNames = CollectionsKt.listOf(new String[]{"pageInfo", "nodes"});
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        PageInfoResult pageInfoResult = null;
        List nodes = null;
        while (true) {
            int index = reader.selectName(NodesConnectionAdapter.fieldNames);
            // Index 0 is "pageInfo" and 1 is "nodes"; any other result ends the loop.
            if (index == 0) {
                TypenameAdapter4 typenameAdapter4 = TypenameAdapter4.instance;
                Adapter mapper = Adapters.StringAdapter;
                // The true flag asks ObjectAdapter to buffer this object while reading, unlike the
                // node elements, which pass false.
                pageInfoResult = (PageInfoResult) new ObjectAdapter(typenameAdapter4, true).fromJson(reader, customScalarAdapters);
                continue;
            }
            if (index != 1) {
                break;
            }
            EmojiSettingSerializer emojiSettingSerializer = EmojiSettingSerializer.instance;
            Adapter mapper2 = Adapters.StringAdapter;
            ObjectAdapter serializer = new ObjectAdapter(emojiSettingSerializer, false);
            // Each list element is decoded as an object by the same serializer, so a JSON array of
            // three objects yields a three-item list and an empty array yields an empty list.
            ListAdapter typedDelegate = new ListAdapter(serializer);
            nodes = (List) typedDelegate.fromJson(reader, customScalarAdapters);
        }
        // Both fields are required: a missing pageInfo is reported first, then a missing nodes,
        // and null never reaches the WorkflowDefinitions constructor.
        if (pageInfoResult == null) {
            Assertions.missingField(reader, "pageInfo");
            throw null;
        }
        if (nodes == null) {
            Assertions.missingField(reader, "nodes");
            throw null;
        }
        return new WorkflowDefinitions(pageInfoResult, nodes);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        WorkflowDefinitions nodesConnection = (WorkflowDefinitions)obj;
        writer.getClass();
        customScalarAdapters.getClass();
        nodesConnection.getClass();
        writer.name("pageInfo");
        TypenameAdapter4 instance = TypenameAdapter4.instance;
        Adapter mapper2 = Adapters.StringAdapter;
        PageInfoResult pageInfo = nodesConnection.pageInfo;
        if (!(writer instanceof MapJsonWriter)) {
            // Write into a buffer first, then copy the buffered value into the target writer
            MapJsonWriter bufferJsonWriter = new MapJsonWriter();
            bufferJsonWriter.beginObject();
            instance.toJson(bufferJsonWriter, customScalarAdapters, pageInfo);
            bufferJsonWriter.endObject();
            // root() returns the finished buffered value, which AnyAdapter then replays into the
            // real writer with no custom scalar adapters.
            final Object result = bufferJsonWriter.root();
            result.getClass();
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, result);
        } else {
            // A MapJsonWriter can take the fields directly, so no extra buffer is needed.
            writer.beginObject();
            instance.toJson(writer, customScalarAdapters, pageInfo);
            writer.endObject();
        }
        writer.name("nodes");
        EmojiSettingSerializer workflowDefinition = EmojiSettingSerializer.instance;
        List nodes = nodesConnection.nodes;
        writer.beginArray();
        final Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            // Each node gets its own object braces around the serializer's field output, so three
            // nodes give an array of three objects.
            writer.beginObject();
            workflowDefinition.toJson(writer, customScalarAdapters, next);
            writer.endObject();
        }
        writer.endArray();
    }
}
