/*
 * Converts a call-status object between JSON and CallStatus6, which holds the __typename plus one
 * optional sub-object per possible status type. fromJson first reads __typename, then, for each of
 * five status types, asks AppUtils2.shouldAllow whether that type's fields apply. When one
 * applies, it rewinds the reader and hands it to that type's adapter. Types that are not accepted
 * stay null in the result. toJson writes __typename and then the single field of every non-null
 * sub-object, so reading and writing cover the same five fields.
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
import kotlin.jvm.internal.Intrinsics;

public final class CallStatusAdapter6 implements Adapter {
  public static final CallStatusAdapter6 INSTANCE = new CallStatusAdapter6();
  public static final List fieldNames = CollectionsKt.listOf("__typename");

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    OnCallStatusPhoneMenuAbandoned phoneMenuAbandoned = null;
    CompletedStepHolder completed = null;
    ForwardCall forwarded = null;
    CallInProgressData inProgress = null;
    MissedCallStatus missedCall = null;
    String typename = null;
    // The loop consumes __typename entries and ends at the first name that is not __typename; a
    // repeated __typename overwrites the earlier value.
    while (reader.selectName(fieldNames) == 0) {
      typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    if (typename != null) {
      BooleanExpression possibleTypes = AppUtils2.createStringSet("CallStatusMissed");
      // The same two sets from customScalarAdapters are passed to every shouldAllow check below,
      // together with the typename just read.
      Set allowlist = customScalarAdapters.falseVariables;
      Set blocklist = customScalarAdapters.deferredFragmentIdentifiers;
      if (AppUtils2.shouldAllow(possibleTypes, allowlist, typename, blocklist)) {
        // Reading __typename moved the reader past the object's start, so rewinding lets the
        // status adapter read the object from the beginning. Each later check rewinds again
        // because the previous adapter has consumed fields as well.
        reader.rewind();
        missedCall = MissedCallReasonAdapter.fromJson(reader, customScalarAdapters);
      }
      if (AppUtils2.shouldAllow(AppUtils2.createStringSet("CallStatusCompleted"), allowlist, typename, blocklist)) {
        reader.rewind();
        completed = CallCompletionStepAdapter.fromJson(reader, customScalarAdapters);
      }
      if (AppUtils2.shouldAllow(AppUtils2.createStringSet("CallStatusInProgress"), allowlist, typename, blocklist)) {
        reader.rewind();
        inProgress = CallInProgressStepAdapter.fromJson(reader, customScalarAdapters);
      }
      if (AppUtils2.shouldAllow(AppUtils2.createStringSet("CallStatusForwarded"), allowlist, typename, blocklist)) {
        reader.rewind();
        forwarded = ForwardCallAdapter2.parseForwardCall(reader, customScalarAdapters);
      }
      if (AppUtils2.shouldAllow(AppUtils2.createStringSet("CallStatusPhoneMenuAbandoned"), allowlist, typename, blocklist)) {
        reader.rewind();
        phoneMenuAbandoned = VoicemailFlagAdapter.fromJson(reader, customScalarAdapters);
      }
      // Several sub-objects can be set at once if shouldAllow accepts more than one type for this
      // typename.
      return new CallStatus6(typename, missedCall, completed, inProgress, forwarded, phoneMenuAbandoned);
    }
    // Without a __typename no type check is possible, so parsing stops here.
    ImageHelper.throwIllegalStateMessage("__typename was not found");
    return null;
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    CallStatus6 value2 = (CallStatus6) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(value2, "value");
    // The caller must have opened the enclosing JSON object, because this method writes only names
    // and values.
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value2.typename);
    // Enum-typed fields are written as their rawValue, and each field is written only when its
    // sub-object is present.
    if (value2.missedCall != null) {
      List list = MissedCallReasonAdapter.RESPONSE_NAMES;
      writer.name("missedCallReason");
      writer.value(value2.missedCall.missedCallReason.rawValue);
    }
    if (value2.completed != null) {
      List list2 = CallCompletionStepAdapter.fieldNames;
      writer.name("completedStep");
      writer.value(value2.completed.completedStep.rawValue);
    }
    if (value2.inProgress != null) {
      List list3 = CallInProgressStepAdapter.RESPONSE_NAMES;
      writer.name("inProgressStep");
      writer.value(value2.inProgress.inProgressStep.rawValue);
    }
    if (value2.forwarded != null) {
      List list4 = ForwardCallAdapter2.FORWARD_REASON_KEYS;
      writer.name("forwardReason");
      writer.value(value2.forwarded.forwardReason.rawValue);
    }
    if (value2.phoneMenuAbandoned != null) {
      List list5 = VoicemailFlagAdapter.RESPONSE_NAMES;
      writer.name("atVoicemail");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value2.phoneMenuAbandoned.atVoicemail);
    }
  }
}
