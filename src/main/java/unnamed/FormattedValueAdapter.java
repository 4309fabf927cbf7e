/*
 * Reads and writes FormattedValue objects holding two required strings, id and formatted. fromJson
 * stores each known field through the string adapter until selectName returns something other than
 * their indexes, then checks that both were seen. toJson writes them in the fixed order id,
 * formatted. One instance with no state is shared through INSTANCE.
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
import kotlin.jvm.internal.Intrinsics;

public final class FormattedValueAdapter implements Adapter {

   public static final FormattedValueAdapter INSTANCE = new FormattedValueAdapter();
   public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "formatted"});

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String id = null;
      String formatted = null;
      while (true) {
         // Index 0 is id and 1 is formatted, so the fields may arrive in either order; for
         // example, {"formatted":"a","id":"b"} fills both.
         int v = reader.selectName(fieldNames);
         if (v == 0) {
            Adapter adapter = Adapters.StringAdapter;
            id = (String) adapter.fromJson(reader, customScalarAdapters);
         } else if (v != 1) {
            // Assertions.missingField raises an error naming the field, so the throw null after it
            // is never reached; a missing or null field ends reading here instead of building a
            // half-filled value.
            if (id == null) {
               Assertions.missingField(reader, "id");
               throw null;
            }

            if (formatted == null) {
               Assertions.missingField(reader, "formatted");
               throw null;
            }

            return new FormattedValue(id, formatted);
         } else {
            formatted = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      FormattedValue value2 = (FormattedValue) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkNotNullParameter(value2, "value");
      writer.name("id");
      Adapter adapter = Adapters.StringAdapter;
      adapter.toJson(writer, customScalarAdapters, value2.id);
      writer.name("formatted");
      adapter.toJson(writer, customScalarAdapters, value2.formatted);
   }

}
