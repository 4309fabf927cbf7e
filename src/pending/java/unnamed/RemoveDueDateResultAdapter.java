package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class RemoveDueDateResultAdapter implements JsonAdapter {
  public static final RemoveDueDateResultAdapter INSTANCE = new RemoveDueDateResultAdapter();
  public static final List ROOT_KEYS = CollectionsKt.listOf("__typename");

  @Override
  public final Object read(JsonReader2 reader, KeyedConfig config) {
    reader.getClass();
    config.getClass();
    Set allowlist = config.allowlist;
    String typename = null;

    // Only __typename is read in this pass. The loop ends at the first other key.
    while (reader.selectName(ROOT_KEYS) == 0) {
      typename = (String) StringBuilders.readValue(Adapters.STRING, reader, config);
    }

    // A missing __typename is reported as an illegal state.
    if (typename == null) {
      ImageHelper.throwIllegalStateMessage("__typename was not found");
      return null;
    } else {
      TaskRevision onTaskRemoveDueDateSuccess = null;
      OnUnexpectedError15 onUnexpectedError = null;
      TypeName taskSuccessType = AppUtils2.typeCondition("TaskRemoveDueDateSuccess");
      Set blocklist = config.blocklist;

      // Each fragment is parsed only if its type condition matches typename under the allowlist
      // and blocklist. Otherwise it stays null.
      if (AppUtils2.matches(taskSuccessType, allowlist, typename, blocklist)) {
        // Rewinding lets the fragment adapter read the whole object from its start, including keys
        // passed above.
        reader.rewind();
        onTaskRemoveDueDateSuccess = TaskRevisionAdapter2.fromJson(reader, config);
      }

      if (AppUtils2.matches(AppUtils2.typeCondition("UnexpectedError"),
          allowlist, typename, blocklist)) {
        reader.rewind();
        onUnexpectedError = UnexpectedErrorAdapter.fromJson(reader, config);
      }

      return new TaskRemoveDueDate2(typename, onTaskRemoveDueDateSuccess, onUnexpectedError);
    }
  }

  @Override
  public final void write(final JsonWriter2 writer, KeyedConfig config, Object value) {
    TaskRemoveDueDate2 result = (TaskRemoveDueDate2) value;
    writer.getClass();
    config.getClass();
    result.getClass();

    writer.name("__typename");
    UniversalAdapter adapter = Adapters.STRING;
    adapter.write(writer, config, result.typename);

    final TaskRevision revision = result.onTaskRemoveDueDateSuccess;
    if (revision != null) {
      // Fragment fields go into the same JSON object after __typename. They are not nested.
      TaskRevisionAdapter2.toJson(writer, config, revision);
    }

    OnUnexpectedError15 error = result.onUnexpectedError;
    if (error != null) {
      List keys = UnexpectedErrorAdapter.KEYS;
      // For the error fragment only reason is written.
      writer.name("reason");
      adapter.write(writer, config, error.reason);
    }
  }
}
