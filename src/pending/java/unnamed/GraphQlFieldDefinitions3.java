package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Precompiled GraphQL selection sets. Later lists embed earlier ones, so the order of assignments
 * in the static block matters.
 */
public abstract class GraphQlFieldDefinitions3 {
    public static final List actorFields;
    public static final List commentConnectionFields;
    public static final List commentEdgeFields;
    public static final List commentSelections;
    public static final List commentsFieldSelections;
    public static final List pageInfoSelections;
    public static final List resolutionFields;
    public static final List resolutionStatusTypes;
    public static final List unresolvedTypenameFields;

    static {
        // Actor fields are id, displayName, initials and pictureUrl. pictureUrl takes the scalar
        // type directly, while the other three are wrapped in FieldType2.
        ResponseField[] responseFieldArr = new ResponseField[4];
        ScalarType idType = IdScalar.INSTANCE;
        FieldType2 fieldType2 = new FieldType2(idType);
        responseFieldArr[0] = new ResponseField("id", fieldType2, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ScalarType stringType = StringScalarType.INSTANCE;
        FieldType2 fieldType22 = new FieldType2(stringType);
        responseFieldArr[1] = new ResponseField("displayName", fieldType22, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        FieldType2 fieldType23 = new FieldType2(stringType);
        responseFieldArr[2] = new ResponseField("initials", fieldType23, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        responseFieldArr[3] = new ResponseField("pictureUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // Must be assigned before the resolvedBy field below, which uses it as its selection set.
        actorFields = CollectionsKt.listOf((Object[]) responseFieldArr);

        ResponseField[] responseFieldArr2 = new ResponseField[2];
        FieldType2 fieldType24 = new FieldType2(DateTimeScalar.dateTimeType);
        responseFieldArr2[0] = new ResponseField("resolvedAt", fieldType24, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        GraphQLObjectType graphQLObjectType = UserType.INSTANCE;
        // getClass() is a null check that fails fast if UserType.INSTANCE is null.
        graphQLObjectType.getClass();
        List list10 = CollectionsKt.emptyList();
        List childrenOf = StringBuilders.childrenOf(actorFields);
        // resolvedBy selects the same four actor fields.
        responseFieldArr2[1] = new ResponseField("resolvedBy", graphQLObjectType, null, list10, childrenOf, actorFields);
        resolutionFields = CollectionsKt.listOf((Object[]) responseFieldArr2);

        // The UnresolvedStatus branch selects only __typename.
        FieldType2 fieldType25 = new FieldType2(stringType);
        unresolvedTypenameFields = CollectionsKt.listOf(
            new ResponseField("__typename", fieldType25, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        );

        FieldType2 fieldType26 = new FieldType2(stringType);
        ResponseField responseField = new ResponseField(
            "__typename", fieldType26, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        );
        // The same set is given to both filterTypes and the fragment, so the fragment's type
        // condition and its filtered fields stay in agreement.
        Set setOf = SetsKt.setOf("ResolvedStatus");
        List filterTypes = StringBuilders.filterTypes(setOf, resolutionFields);
        InlineFragment resolvedFragment = new InlineFragment(
                    "ResolvedStatus", setOf, filterTypes, resolutionFields);
        Set setOf2 = SetsKt.setOf("UnresolvedStatus");
        List filterTypes2 = StringBuilders.filterTypes(setOf2, unresolvedTypenameFields);
        // __typename comes first, followed by one inline fragment for each status type.
        resolutionStatusTypes = CollectionsKt.listOf(new CompiledSelection[]{
                responseField,
                resolvedFragment,
                new InlineFragment("UnresolvedStatus", setOf2, filterTypes2, unresolvedTypenameFields)});

        FieldType2 fieldType27 = new FieldType2(stringType);
        ResponseField responseField2 = new ResponseField(
                "__typename",
                fieldType27, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set setOf3 = SetsKt.setOf("PageInfo");
        List emptyListFromSet = ModelUtils2.emptyListFromSet(setOf3);
        List pageInfoFields = InputErrors.EMPTY;
        // InputErrors.EMPTY serves as both field lists of the PageInfo fragment, so only
        // __typename is selected from it.
        pageInfoSelections = CollectionsKt.listOf(new CompiledSelection[]{
                responseField2,
                ModelUtils2.fragmentOf(pageInfoFields, "PageInfo", setOf3, emptyListFromSet, pageInfoFields)});

        FieldType2 fieldType28 = new FieldType2(stringType);
        ResponseField responseField4 = new ResponseField("__typename", fieldType28, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        FieldType2 fieldType29 = new FieldType2(idType);
        ResponseField responseField5 = new ResponseField("id", fieldType29, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set setOf4 = SetsKt.setOf("Comment");
        List emptyListFromSet2 = ModelUtils2.emptyListFromSet(setOf4);
        List messageFields = ReactionSchemaTypes.messageFields;
        // A comment selects __typename and id, plus the shared message fields through a Comment
        // fragment.
        commentSelections = CollectionsKt.listOf(new CompiledSelection[]{
                responseField4,
                responseField5,
                ModelUtils2.fragmentOf(messageFields, "Comment", setOf4, emptyListFromSet2, messageFields)});

        FieldType2 fieldType210 = new FieldType2(stringType);
        ResponseField responseField8 = new ResponseField("cursor", fieldType210, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        FieldType2 nonNullType = CallDiagnosticsUiKt.nonNullType(CommentType.COMMENT_TYPE);
        List list26 = CollectionsKt.emptyList();
        List nodeChildren = StringBuilders.childrenOf(commentSelections);
        // node is wrapped with nonNullType and selects the comment fields above.
        ResponseField responseField9 = new ResponseField("node", nonNullType, null, list26, nodeChildren, commentSelections);
        commentEdgeFields = CollectionsKt.listOf(new ResponseField[]{responseField8, responseField9});

        ResponseField[] responseFieldArr5 = new ResponseField[2];
        FieldType2 nonNullType2 = CallDiagnosticsUiKt.nonNullType(PageInfoHolder4.PAGE_INFO);
        List list27 = CollectionsKt.emptyList();
        List pageInfoChildren = StringBuilders.childrenOf(pageInfoSelections);
        responseFieldArr5[0] = new ResponseField(
                "pageInfo", nonNullType2, null, list27, pageInfoChildren, pageInfoSelections);
        // edges is a list whose elements are wrapped with nonNullType. The list itself is wrapped
        // in FieldType2.
        FieldType2 edgesType = new FieldType2(new ListType(CallDiagnosticsUiKt.nonNullType(CommentEdgeTypes.COMMENT_EDGE)));
        List list30 = CollectionsKt.emptyList();
        List edgesChildren = StringBuilders.childrenOf(commentEdgeFields);
        responseFieldArr5[1] = new ResponseField(
                "edges", edgesType, null, list30, edgesChildren, commentEdgeFields);
        commentConnectionFields = CollectionsKt.listOf((Object[]) responseFieldArr5);

        // Top-level selection: commentCount, resolutionStatus and comments.
        ResponseField[] responseFieldArr6 = new ResponseField[3];
        FieldType2 compiledType = new FieldType2(IntScalar.INT_TYPE);
        responseFieldArr6[0] = new ResponseField("commentCount", compiledType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ErrorMessageException errorMessageException = ResolutionStatusRef.TYPE;
        // getClass() is a null check on ResolutionStatusRef.TYPE.
        errorMessageException.getClass();
        List list36 = CollectionsKt.emptyList();
        ResponseField responseField11 = new ResponseField(
                "resolutionStatus", errorMessageException, null, list36, StringBuilders.childrenOf(resolutionStatusTypes),
                resolutionStatusTypes);
        responseFieldArr6[1] = responseField11;
        FieldType2 nonNullType3 = CallDiagnosticsUiKt.nonNullType(CommentConnectionType.commentConnectionType);
        List emptyResult = ModelUtils2.emptyListResult();
        // The four pagination arguments take their values from the operation variables of the same
        // names.
        Argument[] argumentArr = new Argument[4];
        argumentArr[0] = new Argument(PaginationArgs.afterArg, new ArgumentValue(new VariableReference("after")));
        argumentArr[1] = new Argument(PaginationArgs.beforeArg, new ArgumentValue(new VariableReference("before")));
        argumentArr[2] = new Argument(PaginationArgs.firstArg, new ArgumentValue(new VariableReference("first")));
        argumentArr[3] = new Argument(PaginationArgs.lastArg, new ArgumentValue(new VariableReference("last")));
        ResponseField responseField12 = new ResponseField(
                "comments", nonNullType3, null, emptyResult, ModelUtils2.listOfArray(argumentArr, commentConnectionFields),
                commentConnectionFields);
        responseFieldArr6[2] = responseField12;
        commentsFieldSelections = CollectionsKt.listOf((Object[]) responseFieldArr6);
    }
}
