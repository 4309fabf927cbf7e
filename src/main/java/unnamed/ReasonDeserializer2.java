/*
 * Reads an object whose only field is the string reason from Apollo's JsonReader and wraps the
 * value in an OnUnexpectedError.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonDeserializer2 implements Adapter {
  public static final List<String> reasonKeys = CollectionsKt.listOf("reason");

  /**
   * Loops while selectName returns 0, the index of reason in reasonKeys, keeping the last string
   * read; any other result ends the read, and a reason that is still null then goes to
   * Assertions.missingField instead of being returned.
   */
  public static OnUnexpectedError readReason(JsonReader json, CustomScalarAdapters customScalarAdapters) throws IOException {
    String reason = null;
    while (true) {
      switch (json.selectName(reasonKeys)) {
        case 0:
          reason = (String) Adapters.StringAdapter.fromJson(json, customScalarAdapters);
          break;
        default:
          if (reason == null) {
            Assertions.missingField(json, "reason");
            throw null;
          }
          return new OnUnexpectedError(reason);
      }
    }
  }
}
