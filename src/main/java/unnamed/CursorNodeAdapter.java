/*
 * Converts a paging edge, holding a cursor string and a task history event, to and from GraphQL
 * JSON through Apollo's adapter API. Writing emits "cursor" then "node", and TaskEventJsonAdapter
 * produces the event as a nested object. Reading matches field names against FIELD_NAMES until no
 * listed name remains, then builds the edge only if both fields were seen. The shared INSTANCE
 * keeps no per-call state.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CursorNodeAdapter implements Adapter {
   public static final CursorNodeAdapter INSTANCE = new CursorNodeAdapter();
   public static final List FIELD_NAMES;

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
      // The value must be a PagingEdge; any other type fails this cast with a ClassCastException.
      PagingEdge edge = (PagingEdge) value;
      writer.name("cursor");
      Adapters.StringAdapter.toJson(writer, config, edge.cursor);
      writer.name("node");
      Adapter nodeAdapter = TaskEventJsonAdapter.INSTANCE;
      TaskHistoryEvent node = edge.node;
      // A writer that is not a MapJsonWriter gets the node built in a fresh
      // MapJsonWriter and handed over as one value. A buffered writer gets the node written
      // straight in.
      if (!(writer instanceof MapJsonWriter)) {
         // the node is buffered first and then written as a single value
         MapJsonWriter b = new MapJsonWriter();
         ((JsonWriter) b).beginObject();
         nodeAdapter.toJson((JsonWriter)b, config, node);
         ((JsonWriter) b).endObject();
         Object element = b.root();
         JsonWriters.writeAny(writer, element);
      } else {
         writer.beginObject();
         nodeAdapter.toJson(writer, config, node);
         writer.endObject();
      }

   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
      String cursor = null;
      TaskHistoryEvent node = null;

      while (true) {
         // Index 0 is "cursor" and 1 is "node", following FIELD_NAMES order; any other result ends
         // the scan and falls to the checks below.
         int index = reader.selectName(FIELD_NAMES);
         switch(index) {
         case 0:
            cursor = (String)Adapters.StringAdapter.fromJson(reader, config);
            break;
         case 1:
            TaskEventJsonAdapter nodeAdapter = TaskEventJsonAdapter.INSTANCE;
            Adapter universal = Adapters.StringAdapter;
            // The true flag has ObjectAdapter buffer the nested object before TaskEventJsonAdapter
            // reads it.
            node = (TaskHistoryEvent)new ObjectAdapter(nodeAdapter, true).fromJson(reader, config);
            break;
         default:
            if (cursor == null) {
               // missingField throws, so the throw on the next line is not reached.
               Assertions.missingField(reader, "cursor");
               throw null;
            } else if (node == null) {
               Assertions.missingField(reader, "node");
               throw null;
            } else {
               return new PagingEdge(cursor, node);
            }
         }
      }
   }

   static {
      // Order matters: the switch in fromJson relies on these positions.
      List names = CollectionsKt.listOf(new String[]{"cursor", "node"});
      FIELD_NAMES = names;
   }
}
