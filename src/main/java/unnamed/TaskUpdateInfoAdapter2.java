/*
 * Converts a TaskUpdateInfo result between JSON and objects for an Apollo GraphQL response.
 * Reading first scans the object for __typename. Depending on that type and on the scalar
 * adapters' false-variable and deferred-fragment sets, it then rewinds and hands the same object
 * to the success fragment reader, the unexpected-error reader, or both. Writing emits __typename,
 * then the fields of whichever fragments are present. The adapter holds no per-call state, so one
 * shared INSTANCE serves every call.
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

public final class TaskUpdateInfoAdapter2 implements Adapter {
   public static final TaskUpdateInfoAdapter2 INSTANCE = new TaskUpdateInfoAdapter2();
   /**
    * selectName returns the index of the next field within this list, so 0 means __typename and
    * any other result ends the scan loop.
    */
   public static final List ROOT_NAMES = CollectionsKt.listOf("__typename");

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      // getClass() dereferences each argument so that a null one fails at once with a
      // NullPointerException.
      reader.getClass();
      customScalarAdapters.getClass();
      Set allowlist = customScalarAdapters.falseVariables;
      OnUnexpectedError4 onUnexpectedError = null;
      String typename = null;

      while(reader.selectName(ROOT_NAMES) == 0) {
         typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // Without a __typename neither fragment can be chosen, so control falls through to the
      // missing-typename report below.
      if (typename != null) {
         BooleanExpression successCondition = AppUtils2.possibleTypes("TaskUpdateInfoSuccess");
         Set blocklist = customScalarAdapters.deferredFragmentIdentifiers;
         OnTaskUpdateInfoSuccess onTaskUpdateInfoSuccess;
         if (AppUtils2.shouldAllow(successCondition, allowlist, typename, blocklist)) {
            // rewind moves back to the start of the object, because the typename scan has already
            // consumed fields that the fragment reader needs.
            reader.rewind();
            onTaskUpdateInfoSuccess = TaskRevisionSerializer.read16(reader, customScalarAdapters);
         } else {
            onTaskUpdateInfoSuccess = null;
         }

         // This check is independent of the success check, so either fragment, both or neither may
         // be filled in the result.
         if (AppUtils2.shouldAllow(AppUtils2.possibleTypes("UnexpectedError"), allowlist, typename, blocklist)) {
            reader.rewind();
            onUnexpectedError = UnexpectedErrorAdapter.read(reader, customScalarAdapters);
         }

         return new TaskUpdateInfo(typename, onTaskUpdateInfoSuccess, onUnexpectedError);
      }
      ImageHelper.throwIllegalStateMessage("__typename was not found");
      return null;
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object data) throws IOException {
      TaskUpdateInfo value = (TaskUpdateInfo)data;
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("__typename");
      Adapter stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(writer, customScalarAdapters, value.typename);
      OnTaskUpdateInfoSuccess onTaskUpdateInfoSuccess = value.onTaskUpdateInfoSuccess;
      if (onTaskUpdateInfoSuccess != null) {
         TaskRevisionSerializer.write(writer, customScalarAdapters, onTaskUpdateInfoSuccess);
      }

      // For an unexpected error only its reason is written, under the field name reason.
      OnUnexpectedError4 onUnexpectedError = value.onUnexpectedError;
      if (onUnexpectedError != null) {
         List errorNames = UnexpectedErrorAdapter.ROOT_NAMES;
         writer.name("reason");
         stringAdapter.toJson(writer, customScalarAdapters, onUnexpectedError.reason);
      }
   }
}
