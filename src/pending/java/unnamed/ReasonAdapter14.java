package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonAdapter14 implements JsonAdapter {
   public static final List reasonFields = CollectionsKt.listOf("reason");

   public static UnexpectedError2 readReason(JsonReader2 reader, KeyedConfig config) {
      String reason;
      // Loops while selectName returns 0, meaning "reason". Any other result ends the loop. A
      // repeated reason keeps the last value read.
      for(reason = null; reader.selectName(reasonFields) == 0; reason = (String)StringBuilders.fromJson(Adapters.stringAdapter, reader, config)) {
         ;
      }

      if(reason == null) {
         // A missing or null reason fails. throw null raises NullPointerException if missingField
         // returns.
         JsonErrors.missingField(reader, "reason");
         throw null;
      } else {
         return new UnexpectedError2(reason);
      }
   }
}
