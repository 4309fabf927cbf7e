package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for a connection object whose "pageInfo" and "nodes" fields are both required.
 */
public final class NodesConnectionAdapter implements JsonAdapter {
    public static final NodesConnectionAdapter instance;
    public static final List fieldNames;

    static {
        NodesConnectionAdapter obj = new NodesConnectionAdapter();
        instance = obj;
        fieldNames = CollectionsKt.listOf(new String[]{"pageInfo", "nodes"});
    }

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        PageInfoResult pageInfoResult = null;
        List nodes = null;
        while (true) {
            // selectName returns the field's position in fieldNames. Any result other than 0 or 1
            // ends the loop.
            int index = reader.selectName(NodesConnectionAdapter.fieldNames);
            if (index == 0) {
                TypenameAdapter4 typenameAdapter4 = TypenameAdapter4.instance;
                ActivityStatusMapper mapper = BuiltInAdapters.activityStatusMapper;
                // If a key repeats, the later value overwrites the earlier one.
                pageInfoResult = (PageInfoResult) StringBuilderHelper.readAdapted(new NullableSerializer(typenameAdapter4, true), reader, customScalarAdapters);
                continue;
            }
            if (index != 1) {
                break;
            }
            EmojiSettingSerializer emojiSettingSerializer = EmojiSettingSerializer.instance;
            ActivityStatusMapper mapper2 = BuiltInAdapters.activityStatusMapper;
            NullableSerializer serializer = new NullableSerializer(emojiSettingSerializer, false);
            TypedDelegate typedDelegate = new TypedDelegate(serializer, 0);
            nodes = (List) ConcatFormatter.readList(typedDelegate, reader, customScalarAdapters);
        }
        // Both fields are required. A missing field goes to throwMissingField, and throw null is
        // reached only if that call returns.
        if (pageInfoResult == null) {
            MissingFieldThrower.throwMissingField(reader, "pageInfo");
            throw null;
        }
        if (nodes == null) {
            MissingFieldThrower.throwMissingField(reader, "nodes");
            throw null;
        }
        return new WorkflowDefinitions(pageInfoResult, nodes);
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        WorkflowDefinitions nodesConnection = (WorkflowDefinitions)obj;
        writer.getClass();
        customScalarAdapters.getClass();
        nodesConnection.getClass();
        writer.name("pageInfo");
        TypenameAdapter4 instance = TypenameAdapter4.instance;
        ActivityStatusMapper mapper2 = BuiltInAdapters.activityStatusMapper;
        PageInfoResult pageInfo = nodesConnection.pageInfo;
        if (!(writer instanceof BufferJsonWriter)) {
            // Write into a buffer first, then copy the buffered value into the target writer
            BufferJsonWriter bufferJsonWriter = new BufferJsonWriter();
            bufferJsonWriter.beginObject();
            instance.write(bufferJsonWriter, customScalarAdapters, pageInfo);
            bufferJsonWriter.endObject();
            final Object result = bufferJsonWriter.getResult();
            result.getClass();
            ComposableWidgets.writeJsonValue(writer, result);
        } else {
            // A BufferJsonWriter target is written to directly, with no intermediate copy.
            writer.beginObject();
            instance.write(writer, customScalarAdapters, pageInfo);
            writer.endObject();
        }
        writer.name("nodes");
        EmojiSettingSerializer workflowDefinition = EmojiSettingSerializer.instance;
        List nodes = nodesConnection.nodes;
        // Each node is written as its own object inside the array, and an empty list produces [].
        // A null nodes list throws at iterator().
        writer.beginArray();
        final Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            writer.beginObject();
            workflowDefinition.write(writer, customScalarAdapters, next);
            writer.endObject();
        }
        writer.endArray();
    }
}
