/*
 * Converts between a JSON object holding one required string id and an AssignedTo2, through the
 * shared INSTANCE.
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

public final class IdFieldAdapter implements Adapter {
   public static final IdFieldAdapter INSTANCE = new IdFieldAdapter();
   public static final List<String> ID_FIELD_NAMES;

   static {
      ID_FIELD_NAMES = CollectionsKt.listOf("id");
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      reader.getClass();
      customScalarAdapters.getClass();
      String id = null;

      // selectName returns 0 only for "id"; any other result stops the loop, and a repeated id
      // keeps the last value read.
      while(reader.selectName(ID_FIELD_NAMES) == 0) {
         id = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // An object without an id, such as {}, reaches missingField instead of building an
      // AssignedTo2.
      if (id != null) {
         return new AssignedTo2(id);
      } else {
         Assertions.missingField(reader, "id");
         throw null;
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      AssignedTo2 item = (AssignedTo2)value;
      writer.getClass();
      customScalarAdapters.getClass();
      item.getClass();
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, item.id);
   }
}
