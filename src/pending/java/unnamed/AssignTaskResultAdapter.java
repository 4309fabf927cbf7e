package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class AssignTaskResultAdapter implements JsonAdapter {
  public static final AssignTaskResultAdapter INSTANCE = new AssignTaskResultAdapter();
  public static final List RESPONSE_NAME = CollectionsKt.listOf("__typename");

  @Override
  public final Object read(JsonReader2 reader, KeyedConfig keys) {
    // getClass throws NullPointerException at once if reader or keys is null.
    reader.getClass();
    keys.getClass();
    Set allowlist = keys.allowlist;
    OnUnexpectedError2 unexpectedError = null;
    OnTaskAssignUserSuccess success = null;
    String typename = null;
    // Reads names while they match __typename. If it appears more than once, the last value read
    // is kept.
    while (reader.selectName(RESPONSE_NAME) == 0) {
      typename = (String) StringBuilders.readValue(Adapters.stringAdapter, reader, keys);
    }

    // A response with no __typename cannot be resolved to a type, so reading fails here.
    if (typename == null) {
      ImageHelper.throwIllegalStateMessage("__typename was not found");
      return null;
    }

    TypeName type = AppUtils2.createStringSet("TaskAssignUserSuccess");
    Set blocklist = keys.blocklist;

    // Each fragment is read only when its type passes the allowlist and blocklist for this
    // typename. A fragment that is not read stays null.
    if (AppUtils2.shouldAllow(type, allowlist, typename, blocklist)) {
      reader.skipValue();
      success = TaskUserAdapter.read(reader, keys);
    }

    if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UnexpectedError"), allowlist, typename, blocklist)) {
      reader.skipValue();
      unexpectedError = OnUnexpectedErrorAdapter.read(reader, keys);
    }

    return new AssignTaskResult(typename, success, unexpectedError);
  }

  @Override
  public final void write(JsonWriter2 writer, KeyedConfig keys, Object value) {
    AssignTaskResult assignTaskResult = (AssignTaskResult) value;
    writer.getClass();
    keys.getClass();

    assignTaskResult.getClass();

    // __typename is always written first, before either fragment.
    writer.name("__typename");
    Adapters.stringAdapter.write(writer, keys, assignTaskResult.typename);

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
      Adapters.stringAdapter.write(writer, keys, unexpectedErrorFragment.reason);
    }
  }
}
