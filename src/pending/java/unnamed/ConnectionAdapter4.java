package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes a connection object with pageInfo and edges into a CommentList. Both fields are
 * required.
 */
public final class ConnectionAdapter4 implements JsonAdapter {
  public static final ConnectionAdapter4 INSTANCE = new ConnectionAdapter4();
  public static final List fieldNames = CollectionsKt.listOf("pageInfo", "edges");

  @Override
  public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    PageInfo1 pageInfo = null;
    List edges = null;
    // selectName returns the index in fieldNames: 0 is pageInfo and 1 is edges. Any other result
    // ends the loop.
    while (true) {
      int selectName = reader.selectName(fieldNames);
      if (selectName != 0) {
        if (selectName != 1) {
          break;
        }
        EdgeAdapter2 edgeAdapter = EdgeAdapter2.INSTANCE;
        // Each edge is read as non-null, so a null element is not accepted.
        NonNullableAdapter nonNullableNode = new NonNullableAdapter(edgeAdapter, false);
        edges = (List) StringBuilders2.readList(new TypedDelegate(nonNullableNode, 0), reader, customScalarAdapters);
      } else {
        pageInfo = (PageInfo1) StringBuilders.readNonNull(new NonNullableAdapter(TypedNodeAdapter.INSTANCE, true), reader, customScalarAdapters);
      }
    }
    // pageInfo is checked first, so when both fields are missing the error names pageInfo.
    if (pageInfo == null) {
      JsonErrors.throwMissingField(reader, "pageInfo");
      throw null;
    }
    if (edges != null) {
      return new CommentList(pageInfo, edges);
    }
    JsonErrors.throwMissingField(reader, "edges");
    throw null;
  }

  @Override
  public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
    CommentList value2 = (CommentList) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(value2, "value");
    writer.name("pageInfo");
    TypedNodeAdapter typedNodeAdapter = TypedNodeAdapter.INSTANCE;
    PageInfo1 value3 = value2.pageInfo;
    if (writer instanceof BufferedJsonWriter) {
      writer.beginObject();
      typedNodeAdapter.write(writer, customScalarAdapters, value3);
      writer.endArray();
    } else {
      // other writers get the object built in a buffer first, then written as one value
      BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
      bufferedJsonWriter.beginObject();
      typedNodeAdapter.write(bufferedJsonWriter, customScalarAdapters, value3);
      bufferedJsonWriter.endArray();
      Object result = bufferedJsonWriter.getResult();
      // The buffer must hold a result before it can be written as one value.
      Intrinsics.checkNotNull(result);
      ComposableWidgets.writeJsonValue(writer, result);
    }
    writer.name("edges");
    EdgeAdapter2 edgeAdapter = EdgeAdapter2.INSTANCE;
    List list = (List) value2.edges;
    writer.endObject();
    // Edges are written in list order. An empty list writes no elements.
    Iterator it = list.iterator();
    while (it.hasNext()) {
      writer.beginObject();
      edgeAdapter.write(writer, customScalarAdapters, it.next());
      writer.endArray();
    }
    writer.beginArray();
  }
}
