package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TaskIdentityAdapter implements JsonAdapter {
  public static final List FIELD_NAMES = CollectionsKt.listOf(new String[] { "taskId", "revision", "userId" });
  
  /**
   * All three fields are required, and a missing one is reported through missingField before any
   * object is built.
   */
  public static TaskAssignUserSuccess fromJson(JsonReader2 reader, KeyedConfig config) {
    reader.getClass();
    config.getClass();
    String taskId = null;
    String revision = null;
    String userId = null;
    while (true) {
      // Indexes 0, 1 and 2 follow the order of FIELD_NAMES, so reordering that list requires
      // reordering these branches. Any other result ends reading and starts validation.
      int i = reader.selectName(FIELD_NAMES);
      if (i != 0) {
        if (i != 1) {
          if (i != 2) {
            if (taskId == null) {
              JsonErrors.missingField(reader, "taskId");
              throw null;
            } 
            if (revision == null) {
              JsonErrors.missingField(reader, "revision");
              throw null;
            } 
            if (userId == null) {
              JsonErrors.missingField(reader, "userId");
              throw null;
            } 
            return new TaskAssignUserSuccess(taskId, revision, userId);
          } 
          // A repeated key overwrites the earlier value.
          userId = (String)StringBuilders.readValue(Adapters.STRING, reader, config);
          continue;
        } 
        revision = (String)StringBuilders.readValue(Adapters.STRING, reader, config);
        continue;
      } 
      taskId = (String)StringBuilders.readValue(Adapters.STRING, reader, config);
    } 
  }
  
  public static void toJson(JsonWriter2 writer, KeyedConfig config, TaskAssignUserSuccess success) {
    writer.getClass();
    config.getClass();
    success.getClass();
    // Writes all three fields in a fixed order with the same STRING adapter. Null fields are not
    // checked here.
    writer.name("taskId");
    UniversalAdapter universalAdapter = Adapters.STRING;
    universalAdapter.write(writer, config, success.taskId);
    writer.name("revision");
    universalAdapter.write(writer, config, success.revision);
    writer.name("userId");
    universalAdapter.write(writer, config, success.userId);
  }
}
