package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdDisplayNameAdapter2 implements JsonAdapter {
   public static final IdDisplayNameAdapter2 INSTANCE = new IdDisplayNameAdapter2();
   /**
    * Order matters: selectName returns an index into this list, and the switch cases rely on 0 for
    * id and 1 for displayName.
    */
   public static final List KEYS = CollectionsKt.listOf(new String[]{"id", "displayName"});

   @Override
   public final Object read(JsonReader2 reader, KeyedConfig config) {
      reader.getClass();
      config.getClass();
      String id = null;
      String displayName = null;
      while (true) {
         int index = reader.selectName(KEYS);

         switch(index) {
         case 0:
            id = (String)StringBuilders.read(
                     Adapters.STRING_ADAPTER, reader, config
                  );
            break;
         case 1:
            displayName = (String)StringBuilders.read(
                     Adapters.STRING_ADAPTER, reader, config
                  );
            break;
         // Any other index ends the object. Both fields are required, and missingField reports the
         // first one that is null.
         default:
            if (id == null) {
               JsonErrors.missingField(reader, "id");
               throw null;
            } else if (displayName == null) {
               JsonErrors.missingField(reader, "displayName");
               throw null;
            } else {
               return new ChannelOwner(id, displayName);
            }
         }
      }
   }

   @Override
   public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
      ChannelOwner owner = (ChannelOwner)value;
      writer.getClass();
      config.getClass();
      owner.getClass();
      // Written in the same order as KEYS, with both values going through the string adapter.
      writer.name("id");
      UniversalAdapter element = Adapters.STRING_ADAPTER;
      element.write(writer, config, owner.id);
      writer.name("displayName");
      element.write(writer, config, owner.displayName);
   }
}
