/*
 * Offers a static reader that turns a JSON object with one required string name into an
 * OnContactTemplateDateItem. The abstract class itself only shares the field-name list.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NameOnlyAdapter implements Adapter {
   public static final List<String> NAME_FIELD_NAMES = CollectionsKt.listOf("name");

   public static OnContactTemplateDateItem readName(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      reader.getClass();
      customScalarAdapters.getClass();
      String name = null;

      // The loop continues while the next name is "name". A duplicate keeps the last value, and
      // any other result ends reading.
      while(reader.selectName(NameOnlyAdapter.NAME_FIELD_NAMES) == 0) {
         name = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // An object lacking "name" is reported through missingField, so no item is ever built with a
      // null name.
      if (name == null) {
         Assertions.missingField(reader, "name");
         throw null;
      } else {
         return new OnContactTemplateDateItem(name);
      }
   }
}
