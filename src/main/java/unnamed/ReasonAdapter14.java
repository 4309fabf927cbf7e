/*
 * Reads an UnexpectedError2 from the current JSON object, which must contain a string reason.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonAdapter14 implements Adapter {
   public static final List reasonFields = CollectionsKt.listOf("reason");

   public static UnexpectedError2 readReason(JsonReader reader, CustomScalarAdapters config) throws IOException {
      String reason;
      // The loop runs while selectName matches index 0, the only name in reasonFields; any other
      // result ends reading, and if the reason key repeats, the last value is kept.
      for(reason = null; reader.selectName(reasonFields) == 0; reason = (String)Adapters.StringAdapter.fromJson(reader, config)) {
         ;
      }

      if(reason == null) {
         Assertions.missingField(reader, "reason");
         throw null;
      } else {
         return new UnexpectedError2(reason);
      }
   }
}
