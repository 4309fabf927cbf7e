package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * Adapter for the overdue-task alert. It reads and writes id, dueDate and the nullable
 * overdueTask.
 */
public abstract class DueTaskAdapter implements JsonAdapter {
   public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "dueDate", "overdueTask"});

   /**
    * The position of each name in FIELD_NAMES is its case number. Any other index ends the object,
    * which is when the required fields are checked.
    */
   public static OnAlertTaskOverdue readDueTask(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
      reader.getClass();
      customScalarAdapters.getClass();
      String id = null;
      Instant dueDate = null;
      OverdueTask overdueTask = null;

      while(true) {
         switch(reader.selectName(FIELD_NAMES)) {
            case 0:
               id = (String)StringBuilderHelper.readRequired(Adapters.STRING, reader, customScalarAdapters);
               break;
            case 1:
               dueDate = (Instant)StringBuilderHelper.readScalar(HomeComposablesKt.emptyState, reader, customScalarAdapters);
               break;
            case 2: {
               // The wrapper turns a GraphQL field error into a caught exception, so a failed
               // overdueTask does not fail the whole alert.
               ResponseAdapter adapter = new ResponseAdapter(new ApolloAdapterFactory(new NullableSerializer(TypenameIdPayloadAdapter.INSTANCE, true)));
               Object value = null;
               try {
                  value = adapter.read(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a field error leaves the task null
               }
               overdueTask = (OverdueTask)value;
               break;
            }
            default:
               // Only id and dueDate are required. overdueTask may stay null.
               if (id == null) {
                  JsonErrors.missingField(reader, "id");
                  throw null;
               }

               if (dueDate == null) {
                  JsonErrors.missingField(reader, "dueDate");
                  throw null;
               }

               return new OnAlertTaskOverdue(id, dueDate, overdueTask);
         }
      }
   }

   public static void writeDueTask(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, OnAlertTaskOverdue value) {
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("id");
      Adapters.STRING.write(writer, customScalarAdapters, value.id);
      writer.name("dueDate");
      // This helper also writes the "overdueTask" name, so no separate name call comes before the
      // value below.
      StringBuilderHelper.writeInstantAndName(value.dueDate, writer, "overdueTask");
      JsonAdapter adapter = new NullableSerializer(TypenameIdPayloadAdapter.INSTANCE, true);
      OverdueTask overdueTask = value.overdueTask;
      if (overdueTask == null) {
         writer.nullValue();
      } else {
         adapter.write(writer, customScalarAdapters, overdueTask);
      }

   }
}
