/*
 * Converts a UserWithPresence to and from a JSON object holding __typename, id and the fields that
 * UserPresenceAdapter handles. fromJson collects the two named fields until it meets any other
 * key, then rewinds so UserPresenceAdapter reads the whole object, and only after that checks that
 * both required fields were seen. toJson writes the two strings and lets UserPresenceAdapter add
 * its fields to the same object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContentAdapter implements Adapter {
   public static final ContentAdapter INSTANCE = new ContentAdapter();
   public static final List fieldNames;

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      String typename = null;
      String id = null;

      while(true) {
         int index = reader.selectName(fieldNames);
         // Index 0 is __typename and 1 is id, so either order works and a repeated key overwrites
         // the earlier value.
         if (index != 0) {
            if (index != 1) {
               reader.rewind();
               UserAvatar2 userAvatar = UserPresenceAdapter.fromJson(reader, adapters);
               // The check comes after the presence fields are read, so a missing __typename or id
               // is reported through missingField only once the whole object has been consumed.
               if (typename == null) {
                  Assertions.missingField(reader, "__typename");
                  throw null;
               }

               if (id == null) {
                  Assertions.missingField(reader, "id");
                  throw null;
               }

               return new UserWithPresence(typename, id, userAvatar);
            }

            id = (String) Adapters.StringAdapter.fromJson(reader, adapters);
         } else {
            typename = (String) Adapters.StringAdapter.fromJson(reader, adapters);
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws IOException {
      UserWithPresence userWithPresence = (UserWithPresence) value;
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, adapters, userWithPresence.typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, adapters, userWithPresence.id);
      List presenceFields = UserPresenceAdapter.FIELD_NAMES;
      UserPresenceAdapter.toJson(writer, adapters, userWithPresence.userAvatar);
   }

   static {
      fieldNames = CollectionsKt.listOf(new String[]{"__typename", "id"});
   }
}
