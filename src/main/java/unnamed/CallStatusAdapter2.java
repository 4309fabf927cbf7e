/*
 * Converts the polymorphic call-status object between JSON and ActivityStatus2. Reading takes
 * __typename first. Then, for each of five fragment types, it asks AppUtils2.shouldAllow whether
 * that fragment applies; if so it rewinds the reader and parses the whole object again with that
 * fragment's reader, so one object may fill several fragments. Writing emits __typename and then
 * the fields of every non-null fragment into the same JSON object. The adapter keeps no state and
 * is shared through INSTANCE.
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

public final class CallStatusAdapter2 implements Adapter {
   public static final CallStatusAdapter2 INSTANCE;
   public static final List fieldNames;

   static {
      INSTANCE = new CallStatusAdapter2();
      fieldNames = CollectionsKt.listOf("__typename");
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      reader.getClass();
      customScalarAdapters.getClass();
      OnCallStatusMissed3 missed = null;
      String typename = null;

      // selectName returns 0 for __typename, and the first other result ends the loop; if no
      // __typename value was read, typename stays null and reading fails below.
      while (reader.selectName(fieldNames) == 0) {
         typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      if (typename != null) {
         BooleanExpression completedCondition = AppUtils2.possibleTypes("CallStatusCompleted");
         Set allowlist = customScalarAdapters.falseVariables;
         Set blocklist = customScalarAdapters.deferredFragmentIdentifiers;
         OnCallStatusCompleted2 completed;
         // Every check gets the same typename and the same two sets from customScalarAdapters;
         // only the possibleTypes condition differs from one fragment to the next.
         if (AppUtils2.shouldAllow(completedCondition, allowlist, typename, blocklist)) {
            // Each fragment reader consumes the object from its start, so the reader is rewound
            // before every one of them; without a rewind the next reader would begin where the
            // previous one stopped.
            reader.rewind();
            completed = CallCompletionAdapter3.readCallCompletion(reader, customScalarAdapters);
         } else {
            completed = null;
         }

         OnCallStatusInProgress inProgress;
         if (AppUtils2.shouldAllow(AppUtils2.possibleTypes("CallStatusInProgress"), allowlist, typename, blocklist)) {
            reader.rewind();
            inProgress = CallStepAdapter.readCallStep(reader, customScalarAdapters);
         } else {
            inProgress = null;
         }

         OnCallStatusPhoneMenuAbandoned2 abandoned;
         if (AppUtils2.shouldAllow(AppUtils2.possibleTypes("CallStatusPhoneMenuAbandoned"), allowlist, typename, blocklist)) {
            reader.rewind();
            abandoned = AtVoicemailParser.read2(reader, customScalarAdapters);
         } else {
            abandoned = null;
         }

         ForwardCall2 forwarded;
         if (AppUtils2.shouldAllow(AppUtils2.possibleTypes("CallStatusForwarded"), allowlist, typename, blocklist)) {
            reader.rewind();
            forwarded = ForwardCallAdapter.readForwardCall(reader, customScalarAdapters);
         } else {
            forwarded = null;
         }

         if (AppUtils2.shouldAllow(AppUtils2.possibleTypes("CallStatusMissed"), allowlist, typename, blocklist)) {
            reader.rewind();
            missed = MissedCallRoutingAdapter.readMissedCallRouting(reader, customScalarAdapters);
         }

         // Fragments whose check failed stay null, so a consumer must test each of the five before
         // use.
         return new ActivityStatus2(typename, completed, inProgress, abandoned, forwarded, missed);
      }

      // Reached only when no __typename value was read, in which case no ActivityStatus2 is built.
      ImageHelper.throwIllegalStateMessage("__typename was not found");
      return null;
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      ActivityStatus2 status = (ActivityStatus2)value;
      writer.getClass();
      customScalarAdapters.getClass();
      status.getClass();
      // __typename is written before any fragment field, matching fromJson, which reads it first.
      writer.name("__typename");
      Adapter stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(writer, customScalarAdapters, status.typename);
      OnCallStatusCompleted2 completed = status.completed;
      if (completed != null) {
         CallCompletionAdapter3.writeCallCompletion(writer, customScalarAdapters, completed);
      }

      OnCallStatusInProgress inProgress = status.inProgress;
      if (inProgress != null) {
         CallStepAdapter.writeCallStep(writer, customScalarAdapters, inProgress);
      }

      // The abandoned fragment is written inline rather than through its parser, because it
      // contributes a single atVoicemail boolean.
      OnCallStatusPhoneMenuAbandoned2 abandoned = status.phoneMenuAbandoned;
      if (abandoned != null) {
         List abandonedFields = AtVoicemailParser.KEYS;
         writer.name("atVoicemail");
         Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, abandoned.atVoicemail);
      }

      ForwardCall2 forwarded = status.forwarded;
      if (forwarded != null) {
         ForwardCallAdapter.writeForwardCall(writer, customScalarAdapters, forwarded);
      }

      OnCallStatusMissed3 missed = status.missed;
      if (missed != null) {
         MissedCallRoutingAdapter.writeMissedCallRouting(writer, customScalarAdapters, missed);
      }

   }
}
