package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes AssignedTo2 as a JSON object whose only field is "id".
 */
public final class IdFieldAdapter implements JsonAdapter {
   public static final IdFieldAdapter INSTANCE = new IdFieldAdapter();
   public static final List<String> ID_FIELD_NAMES;

   static {
      ID_FIELD_NAMES = CollectionsKt.listOf("id");
   }

   @Override
   public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      reader.getClass();
      customScalarAdapters.getClass();
      String id = null;

      // The loop ends at the first selectName result other than 0. A repeated id key overwrites
      // the earlier value.
      while(reader.selectName(ID_FIELD_NAMES) == 0) {
         id = (String)Builders.readWith(Adapters.UNIVERSAL, reader, customScalarAdapters);
      }

      // A missing id is reported through missingField. The throw null keeps this branch from
      // falling through.
      if (id != null) {
         return new AssignedTo2(id);
      } else {
         JsonErrors.missingField(reader, "id");
         throw null;
      }
   }

   @Override
   public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
      AssignedTo2 item = (AssignedTo2)value;
      writer.getClass();
      customScalarAdapters.getClass();
      item.getClass();
      writer.name("id");
      Adapters.UNIVERSAL.write(writer, customScalarAdapters, item.id);
   }
}
