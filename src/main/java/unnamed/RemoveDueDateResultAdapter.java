/*
 * Reads and writes a polymorphic TaskRemoveDueDate2 result in Apollo JSON. fromJson first scans
 * for __typename. It then checks each fragment's type condition against that typename, the
 * false-variable set and the deferred-fragment set; for each condition that matches, it rewinds
 * the reader and parses the same object again with that fragment's adapter. A result can therefore
 * hold either fragment, both, or neither. toJson writes __typename and then inlines the fields of
 * each non-null fragment.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class RemoveDueDateResultAdapter implements Adapter {
  public static final RemoveDueDateResultAdapter INSTANCE = new RemoveDueDateResultAdapter();
  public static final List ROOT_KEYS = CollectionsKt.listOf("__typename");

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
    reader.getClass();
    config.getClass();
    // The same falseVariables set is passed to both type-condition checks below.
    Set allowlist = config.falseVariables;
    String typename = null;

    // Only a leading __typename is captured, because the loop ends at the first name that is not
    // __typename.
    while (reader.selectName(ROOT_KEYS) == 0) {
      typename = (String) Adapters.StringAdapter.fromJson(reader, config);
    }

    // With no typename no fragment can be chosen, so the missing field is reported through
    // ImageHelper.throwIllegalStateMessage; null is returned only if that call returns normally.
    if (typename == null) {
      ImageHelper.throwIllegalStateMessage("__typename was not found");
      return null;
    } else {
      TaskRevision onTaskRemoveDueDateSuccess = null;
      OnUnexpectedError15 onUnexpectedError = null;
      BooleanExpression taskSuccessType = AppUtils2.typeCondition("TaskRemoveDueDateSuccess");
      Set blocklist = config.deferredFragmentIdentifiers;

      if (AppUtils2.matches(taskSuccessType, allowlist, typename, blocklist)) {
        // rewind returns the reader to the start of the object, so the fragment adapter sees every
        // field, including the __typename already consumed.
        reader.rewind();
        onTaskRemoveDueDateSuccess = TaskRevisionAdapter2.fromJson(reader, config);
      }

      // This check is independent of the first one, so both fragments are filled when both
      // conditions match the typename.
      if (AppUtils2.matches(AppUtils2.typeCondition("UnexpectedError"),
          allowlist, typename, blocklist)) {
        reader.rewind();
        onUnexpectedError = UnexpectedErrorAdapter15.fromJson(reader, config);
      }

      return new TaskRemoveDueDate2(typename, onTaskRemoveDueDateSuccess, onUnexpectedError);
    }
  }

  @Override
  public final void toJson(final JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
    TaskRemoveDueDate2 result = (TaskRemoveDueDate2) value;
    writer.getClass();
    config.getClass();
    result.getClass();

    writer.name("__typename");
    Adapter adapter = Adapters.StringAdapter;
    adapter.toJson(writer, config, result.getTypename());

    // Fragment fields go into the same object right after __typename instead of being nested,
    // matching how fromJson reads both from one object.
    final TaskRevision revision = result.onTaskRemoveDueDateSuccess;
    if (revision != null) {
      TaskRevisionAdapter2.toJson(writer, config, revision);
    }

    OnUnexpectedError15 error = result.onUnexpectedError;
    if (error != null) {
      List keys = UnexpectedErrorAdapter15.KEYS;
      // The error fragment is written inline as its single reason field rather than through
      // UnexpectedErrorAdapter15.
      writer.name("reason");
      adapter.toJson(writer, config, error.reason);
    }
  }
}
