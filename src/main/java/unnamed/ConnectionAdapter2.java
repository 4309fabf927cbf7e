/*
 * Converts between an Alerts value and a JSON object holding a pageInfo object and a nodes array,
 * reading through Apollo's JsonReader and writing through its JsonWriter. Both fields are
 * required. fromJson loops over the keys that selectName matches against RESPONSE_NAMES, and
 * checks that both were seen only once no further listed name turns up. pageInfo goes through
 * PageInfoHolder3Adapter and each node through ActivityAlertAdapter, each wrapped as a buffered
 * object. toJson writes the two fields in the same order.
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
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class ConnectionAdapter2 implements Adapter {
  public static final ConnectionAdapter2 INSTANCE = new ConnectionAdapter2();

  /**
   * selectName returns the position in this list, so case 0 is pageInfo and case 1 is nodes;
   * reordering the list means reordering the switch.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("pageInfo", "nodes");

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    PageInfoHolder3 pageInfo = null;
    List nodes = null;

    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          // The true flag makes ObjectAdapter buffer the whole object before the wrapped adapter
          // reads it.
          pageInfo = (PageInfoHolder3) new ObjectAdapter(PageInfoHolder3Adapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
          break;
        case 1:
          ObjectAdapter adapter = new ObjectAdapter(ActivityAlertAdapter.INSTANCE, true);
          nodes = (List) new ListAdapter(adapter).fromJson(reader, customScalarAdapters);
          break;
        // Reached once selectName reports no further listed name. A null here means the field
        // never appeared, and missingField raises that as an error.
        default: {
          if (pageInfo == null) {
            Assertions.missingField(reader, "pageInfo");
            throw null;
          }
          if (nodes == null) {
            Assertions.missingField(reader, "nodes");
            throw null;
          }
          return new Alerts(pageInfo, nodes);
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
    Alerts value = (Alerts) obj;
    writer.name("pageInfo");
    Adapter pageInfoAdapter = PageInfoHolder3Adapter.INSTANCE;
    PageInfoHolder3 pageInfo = value.pageInfo;
    if (!(writer instanceof MapJsonWriter)) {
      // other writers get the object built in memory first, then written as a whole
      MapJsonWriter buffer = new MapJsonWriter();
      buffer.beginObject();
      pageInfoAdapter.toJson(buffer, customScalarAdapters, pageInfo);
      buffer.endObject();
      Object root = buffer.root();
      Objects.requireNonNull(root);
      JsonWriters.writeAny(writer, root);
    } else {
      // A MapJsonWriter already builds in memory, so the pageInfo fields go straight into it
      // between beginObject and endObject.
      writer.beginObject();
      pageInfoAdapter.toJson(writer, customScalarAdapters, pageInfo);
      writer.endObject();
    }

    writer.name("nodes");
    Adapter nodeAdapter = ActivityAlertAdapter.INSTANCE;
    List nodes = (List) value.nodes;
    writer.beginArray();
    // Each node gets its own buffer and its own object braces, so one node's fields cannot run
    // into the next. The array brackets wrap the whole loop.
    for (Object node : nodes) {
      if (!(writer instanceof MapJsonWriter)) {
        MapJsonWriter buffer = new MapJsonWriter();
        buffer.beginObject();
        nodeAdapter.toJson(buffer, customScalarAdapters, node);
        buffer.endObject();
        Object root = buffer.root();
        Objects.requireNonNull(root);
        JsonWriters.writeAny(writer, root);
        continue;
      }
      writer.beginObject();
      nodeAdapter.toJson(writer, customScalarAdapters, node);
      writer.endObject();
    }
    writer.endArray();
  }
}
