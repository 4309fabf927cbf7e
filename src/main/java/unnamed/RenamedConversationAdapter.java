/*
 * Reads a JSON object whose only field is renamedConversationId into a RenamedConversation,
 * through the static readFromJson helper.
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

public abstract class RenamedConversationAdapter implements Adapter {
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[] { "renamedConversationId" });

  public static RenamedConversation readFromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
    jsonReader.getClass();
    customScalarAdapters.getClass();
    String renamedConversationId = null;
    // Each time selectName matches the single name, the string is read. A repeated field keeps the
    // last value, and any other result ends the loop.
    while (jsonReader.selectName(RenamedConversationAdapter.FIELD_NAMES) == 0) {
      renamedConversationId = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
    }
    // The id is required. If it never appeared, missingField throws with the field name instead of
    // returning.
    if (renamedConversationId != null) {
      return new RenamedConversation(renamedConversationId);
    }
    Assertions.missingField(jsonReader, "renamedConversationId");
    throw null;
  }
}
