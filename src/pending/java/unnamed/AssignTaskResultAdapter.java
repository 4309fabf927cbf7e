package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class AssignTaskResultAdapter implements Adapter {
  public static final AssignTaskResultAdapter INSTANCE = new AssignTaskResultAdapter();
  public static final List RESPONSE_NAME = CollectionsKt.listOf("__typename");

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters keys) throws IOException {
    // getClass throws NullPointerException at once if reader or keys is null.
    reader.getClass();
    keys.getClass();
    Set allowlist = keys.falseVariables;
    OnUnexpectedError2 unexpectedError = null;
    OnTaskAssignUserSuccess success = null;
    String typename = null;
    // Reads names while they match __typename. If it appears more than once, the last value read
    // is kept.
    while (reader.selectName(RESPONSE_NAME) == 0) {
      typename = (String) Adapters.StringAdapter.fromJson(reader, keys);
    }

    // A response with no __typename cannot be resolved to a type, so reading fails here.
    if (typename == null) {
      throw new IllegalStateException("__typename was not found");
    }

    BooleanExpression type = BooleanExpressions.possibleTypes("TaskAssignUserSuccess");
    Set blocklist = keys.deferredFragmentIdentifiers;

    // Each fragment is read only when its type passes the allowlist and blocklist for this
    // typename. A fragment that is not read stays null.
    if (BooleanExpressions.evaluate(type, allowlist, typename, blocklist, null)) {
      reader.skipValue();
      success = TaskUserAdapter.read(reader, keys);
    }

    if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UnexpectedError"), allowlist, typename, blocklist, null)) {
      reader.skipValue();
      unexpectedError = OnUnexpectedErrorAdapter.fromJson(reader, keys);
    }

    return new AssignTaskResult(typename, success, unexpectedError);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters keys, Object value) throws IOException {
    AssignTaskResult assignTaskResult = (AssignTaskResult) value;
    writer.getClass();
    keys.getClass();

    assignTaskResult.getClass();

    // __typename is always written first, before either fragment.
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, keys, assignTaskResult.typename);

    OnTaskAssignUserSuccess successFragment = assignTaskResult.success;
    if (successFragment != null) {
      TaskUserAdapter.write(writer, keys, successFragment);
    }

    OnUnexpectedError2 unexpectedErrorFragment = assignTaskResult.unexpectedError;
    // For the error fragment, only its reason field is written.
    if (unexpectedErrorFragment != null) {
      List responseNames =
        OnUnexpectedErrorAdapter.keys;
      writer.name("reason");
      Adapters.StringAdapter.toJson(writer, keys, unexpectedErrorFragment.reason);
    }
  }
}
