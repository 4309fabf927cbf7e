package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for an object whose only field, totalCount, is a required int.
 */
public final class TotalCountAdapter implements JsonAdapter {
   public static final TotalCountAdapter INSTANCE = new TotalCountAdapter();
   public static final List responseNames;

   @Override
   public Object read(JsonReader2 reader, KeyedConfig output) {
      Integer result = null;
      reader.getClass();
      output.getClass();

      // A repeated key keeps the last value, and any other name ends the loop.
      while(reader.selectName(responseNames) == 0) {
         result = (Integer)StringBuilders2.readValue(BuiltInAdapters.intAdapter, reader, output);
      }

      // A missing totalCount aborts the read, so a result is built only from a value actually
      // present in the response.
      if (result != null) {
         return new TotalCountResult(result);
      } else {
         JsonErrors.missingField(reader, "totalCount");
         throw null;
      }
   }

   @Override
   public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
      TotalCountResult data = (TotalCountResult)value;
      writer.getClass();
      customScalarAdapters.getClass();
      data.getClass();
      writer.name("totalCount");
      BuiltInAdapters.intAdapter.write(writer, customScalarAdapters, data.totalCount);
   }

   static {
      responseNames = CollectionsKt.listOf("totalCount");
   }
}
