package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes a call status keyed by __typename. Each variant is filled only when its type
 * condition matches the typename under the allow and block sets in customScalarAdapters.
 */
public final class CallStatusAdapter6 implements JsonAdapter {
  public static final CallStatusAdapter6 INSTANCE = new CallStatusAdapter6();
  public static final List fieldNames = CollectionsKt.listOf("__typename");

  @Override
  public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    OnCallStatusPhoneMenuAbandoned phoneMenuAbandoned = null;
    CallCompletedStatus completed = null;
    CallForwardedStatus forwarded = null;
    CallInProgressStatus inProgress = null;
    MissedCallStatus missedCall = null;
    String typename = null;
    // Only __typename is selected here. The loop stops at the first name that is not in
    // fieldNames.
    while (reader.selectName(fieldNames) == 0) {
      typename = (String) StringBuilders.readNullable(Adapters.StringAdapter, reader, customScalarAdapters);
    }
    if (typename != null) {
      TypeCondition possibleTypes = AppUtils2.createStringSet("CallStatusMissed");
      Set allowlist = customScalarAdapters.a;
      Set blocklist = customScalarAdapters.b;
      // Each variant check runs on its own, so any mix of variants may be set. If none match, a
      // CallStatus is still built with every variant null.
      if (AppUtils2.shouldAllow(possibleTypes, allowlist, typename, blocklist)) {
        reader.skipValue();
        missedCall = MissedCallReasonAdapter.fromJson(reader, customScalarAdapters);
      }
      if (AppUtils2.shouldAllow(AppUtils2.createStringSet("CallStatusCompleted"), allowlist, typename, blocklist)) {
        reader.skipValue();
        completed = CallCompletionStepAdapter.fromJson(reader, customScalarAdapters);
      }
      if (AppUtils2.shouldAllow(AppUtils2.createStringSet("CallStatusInProgress"), allowlist, typename, blocklist)) {
        reader.skipValue();
        inProgress = CallInProgressStepAdapter.decode(reader, customScalarAdapters);
      }
      if (AppUtils2.shouldAllow(AppUtils2.createStringSet("CallStatusForwarded"), allowlist, typename, blocklist)) {
        reader.skipValue();
        forwarded = ForwardCallAdapter2.parseForwardCall(reader, customScalarAdapters);
      }
      if (AppUtils2.shouldAllow(AppUtils2.createStringSet("CallStatusPhoneMenuAbandoned"), allowlist, typename, blocklist)) {
        reader.skipValue();
        phoneMenuAbandoned = VoicemailFlagAdapter.fromJson(reader, customScalarAdapters);
      }
      return new CallStatus(typename, missedCall, completed, inProgress, forwarded, phoneMenuAbandoned);
    }
    // A status without __typename cannot be matched to any variant, so it is reported as an error.
    ImageHelper.throwIllegalStateMessage("__typename was not found");
    return null;
  }

  @Override
  public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
    CallStatus value2 = (CallStatus) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(value2, "value");
    // __typename always comes first. Each non-null variant then adds only its single field: the
    // raw enum string, or a boolean for atVoicemail.
    writer.name("__typename");
    Adapters.StringAdapter.write(writer, customScalarAdapters, value2.typename);
    if (value2.missedCall != null) {
      List list = MissedCallReasonAdapter.RESPONSE_NAMES;
      writer.name("missedCallReason");
      writer.valueString(value2.missedCall.missedCallReason.rawValue);
    }
    if (value2.completed != null) {
      List list2 = CallCompletionStepAdapter.fieldNames;
      writer.name("completedStep");
      writer.valueString(value2.completed.completedStep.rawValue);
    }
    if (value2.inProgress != null) {
      List list3 = CallInProgressStepAdapter.fieldNames;
      writer.name("inProgressStep");
      writer.valueString(value2.inProgress.inProgressStep.rawValue);
    }
    if (value2.forwarded != null) {
      List list4 = ForwardCallAdapter2.forwardReasonKeys;
      writer.name("forwardReason");
      writer.valueString(value2.forwarded.forwardReason.rawValue);
    }
    if (value2.phoneMenuAbandoned != null) {
      List list5 = VoicemailFlagAdapter.RESPONSE_NAMES;
      writer.name("atVoicemail");
      Adapters.BooleanAdapter.write(writer, customScalarAdapters, value2.phoneMenuAbandoned.atVoicemail);
    }
  }
}
