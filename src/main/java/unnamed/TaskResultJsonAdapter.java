/*
 * Decodes and encodes a polymorphic task result by its __typename. fromJson first reads
 * __typename. For each of three fragment type sets, it then asks AppUtils2.matches whether the
 * fragment applies, given the typename plus the false variables and deferred fragment labels from
 * context. toJson writes __typename and then each non-null fragment's fields flat into the same
 * object, with no nested braces.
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

public final class TaskResultJsonAdapter implements Adapter {
   public static final TaskResultJsonAdapter INSTANCE = new TaskResultJsonAdapter();
   public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters context) throws IOException {
      reader.getClass();
      context.getClass();
      OnUnexpectedError22 onUnexpectedError = null;
      String typename = null;

      // The loop ends as soon as selectName returns anything other than 0, the index of
      // __typename.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         typename = (String)Adapters.StringAdapter.fromJson(reader, context);
      }

      if (typename != null) {
         BooleanExpression successTypes = AppUtils2.typeSet("TaskCompleteSuccess");
         Set conditions = context.falseVariables;
         Set labels = context.deferredFragmentIdentifiers;
         OnTaskCompleteSuccess2 onTaskCompleteSuccess;
         if (AppUtils2.matches(successTypes, conditions, typename, labels)) {
            // Rewinding lets the fragment adapter read the object from its start, including the
            // part already passed while reading __typename.
            reader.rewind();
            onTaskCompleteSuccess = TaskRevisionAdapter.fromJson(reader, context);
         } else {
            onTaskCompleteSuccess = null;
         }

         NotFoundReason onTaskNotFoundError;
         // The three checks are independent, so each fragment is decided on its own, and a
         // typename matching none of the sets leaves all three null.
         if (AppUtils2.matches(AppUtils2.typeSet("TaskNotFoundError"), conditions, typename, labels)) {
            reader.rewind();
            onTaskNotFoundError = NotFoundReasonAdapter.fromJson(reader, context);
         } else {
            onTaskNotFoundError = null;
         }

         if (AppUtils2.matches(AppUtils2.typeSet("UnexpectedError"), conditions, typename, labels)) {
            reader.rewind();
            onUnexpectedError = ReasonDecoder3.fromJson(reader, context);
         }

         return new TaskComplete2(typename, onTaskCompleteSuccess, onTaskNotFoundError, onUnexpectedError);
      }

      // Without a __typename no fragment can be chosen, so this path ends in ImageHelper.fail.
      ImageHelper.fail("__typename was not found");
      return null;
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters context, Object value) throws IOException {
      TaskComplete2 result = (TaskComplete2)value;
      writer.getClass();
      context.getClass();
      result.getClass();
      writer.name("__typename");
      Adapter stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(writer, context, result.typename);
      OnTaskCompleteSuccess2 onTaskCompleteSuccess = result.onTaskCompleteSuccess;
      if (onTaskCompleteSuccess != null) {
         TaskRevisionAdapter.toJson(writer, context, onTaskCompleteSuccess);
      }

      NotFoundReason onTaskNotFoundError = result.onTaskNotFoundError;
      if (onTaskNotFoundError != null) {
         NotFoundReasonAdapter.write(writer, context, onTaskNotFoundError);
      }

      OnUnexpectedError22 onUnexpectedError = result.onUnexpectedError;
      // The unexpected-error fragment is written inline as a single reason string.
      if (onUnexpectedError != null) {
         List reasonKeys = ReasonDecoder3.reasonKeys;
         writer.name("reason");
         stringAdapter.toJson(writer, context, onUnexpectedError.reason);
      }
   }
}
