/*
 * Parses the pageInfo and edges entries of a JSON object, reading pageInfo through
 * TypedNodeAdapter and each edge through EdgeAdapter2. It builds a CommentsConnection only once
 * both are present. toJson mirrors this: it writes pageInfo as a nested object and edges as an
 * array of objects, and delegates the fields inside each object to the same two adapters.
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
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes a connection object with pageInfo and edges into a CommentsConnection. Both fields are
 * required.
 */
public final class ConnectionAdapter4 implements Adapter {
  public static final ConnectionAdapter4 INSTANCE = new ConnectionAdapter4();
  public static final List fieldNames = CollectionsKt.listOf("pageInfo", "edges");

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    PageInfo1 pageInfo = null;
    List edges = null;
    while (true) {
      // Index 0 is pageInfo and 1 is edges, following the order of fieldNames; any other result
      // ends the loop.
      int selectName = reader.selectName(fieldNames);
      if (selectName != 0) {
        if (selectName != 1) {
          break;
        }
        EdgeAdapter2 edgeAdapter = EdgeAdapter2.INSTANCE;
        // Each edge is wrapped in an ObjectAdapter without buffering, and the ListAdapter turns
        // the JSON array into a List of the edge adapter's results.
        ObjectAdapter nonNullableNode = new ObjectAdapter(edgeAdapter, false);
        edges = (List) new ListAdapter(nonNullableNode).fromJson(reader, customScalarAdapters);
      } else {
        // pageInfo is wrapped with buffering enabled (second argument true), unlike the edges.
        pageInfo = (PageInfo1) new ObjectAdapter(TypedNodeAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
      }
    }
    // pageInfo is checked before edges, so when both are absent the reported missing field is
    // pageInfo.
    if (pageInfo == null) {
      Assertions.missingField(reader, "pageInfo");
      throw null;
    }
    if (edges != null) {
      return new CommentsConnection(pageInfo, edges);
    }
    Assertions.missingField(reader, "edges");
    throw null;
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    CommentsConnection value2 = (CommentsConnection) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(value2, "value");
    writer.name("pageInfo");
    TypedNodeAdapter typedNodeAdapter = TypedNodeAdapter.INSTANCE;
    PageInfo1 value3 = value2.pageInfo;
    // A MapJsonWriter receives the nested object's fields directly.
    if (writer instanceof MapJsonWriter) {
      writer.beginObject();
      typedNodeAdapter.toJson(writer, customScalarAdapters, value3);
      writer.endObject();
    } else {
      // other writers get the object built in a buffer first, then written as one value
      MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
      bufferedJsonWriter.beginObject();
      typedNodeAdapter.toJson(bufferedJsonWriter, customScalarAdapters, value3);
      bufferedJsonWriter.endObject();
      Object result = bufferedJsonWriter.root();
      Intrinsics.checkNotNull(result);
      JsonWriters.writeAny(writer, result);
    }
    writer.name("edges");
    EdgeAdapter2 edgeAdapter = EdgeAdapter2.INSTANCE;
    List list = (List) value2.edges;
    // Each element becomes its own JSON object inside the array, with EdgeAdapter2 supplying the
    // contents; an empty edges list gives an empty array.
    writer.beginArray();
    Iterator it = list.iterator();
    while (it.hasNext()) {
      writer.beginObject();
      edgeAdapter.toJson(writer, customScalarAdapters, it.next());
      writer.endObject();
    }
    writer.endArray();
  }
}
