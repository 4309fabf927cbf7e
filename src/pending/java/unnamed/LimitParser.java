package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class LimitParser implements JsonAdapter {
   public static final List LIMIT_KEYS = CollectionsKt.listOf("limit");

   public static OnPinLimitExceededError parseLimit(JsonReader2 reader, KeyedConfig config) {
      reader.getClass();
      config.getClass();
      Integer objectValue = null;

      // Reads every consecutive "limit" entry, so the last one wins. The loop stops at the first
      // name that is not "limit".
      while (reader.selectName(LIMIT_KEYS) == 0) {
         objectValue = (Integer)StringBuilders2.fromJson(Adapters.intAdapter, reader, config);
      }

      if (objectValue == null) {
         JsonErrors.missingField(reader, "limit");
         // If missingField returns, throw null raises a NullPointerException instead.
         throw null;
      }

      return new OnPinLimitExceededError(objectValue);
   }
}
