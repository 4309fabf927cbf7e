/*
 * Reads a JSON object with one required string field, unexpectedReason, and wraps its value in an
 * UnexpectedReason.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UnexpectedReasonDecoder {
   public static final List fieldNames;

   static {
      fieldNames = CollectionsKt.listOf("unexpectedReason");
   }

   public static UnexpectedReason decodeUnexpectedReason(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
      String segmentKey = null;

      // Keeps reading while the next key matches the only listed name; if the key appears twice,
      // the later value replaces the earlier one.
      while(reader.selectName(fieldNames) == 0) {
         segmentKey = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // If no matching key was read, segmentKey stays null and Assertions.missingField reports the
      // field as missing.
      if(segmentKey == null) {
         Assertions.missingField(reader, "unexpectedReason");
         throw null;
      }

      return new UnexpectedReason(segmentKey);
   }
}
