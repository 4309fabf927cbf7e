package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selection trees for the conversation activities query. Each list is assigned before
 * anything that embeds it, so reordering the static block can leave a later field holding null.
 */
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

    static {
        DelegatingTypeAdapter delegatingTypeAdapter = new DelegatingTypeAdapter(StringScalarType.type);
        List emptyList = CollectionsKt.emptyList();
        // Shape repeated throughout: name, type, null, then three lists. Leaf scalars pass the
        // same empty list three times.
        ResponseField responseField = new ResponseField("__typename", delegatingTypeAdapter, null, emptyList, emptyList, emptyList);
        Set of = SetsKt.setOf("PageInfo");
        List emptyListFromSet = ModelUtils2.emptyListFromSet(of);
        List pageInfoSelections = PageInfoFragment.selections;
        // pageInfoFields pulls PageInfoFragment's selections through createCachedQuery, limited to
        // type PageInfo.
        pageInfoFields = CollectionsKt.listOf(new Selection[]{responseField, ModelUtils2.createCachedQuery(pageInfoSelections, "PageInfo", of, emptyListFromSet, pageInfoSelections)});
        DelegatingTypeAdapter delegatingTypeAdapter2 = new DelegatingTypeAdapter(StringScalarType.type);
        List emptyList3 = CollectionsKt.emptyList();
        ResponseField responseField2 = new ResponseField("__typename", delegatingTypeAdapter2, null, emptyList3, emptyList3, emptyList3);
        DelegatingTypeAdapter delegatingTypeAdapter3 = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List emptyList4 = CollectionsKt.emptyList();
        ResponseField responseField3 = new ResponseField("id", delegatingTypeAdapter3, null, emptyList4, emptyList4, emptyList4);
        Set of2 = SetsKt.setOf("Comment");
        List emptyListFromSet2 = ModelUtils2.emptyListFromSet(of2);
        List messageFields = ReactionSchemaTypes.messageFields;
        commentFields = CollectionsKt.listOf(new Selection[]{responseField2, responseField3, ModelUtils2.createCachedQuery(messageFields, "Comment", of2, emptyListFromSet2, messageFields)});
        DelegatingTypeAdapter delegatingTypeAdapter4 = new DelegatingTypeAdapter(StringScalarType.type);
        List emptyList6 = CollectionsKt.emptyList();
        ResponseField responseField4 = new ResponseField("cursor", delegatingTypeAdapter4, null, emptyList6, emptyList6, emptyList6);
        // The non-fragment lists wrap object types with notNull and use createCachedQuery. The
        // lists named *Fragment* below use a plain DelegatingTypeAdapter and new CachedQuery.
        DelegatingTypeAdapter commentNodeType = CallDiagnosticsUiKt.notNull(CommentType.COMMENT_TYPE);
        List emptyList7 = CollectionsKt.emptyList();
        // A nested selection is passed twice, once through listFromSelections and once as the list
        // itself.
        commentEdgeFields = CollectionsKt.listOf(responseField4, new ResponseField("node", commentNodeType, null, emptyList7, StringBuilders.listFromSelections(commentFields), commentFields));
        DelegatingTypeAdapter pageInfoType = CallDiagnosticsUiKt.notNull(PageInfoHolder4.PAGE_INFO);
        List emptyList8 = CollectionsKt.emptyList();
        List list = pageInfoFields;
        ResponseField responseField5 = new ResponseField("pageInfo", pageInfoType, null, emptyList8, StringBuilders.listFromSelections(list), list);
        DelegatingWrapper3 delegatingWrapper3 = new DelegatingWrapper3(CallDiagnosticsUiKt.notNull(CommentEdgeTypes.COMMENT_EDGE));
        List emptyList9 = CollectionsKt.emptyList();
        // edges wraps the notNull edge type in DelegatingWrapper3 and then in another
        // DelegatingTypeAdapter.
        commentConnectionFields = CollectionsKt.listOf(responseField5, new ResponseField("edges", new DelegatingTypeAdapter(delegatingWrapper3), null, emptyList9, StringBuilders.listFromSelections(commentEdgeFields), commentEdgeFields));
        DelegatingTypeAdapter commentsType = CallDiagnosticsUiKt.notNull(CommentConnectionType.commentConnectionType);
        List emptyListResult = ModelUtils2.emptyListResult();
        // Pagination values come from the variables after, before, first and last, so the
        // operation supplies all four. The fragment tree repeats the same four.
        Argument[] argumentArr = new Argument[4];
        argumentArr[0] = new Argument(PaginationArgs.afterArg, new Present(new VariableRef("after")));
        argumentArr[1] = new Argument(PaginationArgs.beforeArg, new Present(new VariableRef("before")));
        argumentArr[2] = new Argument(PaginationArgs.firstArg, new Present(new VariableRef("first")));
        argumentArr[3] = new Argument(PaginationArgs.lastArg, new Present(new VariableRef("last")));
        List list2 = commentConnectionFields;
        threadCommentsFields = CollectionsKt.listOf(new ResponseField("comments", commentsType, null, emptyListResult, ModelUtils2.listOfArray(argumentArr, list2), list2));
        DelegatingTypeAdapter delegatingTypeAdapter5 = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List emptyList10 = CollectionsKt.emptyList();
        ResponseField responseField6 = new ResponseField("id", delegatingTypeAdapter5, null, emptyList10, emptyList10, emptyList10);
        ActivityThreadInfo activityThreadInfo = PaginationArgs.activityThreadInfo;
        List emptyList11 = CollectionsKt.emptyList();
        // activityThread uses PaginationArgs.activityThreadInfo directly, with no notNull wrapper.
        threadFields = CollectionsKt.listOf(responseField6, new ResponseField("activityThread", activityThreadInfo, null, emptyList11, StringBuilders.listFromSelections(threadCommentsFields), threadCommentsFields));
        DelegatingTypeAdapter delegatingTypeAdapter6 = new DelegatingTypeAdapter(StringScalarType.type);
        List emptyList12 = CollectionsKt.emptyList();
        ResponseField responseField7 = new ResponseField("__typename", delegatingTypeAdapter6, null, emptyList12, emptyList12, emptyList12);
        Set of3 = SetsKt.setOf("PageInfo");
        List emptyListFromSet3 = ModelUtils2.emptyListFromSet(of3);
        // Same selections as pageInfoFields, but built with new CachedQuery directly.
        pageInfoFragmentFields = CollectionsKt.listOf(new Selection[]{responseField7, new CachedQuery("PageInfo", of3, emptyListFromSet3, pageInfoSelections)});
        DelegatingTypeAdapter delegatingTypeAdapter7 = new DelegatingTypeAdapter(StringScalarType.type);
        List emptyList14 = CollectionsKt.emptyList();
        ResponseField responseField8 = new ResponseField("__typename", delegatingTypeAdapter7, null, emptyList14, emptyList14, emptyList14);
        DelegatingTypeAdapter delegatingTypeAdapter8 = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List emptyList15 = CollectionsKt.emptyList();
        ResponseField responseField9 = new ResponseField("id", delegatingTypeAdapter8, null, emptyList15, emptyList15, emptyList15);
        Set of4 = SetsKt.setOf("Comment");
        commentFragmentFields = CollectionsKt.listOf(new Selection[]{responseField8, responseField9, new CachedQuery("Comment", of4, ModelUtils2.emptyListFromSet(of4), messageFields)});
        DelegatingTypeAdapter delegatingTypeAdapter9 = new DelegatingTypeAdapter(StringScalarType.type);
        List emptyList16 = CollectionsKt.emptyList();
        ResponseField responseField10 = new ResponseField("cursor", delegatingTypeAdapter9, null, emptyList16, emptyList16, emptyList16);
        DelegatingTypeAdapter delegatingTypeAdapter10 = new DelegatingTypeAdapter(CommentType.COMMENT_TYPE);
        List emptyList17 = CollectionsKt.emptyList();
        commentEdgeFragmentFields = CollectionsKt.listOf(responseField10, new ResponseField("node", delegatingTypeAdapter10, null, emptyList17, StringBuilders.listFromSelections(commentFragmentFields), commentFragmentFields));
        DelegatingTypeAdapter delegatingTypeAdapter11 = new DelegatingTypeAdapter(PageInfoHolder4.PAGE_INFO);
        List emptyList18 = CollectionsKt.emptyList();
        List list3 = pageInfoFragmentFields;
        ResponseField responseField11 = new ResponseField("pageInfo", delegatingTypeAdapter11, null, emptyList18, StringBuilders.listFromSelections(list3), list3);
        DelegatingWrapper3 delegatingWrapper32 = new DelegatingWrapper3(new DelegatingTypeAdapter(CommentEdgeTypes.COMMENT_EDGE));
        List emptyList19 = CollectionsKt.emptyList();
        commentConnectionFragmentFields = CollectionsKt.listOf(responseField11, new ResponseField("edges", new DelegatingTypeAdapter(delegatingWrapper32), null, emptyList19, StringBuilders.listFromSelections(commentEdgeFragmentFields), commentEdgeFragmentFields));
        DelegatingTypeAdapter delegatingTypeAdapter12 = new DelegatingTypeAdapter(CommentConnectionType.commentConnectionType);
        List emptyListResult2 = ModelUtils2.emptyListResult();
        Argument[] argumentArr2 = new Argument[4];
        argumentArr2[0] = new Argument(PaginationArgs.afterArg, new Present(new VariableRef("after")));
        argumentArr2[1] = new Argument(PaginationArgs.beforeArg, new Present(new VariableRef("before")));
        argumentArr2[2] = new Argument(PaginationArgs.firstArg, new Present(new VariableRef("first")));
        argumentArr2[3] = new Argument(PaginationArgs.lastArg, new Present(new VariableRef("last")));
        List list4 = commentConnectionFragmentFields;
        threadCommentsFragmentFields = CollectionsKt.listOf(new ResponseField("comments", delegatingTypeAdapter12, null, emptyListResult2, ModelUtils2.listOfArray(argumentArr2, list4), list4));
        DelegatingTypeAdapter delegatingTypeAdapter13 = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List emptyList20 = CollectionsKt.emptyList();
        ResponseField responseField12 = new ResponseField("id", delegatingTypeAdapter13, null, emptyList20, emptyList20, emptyList20);
        List emptyList21 = CollectionsKt.emptyList();
        threadFragmentFields = CollectionsKt.listOf(responseField12, new ResponseField("activityThread", activityThreadInfo, null, emptyList21, StringBuilders.listFromSelections(threadCommentsFragmentFields), threadCommentsFragmentFields));
        DelegatingTypeAdapter delegatingTypeAdapter14 = new DelegatingTypeAdapter(StringScalarType.type);
        List emptyList22 = CollectionsKt.emptyList();
        ResponseField responseField13 = new ResponseField("__typename", delegatingTypeAdapter14, null, emptyList22, emptyList22, emptyList22);
        DelegatingTypeAdapter delegatingTypeAdapter15 = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List emptyList23 = CollectionsKt.emptyList();
        ResponseField responseField14 = new ResponseField("id", delegatingTypeAdapter15, null, emptyList23, emptyList23, emptyList23);
        Set of5 = SetsKt.setOf("Message");
        // Message nodes select threadFields, while Call nodes select threadFragmentFields. The two
        // trees differ in how types are wrapped and how type conditions are created.
        List messageConditions = StringBuilders.listFromSet(of5, threadFields);
        List list5 = threadFields;
        Set of6 = SetsKt.setOf("Call");
        nodeFields = CollectionsKt.listOf(new Selection[]{responseField13, responseField14, new CachedQuery("Message", of5, messageConditions, list5), new CachedQuery("Call", of6, StringBuilders.listFromSet(of6, threadFragmentFields), threadFragmentFields)});
        DelegatingTypeAdapter activityNodeType = CallDiagnosticsUiKt.notNull(ConversationActivityConfig.CONVERSATION_ACTIVITY);
        List emptyList24 = CollectionsKt.emptyList();
        ResponseField responseField15 = new ResponseField("node", activityNodeType, null, emptyList24, StringBuilders.listFromSelections(nodeFields), nodeFields);
        edgeFields = CollectionsKt.listOf(responseField15);
        DelegatingWrapper3 delegatingWrapper33 = new DelegatingWrapper3(CallDiagnosticsUiKt.notNull(ActivityEdgeType.TYPE));
        List emptyList26 = CollectionsKt.emptyList();
        List list6 = edgeFields;
        ResponseField responseField16 = new ResponseField("edges", new DelegatingTypeAdapter(delegatingWrapper33), null, emptyList26, StringBuilders.listFromSelections(list6), list6);
        activityEdgeFields = CollectionsKt.listOf(responseField16);
        ResponseField responseField17 = new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        DelegatingTypeAdapter activitiesType = CallDiagnosticsUiKt.notNull(ActivityConnectionType.TYPE);
        List emptyListResult3 = ModelUtils2.emptyListResult();
        TaggedLogger taggedLogger = ConversationPaginationSchema.lastArg;
        // activities always asks for 100 items through ConversationPaginationSchema.lastArg; this
        // count is a constant, not a variable.
        List activityArguments = CodeHelpers.wrapInList(taggedLogger, new Present(100), activityEdgeFields);
        List list7 = activityEdgeFields;
        activitiesFields = CollectionsKt.listOf(new ResponseField[]{responseField17, new ResponseField("activities", activitiesType, null, emptyListResult3, activityArguments, list7)});
        // Root selection: conversation, keyed by the conversationId variable, holding id and
        // activities. It is built last because it embeds activitiesFields.
        conversationQueryFields = CollectionsKt.listOf(new ResponseField("conversation", ConversationPaginationSchema.conversationType, null, CodeHelpers.emptyListFor(ConversationPaginationSchema.conversationType), CodeHelpers.wrapInList(ContactDirectives.conversationIdArg, new Present(new VariableRef("conversationId")), activitiesFields), activitiesFields));
    }
}
