package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TaskRevisionJsonAdapter implements JsonAdapter {
  public static final List fieldNames;

  /**
   * Reads names until selectName returns an index other than 0 or 1, then requires both fields. A
   * repeated key keeps its last value.
   */
  public static TaskLinkConversationSuccess fromJson(JsonReader2 reader, KeyedConfig readerConfig) {
    reader.getClass();
    readerConfig.getClass();
    String str = null;
    String str2 = null;
    while (true) {
      int index = reader.selectName(fieldNames);
      if (index == 0) {
        str2 = (String) StringBuilders.readRequired(Adapters.STRING, reader, readerConfig);
      } else if (index == 1) {
        Object obj = StringBuilders.readRequired(Adapters.STRING, reader, readerConfig);
        str = (String) obj;
      } else {
        if (str2 == null) {
          JsonErrors.missingField(reader, "taskId");
          // missingField is expected to throw; if it returns, throw null ends in a
          // NullPointerException.
          throw null;
        }
        if (str != null) {
          return new TaskLinkConversationSuccess(str2, str);
        }
        JsonErrors.missingField(reader, "revision");
        throw null;
      }
    }
  }

  public static void toJson(JsonWriter2 writer, KeyedConfig writerConfig, TaskLinkConversationSuccess value) {
    writer.getClass();
    writerConfig.getClass();
    value.getClass();
    // Writes taskId and then revision. Object begin and end are not written here.
    writer.name("taskId");
    UniversalAdapter universalAdapter = Adapters.STRING;
    universalAdapter.write(writer, writerConfig, value.taskId);
    writer.name("revision");
    universalAdapter.write(writer, writerConfig, value.revision);
  }

  static {
    // This order defines the selectName indices: 0 is taskId, 1 is revision.
    List listOf = CollectionsKt.listOf(new String[]{"taskId", "revision"});
    fieldNames = listOf;
  }
}
