package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a plain-text contact note, made of an id and a list of text items.
 */
public final class TextListAdapter implements Adapter {
   public static final TextListAdapter INSTANCE = new TextListAdapter();
   public static final List FIELD_NAMES;

   static {
      // The position in this list drives read(): 0 for id, 1 for text. Anything else ends the
      // loop.
      FIELD_NAMES = CollectionsKt.listOf("id", "text");
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      List text = null;

      while(true) {
         int index = reader.selectName(FIELD_NAMES);
         if(index != 0) {
            if(index != 1) {
               // Both fields are required. Only a missing or null value fails, so an empty text
               // list is accepted.
               if(id == null) {
                  Assertions.missingField(reader, "id");
                  throw null;
               }
               if(text == null) {
                  Assertions.missingField(reader, "text");
                  throw null;
               }
               return new ContactNotePlainText(id, text);
            }

            TextItemAdapter itemAdapter = TextItemAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            Adapter wrappedAdapter = new ObjectAdapter(itemAdapter, false);
            text = (List)new ListAdapter(wrappedAdapter).fromJson(reader, customScalarAdapters);
            continue;
         }

         id = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      ContactNotePlainText note = (ContactNotePlainText)value;
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, note.id);
      writer.name("text");
      Adapter itemAdapter = TextItemAdapter.INSTANCE;
      List items = (List)note.text;
      writer.beginArray();
      // Each item is written inside its own object, and the item adapter writes only the fields
      // between beginObject and endObject.
      for(Object item : items) {
         writer.beginObject();
         itemAdapter.toJson(writer, customScalarAdapters, item);
         writer.endObject();
      }
      writer.endArray();
   }
}
