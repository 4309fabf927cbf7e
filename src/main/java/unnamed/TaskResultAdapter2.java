/*
 * Converts a polymorphic task result between JSON and TaskComplete, which holds the __typename
 * string plus up to three optional fragments for TaskCompleteSuccess, TaskNotFoundError and
 * UnexpectedError. fromJson reads __typename first. Then, for each fragment, it asks
 * AppUtils2.shouldAllow whether the fragment applies; if so, it rewinds the reader and lets that
 * fragment's reader parse the same object again. toJson writes __typename followed by the fields
 * of every non-null fragment, all in one flat object.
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

public final class TaskResultAdapter2 implements Adapter {

  public static final TaskResultAdapter2 instance = new TaskResultAdapter2();
  public static final List fieldNames = CollectionsKt.listOf("__typename");

  @Override
  public final Object fromJson(JsonReader reader2, CustomScalarAdapters customScalarAdapters) throws IOException {
    JsonReader reader = reader2;
    reader.getClass();
    CustomScalarAdapters customScalarAdapters2 = customScalarAdapters;
    customScalarAdapters.getClass();
    String typename = null;
    // Only __typename is selected here. The first other key stops the loop, and the fragment
    // readers later see the whole object after a rewind.
    while (reader.selectName(fieldNames) == 0) {
      typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }

    // Without a typename no fragment can be chosen, so an error is reported through
    // ImageHelper.throwIllegalStateMessage before the null return.
    if (typename == null) {
      ImageHelper.throwIllegalStateMessage("__typename was not found");
      return null;
    } else {
      String typename2 = typename;
      BooleanExpression condition = AppUtils2.createStringSet("TaskCompleteSuccess");
      // Both sets come from customScalarAdapters and are passed unchanged, together with the
      // typename, to every shouldAllow call below.
      Set allowlist = customScalarAdapters2.falseVariables;
      Set blocklist = customScalarAdapters2.deferredFragmentIdentifiers;

      OnTaskCompleteSuccess taskCompleteSuccess;
      if (AppUtils2.shouldAllow(condition, allowlist, typename2, blocklist)) {
        // rewind moves the reader back to the start of the current object, which the __typename
        // loop has already partly consumed; each fragment reader needs the object from its
        // beginning.
        reader.rewind();
        taskCompleteSuccess = TaskIdJsonAdapter.readFragment(reader, customScalarAdapters);
      } else {
        taskCompleteSuccess = null;
      }

      condition = AppUtils2.createStringSet("TaskNotFoundError");
      TaskNotFoundReason taskNotFound2 = null;
      // The three checks are independent, so every fragment whose condition shouldAllow accepts is
      // parsed, and the others stay null.
      if (AppUtils2.shouldAllow(condition, allowlist, typename2, blocklist)) {
        reader.rewind();
        taskNotFound2 = TaskNotFoundReasonAdapter.readFromJson(reader, customScalarAdapters);
      }

      condition = AppUtils2.createStringSet("UnexpectedError");
      UnexpectedReason unexpected2 = null;
      if (AppUtils2.shouldAllow(condition, allowlist, typename2, blocklist)) {
        reader.rewind();
        unexpected2 = UnexpectedReasonDecoder.decodeUnexpectedReason(reader, customScalarAdapters);
      }

      return new TaskComplete(typename2, taskCompleteSuccess, taskNotFound2, unexpected2);
    }
  }

  @Override
  public final void toJson(JsonWriter writer2, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    JsonWriter writer = writer2;
    writer.getClass();
    CustomScalarAdapters customScalarAdapters2 = customScalarAdapters;
    customScalarAdapters.getClass();
    TaskComplete result;
    value.getClass();
    result = (TaskComplete) value;
    writer.name("__typename");
    Adapter stringAdapter = Adapters.StringAdapter;
    stringAdapter.toJson(writer, customScalarAdapters2, result.__typename);
    OnTaskCompleteSuccess taskComplete = result.onTaskCompleteSuccess;
    UnexpectedReason unexpected;
    // Fragment fields go into the same object as __typename, with no nesting. Only taskId is
    // written for the success fragment and only unexpectedReason for the error fragment, while the
    // not-found fragment uses its own writer.
    if (taskComplete != null) {
      List taskIdFieldNames = TaskIdJsonAdapter.fieldNames;
      writer.name("taskId");
      stringAdapter.toJson(writer, customScalarAdapters2, taskComplete.taskId);
    }

    TaskNotFoundReason taskNotFound = result.onTaskNotFoundError;
    if (taskNotFound != null) {
      TaskNotFoundReasonAdapter.writeToJson(writer, customScalarAdapters, taskNotFound);
    }

    unexpected = result.onUnexpectedError;
    if (unexpected != null) {
      List unexpectedFieldNames = UnexpectedReasonDecoder.fieldNames;
      writer.name("unexpectedReason");
      stringAdapter.toJson(writer, customScalarAdapters2, unexpected.unexpectedReason);
    }
  }
}
