package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContentAdapter implements JsonAdapter {
   public static final ContentAdapter INSTANCE = new ContentAdapter();
   public static final List fieldNames;

   @Override
   public final Object read(JsonReader2 reader, CustomScalarAdapters adapters) {
      String typename = null;
      String id = null;

      while(true) {
         // Index 0 is __typename and 1 is id. A repeated name keeps the last value, and a JSON
         // null leaves the field unset.
         int index = reader.selectName(fieldNames);
         if (index != 0) {
            if (index != 1) {
               reader.skipValue();
               // The first name outside fieldNames hands the rest to UserPresenceAdapter; the
               // required fields are checked only after that.
               UserAvatar2 userAvatar = UserPresenceAdapter.fromJson(reader, adapters);
               if (typename == null) {
                  JsonErrors.missingField(reader, "__typename");
                  throw null;
               }

               if (id == null) {
                  JsonErrors.missingField(reader, "id");
                  throw null;
               }

               return new UserWithPresence(typename, id, userAvatar);
            }

            id = (String)StringBuilders.readNullable(Adapters.universalAdapter, reader, adapters);
         } else {
            typename = (String)StringBuilders.readNullable(Adapters.universalAdapter, reader, adapters);
         }
      }
   }

   @Override
   public final void write(JsonWriter2 writer, CustomScalarAdapters adapters, Object value) {
      UserWithPresence userWithPresence = (UserWithPresence) value;
      writer.name("__typename");
      Adapters.universalAdapter.write(writer, adapters, userWithPresence.typename);
      writer.name("id");
      Adapters.universalAdapter.write(writer, adapters, userWithPresence.id);
      List presenceFields = UserPresenceAdapter.FIELD_NAMES;
      // No field name is written first, so the presence output follows id directly.
      UserPresenceAdapter.toJson(writer, adapters, userWithPresence.userAvatar);
   }

   static {
      fieldNames = CollectionsKt.listOf(new String[]{"__typename", "id"});
   }
}
