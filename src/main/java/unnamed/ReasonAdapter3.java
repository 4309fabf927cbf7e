/*
 * Reads an OnUnexpectedError13 from Apollo JSON; its only field is a required string, reason.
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

public abstract class ReasonAdapter3 {
  public static final List REASON_KEYS = CollectionsKt.listOf("reason");

  public static OnUnexpectedError13 fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
    reader.getClass();
    config.getClass();
    String reason = null;

    // Each match on reason (index 0) reads its value, and a repeated key overwrites the earlier
    // one. The loop ends at the first result that is not 0.
    while (reader.selectName(ReasonAdapter3.REASON_KEYS) == 0) {
      reason = (String) Adapters.StringAdapter.fromJson(reader, config);
    }

    // missingField throws when reason never appeared, so no record is built with a null reason.
    if (reason == null) {
      Assertions.missingField(reader, "reason");
      throw null;
    }

    return new OnUnexpectedError13(reason);
  }
}
