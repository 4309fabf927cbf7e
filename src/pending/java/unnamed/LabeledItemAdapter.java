package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads an object with two required fields, id and labels, which may arrive in either order.
 */
public final class LabeledItemAdapter implements Adapter {
   public static final LabeledItemAdapter INSTANCE = new LabeledItemAdapter();
   public static final List responseNames;

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters output) throws IOException {
      reader.getClass();
      output.getClass();
      String id = null;
      LabelConnection labels = null;

      while(true) {
         // Index 0 is id and index 1 is labels. Any other result, whether an unknown name or the
         // end of the object, ends the loop and triggers validation.
         int nameIdx = reader.selectName(responseNames);
         if (nameIdx != 0) {
            if (nameIdx != 1) {
               // id is checked first, so an object missing both fields reports id.
               if (id == null) {
                  Assertions.missingField(reader, "id");
                  throw null;
               }
               if (labels == null) {
                  Assertions.missingField(reader, "labels");
                  throw null;
               }
               return new LabeledItem(id, labels);
            }

            LabelConnectionAdapter adapter = LabelConnectionAdapter.INSTANCE;
            labels = (LabelConnection)new ObjectAdapter(adapter, false).fromJson(reader, output);
            continue;
         }
         id = (String)Adapters.StringAdapter.fromJson(reader, output);
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      LabeledItem data = (LabeledItem)value;
      writer.getClass();
      customScalarAdapters.getClass();
      data.getClass();
      // Writes id and then labels, the same order as responseNames.
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, data.id);
      writer.name("labels");
      Adapter adapter = LabelConnectionAdapter.INSTANCE;
      LabelConnection result = data.labels;
      writer.beginObject();
      adapter.toJson(writer, customScalarAdapters, result);
      writer.endObject();
   }

   static {
      responseNames = CollectionsKt.listOf(new String[]{"id", "labels"});
   }
}
