package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class KeySerializer implements JsonAdapter {
   public static final KeySerializer instance = new KeySerializer();
   public static final List fieldNames = CollectionsKt.listOf("key");

   @Override
   public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
      String key = null;

      // Reads "key" for as long as the reader keeps matching it, so a repeated key keeps the last
      // value.
      while (reader.selectName(fieldNames) == 0) {
         key = (String) AdapterUtils.readNonNull(Adapters.stringAdapter, reader, customScalarAdapters);
      }

      // A missing key fails the read instead of building a template with a null key.
      if (key == null) {
         JsonReaders.throwMissingField(reader, "key");
         throw null;
      }

      return new BooleanTemplate(key);
   }

   @Override
   public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
      BooleanTemplate template = (BooleanTemplate) value;
      writer.name("key");
      Adapters.stringAdapter.write(writer, customScalarAdapters, template.key);
   }
}
