/*
 * Apollo adapter for a paged DirectConversations object with two required fields: pageInfo, read
 * through TypenameOnlyAdapter4, and edges, a list of objects read through EdgeSerializer. fromJson
 * collects both fields by name and builds the result once a name outside FIELD_NAMES comes,
 * failing if either field is absent. toJson writes pageInfo and then edges. pageInfo is written
 * through an in-memory buffer unless the writer is already a MapJsonWriter.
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
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

public final class PagedEdgesSerializer implements Adapter {
   public static final PagedEdgesSerializer INSTANCE = new PagedEdgesSerializer();
   public static final List FIELD_NAMES;

   static {
      // The positions in this list are the selectName results: 0 is pageInfo and 1 is edges.
      FIELD_NAMES = CollectionsKt.listOf(new String[]{"pageInfo", "edges"});
   }

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      PageInfoResult pageInfo = null;
      List edges = null;

      while(true) {
         int index = reader.selectName(FIELD_NAMES);
         if (index == 0) {
            // The true flag asks ObjectAdapter to buffer the pageInfo object before
            // TypenameOnlyAdapter4 reads it. Edges are read without buffering.
            pageInfo = (PageInfoResult)new ObjectAdapter(TypenameOnlyAdapter4.INSTANCE, true).fromJson(reader, customScalarAdapters);
         } else {
            if (index != 1) {
               // missingField always throws. pageInfo is checked first, so when both fields are
               // absent, pageInfo is the one reported.
               if (pageInfo == null) {
                  Assertions.missingField(reader, "pageInfo");
                  throw new KotlinNothingValueException();
               }

               if (edges == null) {
                  Assertions.missingField(reader, "edges");
                  throw new KotlinNothingValueException();
               }

               return new DirectConversations(pageInfo, edges);
            }

            ObjectAdapter edgeAdapter = new ObjectAdapter(EdgeSerializer.INSTANCE, false);
            // ListAdapter reads a JSON array and decodes each element as a whole object through
            // EdgeSerializer.
            edges = (List)new ListAdapter(edgeAdapter).fromJson(reader, customScalarAdapters);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      DirectConversations connection = (DirectConversations)value;
      writer.name("pageInfo");
      Adapter pageInfoAdapter = TypenameOnlyAdapter4.INSTANCE;
      PageInfoResult pageInfo = connection.pageInfo;
      if (!(writer instanceof MapJsonWriter)) {
         // write into an in-memory writer first, then copy its root value
         MapJsonWriter bufferWriter = new MapJsonWriter();
         bufferWriter.beginObject();
         pageInfoAdapter.toJson(bufferWriter, customScalarAdapters, pageInfo);
         bufferWriter.endObject();
         Object root = bufferWriter.root();
         // getClass throws NullPointerException if the buffered root is null, so a null root fails
         // here before anything is written to the real writer.
         root.getClass();
         JsonWriters.writeAny(writer, root);
      } else {
         // A MapJsonWriter target is written into directly, with no buffer needed.
         writer.beginObject();
         pageInfoAdapter.toJson(writer, customScalarAdapters, pageInfo);
         writer.endObject();
      }
      writer.name("edges");
      Adapter edgeAdapter = EdgeSerializer.INSTANCE;
      List edges = (List)connection.edges;
      // Edges become an array, with braces written around each edge to match the ObjectAdapter
      // wrapping used on read. An empty list gives [].
      writer.beginArray();
      for (Object edge : edges) {
         writer.beginObject();
         edgeAdapter.toJson(writer, customScalarAdapters, edge);
         writer.endObject();
      }
      writer.endArray();
   }
}
