package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes Alerts. Both pageInfo and nodes are required when reading.
 */
public final class ConnectionAdapter2 implements JsonAdapter {
  public static final ConnectionAdapter2 INSTANCE = new ConnectionAdapter2();

  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("pageInfo", "nodes");

  @Override
  public Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
    PageInfoHolder3 pageInfo = null;
    List nodes = null;

    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          pageInfo = (PageInfoHolder3) StringBuilderHelper.readWrapped(
              new NullableSerializer(PageInfoAdapter.INSTANCE, true), reader, customScalarAdapters);
          break;
        case 1:
          NullableSerializer adapter = new NullableSerializer(ActivityAlertAdapter.INSTANCE, true);
          // Each element of nodes is read as an object through ActivityAlertAdapter.
          nodes = (List) ConcatFormatter.collect(new TypedDelegate(adapter, 0), reader, customScalarAdapters);
          break;
        default: {
          // throwMissingField is expected to throw. The throw null only marks this path as
          // unreachable.
          if (pageInfo == null) {
            MissingFieldThrower.throwMissingField(reader, "pageInfo");
            throw null;
          }
          if (nodes == null) {
            MissingFieldThrower.throwMissingField(reader, "nodes");
            throw null;
          }
          return new Alerts(pageInfo, nodes);
        }
      }
    }
  }

  @Override
  public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object obj) {
    Alerts value = (Alerts) obj;
    writer.name("pageInfo");
    JsonAdapter pageInfoAdapter = PageInfoAdapter.INSTANCE;
    PageInfoHolder3 pageInfo = value.pageInfo;
    if (!(writer instanceof ValueJsonWriter)) {
      // other writers get the object built in memory first, then written as a whole
      ValueJsonWriter buffer = new ValueJsonWriter();
      buffer.beginObject();
      pageInfoAdapter.write(buffer, customScalarAdapters, pageInfo);
      buffer.endObject();
      Object root = buffer.root();
      // requireNonNull throws NullPointerException if the buffer produced no root.
      Objects.requireNonNull(root);
      // The whole buffered tree is copied into the real writer in one call.
      AnyValueWriter.writeAny(writer, root);
    } else {
      writer.beginObject();
      pageInfoAdapter.write(writer, customScalarAdapters, pageInfo);
      writer.endObject();
    }

    writer.name("nodes");
    JsonAdapter nodeAdapter = ActivityAlertAdapter.INSTANCE;
    List nodes = (List) value.nodes;
    writer.beginArray();
    for (Object node : nodes) {
      // Each node is buffered the same way as pageInfo unless the writer is already a
      // ValueJsonWriter.
      if (!(writer instanceof ValueJsonWriter)) {
        ValueJsonWriter buffer = new ValueJsonWriter();
        buffer.beginObject();
        nodeAdapter.write(buffer, customScalarAdapters, node);
        buffer.endObject();
        Object root = buffer.root();
        Objects.requireNonNull(root);
        AnyValueWriter.writeAny(writer, root);
        continue;
      }
      writer.beginObject();
      nodeAdapter.write(writer, customScalarAdapters, node);
      writer.endObject();
    }
    writer.endArray();
  }
}
