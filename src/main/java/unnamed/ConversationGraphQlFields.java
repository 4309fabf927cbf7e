/*
 * Builds, once in a static initializer, the Apollo compiled selection tree for a query that reads
 * the current user's id and one conversation picked by an id variable, together with a page of
 * that conversation's activities. Each public list is one level of the tree, and later levels
 * embed earlier ones as their child selections. The assignments must therefore stay in their
 * present order, since a list read before its assignment would still be null. Message and call
 * activities are selected through type-conditioned fragments, and each carries a sender that is
 * split over five participant types.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.InterfaceType;
import com.apollographql.apollo.api.ScalarType;

import com.telmelia.graphql.api.type.ActivityDirection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * All members are static and the class is abstract, so it is used only through the lists its
 * static block fills.
 */
public abstract class ConversationGraphQlFields {
    /**
     * The non-null id alone; these are the children of the root me field.
     */
    public static final List userFields;
    /**
     * A non-null __typename plus a PageInfo fragment whose body is
     * PageInfoFragmentSelections.SELECTIONS; these are the children of the connection's pageInfo
     * field.
     */
    public static final List pageInfoFields;
    /**
     * A __typename plus a ConversationParticipant fragment over five concrete participant type
     * names; these are the children of a message's from field.
     */
    public static final List conversationParticipantFields;
    public static final List messageFields;
    /**
     * Built the same way as conversationParticipantFields but as a separate list; these are the
     * children of a call's from field.
     */
    public static final List participantTypeFields;
    public static final List callFields;
    /**
     * Fields read on each activity node: __typename, id, createdAt and direction, then one
     * fragment for Message and one for Call.
     */
    public static final List activityNodeFields;
    public static final List activityEdgeFields;
    public static final List activityConnectionFields;
    public static final List conversationFields;
    /**
     * Root selections of the query: me and conversation.
     */
    public static final List conversationQueryFields;

