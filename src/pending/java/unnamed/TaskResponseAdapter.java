package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * Builds TaskDetailFields from a response object by reading fields in any order until the reader
 * reports no further known name.
 */
public abstract class TaskResponseAdapter implements dj {

    /**
     * The position of each name is the case label in fromJson, so reordering this list changes
     * which field each case reads.
     */
    public static final List fieldNames = CollectionsKt.listOf(
            "id", "title", "description", "descriptionSegments", "isCompleted",
            "dueDate", "conversation", "assignedTo", "conversationActivity"
    );

    /**
     * Only id, descriptionSegments and isCompleted are required. The other fields may stay null,
     * either because they were absent or because they hit a GraphQL error. If a name appears
     * twice, the later value wins.
     */
    public static TaskDetailFields fromJson(t49 reader, di5 customScalarAdapters) {
        String id = null;
        String title = null;
        String description = null;
        List descriptionSegments = null;
        Boolean isCompleted = null;
        Instant dueDate = null;
        Conversation4 conversation = null;
        Assignee assignedTo = null;
        ConversationActivity conversationActivity = null;

        while (true) {
            // Any index outside 0 to 8 falls to default, which stops reading and builds the
            // result.
            switch (reader.U0(fieldNames)) {
                case 0: {
                    yvb adapter = oj.a;
                    id = (String) StringBuilderHelper
                            .readNullable(adapter, reader, customScalarAdapters);
                    break;
                }
                case 1: {
                    WrappingAdapter adapter = oj.a(oj.d);
                    Object value = null;
                    // Catching here confines the error to this field, so the rest of the task
                    // keeps parsing.
                    try {
                        value = adapter.p(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // A GraphQL error leaves the field null
                    }
                    title = (String) value;
                    break;
                }
                case 2: {
                    WrappingAdapter adapter = oj.a(oj.d);
                    Object value = null;
                    try {
                        value = adapter.p(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // A GraphQL error leaves the field null
                    }
                    description = (String) value;
                    break;
                }
                case 3: {
                    RawTextSegmentSerializer segmentAdapter = RawTextSegmentSerializer.INSTANCE;
                    yvb stringAdapter = oj.a;
                    sh7 objectAdapter = new sh7(segmentAdapter, true);
                    // There is no catch here, so an error inside the segment list fails the whole
                    // task instead of nulling the field.
                    descriptionSegments = (List) ConcatFormatter
                            .readValue(new ListFieldAdapter(objectAdapter, 0), reader, customScalarAdapters);
                    break;
                }
                case 4: {
                    isCompleted = (Boolean) StringBuilderHelper
                            .readNullableBoolean(oj.c, reader, customScalarAdapters);
                    // Inside while (true), continue and break both move on to the next field.
                    continue;
                }
                case 5: {
                    ScalarAdapter adapter = HomeComposablesKt.emptyState;
                    yvb stringAdapter = oj.a;
                    WrappingAdapter responseAdapter = new WrappingAdapter(
                            new ApolloAdapterFactory(adapter)
                    );
                    Object value = null;
                    try {
                        value = responseAdapter.p(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // A GraphQL error leaves the field null
                    }
                    dueDate = (Instant) value;
                    break;
                }
                case 6: {
                    TypenameAdapter7 typenameAdapter = TypenameAdapter7.INSTANCE;
                    yvb stringAdapter = oj.a;
                    WrappingAdapter objectAdapter = new WrappingAdapter(
                            new ApolloAdapterFactory(
                                    new sh7(typenameAdapter, true)
                            )
                    );
                    Object value = null;
                    try {
                        value = objectAdapter.p(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // A GraphQL error leaves the field null
                    }
                    conversation = (Conversation4) value;
                    break;
                }
                case 7: {
                    AssigneeAdapter assigneeObjectAdapter = AssigneeAdapter.INSTANCE;
                    yvb stringAdapter = oj.a;
                    WrappingAdapter assigneeAdapter = new WrappingAdapter(
                            new ApolloAdapterFactory(
                                    new sh7(assigneeObjectAdapter, true)
                            )
                    );
                    Object value = null;
                    try {
                        value = assigneeAdapter.p(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // A GraphQL error leaves the field null
                    }
                    assignedTo = (Assignee) value;
                    break;
                }
                case 8: {
                    MessageAdapter3 messageAdapter = MessageAdapter3.instance;
                    yvb stringAdapter = oj.a;
                    WrappingAdapter conversationActivityAdapter = new WrappingAdapter(
                            new ApolloAdapterFactory(
                                    new sh7(messageAdapter, true)
                            )
                    );
                    Object value = null;
                    try {
                        value = conversationActivityAdapter.p(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // A GraphQL error leaves the field null
                    }
                    conversationActivity = (ConversationActivity) value;
                    break;
                }
                default: {
                    // throwMissingField is expected to throw. The throw null after it only ends
                    // parsing if it ever returns.
                    if (id == null) {
                        MissingFieldThrower.throwMissingField(reader, "id");
                        throw null;
                    }
                    if (descriptionSegments == null) {
                        MissingFieldThrower.throwMissingField(reader, "descriptionSegments");
                        throw null;
                    }
                    // isCompleted is a Boolean so that absence can be told apart from false.
                    if (isCompleted == null) {
                        MissingFieldThrower.throwMissingField(reader, "isCompleted");
                        throw null;
                    }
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
