/*
 * Maps a JSON object with id and labels keys to a LabeledItem and back, using JsonAdapter,
 * JsonReader2 and JsonWriter2. read loops over keys by their index in responseNames, storing id as
 * a string and labels through LabelConnectionAdapter. It builds the item once selectName returns
 * anything other than 0 or 1. write emits id and then labels as a nested object.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LabeledItemAdapter implements JsonAdapter {
   public static final LabeledItemAdapter INSTANCE = new LabeledItemAdapter();
   public static final List responseNames;

   @Override
   public Object read(JsonReader2 reader, KeyedConfig output) {
      reader.getClass();
      output.getClass();
      String id = null;
      LabelConnection labels = null;

      while(true) {
         int nameIdx = reader.selectName(responseNames);
         // Index 0 is id and index 1 is labels, following the order in responseNames; any other
         // index ends the loop and triggers the required-field checks.
         if (nameIdx != 0) {
            if (nameIdx != 1) {
               // Both fields are required, and id is checked first, so when both are absent the
               // error names id.
               if (id == null) {
                  JsonErrors.missingField(reader, "id");
                  throw null;
               }
               if (labels == null) {
                  JsonErrors.missingField(reader, "labels");
                  throw null;
               }
               return new LabeledItem(id, labels);
            }

            LabelConnectionAdapter adapter = LabelConnectionAdapter.INSTANCE;
            // If the NullableAdapter2 wrapper yields null, labels stays null and the final check
            // reports labels as missing.
            labels = (LabelConnection)new NullableAdapter2(adapter, false).fromJson(reader, output);
            continue;
         }
         id = (String)BuiltInAdapters.stringAdapter.fromJson(reader, output);
      }
   }

   @Override
   public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
      LabeledItem data = (LabeledItem)value;
      writer.getClass();
      customScalarAdapters.getClass();
      data.getClass();
      writer.name("id");
      BuiltInAdapters.stringAdapter.write(writer, customScalarAdapters, data.id);
      writer.name("labels");
      JsonAdapter adapter = LabelConnectionAdapter.INSTANCE;
      LabelConnection result = data.labels;
      // The labels adapter writes only the inner fields, so the braces are opened and closed here
      // to nest them under the labels key.
      writer.beginObject();
      adapter.write(writer, customScalarAdapters, result);
      writer.endObject();
   }

   static {
      responseNames = CollectionsKt.listOf(new String[]{"id", "labels"});
   }
}
