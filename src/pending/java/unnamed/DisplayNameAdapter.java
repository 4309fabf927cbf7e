package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes UnlinkedBy with the required strings "id" and "displayName".
 */
public final class DisplayNameAdapter implements JsonAdapter {
   public static final DisplayNameAdapter INSTANCE = new DisplayNameAdapter();
   public static final List FIELD_NAMES;

   @Override
   public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
      UnlinkedBy unlinkedBy = (UnlinkedBy) value;
      writer.name("id");
      Adapters.UNIVERSAL.write(writer, config, unlinkedBy.id);
      writer.name("displayName");
      Adapters.UNIVERSAL.write(writer, config, unlinkedBy.displayName);
   }

   @Override
   public final Object read(JsonReader2 reader, KeyedConfig config) {
      String id = null;
      String displayName = null;

      while (true) {
         // 0 is "id" and 1 is "displayName". Anything else ends the object and checks that both
         // were seen.
         int index = reader.selectIndex(FIELD_NAMES);
         switch(index) {
         case 0:
            id = (String)StringBuilders.readValue(Adapters.UNIVERSAL, reader, config);
            break;
         case 1:
            displayName = (String)StringBuilders.readValue(Adapters.UNIVERSAL, reader, config);
            break;
         default:
            // A missing id is reported first. If throwMissingField returns, throw null still ends
            // the read.
            if (id == null) {
               JsonErrors.throwMissingField(reader, "id");
               throw null;
            } else if (displayName == null) {
               JsonErrors.throwMissingField(reader, "displayName");
               throw null;
            } else {
               return new UnlinkedBy(id, displayName);
            }
         }
      }
   }

   static {
      // Order must match the cases in read.
      List names = CollectionsKt.listOf(new String[]{"id", "displayName"});
      FIELD_NAMES = names;
   }
}
