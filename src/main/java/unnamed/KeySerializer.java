/*
 * Reads and writes a BooleanTemplate as a JSON object with one required string field, "key".
 * fromJson keeps reading while selectName reports that field, so a repeated key keeps the last
 * value, and it fails through missingField when none was found. toJson writes the one field back.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class KeySerializer implements Adapter {
   public static final KeySerializer instance = new KeySerializer();
   public static final List fieldNames = CollectionsKt.listOf("key");

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String key = null;

      // Any result but 0, including the end of the object, stops the loop.
      while (reader.selectName(fieldNames) == 0) {
         key = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      if (key == null) {
         Assertions.missingField(reader, "key");
         throw null;
      }

      return new BooleanTemplate(key);
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      BooleanTemplate template = (BooleanTemplate) value;
      writer.name("key");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, template.key);
   }
}
