/*
 * Converts TaskLinkConversationSuccess to and from GraphQL JSON with two required strings, taskId
 * and revision. fromJson reads each field by its index in fieldNames and checks both once
 * selectName returns anything other than 0 or 1; toJson writes the same two names in the same
 * order through Apollo's string adapter. The order of fieldNames must match the index cases in
 * fromJson.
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

public abstract class TaskRevisionJsonAdapter {
  public static final List fieldNames;

  public static TaskLinkConversationSuccess fromJson(JsonReader reader, CustomScalarAdapters readerConfig) throws IOException {
    reader.getClass();
    readerConfig.getClass();
    String str = null;
    String str2 = null;
    while (true) {
      int index = reader.selectName(fieldNames);
      // Index 0 is taskId and index 1 is revision; a repeated key overwrites the earlier value, so
      // the last one wins.
      if (index == 0) {
        str2 = (String) Adapters.StringAdapter.fromJson(reader, readerConfig);
      } else if (index == 1) {
        Object obj = Adapters.StringAdapter.fromJson(reader, readerConfig);
        str = (String) obj;
      } else {
        // taskId is checked before revision, so when both are absent the reported missing field is
        // taskId.
        if (str2 == null) {
          Assertions.missingField(reader, "taskId");
          throw null;
        }
        if (str != null) {
          // Arguments are passed as (taskId, revision).
          return new TaskLinkConversationSuccess(str2, str);
        }
        Assertions.missingField(reader, "revision");
        throw null;
      }
    }
  }

  public static void toJson(JsonWriter writer, CustomScalarAdapters writerConfig, TaskLinkConversationSuccess value) throws IOException {
    writer.getClass();
    writerConfig.getClass();
    value.getClass();
    // Only the name/value pairs are written here; the caller must open and close the surrounding
    // JSON object.
    writer.name("taskId");
    Adapter universalAdapter = Adapters.StringAdapter;
    universalAdapter.toJson(writer, writerConfig, value.taskId);
    writer.name("revision");
    universalAdapter.toJson(writer, writerConfig, value.revision);
  }

  static {
    List listOf = CollectionsKt.listOf(new String[]{"taskId", "revision"});
    fieldNames = listOf;
  }
}
