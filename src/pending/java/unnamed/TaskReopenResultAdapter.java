/*
 * Reads and writes the polymorphic result of reopening a task, keyed by "__typename", with a
 * success, a not-found error and an unexpected error as optional parts. Writing emits the typename
 * and then the fields of each part that is non-null. Reading first finds the typename. Then, for
 * each part whose type passes the config's allow and block sets, it rewinds the reader and parses
 * that part from the start of the object; a missing typename is an error.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class TaskReopenResultAdapter implements JsonAdapter {
   public static final TaskReopenResultAdapter INSTANCE = new TaskReopenResultAdapter();
   public static final List FIELD_NAMES;

   @Override
   public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
      TaskReopenData3 data = (TaskReopenData3) value;
      writer.name("__typename");
      UniversalAdapter universal = Adapters.UNIVERSAL;
      universal.write(writer, config, data.typename);
      TaskReopenSuccess success = data.onTaskReopenSuccess;
      // Each absent part writes nothing; a success part adds only its taskId.
      if (success != null) {
         List taskIdNames = TaskIdAdapter.RESPONSE_NAMES;
         writer.name("taskId");
         universal.write(writer, config, success.taskId);
      }

      TaskNotFoundError notFound = data.onTaskNotFoundError;
      if (notFound != null) {
         TaskNotFoundErrorAdapter.writeTaskNotFound(writer, config, notFound);
      }

      UnexpectedError3 unexpected = data.onUnexpectedError;
      if (unexpected != null) {
         List reasonNames = UnexpectedReasonAdapter.RESPONSE_NAMES;
         writer.name("unexpectedReason");
         universal.write(writer, config, unexpected.unexpectedReason);
      }

   }

   @Override
   public final Object read(JsonReader2 reader, KeyedConfig config) {
      UnexpectedError3 unexpected = null;

      String typename;
      // The loop keeps reading while the next name is "__typename", so the last such value is the
      // one used.
      for (typename = null; reader.selectIndex(FIELD_NAMES) == 0; typename = (String)Adapters.UNIVERSAL.fromJson(reader, config)) {
         ;
      }

      if (typename != null) {
         Element2 successTypes = AppUtils2.createStringSet("TaskReopenSuccess");
         Set allowlist = config.allowlist;
         Set blocklist = config.blocklist;
         // each fragment is read from the start of the object when its type applies
         TaskReopenSuccess success;
         if (AppUtils2.shouldAllow(successTypes, allowlist, typename, blocklist)) {
            // Rewinding is needed because the typename scan already moved the reader past other
            // fields.
            reader.rewind();
            success = TaskIdAdapter.readTaskId(reader, config);
         } else {
            success = null;
         }

         TaskNotFoundError notFound;
         if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskNotFoundError"), allowlist, typename, blocklist)) {
            reader.rewind();
            notFound = TaskNotFoundErrorAdapter.readTaskNotFound(reader, config);
         } else {
            notFound = null;
         }

         if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UnexpectedError"), allowlist, typename, blocklist)) {
            reader.rewind();
            unexpected = UnexpectedReasonAdapter.fromJson(reader, config);
         }

         return new TaskReopenData3(typename, success, notFound, unexpected);
      }

      // Without a typename no part can be chosen, so the call below reports an illegal state.
      ImageHelper.throwIllegalStateMessage("__typename was not found");
      return null;
   }

   static {
      List names = CollectionsKt.listOf("__typename");
      FIELD_NAMES = names;
   }
}
