/*
 * Converts a GraphQL result object between JSON and TaskAssignUser. fromJson first reads
 * __typename, then checks each of two fragment types with AppUtils2.shouldAllow; for each one that
 * passes, it rewinds the reader and lets that fragment's adapter read the same object again.
 * toJson writes __typename and then each non-null fragment. The shared INSTANCE keeps no state
 * between calls.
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

public final class AssignTaskResultAdapter implements Adapter {
  public static final AssignTaskResultAdapter INSTANCE = new AssignTaskResultAdapter();
  public static final List RESPONSE_NAME = CollectionsKt.listOf("__typename");
  /** The name TaskAssignUserAdapter reads the instance by. */
  public static final AssignTaskResultAdapter instance = INSTANCE;

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters keys) throws IOException {
    reader.getClass();
    keys.getClass();
    // falseVariables and deferredFragmentIdentifiers are passed with the type name to shouldAllow
    // to decide each fragment.
    Set allowlist = keys.falseVariables;
    OnUnexpectedError13 unexpectedError = null;
    OnTaskAssignUserSuccess success = null;
    String typename = null;
    // The loop keeps reading __typename while the next name is the first entry of RESPONSE_NAME;
    // any other result ends it.
    while (reader.selectName(RESPONSE_NAME) == 0) {
      typename = (String) Adapters.StringAdapter.fromJson(reader, keys);
    }

    // No fragment can be chosen without a type name, so reading fails here instead of building a
    // result.
    if (typename == null) {
      ImageHelper.throwIllegalStateMessage("__typename was not found");
      return null;
    }

    BooleanExpression type = AppUtils2.createStringSet("TaskAssignUserSuccess");
    Set blocklist = keys.deferredFragmentIdentifiers;

    if (AppUtils2.shouldAllow(type, allowlist, typename, blocklist)) {
      // Rewinding lets the fragment adapter see every field of the object, including fields passed
      // over while searching for __typename.
      reader.rewind();
      success = TaskUserAdapter.read20(reader, keys);
    }

    // The two checks are independent, so the result can hold neither fragment, one, or both.
    if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UnexpectedError"), allowlist, typename, blocklist)) {
      reader.rewind();
      unexpectedError = ReasonAdapter3.fromJson(reader, keys);
    }

    return new TaskAssignUser(typename, success, unexpectedError);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters keys, Object value) throws IOException {
    TaskAssignUser assignTaskResult = (TaskAssignUser) value;
    writer.getClass();
    keys.getClass();

    assignTaskResult.getClass();

    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, keys, assignTaskResult.__typename);

    OnTaskAssignUserSuccess successFragment = assignTaskResult.onTaskAssignUserSuccess;
    if (successFragment != null) {
      TaskUserAdapter.write(writer, keys, successFragment);
    }

    OnUnexpectedError13 unexpectedErrorFragment = assignTaskResult.onUnexpectedError;
    if (unexpectedErrorFragment != null) {
      List responseNames =
        ReasonAdapter3.REASON_KEYS;
      // The error fragment is written inline as a single reason field.
      writer.name("reason");
      Adapters.StringAdapter.toJson(writer, keys, unexpectedErrorFragment.reason);
    }
  }
}
