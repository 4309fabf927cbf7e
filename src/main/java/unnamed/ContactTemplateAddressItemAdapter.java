package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reader of a contact template item's `... on ContactTemplateAddressItem { name }` branch into OnContactTemplateAddressItem, for ContactTemplateItemAdapter,
 * which calls it and writes the same one field inline (as NameOnlyAdapter reads the date item's).
 */
public abstract class ContactTemplateAddressItemAdapter {
   public static final List<String> fieldNames = CollectionsKt.listOf("name");

   public static OnContactTemplateAddressItem read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String name = null;
      while (reader.selectName(fieldNames) == 0) {
         name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      if (name == null) {
         Assertions.missingField(reader, "name");
         throw null;
      }
      return new OnContactTemplateAddressItem(name);
   }
}