    static {
        // Every id field below reuses this scalar, and each use wraps it in CompiledNotNullType,
        // so no id in this tree is nullable.
        ScalarType idType = IdFieldHolder.idField;
        userFields = CollectionsKt.listOf(new CompiledField("id", new CompiledNotNullType(idType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

        ScalarType stringType = StringScalarType.type;
        CompiledField pageInfoTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The one type set supplies both the fragment's possible types, as a list, and its
        // conditions, so the two cannot drift apart.
        Set pageInfoTypes = SetsKt.setOf("PageInfo");
        List pageInfoConditions = ApolloNamesS32C.conditions(pageInfoTypes);
        List pageInfoSelections = PageInfoFragmentSelections.SELECTIONS;
        pageInfoFields = CollectionsKt.listOf(new CompiledSelection[]{pageInfoTypename,
                new CompiledFragment("PageInfo", CollectionsKt.toList(pageInfoTypes), pageInfoConditions, pageInfoSelections)});

        CompiledField participantTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The five concrete type names the ConversationParticipant fragment lists as possible
        // types; participantTypeNames below repeats the same five names for the call sender.
        Set participantTypes = SetsKt.setOf(new String[]{"PhoneChannelParticipant", "ContactParticipant",
                "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"});
        List participantConditions = ApolloNamesS32C.conditions(participantTypes);
        // Both participant fragments share this selection list, so a change to
        // ParticipantFieldSets3.participantTypes affects message senders and call senders alike.
        List participantSelections = ParticipantFieldSets3.participantTypes;
        conversationParticipantFields = CollectionsKt.listOf(new CompiledSelection[]{participantTypename,
                new CompiledFragment("ConversationParticipant", CollectionsKt.toList(participantTypes), participantConditions, participantSelections)});

        CompiledField messageTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField messageId = new CompiledField("id", new CompiledNotNullType(idType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set messageTypes = SetsKt.setOf("Message");
        List messageConditions = ApolloNamesS32C.conditions(messageTypes);
        List messageSelections = ActivityFields.FIELDS;
        CompiledFragment messageFragment = new CompiledFragment("Message", CollectionsKt.toList(messageTypes), messageConditions, messageSelections);
        InterfaceType participantType = ParticipantTypeHolder.INSTANCE;
        // A message reads __typename, id, a Message fragment with ActivityFields.FIELDS, and a
        // non-null from of the participant interface type whose children are
        // conversationParticipantFields; that list must already be assigned here.
        messageFields = CollectionsKt.listOf(new CompiledSelection[]{messageTypename, messageId, messageFragment,
                new CompiledField("from", new CompiledNotNullType(participantType), null, CollectionsKt.emptyList(),
                        StringBuilders.fieldSelections(conversationParticipantFields), conversationParticipantFields)});

        CompiledField participantTypeTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set participantTypeNames = SetsKt.setOf(new String[]{"PhoneChannelParticipant", "ContactParticipant",
                "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"});
        List participantTypeConditions = ApolloNamesS32C.conditions(participantTypeNames);
        participantTypeFields = CollectionsKt.listOf(new CompiledSelection[]{participantTypeTypename,
                new CompiledFragment("ConversationParticipant", CollectionsKt.toList(participantTypeNames), participantTypeConditions, participantSelections)});

        CompiledField callTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField callId = new CompiledField("id", new CompiledNotNullType(idType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set callTypes = SetsKt.setOf("Call");
        List callConditions = ApolloNamesS32C.conditions(callTypes);
        List callSelections = CallFragments.call;
        CompiledFragment callFragment = new CompiledFragment("Call", CollectionsKt.toList(callTypes), callConditions, callSelections);
        // Same shape as messageFields, with CallFragments.call as the fragment body and
        // participantTypeFields as the sender's children.
        callFields = CollectionsKt.listOf(new CompiledSelection[]{callTypename, callId, callFragment,
                new CompiledField("from", new CompiledNotNullType(participantType), null, CollectionsKt.emptyList(),
                        StringBuilders.fieldSelections(participantTypeFields), participantTypeFields)});

        CompiledField activityTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField activityId = new CompiledField("id", new CompiledNotNullType(idType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // createdAt is a non-null LongScalar, and direction below is a non-null
        // ActivityDirection.type.
        CompiledField createdAt = new CompiledField("createdAt", new CompiledNotNullType(LongScalar.TYPE), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField direction = new CompiledField("direction", new CompiledNotNullType(ActivityDirection.type), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set messageActivityTypes = SetsKt.setOf("Message");
        // Unlike the fragments above, the activity-level fragments get their condition list from
        // StringBuilders.fragmentSelections, which receives both the type set and the selections
        // the fragment wraps.
        List messageActivityConditions = StringBuilders.fragmentSelections(messageActivityTypes, messageFields);
        CompiledFragment messageActivity = new CompiledFragment("Message", CollectionsKt.toList(messageActivityTypes), messageActivityConditions, messageFields);
        Set callActivityTypes = SetsKt.setOf("Call");
        List callActivityConditions = StringBuilders.fragmentSelections(callActivityTypes, callFields);
        // The four plain fields come first, then the Message fragment wrapping messageFields, then
        // the Call fragment wrapping callFields.
        activityNodeFields = CollectionsKt.listOf(new CompiledSelection[]{activityTypename, activityId, createdAt, direction,
                messageActivity, new CompiledFragment("Call", CollectionsKt.toList(callActivityTypes), callActivityConditions, callFields)});

        // Each edge holds one non-null node of the conversation activity type, and
        // activityNodeFields gives that node's children.
        activityEdgeFields = CollectionsKt.listOf(new CompiledField("node", new CompiledNotNullType(ConversationActivityConfig.CONVERSATION_ACTIVITY),
                null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(activityNodeFields), activityNodeFields));

        CompiledField[] connectionFields = new CompiledField[2];
        connectionFields[0] = new CompiledField("pageInfo", new CompiledNotNullType(PageInfoHolder4.PAGE_INFO), null,
                CollectionsKt.emptyList(), StringBuilders.fieldSelections(pageInfoFields), pageInfoFields);
        CompiledNotNullType edgeType = new CompiledNotNullType(ActivityEdgeType.type);
        // edges is a non-null list of non-null edges, so neither the list nor any element is
        // nullable in this selection.
        connectionFields[1] = new CompiledField("edges", new CompiledNotNullType(new CompiledListType(edgeType)), null,
                CollectionsKt.emptyList(), StringBuilders.fieldSelections(activityEdgeFields), activityEdgeFields);
        activityConnectionFields = CollectionsKt.listOf(connectionFields);

        CompiledField conversationId = new CompiledField("id", new CompiledNotNullType(idType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // activities is non-null and has an empty condition list; its paging comes from the four
        // arguments built next.
        CompiledNotNullType activitiesType = new CompiledNotNullType(ActivityConnectionType.type);
        List activitiesConditions = CollectionsKt.emptyList();
        // after, before, first and last are each bound through Optional.Present to a query
        // variable of the same name, so the compiled field always references all four variables.
        CompiledArgument[] activitiesArguments = new CompiledArgument[4];
        activitiesArguments[0] = ApolloNamesS32C.argument(ConversationPaginationSchema.afterArg,
                new Optional.Present(new CompiledVariable("after")));
        activitiesArguments[1] = ApolloNamesS32C.argument(ConversationPaginationSchema.beforeArg,
                new Optional.Present(new CompiledVariable("before")));
        activitiesArguments[2] = ApolloNamesS32C.argument(ConversationPaginationSchema.firstArg,
                new Optional.Present(new CompiledVariable("first")));
        activitiesArguments[3] = ApolloNamesS32C.argument(ConversationPaginationSchema.lastArg,
                new Optional.Present(new CompiledVariable("last")));
        // ApolloNamesS32C.arguments combines the argument array with the connection selections,
        // and the result is passed as the fifth constructor argument of the activities field.
        List activitiesArgumentList = ApolloNamesS32C.arguments(activitiesArguments, activityConnectionFields);
        conversationFields = CollectionsKt.listOf(new CompiledField[]{conversationId,
                new CompiledField("activities", activitiesType, null, activitiesConditions, activitiesArgumentList,
                        activityConnectionFields)});

        CompiledField[] queryFields = new CompiledField[2];
        queryFields[0] = new CompiledField("me", new CompiledNotNullType(UserType.type), null,
                CollectionsKt.emptyList(), StringBuilders.fieldSelections(userFields), userFields);
        // conversation uses the plain object type rather than CompiledNotNullType, so unlike me it
        // may be null in a response.
        ObjectType conversationType = ConversationPaginationSchema.conversationType;
        List conversationConditions = ApolloNamesS32C.conditions(conversationType);
        CompiledArgumentDefinition conversationIdArgument = ContactDirectives.conversationIdArg;
        CompiledVariable idVariable = new CompiledVariable("id");
        // CodeHelpers.wrapInList pairs the conversation id argument definition with the id
        // variable and the conversation selections.
        List conversationArguments = CodeHelpers.wrapInList(conversationIdArgument, new Optional.Present(idVariable), conversationFields);
        queryFields[1] = new CompiledField("conversation", conversationType, null, conversationConditions,
                conversationArguments, conversationFields);
        // The root list is assigned last because it depends, directly or through
        // conversationFields, on every other list above.
        conversationQueryFields = CollectionsKt.listOf(queryFields);
    }
}
