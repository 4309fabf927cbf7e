/*
 * Reads and writes a call-status object whose shape depends on its __typename. Reading first scans
 * the object for __typename. Then, for each of five status variants, it asks AppUtils2.shouldAllow
 * whether that typename fits the variant. For each one that fits, it rewinds the reader and hands
 * the whole object to that variant's reader. Variants that don't fit stay null in the resulting
 * Status3. Writing emits __typename and then lets each non-null variant write its own fields into
 * the same object, so the variant fields end up next to the typename.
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

/**
 * Adapter for {@link Status3}
 */
public final class CallStatusAdapter implements Adapter {
   public static final CallStatusAdapter instance = new CallStatusAdapter();
   public static final List typenameFields;

   static {
      List listOf = CollectionsKt.listOf("__typename");
      typenameFields = listOf;
   }

   @Override
   public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
      jsonReader.getClass();
      customScalarAdapters.getClass();
      OnCallStatusMissed callStatusMissed = null;
      String __typename = null;

      // The loop runs while the next selected name is __typename, so a repeated key leaves the
      // last value read, and the first other name ends the scan.
      while (jsonReader.selectName(typenameFields) == 0) {
         __typename = (String)Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
      }

      // With no __typename the variant checks are skipped and control goes to the failure at the
      // end of the method.
      if (__typename != null) {
         BooleanExpression completedCondition = AppUtils2.possibleTypes("CallStatusCompleted");
         // These two sets from customScalarAdapters are passed unchanged to every shouldAllow
         // check below, along with the same typename.
         Set allowlist = customScalarAdapters.falseVariables;
         Set blocklist = customScalarAdapters.deferredFragmentIdentifiers;
         CallStatusCompleted callStatusCompleted;
         if (AppUtils2.shouldAllow(completedCondition, allowlist, __typename, blocklist)) {
            // The typename scan has already consumed part of the object, so each variant reader
            // needs a rewind to start again from the object's first field.
            jsonReader.rewind();
            callStatusCompleted = CallCompletionAdapter.readCallCompletion(jsonReader, customScalarAdapters);
         } else {
            callStatusCompleted = null;
         }

         CallStatusInProgress callStatusInProgress;
         if (AppUtils2.shouldAllow(AppUtils2.possibleTypes("CallStatusInProgress"), allowlist, __typename, blocklist)) {
            jsonReader.rewind();
            callStatusInProgress = CallInProgressJson.read(jsonReader, customScalarAdapters);
         } else {
            callStatusInProgress = null;
         }

         OnCallStatusForwarded callStatusForwarded;
         if (AppUtils2.shouldAllow(AppUtils2.possibleTypes("CallStatusForwarded"), allowlist, __typename, blocklist)) {
            jsonReader.rewind();
            callStatusForwarded = ForwardCallSerializer.readForwardCall(jsonReader, customScalarAdapters);
         } else {
            callStatusForwarded = null;
         }

         PhoneMenuAbandonedState callStatusPhoneMenuAbandoned;
         if (AppUtils2.shouldAllow(AppUtils2.possibleTypes("CallStatusPhoneMenuAbandoned"), allowlist, __typename, blocklist)) {
            jsonReader.rewind();
            callStatusPhoneMenuAbandoned = AtVoicemailAdapter.readAtVoicemail(jsonReader, customScalarAdapters);
         } else {
            callStatusPhoneMenuAbandoned = null;
         }

         // callStatusMissed was set to null where it was declared, so no else branch is needed
         // here.
         if (AppUtils2.shouldAllow(AppUtils2.possibleTypes("CallStatusMissed"), allowlist, __typename, blocklist)) {
            jsonReader.rewind();
            callStatusMissed = MissedCallPayloadAdapter.fromJson(jsonReader, customScalarAdapters);
         }

         return new Status3(__typename, callStatusCompleted, callStatusInProgress, callStatusForwarded, callStatusPhoneMenuAbandoned, callStatusMissed);
      }

      // Only reached when no __typename was read; the return after the call only completes the
      // method.
      ImageHelper.throwIllegalStateMessage("__typename was not found");
      return null;
   }

   @Override
   public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
      Status3 value = (Status3)obj;
      jsonWriter.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      // No beginObject here: the typename and every variant's fields go into an object the caller
      // has already opened.
      jsonWriter.name("__typename");
      Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename);
      CallStatusCompleted callStatusCompleted = value.onCallStatusCompleted;
      if (callStatusCompleted != null) {
         CallCompletionAdapter.writeCallCompletion(jsonWriter, customScalarAdapters, callStatusCompleted);
      }

      CallStatusInProgress callStatusInProgress = value.onCallStatusInProgress;
      if (callStatusInProgress != null) {
         CallInProgressJson.write(jsonWriter, customScalarAdapters, callStatusInProgress);
      }

      OnCallStatusForwarded callStatusForwarded = value.onCallStatusForwarded;
      if (callStatusForwarded != null) {
         ForwardCallSerializer.writeForwardCall(jsonWriter, customScalarAdapters, callStatusForwarded);
      }

      PhoneMenuAbandonedState callStatusPhoneMenuAbandoned = value.onCallStatusPhoneMenuAbandoned;
      if (callStatusPhoneMenuAbandoned != null) {
         // The abandoned-menu variant is not handed to another writer; its one atVoicemail boolean
         // is written inline.
         List requiredFields = AtVoicemailAdapter.atVoicemailFields;
         jsonWriter.name("atVoicemail");
         Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, callStatusPhoneMenuAbandoned.atVoicemail);
      }

      OnCallStatusMissed missedCallPayload = value.onCallStatusMissed;
      if (missedCallPayload != null) {
         MissedCallPayloadAdapter.toJson(jsonWriter, customScalarAdapters, missedCallPayload);
      }
   }
}
