package unnamed;

import com.telmelia.graphql.api.type.ActivityDirection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static GraphQL selection trees for the conversation query. The static block assigns them in
 * dependency order: messageFields reads conversationParticipantFields, activityNodeFields reads
 * messageFields and callFields, and so on. A list read before its assignment would still be null.
 */
public abstract class ConversationGraphQlFields {
    public static final List userFields;
    public static final List pageInfoFields;
    public static final List conversationParticipantFields;
    public static final List messageFields;
    public static final List participantTypeFields;
    public static final List callFields;
    public static final List activityNodeFields;
    public static final List activityEdgeFields;
    public static final List activityConnectionFields;
    public static final List conversationFields;
    public static final List conversationQueryFields;

    static {
        ScalarDefinition idType = IdType.type;
        // The "me" selection asks only for the non-null id.
        userFields = CollectionsKt.listOf(new SelectionField("id", new NotNullType(idType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

        ScalarDefinition stringType = StringType.type;
        SelectionField pageInfoTypename = new SelectionField("__typename", new NotNullType(stringType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set pageInfoTypes = SetsKt.setOf("PageInfo");
        List pageInfoConditions = SelectionBuilders.fragmentConditions(pageInfoTypes);
        List pageInfoSelections = PageInfoFragment.selections;
        // Each fragment-based list pairs a non-null __typename with a fragment whose type
        // condition is the given set, so the response's __typename decides whether the fragment's
        // fields apply.
        pageInfoFields = CollectionsKt.listOf(new Selection[]{pageInfoTypename,
                SelectionBuilders.fragment(pageInfoSelections, "PageInfo", pageInfoTypes, pageInfoConditions,
                        pageInfoSelections)});

        SelectionField participantTypename = new SelectionField("__typename", new NotNullType(stringType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // These five concrete participant types must stay identical to the set built for
        // participantTypeFields below. The two lists are meant to select the same shapes.
        Set participantTypes = SetsKt.setOf(new String[]{"PhoneChannelParticipant", "ContactParticipant",
                "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"});
        List participantConditions = SelectionBuilders.fragmentConditions(participantTypes);
        List participantSelections = ParticipantFragments.conversationParticipant;
        conversationParticipantFields = CollectionsKt.listOf(new Selection[]{participantTypename,
                SelectionBuilders.fragment(participantSelections, "ConversationParticipant", participantTypes,
                        participantConditions, participantSelections)});

        SelectionField messageTypename = new SelectionField("__typename", new NotNullType(stringType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        SelectionField messageId = new SelectionField("id", new NotNullType(idType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set messageTypes = SetsKt.setOf("Message");
        List messageConditions = SelectionBuilders.fragmentConditions(messageTypes);
        List messageSelections = MessageFragments.message;
        SelectionFragment messageFragment = SelectionBuilders.fragment(messageSelections, "Message", messageTypes,
                messageConditions, messageSelections);
        InterfaceDefinition participantType = ConversationParticipantType.type;
        // "from" is a non-null ConversationParticipant whose subselection is
        // conversationParticipantFields, so that list has to be assigned first.
        messageFields = CollectionsKt.listOf(new Selection[]{messageTypename, messageId, messageFragment,
                new SelectionField("from", TypeModifiers.notNull(participantType), null, CollectionsKt.emptyList(),
                        FieldBuilders.emptyArguments(conversationParticipantFields), conversationParticipantFields)});

        SelectionField participantTypeTypename = new SelectionField("__typename", new NotNullType(stringType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set participantTypeNames = SetsKt.setOf(new String[]{"PhoneChannelParticipant", "ContactParticipant",
                "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"});
        List participantTypeConditions = SelectionBuilders.fragmentConditions(participantTypeNames);
        // This reuses participantSelections from conversationParticipantFields but wraps them in a
        // directly constructed SelectionFragment, not one built by SelectionBuilders.fragment.
        participantTypeFields = CollectionsKt.listOf(new Selection[]{participantTypeTypename,
                new SelectionFragment("ConversationParticipant", participantTypeNames, participantTypeConditions,
                        participantSelections)});

        SelectionField callTypename = new SelectionField("__typename", new NotNullType(stringType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        SelectionField callId = new SelectionField("id", new NotNullType(idType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set callTypes = SetsKt.setOf("Call");
        List callConditions = SelectionBuilders.fragmentConditions(callTypes);
        List callSelections = CallFragments.call;
        SelectionFragment callFragment = SelectionBuilders.fragment(callSelections, "Call", callTypes,
                callConditions, callSelections);
        // Call's "from" uses participantTypeFields, not conversationParticipantFields. Changing
        // one participant list does not change the other.
        callFields = CollectionsKt.listOf(new Selection[]{callTypename, callId, callFragment,
                new SelectionField("from", new NotNullType(participantType), null, CollectionsKt.emptyList(),
                        FieldBuilders.emptyArguments(participantTypeFields), participantTypeFields)});

        SelectionField activityTypename = new SelectionField("__typename", new NotNullType(stringType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        SelectionField activityId = new SelectionField("id", new NotNullType(idType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        SelectionField createdAt = new SelectionField("createdAt", new NotNullType(DateTimeType.type), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        SelectionField direction = new SelectionField("direction", TypeModifiers.notNull(ActivityDirection.type), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set messageActivityTypes = SetsKt.setOf("Message");
        List messageActivityConditions = FieldBuilders.emptyConditions(messageActivityTypes, messageFields);
        SelectionFragment messageActivity = new SelectionFragment("Message", messageActivityTypes,
                messageActivityConditions, messageFields);
        Set callActivityTypes = SetsKt.setOf("Call");
        List callActivityConditions = FieldBuilders.emptyConditions(callActivityTypes, callFields);
        // Common node fields come first, then inline fragments on Message and Call that carry the
        // full messageFields and callFields trees.
        activityNodeFields = CollectionsKt.listOf(new Selection[]{activityTypename, activityId, createdAt, direction,
                messageActivity, new SelectionFragment("Call", callActivityTypes, callActivityConditions, callFields)});

        activityEdgeFields = CollectionsKt.listOf(new SelectionField("node", TypeModifiers.notNull(ActivityType.type),
                null, CollectionsKt.emptyList(), FieldBuilders.emptyArguments(activityNodeFields), activityNodeFields));

        // Connection shape: non-null pageInfo plus "edges", a non-null list of non-null edges,
        // each with a non-null "node".
        SelectionField[] connectionFields = new SelectionField[2];
        connectionFields[0] = new SelectionField("pageInfo", TypeModifiers.notNull(PageInfoType.type), null,
                CollectionsKt.emptyList(), FieldBuilders.emptyArguments(pageInfoFields), pageInfoFields);
        NotNullType edgeType = TypeModifiers.notNull(ActivityEdgeType.type);
        connectionFields[1] = new SelectionField("edges", new NotNullType(new ListType(edgeType)), null,
                CollectionsKt.emptyList(), FieldBuilders.emptyArguments(activityEdgeFields), activityEdgeFields);
        activityConnectionFields = CollectionsKt.listOf(connectionFields);

        SelectionField conversationId = new SelectionField("id", new NotNullType(idType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        NotNullType activitiesType = TypeModifiers.notNull(ActivityConnectionType.type);
        List activitiesConditions = SelectionBuilders.noConditions();
        // The four pagination arguments are bound to the variables after, before, first and last.
        // Any operation using this selection must declare all four.
        FieldArgument[] activitiesArguments = new FieldArgument[4];
        activitiesArguments[0] = new FieldArgument(ConversationType.activitiesAfter,
                new ArgumentValue(new QueryVariable("after")));
        activitiesArguments[1] = new FieldArgument(ConversationType.activitiesBefore,
                new ArgumentValue(new QueryVariable("before")));
        activitiesArguments[2] = new FieldArgument(ConversationType.activitiesFirst,
                new ArgumentValue(new QueryVariable("first")));
        activitiesArguments[3] = new FieldArgument(ConversationType.activitiesLast,
                new ArgumentValue(new QueryVariable("last")));
        List activitiesArgumentList = SelectionBuilders.argumentList(activitiesArguments, activityConnectionFields);
        // A conversation selects only its id and the paginated activities connection.
        conversationFields = CollectionsKt.listOf(new SelectionField[]{conversationId,
                new SelectionField("activities", activitiesType, null, activitiesConditions, activitiesArgumentList,
                        activityConnectionFields)});

        // Top level: "me" plus conversation(id: $id). The conversation field's type is not wrapped
        // in NotNullType, so the query tolerates a missing conversation.
        SelectionField[] queryFields = new SelectionField[2];
        queryFields[0] = new SelectionField("me", TypeModifiers.notNull(UserType.type), null,
                CollectionsKt.emptyList(), FieldBuilders.emptyArguments(userFields), userFields);
        ObjectDefinition conversationType = ConversationType.type;
        List conversationConditions = ArgumentBuilders.fieldConditions(conversationType);
        ArgumentDefinition conversationIdArgument = QueryType.conversationId;
        QueryVariable idVariable = new QueryVariable("id");
        List conversationArguments = ArgumentBuilders.singleArgument(conversationIdArgument,
                new ArgumentValue(idVariable), conversationFields);
        queryFields[1] = new SelectionField("conversation", conversationType, null, conversationConditions,
                conversationArguments, conversationFields);
        conversationQueryFields = CollectionsKt.listOf(queryFields);
    }
}
