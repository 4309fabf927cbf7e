package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a PagingEdge as an object with "cursor" and "node". Both fields are required
 * when reading.
 */
public final class CursorNodeAdapter implements JsonAdapter {
   public static final CursorNodeAdapter INSTANCE = new CursorNodeAdapter();
   public static final List FIELD_NAMES;

   @Override
   public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
      PagingEdge edge = (PagingEdge) value;
      writer.name("cursor");
      Adapters.UNIVERSAL.write(writer, config, edge.cursor);
      writer.name("node");
      JsonAdapter nodeAdapter = TaskEventJsonAdapter.INSTANCE;
      TaskEventNode node = edge.node;
      // A writer that is not a BufferedJsonWriter gets the node built in a fresh
      // BufferedJsonWriter and handed over as one value. A buffered writer gets the node written
      // straight in.
      if (!(writer instanceof BufferedJsonWriter)) {
         // the node is buffered first and then written as a single value
         BufferedJsonWriter b = new BufferedJsonWriter();
         ((JsonWriter2) b).beginObject();
         nodeAdapter.write((JsonWriter2)b, config, node);
         ((JsonWriter2) b).endArray();
         Object element = b.build();
         ComposableWidgets.writeJsonValue(writer, element);
      } else {
         writer.beginObject();
         nodeAdapter.write(writer, config, node);
         writer.endArray();
      }

   }

   @Override
   public final Object read(JsonReader2 reader, KeyedConfig config) {
      String cursor = null;
      TaskEventNode node = null;

      while (true) {
         // Indexes follow FIELD_NAMES order, 0 "cursor" and 1 "node". Any other value ends the
         // object.
         int index = reader.selectIndex(FIELD_NAMES);
         switch(index) {
         case 0:
            cursor = (String)StringBuilders.readValue(Adapters.UNIVERSAL, reader, config);
            break;
         case 1:
            TaskEventJsonAdapter nodeAdapter = TaskEventJsonAdapter.INSTANCE;
            UniversalAdapter universal = Adapters.UNIVERSAL;
            node = (TaskEventNode)StringBuilders.readObject(new NullableAdapter2(nodeAdapter, true), reader, config);
            break;
         default:
            // A missing cursor is reported before a missing node. If throwMissingField returns,
            // throw null still ends the read.
            if (cursor == null) {
               JsonErrors.throwMissingField(reader, "cursor");
               throw null;
            } else if (node == null) {
               JsonErrors.throwMissingField(reader, "node");
               throw null;
            } else {
               return new PagingEdge(cursor, node);
            }
         }
      }
   }

   static {
      // Order must match the case numbers in read.
      List names = CollectionsKt.listOf(new String[]{"cursor", "node"});
      FIELD_NAMES = names;
   }
}
