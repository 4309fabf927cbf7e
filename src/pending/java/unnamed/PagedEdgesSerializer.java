package unnamed;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

/**
 * Adapter for DirectConversationsConnection. Both pageInfo and edges are required.
 */
public final class PagedEdgesSerializer implements JsonAdapter {
   public static final PagedEdgesSerializer INSTANCE = new PagedEdgesSerializer();
   public static final List FIELD_NAMES;

   static {
      FIELD_NAMES = CollectionsKt.listOf(new String[]{"pageInfo", "edges"});
   }

   @Override
   public Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      PageInfo pageInfo = null;
      List edges = null;

      while(true) {
         int index = reader.selectName(FIELD_NAMES);
         if (index == 0) {
            pageInfo = (PageInfo)StringBuilders.readObject(new NullableAdapter2(TypenameOnlyAdapter4.INSTANCE, true), reader, customScalarAdapters);
         } else {
            // Any index other than 0 or 1 ends reading and runs the required-field checks,
            // pageInfo first.
            if (index != 1) {
               if (pageInfo == null) {
                  JsonErrors.missingField(reader, "pageInfo");
                  throw new KotlinNothingValueException();
               }

               if (edges == null) {
                  JsonErrors.missingField(reader, "edges");
                  throw new KotlinNothingValueException();
               }

               return new DirectConversationsConnection(pageInfo, edges);
            }

            NullableAdapter2 edgeAdapter = new NullableAdapter2(EdgeSerializer.INSTANCE, false);
            // Each list element is read as an object through EdgeSerializer.
            edges = (List)StringBuilders2.readList(new TypedDelegate(edgeAdapter, 0), reader, customScalarAdapters);
         }
      }
   }

   @Override
   public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
      DirectConversationsConnection connection = (DirectConversationsConnection)value;
      writer.name("pageInfo");
      JsonAdapter pageInfoAdapter = TypenameOnlyAdapter4.INSTANCE;
      PageInfo pageInfo = connection.pageInfo;
      // A MapJsonWriter takes the nested object directly. Any other writer gets it through the
      // buffer.
      if (!(writer instanceof MapJsonWriter)) {
         // write into an in-memory writer first, then copy its root value
         MapJsonWriter bufferWriter = new MapJsonWriter();
         bufferWriter.beginObject();
         pageInfoAdapter.write(bufferWriter, customScalarAdapters, pageInfo);
         bufferWriter.endObject();
         Object root = bufferWriter.root();
         // getClass() throws NullPointerException on a null root before anything reaches writer.
         root.getClass();
         JsonWriters.writeAny(writer, root);
      } else {
         writer.beginObject();
         pageInfoAdapter.write(writer, customScalarAdapters, pageInfo);
         writer.endObject();
      }
      writer.name("edges");
      JsonAdapter edgeAdapter = EdgeSerializer.INSTANCE;
      List edges = (List)connection.edges;
      // Each edge is written as an object inside the array, and an empty list writes [].
      writer.beginArray();
      for (Object edge : edges) {
         writer.beginObject();
         edgeAdapter.write(writer, customScalarAdapters, edge);
         writer.endObject();
      }
      writer.endArray();
   }
}
