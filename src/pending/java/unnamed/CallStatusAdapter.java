package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for {@link Status3}
 */
public final class CallStatusAdapter implements JsonAdapter {
   /**
    * Reads a call status whose __typename decides which variant fields are read, each from the
    * same JSON object.
    */
   public static final CallStatusAdapter instance = new CallStatusAdapter();
   public static final List typenameFields;

   static {
      List listOf = CollectionsKt.listOf("__typename");
      typenameFields = listOf;
   }

   @Override
   public final Object read(JsonReader jsonReader, KeyedConfig customScalarAdapters) {
      jsonReader.getClass();
      customScalarAdapters.getClass();
      OnCallStatusMissed callStatusMissed = null;
      String __typename = null;

      // Only __typename is consumed here; if it repeats, the last value wins.
      while (jsonReader.selectName(typenameFields) == 0) {
         __typename = (String)StringBuilders.decode(Adapters.stringAdapter, jsonReader, customScalarAdapters);
      }

      // The five variant checks are independent rather than else-branches, so every variant that
      // shouldAllow accepts is read. Variants that are not accepted stay null.
      if (__typename != null) {
         Element2 completedCondition = AppUtils2.possibleTypes("CallStatusCompleted");
         Set allowlist = customScalarAdapters.allowlist;
         Set blocklist = customScalarAdapters.blocklist;
         CallStatusCompleted callStatusCompleted;
         if (AppUtils2.shouldAllow(completedCondition, allowlist, __typename, blocklist)) {
            // Each accepted variant rewinds first, because the typename loop or the previous
            // variant has already moved the reader past its fields.
            jsonReader.rewind();
            callStatusCompleted = CallCompletionAdapter.readCallCompletion(jsonReader, customScalarAdapters);
         } else {
            callStatusCompleted = null;
         }

         CallStatusInProgress callStatusInProgress;
         if (AppUtils2.shouldAllow(AppUtils2.possibleTypes("CallStatusInProgress"), allowlist, __typename, blocklist)) {
            jsonReader.rewind();
            callStatusInProgress = ProfilerWriter.read(jsonReader, customScalarAdapters);
         } else {
            callStatusInProgress = null;
         }

         OnCallStatusForwarded callStatusForwarded;
         if (AppUtils2.shouldAllow(AppUtils2.possibleTypes("CallStatusForwarded"), allowlist, __typename, blocklist)) {
            jsonReader.rewind();
            callStatusForwarded = PushDecoder.readForwardCall(jsonReader, customScalarAdapters);
         } else {
            callStatusForwarded = null;
         }

         CallStatusPhoneMenuAbandoned callStatusPhoneMenuAbandoned;
         if (AppUtils2.shouldAllow(AppUtils2.possibleTypes("CallStatusPhoneMenuAbandoned"), allowlist, __typename, blocklist)) {
            jsonReader.rewind();
            callStatusPhoneMenuAbandoned = AtVoicemailDecoder.decode(jsonReader, customScalarAdapters);
         } else {
            callStatusPhoneMenuAbandoned = null;
         }

         if (AppUtils2.shouldAllow(AppUtils2.possibleTypes("CallStatusMissed"), allowlist, __typename, blocklist)) {
            jsonReader.rewind();
            callStatusMissed = MissedCallPayloadAdapter.fromJson(jsonReader, customScalarAdapters);
         }

         return new Status3(__typename, callStatusCompleted, callStatusInProgress, callStatusForwarded, callStatusPhoneMenuAbandoned, callStatusMissed);
      }

      // Reached only when no __typename key was seen.
      ImageHelper.throwIllegalStateMessage("__typename was not found");
      return null;
   }

   @Override
   public final void write(JsonWriter jsonWriter, KeyedConfig customScalarAdapters, Object obj) {
      Status3 value = (Status3)obj;
      jsonWriter.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      // __typename is written first; then the fields of each non-null variant go flat into the
      // same object, without nesting.
      jsonWriter.name("__typename");
      Adapters.stringAdapter.write(jsonWriter, customScalarAdapters, value.typename);
      CallStatusCompleted callStatusCompleted = value.callStatusCompleted;
      if (callStatusCompleted != null) {
         CallCompletionAdapter.writeCallCompletion(jsonWriter, customScalarAdapters, callStatusCompleted);
      }

      CallStatusInProgress callStatusInProgress = value.callStatusInProgress;
      if (callStatusInProgress != null) {
         ProfilerWriter.write(jsonWriter, customScalarAdapters, callStatusInProgress);
      }

      OnCallStatusForwarded callStatusForwarded = value.callStatusForwarded;
      if (callStatusForwarded != null) {
         PushDecoder.writeForwardCall(jsonWriter, customScalarAdapters, callStatusForwarded);
      }

      CallStatusPhoneMenuAbandoned callStatusPhoneMenuAbandoned = value.callStatusPhoneMenuAbandoned;
      if (callStatusPhoneMenuAbandoned != null) {
         List requiredFields = AtVoicemailDecoder.requiredFields;
         // For the phone-menu-abandoned variant only atVoicemail is written, inline here rather
         // than through an adapter method.
         jsonWriter.name("atVoicemail");
         Adapters.fieldAdapter.write(jsonWriter, customScalarAdapters, callStatusPhoneMenuAbandoned.atVoicemail);
      }

      OnCallStatusMissed missedCallPayload = value.callStatusMissed;
      if (missedCallPayload != null) {
         MissedCallPayloadAdapter.toJson(jsonWriter, customScalarAdapters, missedCallPayload);
      }
   }
}
