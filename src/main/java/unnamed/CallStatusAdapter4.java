/*
 * Reads and writes a call status object with Apollo JSON adapters. Reading takes __typename first.
 * For each fragment whose type condition holds, it then rewinds the reader so that fragment's
 * adapter reads the same object again from its start. Writing emits __typename and then the raw
 * enum value of each fragment that is present.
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

public final class CallStatusAdapter4 implements Adapter {
   public static final CallStatusAdapter4 INSTANCE = new CallStatusAdapter4();
   public static final List FIELD_NAMES = CollectionsKt.listOf("__typename");

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      Set variables = adapters.falseVariables;
      OnCallStatusMissed2 missed = null;
      String typename = null;
      // Only __typename is selected here, and each match overwrites the previous value. The loop
      // ends once selectName returns anything other than index 0.
      while (reader.selectName(FIELD_NAMES) == 0) {
         typename = (String)Adapters.StringAdapter.fromJson(reader, adapters);
      }

      // The fragment conditions are checked against the type name together with the false
      // variables and the deferred fragment ids, so without a type name neither fragment can be
      // decided.
      if (typename != null) {
         BooleanExpression completedCondition = AppUtils2.createStringSet("CallStatusCompleted");
         Set fragmentIds = adapters.deferredFragmentIdentifiers;
         CompletedStep completed;
         if (AppUtils2.shouldAllow(completedCondition, variables, typename, fragmentIds)) {
            // The __typename loop has already consumed part of the object, so the reader is
            // rewound before the completed-status adapter reads it from the start.
            reader.rewind();
            completed = CallCompletionStepAdapter2.fromJson(reader, adapters);
         } else {
            completed = null;
         }

         if (AppUtils2.shouldAllow(AppUtils2.createStringSet("CallStatusMissed"), variables, typename, fragmentIds)) {
            // Both fragments can match the same type name, and each one rewinds separately, so
            // neither depends on where the other stopped reading.
            reader.rewind();
            missed = MissedCallReasonDeserializer.fromJson(reader, adapters);
         }

         return new CallStatus(typename, completed, missed);
      }

      // No __typename field was read, so reading reports a failure here instead of building a
      // status.
      ImageHelper.fail("__typename was not found");
      return null;
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws IOException {
      CallStatus status = (CallStatus)value;
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, adapters, status.typename);
      CompletedStep completed = status.onCallStatusCompleted;
      // Each fragment field is written only when it is present. A missed status with no completed
      // part emits just __typename and missedCallReason.
      if (completed != null) {
         List requiredFields = CallCompletionStepAdapter2.requiredFields;
         writer.name("completedStep");
         writer.value(completed.completedStep.rawValue);
      }

      OnCallStatusMissed2 missed = status.onCallStatusMissed;
      if (missed != null) {
         List responseNames = MissedCallReasonDeserializer.responseNames;
         writer.name("missedCallReason");
         writer.value(missed.missedCallReason.rawValue);
      }

   }
}
