/*
 * Reads one task list item from a GraphQL JSON response object. fromJson matches each field name
 * against FIELD_NAMES with selectName and stores the value in a local. Once selectName returns an
 * index outside 0 to 7, it checks that id and isCompleted were read and builds a TaskListItem. The
 * nested objects use the contact, user and conversation adapters, and dueDate uses InstantAdapter.
 * Each of these, like title and description, is wrapped so that a JSON null or a field error gives
 * null instead of failing the read.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public abstract class TaskJsonAdapter {
   /**
    * The position of each name is its case number in fromJson: 0 is id and 7 is dueDate.
    * Reordering or inserting names without renumbering the cases would store values in the wrong
    * locals.
    */
   public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "title", "description", "isCompleted",
         "phoneChannel", "assignedTo", "conversation", "dueDate"});

   /**
    * The reader must be positioned inside the task object. Every field starts as null, so a field
    * that is absent stays null in the result.
    */
   public static TaskListItem fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Boolean isCompleted = null;
      String id = null;
      String title = null;
      String description = null;
      PhoneChannelSummary phoneChannel = null;
      AssignedTo assignedTo = null;
      TaskConversation conversation = null;
      Instant dueDate = null;
      while (true) {
         // The switch is the loop's only statement, so break and continue both go on to the next
         // field. If a name appears twice, the later value overwrites the earlier one.
         switch (reader.selectName(TaskJsonAdapter.FIELD_NAMES)) {
            case 0:
               // id and isCompleted have no error-aware wrapper, so a null or an error in either
               // propagates out of fromJson.
               id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1: {
               // title may be null, and a field error on it does not fail the whole item.
               ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
               Object value = null;
               try {
                  value = adapter.fromJson(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a field error leaves the value null
               }
               title = (String) value;
               break;
            }
            case 2: {
               ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
               Object value = null;
               try {
                  value = adapter.fromJson(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a field error leaves the value null
               }
               description = (String) value;
               break;
            }
            case 3:
               isCompleted = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
               continue;
            // Layers run from the outside in: the error-aware wrapper catches field errors,
            // NullableAdapter returns null for a JSON null, and ObjectAdapter hands anything else
            // to ContactInfoAdapter to read the nested object.
            case 4: {
               ContactInfoAdapter objectAdapter = ContactInfoAdapter.INSTANCE;
               Adapter stringAdapter = Adapters.StringAdapter;
               ObjectAdapter inner = new ObjectAdapter(objectAdapter, false);
               NullableAdapter nullableAdapter = new NullableAdapter(inner);
               ErrorAwareAdapter adapter = new ErrorAwareAdapter(nullableAdapter);
               Object value = null;
               try {
                  value = adapter.fromJson(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a field error leaves the value null
               }
               phoneChannel = (PhoneChannelSummary) value;
               break;
            }
            case 5: {
               // Same layering as phoneChannel, with the assignee object read by UserSerializer3.
               UserSerializer3 objectAdapter = UserSerializer3.instance;
               Adapter stringAdapter = Adapters.StringAdapter;
               ObjectAdapter inner = new ObjectAdapter(objectAdapter, false);
               NullableAdapter nullableAdapter = new NullableAdapter(inner);
               ErrorAwareAdapter adapter = new ErrorAwareAdapter(nullableAdapter);
               Object value = null;
               try {
                  value = adapter.fromJson(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a field error leaves the value null
               }
               assignedTo = (AssignedTo) value;
               break;
            }
            case 6: {
               // Same layering again, with the nested conversation read by ConversationAdapter.
               ConversationAdapter objectAdapter = ConversationAdapter.instance;
               Adapter stringAdapter = Adapters.StringAdapter;
               ObjectAdapter inner = new ObjectAdapter(objectAdapter, false);
               NullableAdapter nullableAdapter = new NullableAdapter(inner);
               ErrorAwareAdapter adapter = new ErrorAwareAdapter(nullableAdapter);
               Object value = null;
               try {
                  value = adapter.fromJson(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a field error leaves the value null
               }
               conversation = (TaskConversation) value;
               break;
            }
            case 7: {
               InstantAdapter instantAdapter = InstantAdapter.INSTANCE;
               Adapter stringAdapter = Adapters.StringAdapter;
               // dueDate is a scalar, not an object, so InstantAdapter is wrapped only in
               // NullableAdapter and then made error-aware, with no ObjectAdapter layer.
               NullableAdapter nullableAdapter = new NullableAdapter(instantAdapter);
               ErrorAwareAdapter adapter = new ErrorAwareAdapter(nullableAdapter);
               Object value = null;
               try {
                  value = adapter.fromJson(reader, customScalarAdapters);
               } catch (ApolloGraphQLException e) {
                  // a field error leaves the value null
               }
               dueDate = (Instant) value;
               break;
            }
            // Reached once no further known field is selected. Only id and isCompleted are
            // required, and id is checked first, so when both are missing the report names id.
            default:
               if (id == null) {
                  Assertions.missingField(reader, "id");
                  throw null;
               }

               // isCompleted is a boxed Boolean so that a missing field can be told apart from
               // false.
               if (isCompleted == null) {
                  Assertions.missingField(reader, "isCompleted");
                  throw null;
               }

               // For example, {"id":"t1","isCompleted":false} gives an item with id t1,
               // isCompleted false, and null title, description, phoneChannel, assignedTo,
               // conversation and dueDate.
               return new TaskListItem(id, title, description, isCompleted, phoneChannel, assignedTo, conversation, dueDate);
         }
      }
   }
}
