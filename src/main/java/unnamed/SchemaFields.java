/*
 * Builds the compiled GraphQL selection tree for a conversation query once, at class load, and
 * exposes each level as a static list. The static block works leaf first: each CompiledField takes
 * its already built child list as its last argument, so a level can only be assigned after every
 * level beneath it. The tree runs conversation, activities, edges, node, then Message and Call
 * fragments, activityThread, comments, and at the bottom pageInfo and comment edges. The thread
 * and comment levels are built twice, as plain lists used under Message and as *Fragment* lists
 * used under Call, with the same field names, types and arguments.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledSelection;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class SchemaFields {
    public static final List activitiesFields;
    public static final List activityEdgeFields;
    public static final List commentConnectionFields;
    public static final List commentConnectionFragmentFields;
    public static final List commentEdgeFields;
    public static final List commentEdgeFragmentFields;
    public static final List commentFields;
    public static final List commentFragmentFields;
    public static final List conversationQueryFields;
    public static final List edgeFields;
    public static final List nodeFields;
    public static final List pageInfoFields;
    public static final List pageInfoFragmentFields;
    public static final List threadCommentsFields;
    public static final List threadCommentsFragmentFields;
    public static final List threadFields;
    public static final List threadFragmentFields;
    /** The root selection, under the name InternalThreadCommentsQuery reads it by. */
    public static final List<CompiledSelection> conversationFields;

    static {
        // __typename is a non-null String leaf; with all three lists empty it has nothing beneath
        // it, and the same shape repeats for every __typename, id and cursor field below.
        CompiledNotNullType delegatingTypeAdapter = new CompiledNotNullType(StringScalarType.type);
        List emptyList = CollectionsKt.emptyList();
        CompiledField responseField = new CompiledField("__typename", delegatingTypeAdapter, null, emptyList, emptyList, emptyList);
        Set of = SetsKt.setOf("PageInfo");
        // The one-element type set feeds both the condition list made by
        // ApolloNamesS32C.conditions and, copied into a list, the fragment's possible types, so
        // both name only PageInfo.
        List emptyListFromSet = ApolloNamesS32C.conditions(of);
        // This single selection list is the body of the PageInfo fragment here and again in
        // pageInfoFragmentFields, so both connections select identical page info fields.
        List pageInfoSelections = PageInfoFragmentSelections.SELECTIONS;
        pageInfoFields = CollectionsKt.listOf(new CompiledSelection[]{responseField, new CompiledFragment("PageInfo", CollectionsKt.toList(of), emptyListFromSet, pageInfoSelections)});
        CompiledNotNullType delegatingTypeAdapter2 = new CompiledNotNullType(StringScalarType.type);
        List emptyList3 = CollectionsKt.emptyList();
        CompiledField responseField2 = new CompiledField("__typename", delegatingTypeAdapter2, null, emptyList3, emptyList3, emptyList3);
        // id is declared non-null over IdFieldHolder.idField.
        CompiledNotNullType delegatingTypeAdapter3 = new CompiledNotNullType(IdFieldHolder.idField);
        List emptyList4 = CollectionsKt.emptyList();
        CompiledField responseField3 = new CompiledField("id", delegatingTypeAdapter3, null, emptyList4, emptyList4, emptyList4);
        Set of2 = SetsKt.setOf("Comment");
        List emptyListFromSet2 = ApolloNamesS32C.conditions(of2);
        // messageFields is the Comment fragment body here and in commentFragmentFields, so both
        // comment lists share one selection list.
        List messageFields = ReactionSchemaTypes.messageFields;
        commentFields = CollectionsKt.listOf(new CompiledSelection[]{responseField2, responseField3, new CompiledFragment("Comment", CollectionsKt.toList(of2), emptyListFromSet2, messageFields)});
        CompiledNotNullType delegatingTypeAdapter4 = new CompiledNotNullType(StringScalarType.type);
        List emptyList6 = CollectionsKt.emptyList();
        CompiledField responseField4 = new CompiledField("cursor", delegatingTypeAdapter4, null, emptyList6, emptyList6, emptyList6);
        // The non-fragment lists wrap object types with notNull and use createCachedQuery. The
        // lists named *Fragment* below use a plain CompiledNotNullType and new CompiledFragment.
        CompiledNotNullType commentNodeType = new CompiledNotNullType(CommentType.COMMENT_TYPE);
        List emptyList7 = CollectionsKt.emptyList();
        // Java's definite-assignment rule rejects any read of the blank final commentFields before
        // it is set, which pins its assignment above this line; the same holds for every list that
        // a later field reads.
        commentEdgeFields = CollectionsKt.listOf(responseField4, new CompiledField("node", commentNodeType, null, emptyList7, StringBuilders.listFromSelections(commentFields), commentFields));
        CompiledNotNullType pageInfoType = new CompiledNotNullType(PageInfoHolder4.PAGE_INFO);
        List emptyList8 = CollectionsKt.emptyList();
        List list = pageInfoFields;
        // The comment connection selects pageInfo first and edges second, and pageInfo's children
        // are the pageInfoFields list built above.
        CompiledField responseField5 = new CompiledField("pageInfo", pageInfoType, null, emptyList8, StringBuilders.listFromSelections(list), list);
        CompiledListType delegatingWrapper3 = new CompiledListType(new CompiledNotNullType(CommentEdgeTypes.COMMENT_EDGE));
        List emptyList9 = CollectionsKt.emptyList();
        // edges wraps the notNull edge type in CompiledListType and then in another
        // CompiledNotNullType.
        commentConnectionFields = CollectionsKt.listOf(responseField5, new CompiledField("edges", new CompiledNotNullType(delegatingWrapper3), null, emptyList9, StringBuilders.listFromSelections(commentEdgeFields), commentEdgeFields));
        CompiledNotNullType commentsType = new CompiledNotNullType(CommentConnectionType.commentConnectionType);
        List emptyListResult = CollectionsKt.emptyList();
        // The four pagination arguments are filled in the order after, before, first, last, each
        // bound through Optional.Present to a CompiledVariable of the same name, so the caller's
        // variables supply the values when the query runs.
        CompiledArgument[] argumentArr = new CompiledArgument[4];
        argumentArr[0] = ApolloNamesS32C.argument(PaginationArgs.afterArg, new Optional.Present(new CompiledVariable("after")));
        argumentArr[1] = ApolloNamesS32C.argument(PaginationArgs.beforeArg, new Optional.Present(new CompiledVariable("before")));
        argumentArr[2] = ApolloNamesS32C.argument(PaginationArgs.firstArg, new Optional.Present(new CompiledVariable("first")));
        argumentArr[3] = ApolloNamesS32C.argument(PaginationArgs.lastArg, new Optional.Present(new CompiledVariable("last")));
        List list2 = commentConnectionFields;
        // comments is the only field in threadCommentsFields: a non-null CommentConnectionType
        // whose argument array is passed to ApolloNamesS32C.arguments together with its child list
        // commentConnectionFields.
        threadCommentsFields = CollectionsKt.listOf(new CompiledField("comments", commentsType, null, emptyListResult, ApolloNamesS32C.arguments(argumentArr, list2), list2));
        CompiledNotNullType delegatingTypeAdapter5 = new CompiledNotNullType(IdFieldHolder.idField);
        List emptyList10 = CollectionsKt.emptyList();
        CompiledField responseField6 = new CompiledField("id", delegatingTypeAdapter5, null, emptyList10, emptyList10, emptyList10);
        ObjectType activityThreadInfo = PaginationArgs.activityThreadInfo;
        List emptyList11 = CollectionsKt.emptyList();
        // activityThread uses PaginationArgs.activityThreadInfo without a CompiledNotNullType
        // wrapper, so unlike its neighbours it is declared nullable; the same unwrapped type is
        // reused in the Call branch below.
        threadFields = CollectionsKt.listOf(responseField6, new CompiledField("activityThread", activityThreadInfo, null, emptyList11, StringBuilders.listFromSelections(threadCommentsFields), threadCommentsFields));
        CompiledNotNullType delegatingTypeAdapter6 = new CompiledNotNullType(StringScalarType.type);
        List emptyList12 = CollectionsKt.emptyList();
        CompiledField responseField7 = new CompiledField("__typename", delegatingTypeAdapter6, null, emptyList12, emptyList12, emptyList12);
        Set of3 = SetsKt.setOf("PageInfo");
        List emptyListFromSet3 = ApolloNamesS32C.conditions(of3);
        // Same selections as pageInfoFields, but built with new CompiledFragment directly.
        pageInfoFragmentFields = CollectionsKt.listOf(new CompiledSelection[]{responseField7, new CompiledFragment("PageInfo", CollectionsKt.toList(of3), emptyListFromSet3, pageInfoSelections)});
        CompiledNotNullType delegatingTypeAdapter7 = new CompiledNotNullType(StringScalarType.type);
        List emptyList14 = CollectionsKt.emptyList();
        CompiledField responseField8 = new CompiledField("__typename", delegatingTypeAdapter7, null, emptyList14, emptyList14, emptyList14);
        CompiledNotNullType delegatingTypeAdapter8 = new CompiledNotNullType(IdFieldHolder.idField);
        List emptyList15 = CollectionsKt.emptyList();
        CompiledField responseField9 = new CompiledField("id", delegatingTypeAdapter8, null, emptyList15, emptyList15, emptyList15);
        Set of4 = SetsKt.setOf("Comment");
        commentFragmentFields = CollectionsKt.listOf(new CompiledSelection[]{responseField8, responseField9, new CompiledFragment("Comment", CollectionsKt.toList(of4), ApolloNamesS32C.conditions(of4), messageFields)});
        CompiledNotNullType delegatingTypeAdapter9 = new CompiledNotNullType(StringScalarType.type);
        List emptyList16 = CollectionsKt.emptyList();
        CompiledField responseField10 = new CompiledField("cursor", delegatingTypeAdapter9, null, emptyList16, emptyList16, emptyList16);
        CompiledNotNullType delegatingTypeAdapter10 = new CompiledNotNullType(CommentType.COMMENT_TYPE);
        List emptyList17 = CollectionsKt.emptyList();
        commentEdgeFragmentFields = CollectionsKt.listOf(responseField10, new CompiledField("node", delegatingTypeAdapter10, null, emptyList17, StringBuilders.listFromSelections(commentFragmentFields), commentFragmentFields));
        CompiledNotNullType delegatingTypeAdapter11 = new CompiledNotNullType(PageInfoHolder4.PAGE_INFO);
        List emptyList18 = CollectionsKt.emptyList();
        List list3 = pageInfoFragmentFields;
        CompiledField responseField11 = new CompiledField("pageInfo", delegatingTypeAdapter11, null, emptyList18, StringBuilders.listFromSelections(list3), list3);
        // The fragment copy of edges repeats the non-null list of non-null CommentEdge items, so
        // its shape matches commentConnectionFields.
        CompiledListType delegatingWrapper32 = new CompiledListType(new CompiledNotNullType(CommentEdgeTypes.COMMENT_EDGE));
        List emptyList19 = CollectionsKt.emptyList();
        commentConnectionFragmentFields = CollectionsKt.listOf(responseField11, new CompiledField("edges", new CompiledNotNullType(delegatingWrapper32), null, emptyList19, StringBuilders.listFromSelections(commentEdgeFragmentFields), commentEdgeFragmentFields));
        CompiledNotNullType delegatingTypeAdapter12 = new CompiledNotNullType(CommentConnectionType.commentConnectionType);
        List emptyListResult2 = CollectionsKt.emptyList();
        // The same four variables as the plain comments field, so both branches page with after,
        // before, first and last.
        CompiledArgument[] argumentArr2 = new CompiledArgument[4];
        argumentArr2[0] = ApolloNamesS32C.argument(PaginationArgs.afterArg, new Optional.Present(new CompiledVariable("after")));
        argumentArr2[1] = ApolloNamesS32C.argument(PaginationArgs.beforeArg, new Optional.Present(new CompiledVariable("before")));
        argumentArr2[2] = ApolloNamesS32C.argument(PaginationArgs.firstArg, new Optional.Present(new CompiledVariable("first")));
        argumentArr2[3] = ApolloNamesS32C.argument(PaginationArgs.lastArg, new Optional.Present(new CompiledVariable("last")));
        List list4 = commentConnectionFragmentFields;
        threadCommentsFragmentFields = CollectionsKt.listOf(new CompiledField("comments", delegatingTypeAdapter12, null, emptyListResult2, ApolloNamesS32C.arguments(argumentArr2, list4), list4));
        CompiledNotNullType delegatingTypeAdapter13 = new CompiledNotNullType(IdFieldHolder.idField);
        List emptyList20 = CollectionsKt.emptyList();
        CompiledField responseField12 = new CompiledField("id", delegatingTypeAdapter13, null, emptyList20, emptyList20, emptyList20);
        List emptyList21 = CollectionsKt.emptyList();
        threadFragmentFields = CollectionsKt.listOf(responseField12, new CompiledField("activityThread", activityThreadInfo, null, emptyList21, StringBuilders.listFromSelections(threadCommentsFragmentFields), threadCommentsFragmentFields));
        CompiledNotNullType delegatingTypeAdapter14 = new CompiledNotNullType(StringScalarType.type);
        List emptyList22 = CollectionsKt.emptyList();
        CompiledField responseField13 = new CompiledField("__typename", delegatingTypeAdapter14, null, emptyList22, emptyList22, emptyList22);
        CompiledNotNullType delegatingTypeAdapter15 = new CompiledNotNullType(IdFieldHolder.idField);
        List emptyList23 = CollectionsKt.emptyList();
        CompiledField responseField14 = new CompiledField("id", delegatingTypeAdapter15, null, emptyList23, emptyList23, emptyList23);
        Set of5 = SetsKt.setOf("Message");
        // The Message fragment selects the plain threadFields, and the Call fragment on the lines
        // below selects threadFragmentFields; each fragment's type set is passed with its
        // selections to StringBuilders.listFromSet.
        List messageConditions = StringBuilders.listFromSet(of5, threadFields);
        List list5 = threadFields;
        Set of6 = SetsKt.setOf("Call");
        // A node whose __typename is neither Message nor Call matches neither fragment and yields
        // only __typename and id; the fragments are listed Message first, then Call.
        nodeFields = CollectionsKt.listOf(new CompiledSelection[]{responseField13, responseField14, new CompiledFragment("Message", CollectionsKt.toList(of5), messageConditions, list5), new CompiledFragment("Call", CollectionsKt.toList(of6), StringBuilders.listFromSet(of6, threadFragmentFields), threadFragmentFields)});
        CompiledNotNullType activityNodeType = new CompiledNotNullType(ConversationActivityConfig.CONVERSATION_ACTIVITY);
        List emptyList24 = CollectionsKt.emptyList();
        CompiledField responseField15 = new CompiledField("node", activityNodeType, null, emptyList24, StringBuilders.listFromSelections(nodeFields), nodeFields);
        // Activity edges select only node, with no cursor field, unlike comment edges.
        edgeFields = CollectionsKt.listOf(responseField15);
        CompiledListType delegatingWrapper33 = new CompiledListType(new CompiledNotNullType(ActivityEdgeType.TYPE));
        List emptyList26 = CollectionsKt.emptyList();
        List list6 = edgeFields;
        // edges is a non-null list of non-null ActivityEdgeType items whose children are
        // edgeFields.
        CompiledField responseField16 = new CompiledField("edges", new CompiledNotNullType(delegatingWrapper33), null, emptyList26, StringBuilders.listFromSelections(list6), list6);
        activityEdgeFields = CollectionsKt.listOf(responseField16);
        CompiledField responseField17 = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledNotNullType activitiesType = new CompiledNotNullType(ActivityConnectionType.TYPE);
        List emptyListResult3 = CollectionsKt.emptyList();
        CompiledArgumentDefinition taggedLogger = ConversationPaginationSchema.lastArg;
        // activities gets the fixed value 100 for ConversationPaginationSchema.lastArg instead of
        // a variable, so every query asks for the same count of activities.
        List activityArguments = CodeHelpers.wrapInList(taggedLogger, new Optional.Present(100), activityEdgeFields);
        List list7 = activityEdgeFields;
        activitiesFields = CollectionsKt.listOf(new CompiledField[]{responseField17, new CompiledField("activities", activitiesType, null, emptyListResult3, activityArguments, list7)});
        // conversation is the root field: its argument is bound to the conversationId variable
        // through ContactDirectives.conversationIdArg, and its type has no CompiledNotNullType
        // wrapper, so it is declared nullable.
        conversationQueryFields = CollectionsKt.listOf(new CompiledField("conversation", ConversationPaginationSchema.conversationType, null, CodeHelpers.emptyListFor(ConversationPaginationSchema.conversationType), CodeHelpers.wrapInList(ContactDirectives.conversationIdArg, new Optional.Present(new CompiledVariable("conversationId")), activitiesFields), activitiesFields));
        // This assigns the same list instance as conversationQueryFields, not a copy.
        conversationFields = conversationQueryFields;
    }
}
