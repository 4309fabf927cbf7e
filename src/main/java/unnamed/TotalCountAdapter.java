/*
 * Converts a JSON object whose only key is totalCount to a TotalCountResult and back, reading and
 * writing the number with Apollo's IntAdapter. A missing key is reported as an error instead of
 * defaulting.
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

public final class TotalCountAdapter implements Adapter {
   public static final TotalCountAdapter INSTANCE = new TotalCountAdapter();
   public static final List responseNames;

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters output) throws IOException {
      Integer result = null;
      reader.getClass();
      output.getClass();

      // A repeated totalCount key overwrites the earlier value, and the loop stops at the first
      // selectName result other than 0.
      while(reader.selectName(responseNames) == 0) {
         result = (Integer)Adapters.IntAdapter.fromJson(reader, output);
      }

      // result is a boxed Integer tested for null, so a count of 0 in the JSON still counts as
      // present and yields TotalCountResult(0).
      if (result != null) {
         return new TotalCountResult(result);
      } else {
         Assertions.missingField(reader, "totalCount");
         throw null;
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      TotalCountResult data = (TotalCountResult)value;
      writer.getClass();
      customScalarAdapters.getClass();
      data.getClass();
      writer.name("totalCount");
      // This writes only the number; the enclosing object is opened and closed by whoever calls
      // this adapter.
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, data.totalCount);
   }

   static {
      responseNames = CollectionsKt.listOf("totalCount");
   }
}
