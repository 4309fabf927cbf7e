/*
 * Reads and writes a contact note's plain text: an id string and a list of text items. read loops
 * over the keys until selectName returns something other than 0 or 1, then requires both fields.
 * write emits id, then an array in which each item is written as its own object by
 * TextItemAdapter.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TextListAdapter implements JsonAdapter {
   public static final TextListAdapter INSTANCE = new TextListAdapter();
   public static final List FIELD_NAMES;

   static {
      // Positions matter: selectName returns 0 for id and 1 for text, matching the index tests in
      // read.
      FIELD_NAMES = CollectionsKt.listOf("id", "text");
   }

   @Override
   public final Object read(JsonReader reader, KeyedConfig customScalarAdapters) {
      String id = null;
      List text = null;

      while(true) {
         int index = reader.selectName(FIELD_NAMES);
         if(index != 0) {
            if(index != 1) {
               // Only an absent key fails here, and id is checked before text. The throw null
               // lines keep the method from falling through after each check.
               if(id == null) {
                  JsonErrors.throwMissingField(reader, "id");
                  throw null;
               }
               if(text == null) {
                  JsonErrors.throwMissingField(reader, "text");
                  throw null;
               }
               return new ContactNotePlainText(id, text);
            }

            TextItemAdapter itemAdapter = TextItemAdapter.INSTANCE;
            StringValueAdapter stringAdapter = BuiltInAdapters.string;
            WrappedAdapter wrappedAdapter = new WrappedAdapter(itemAdapter, false);
            // Each array element is read through TextItemAdapter, wrapped in WrappedAdapter and
            // TypedDelegate, and a later text key replaces the whole list.
            text = (List)StringBuilders2.readWithDelegate(new TypedDelegate(wrappedAdapter, 0), reader, customScalarAdapters);
            continue;
         }

         id = (String)BuiltInAdapters.string.fromJson(reader, customScalarAdapters);
      }
   }

   @Override
   public final void write(JsonWriter writer, KeyedConfig customScalarAdapters, Object value) {
      ContactNotePlainText note = (ContactNotePlainText)value;
      writer.name("id");
      BuiltInAdapters.string.write(writer, customScalarAdapters, note.id);
      writer.name("text");
      JsonAdapter itemAdapter = TextItemAdapter.INSTANCE;
      List items = (List)note.text;
      // The write side opens and closes each item's object itself, so TextItemAdapter.write fills
      // in only the keys. The outer id and text object is left to the caller.
      writer.beginArray();
      for(Object item : items) {
         writer.beginObject();
         itemAdapter.write(writer, customScalarAdapters, item);
         writer.endObject();
      }
      writer.endArray();
   }
}
