/*
 * Reads a task's detail fields from an Apollo JSON reader into a TaskDetailFields. A loop asks
 * selectName for the next known field and dispatches on its index to the matching adapter. This
 * goes on until selectName yields an index with no case. Only id, descriptionSegments and
 * isCompleted are required; the other six may be null. The fields wrapped in ErrorAwareAdapter
 * also turn a field error into null.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public abstract class TaskResponseAdapter {

    /**
     * Order matters: selectName returns a position in this list, and each switch case below
     * expects its field at that index.
     */
    public static final List fieldNames = CollectionsKt.listOf(
            "id", "title", "description", "descriptionSegments", "isCompleted",
            "dueDate", "conversation", "assignedTo", "conversationActivity"
    );

    public static TaskDetailFields fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String title = null;
        String description = null;
        List descriptionSegments = null;
        Boolean isCompleted = null;
        Instant dueDate = null;
        Conversation4 conversation = null;
        TaskDetailAssignedTo assignedTo = null;
        ConversationActivity conversationActivity = null;

        // Each pass reads one field; a field repeated in the JSON overwrites the earlier value.
        while (true) {
            switch (reader.selectName(fieldNames)) {
                case 0: {
                    Adapter adapter = Adapters.StringAdapter;
                    // Plain StringAdapter: id is non-nullable, so it gets neither NullableAdapter
                    // nor ErrorAwareAdapter.
                    id = (String) adapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 1: {
                    // A nullable string inside ErrorAwareAdapter, so both a JSON null and a field
                    // error give a null title instead of ending the read.
                    ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object value = null;
                    try {
                        value = adapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // A GraphQL error leaves the field null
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
                        // A GraphQL error leaves the field null
                    }
                    description = (String) value;
                    break;
                }
                case 3: {
                    RawTextSegmentSerializer segmentAdapter = RawTextSegmentSerializer.INSTANCE;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    // The true flag makes ObjectAdapter buffer each segment object before
                    // RawTextSegmentSerializer reads it.
                    ObjectAdapter objectAdapter = new ObjectAdapter(segmentAdapter, true);
                    // Neither NullableAdapter nor ErrorAwareAdapter wraps the list, so a null or
                    // errored value is not absorbed here the way title's is.
                    descriptionSegments = (List) new ListAdapter(objectAdapter).fromJson(reader, customScalarAdapters);
                    break;
                }
                case 4: {
                    // Non-null Boolean adapter; isCompleted is required and is checked again once
                    // the loop ends.
                    isCompleted = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    // continue and break act the same here: both lead back to the next selectName
                    // call.
                    continue;
                }
                case 5: {
                    InstantAdapter adapter = InstantAdapter.INSTANCE;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    // Three layers: InstantAdapter parses the value, NullableAdapter passes a JSON
                    // null through as null, and the exception raised through ErrorAwareAdapter is
                    // caught below.
                    ErrorAwareAdapter responseAdapter = new ErrorAwareAdapter(
                            new NullableAdapter(adapter)
                    );
                    Object value = null;
                    try {
                        value = responseAdapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // A GraphQL error leaves the field null
                    }
                    dueDate = (Instant) value;
                    break;
                }
                case 6: {
                    TypenameAdapter7 typenameAdapter = TypenameAdapter7.INSTANCE;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    // Same layering as dueDate, around a buffered TypenameAdapter7 object;
                    // assignedTo and conversationActivity below follow it with their own object
                    // adapters.
                    ErrorAwareAdapter objectAdapter = new ErrorAwareAdapter(
                            new NullableAdapter(
                                    new ObjectAdapter(typenameAdapter, true)
                            )
                    );
                    Object value = null;
                    try {
                        value = objectAdapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // A GraphQL error leaves the field null
                    }
                    conversation = (Conversation4) value;
                    break;
                }
                case 7: {
                    AssigneeAdapter assigneeObjectAdapter = AssigneeAdapter.INSTANCE;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    ErrorAwareAdapter assigneeAdapter = new ErrorAwareAdapter(
                            new NullableAdapter(
                                    new ObjectAdapter(assigneeObjectAdapter, true)
                            )
                    );
                    Object value = null;
                    try {
                        value = assigneeAdapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // A GraphQL error leaves the field null
                    }
                    assignedTo = (TaskDetailAssignedTo) value;
                    break;
                }
                case 8: {
                    MessageAdapter3 messageAdapter = MessageAdapter3.instance;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    ErrorAwareAdapter conversationActivityAdapter = new ErrorAwareAdapter(
                            new NullableAdapter(
                                    new ObjectAdapter(messageAdapter, true)
                            )
                    );
                    Object value = null;
                    try {
                        value = conversationActivityAdapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // A GraphQL error leaves the field null
                    }
                    conversationActivity = (ConversationActivity) value;
                    break;
                }
                // Reached when selectName returns an index outside 0 to 8, which ends the loop;
                // the three required fields are then checked in this order.
                default: {
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        // If missingField returns, throw null raises a NullPointerException, so no
                        // object is built without id.
                        throw null;
                    }
                    if (descriptionSegments == null) {
                        Assertions.missingField(reader, "descriptionSegments");
                        throw null;
                    }
                    if (isCompleted == null) {
                        Assertions.missingField(reader, "isCompleted");
                        throw null;
                    }
                    // Optional fields absent from the JSON stay null. For example,
                    // {"id":"t1","descriptionSegments":[],"isCompleted":false} yields a task whose
                    // title, description, dueDate, conversation, assignedTo and
                    // conversationActivity are all null.
                    return new TaskDetailFields(
                            id, title, description,
                            descriptionSegments, isCompleted, dueDate,
                            conversation, assignedTo, conversationActivity
                    );
                }
            }
        }
    }
}
