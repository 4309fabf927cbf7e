/*
 * Reads a JSON object that holds a single "limit" integer into an OnPinLimitExceededError, using
 * Apollo's JsonReader and IntAdapter. If no limit value was read, it is reported through
 * Assertions.missingField.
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

public abstract class LimitParser implements Adapter {
   public static final List LIMIT_KEYS = CollectionsKt.listOf("limit");

   public static OnPinLimitExceededError parseLimit(JsonReader reader, CustomScalarAdapters config) throws IOException {
      reader.getClass();
      config.getClass();
      Integer objectValue = null;

      // The loop runs while the next name is "limit", so with a repeated key the last value wins.
      // Any other result from selectName ends the reading.
      while (reader.selectName(LIMIT_KEYS) == 0) {
         objectValue = (Integer)Adapters.IntAdapter.fromJson(reader, config);
      }

      if (objectValue == null) {
         Assertions.missingField(reader, "limit");
         // This throw keeps the method from ever reaching the constructor with a null value.
         throw null;
      }

      return new OnPinLimitExceededError(objectValue);
   }
}
