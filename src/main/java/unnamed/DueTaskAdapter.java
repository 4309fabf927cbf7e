/*
 * Reads and writes OnAlertTaskOverdue objects through two static helpers built on Apollo's JSON
 * reader and writer. readDueTask collects id, dueDate and overdueTask in whatever order the keys
 * arrive and requires the first two. overdueTask ends up null when its key is absent, when it
 * holds JSON null, or when reading it raises a GraphQL field error. writeDueTask emits the three
 * names in the fixed order id, dueDate, overdueTask, and writes an explicit null when no task is
 * held.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public abstract class DueTaskAdapter {
   /**
    * Index order must match the case labels: 0 is id, 1 is dueDate (decoded by InstantAdapter into
    * a kotlin.time.Instant), and 2 is overdueTask.
    */
   public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "dueDate", "overdueTask"});

   public static OnAlertTaskOverdue readDueTask(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      reader.getClass();
      customScalarAdapters.getClass();
      String id = null;
      Instant dueDate = null;
      OverdueTask overdueTask = null;

      while(true) {
         switch(reader.selectName(FIELD_NAMES)) {
            case 0:
               // A repeated key is read again and overwrites the earlier value, here and in the
               // other cases.
               id = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               dueDate = (Instant)InstantAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
               break;
            case 2: {
               ErrorAwareAdapter adapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(TypenameIdPayloadAdapter.INSTANCE, true)));
               Object value = null;
               try {
                  value = adapter.fromJson(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a field error leaves the task null
               }
               overdueTask = (OverdueTask)value;
               break;
            }
            // Reached when selectName returns any other index; overdueTask is not checked because
            // it is optional.
            default:
               if (id == null) {
                  Assertions.missingField(reader, "id");
                  throw null;
               }

               if (dueDate == null) {
                  Assertions.missingField(reader, "dueDate");
                  throw null;
               }

               return new OnAlertTaskOverdue(id, dueDate, overdueTask);
         }
      }
   }

   public static void writeDueTask(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnAlertTaskOverdue value) throws IOException {
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("dueDate");
      // The "overdueTask" name is written on the date's line, so no separate name call comes before
      // the value below.
      InstantAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.dueDate); writer.name("overdueTask");
      // Writing uses the bare ObjectAdapter without the error-aware and nullable wrappers, so the
      // null branch below handles an absent task itself.
      Adapter adapter = new ObjectAdapter(TypenameIdPayloadAdapter.INSTANCE, true);
      OverdueTask overdueTask = value.overdueTask;
      if (overdueTask == null) {
         writer.nullValue();
      } else {
         adapter.toJson(writer, customScalarAdapters, overdueTask);
      }

   }
}
