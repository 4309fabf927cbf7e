/*
 * Reads and writes a ChannelOwner as a JSON object with two required string fields, "id" and
 * "displayName". fromJson keeps calling selectName on KEYS and stores each value by index until
 * another index appears. It then insists that both values were found. toJson writes both names in
 * the same order with the plain string adapter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdDisplayNameAdapter2 implements Adapter {
   public static final IdDisplayNameAdapter2 INSTANCE = new IdDisplayNameAdapter2();
   /**
    * selectName returns an index into this list, so 0 means id and 1 means displayName.
    */
   public static final List KEYS = CollectionsKt.listOf(new String[]{"id", "displayName"});

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
      reader.getClass();
      config.getClass();
      String id = null;
      String displayName = null;
      while (true) {
         int index = reader.selectName(KEYS);

         switch(index) {
         case 0:
            id = (String)Adapters.StringAdapter.fromJson(reader, config);
            break;
         case 1:
            displayName = (String)Adapters.StringAdapter.fromJson(reader, config);
            break;
         default:
            // id is checked first, so a payload missing both fields reports id.
            if (id == null) {
               Assertions.missingField(reader, "id");
               throw null;
            } else if (displayName == null) {
               Assertions.missingField(reader, "displayName");
               throw null;
            } else {
               return new ChannelOwner(id, displayName);
            }
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
      ChannelOwner owner = (ChannelOwner)value;
      writer.getClass();
      config.getClass();
      owner.getClass();
      writer.name("id");
      Adapter element = Adapters.StringAdapter;
      element.toJson(writer, config, owner.id);
      writer.name("displayName");
      element.toJson(writer, config, owner.displayName);
   }
}
