/*
 * Converts Author2 objects, made of __typename, id and an AlertUser fragment, to and from JSON.
 * fromJson collects the two strings until selectName returns another result, then rewinds and
 * reads the same object again with AlertUserAdapter. Only after that does it check that both
 * strings were present. toJson writes __typename and id, then lets AlertUserAdapter add its fields
 * to the same object.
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
import kotlin.jvm.internal.Intrinsics;

public final class TypenameIdAdapter4 implements Adapter {

   public static final TypenameIdAdapter4 INSTANCE = new TypenameIdAdapter4();
   public static final List fieldNames = CollectionsKt.listOf(new String[]{"__typename", "id"});

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String typename = null;
      String id = null;
      while (true) {
         // 0 is __typename and 1 is id, read in whichever order they arrive; any other result ends
         // collection.
         int v = reader.selectName(fieldNames);
         if (v == 0) {
            Adapter adapter = Adapters.StringAdapter;
            typename = (String) adapter.fromJson(reader, customScalarAdapters);
         } else if (v != 1) {
            // Rewinding lets AlertUserAdapter read the object from its start, including the fields
            // already consumed above.
            reader.rewind();
            AlertUser alertUser = AlertUserAdapter.fromJson(reader, customScalarAdapters);
            // The fragment is parsed before these checks, so a missing __typename or id is
            // reported only after AlertUserAdapter.fromJson returns.
            if (typename == null) {
               Assertions.missingField(reader, "__typename");
               throw null;
            }

            if (id == null) {
               Assertions.missingField(reader, "id");
               throw null;
            }

            return new Author2(typename, id, alertUser);
         } else {
            id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      Author2 value2 = (Author2) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value2, "value");
      writer.name("__typename");
      Adapter adapter = Adapters.StringAdapter;
      adapter.toJson(writer, customScalarAdapters, value2.getTypename());
      writer.name("id");
      adapter.toJson(writer, customScalarAdapters, value2.getId());
      List alertUserFields = AlertUserAdapter.FIELD_NAMES;
      AlertUserAdapter.toJson(writer, customScalarAdapters, value2.getAlertUser());
   }

}
