/*
 * Parses and writes a TaskAssignUserSuccess made of three required strings: taskId, revision and
 * userId. fromJson accepts them in any order and builds the result only once the reader stops
 * matching names and all three are set; toJson always writes them in that fixed order.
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

public abstract class TaskIdentityAdapter {
  public static final List FIELD_NAMES = CollectionsKt.listOf(new String[] { "taskId", "revision", "userId" });
  
  public static TaskAssignUserSuccess fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
    reader.getClass();
    config.getClass();
    String taskId = null;
    String revision = null;
    String userId = null;
    while (true) {
      // selectName gives 0, 1 or 2 for the three names in FIELD_NAMES; any other value ends the
      // read and starts the presence checks.
      int i = reader.selectName(FIELD_NAMES);
      if (i != 0) {
        if (i != 1) {
          if (i != 2) {
            // Checks run in list order, so with both taskId and userId absent only taskId is
            // reported.
            if (taskId == null) {
              Assertions.missingField(reader, "taskId");
              // The throw ends the method even if missingField returns, so a partial result is
              // never built.
              throw null;
            } 
            if (revision == null) {
              Assertions.missingField(reader, "revision");
              throw null;
            } 
            if (userId == null) {
              Assertions.missingField(reader, "userId");
              throw null;
            } 
            return new TaskAssignUserSuccess(taskId, revision, userId);
          } 
          userId = (String)Adapters.StringAdapter.fromJson(reader, config);
          continue;
        } 
        revision = (String)Adapters.StringAdapter.fromJson(reader, config);
        continue;
      } 
      taskId = (String)Adapters.StringAdapter.fromJson(reader, config);
    } 
  }
  
  public static void toJson(JsonWriter writer, CustomScalarAdapters config, TaskAssignUserSuccess success) throws IOException {
    writer.getClass();
    config.getClass();
    success.getClass();
    writer.name("taskId");
    // The same StringAdapter writes all three values, matching the reads in fromJson.
    Adapter universalAdapter = Adapters.StringAdapter;
    universalAdapter.toJson(writer, config, success.taskId);
    writer.name("revision");
    universalAdapter.toJson(writer, config, success.revision);
    writer.name("userId");
    universalAdapter.toJson(writer, config, success.userId);
  }
}
