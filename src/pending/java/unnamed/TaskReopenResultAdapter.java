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

/**
 * Reads and writes the TaskReopen result: "__typename" plus one fragment for each type that
 * matches.
 */
public final class TaskReopenResultAdapter implements Adapter {
   public static final TaskReopenResultAdapter INSTANCE = new TaskReopenResultAdapter();
   public static final List FIELD_NAMES;

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
      TaskReopenData3 data = (TaskReopenData3) value;
      writer.name("__typename");
      Adapter universal = Adapters.StringAdapter;
      universal.toJson(writer, config, data.typename);
      TaskReopenSuccess success = data.onTaskReopenSuccess;
      // The fields of each non-null fragment are written flat into the same object after
      // "__typename".
      if (success != null) {
         List taskIdNames = TaskIdAdapter.RESPONSE_NAMES;
         writer.name("taskId");
         universal.toJson(writer, config, success.taskId);
      }

      TaskNotFoundError notFound = data.onTaskNotFoundError;
      if (notFound != null) {
         TaskNotFoundErrorAdapter.writeTaskNotFound(writer, config, notFound);
      }

      UnexpectedError3 unexpected = data.onUnexpectedError;
      if (unexpected != null) {
         List reasonNames = UnexpectedReasonAdapter.RESPONSE_NAMES;
         writer.name("unexpectedReason");
         universal.toJson(writer, config, unexpected.unexpectedReason);
      }

   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
      UnexpectedError3 unexpected = null;

      String typename;
      // Reads "__typename" while it is the next key. The loop stops at the first other key.
      for (typename = null; reader.selectIndex(FIELD_NAMES) == 0; typename = (String)Adapters.StringAdapter.fromJson(reader, config)) {
         ;
      }

      // Without a typename the read fails with "__typename was not found".
      if (typename != null) {
         BooleanExpression successTypes = BooleanExpressions.possibleTypes("TaskReopenSuccess");
         Set allowlist = config.falseVariables;
         Set blocklist = config.deferredFragmentIdentifiers;
         // each fragment is read from the start of the object when its type applies
         TaskReopenSuccess success;
         // A fragment is kept only if shouldAllow accepts the typename for that type against the
         // config allowlist and blocklist. Otherwise it stays null.
         if (BooleanExpressions.evaluate(successTypes, allowlist, typename, blocklist, null)) {
            reader.skipValue();
            success = TaskIdAdapter.readTaskId(reader, config);
         } else {
            success = null;
         }

         TaskNotFoundError notFound;
         if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("TaskNotFoundError"), allowlist, typename, blocklist, null)) {
            reader.skipValue();
            notFound = TaskNotFoundErrorAdapter.readTaskNotFound(reader, config);
         } else {
            notFound = null;
         }

         if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UnexpectedError"), allowlist, typename, blocklist, null)) {
            reader.skipValue();
            unexpected = UnexpectedReasonAdapter.fromJson(reader, config);
         }

         // More than one fragment may be non-null if more than one type set matches.
         return new TaskReopenData3(typename, success, notFound, unexpected);
      }

      throw new IllegalStateException("__typename was not found");
   }

   static {
      List names = CollectionsKt.listOf("__typename");
      FIELD_NAMES = names;
   }
}
