/*
 * Builds, once at class load, the Apollo compiled selection trees for an activity thread: a
 * comment count, a resolution status union and a paginated comments connection. Leaf lists such as
 * the actor fields are built first and then embedded by reference as the sub-selections of the
 * fields that contain them. Java requires each blank final list to be assigned before a later
 * statement reads it by name, so the build order cannot be shuffled. Where a result can be several
 * object types, __typename is selected next to type-conditioned fragments, so each response object
 * is matched to the fragment for its type name.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.UnionType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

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
    /** The ActivityThread fragment's selections (commentsFieldSelections), under the name ActivitySelectionFields reads them by. */
    public static final List selections;

    static {
        // Actor fields. id reuses the scalar from IdFieldHolder.idField. Wrapping a type in
        // CompiledNotNullType marks the field non-null, so id, displayName and initials are
        // non-null, while pictureUrl uses the bare string type and may be null.
        CompiledField[] responseFieldArr = new CompiledField[4];
        ScalarType idType = IdFieldHolder.idField;
        CompiledNotNullType fieldType2 = new CompiledNotNullType(idType);
        responseFieldArr[0] = new CompiledField("id", fieldType2, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ScalarType stringType = StringScalarType.INSTANCE;
        CompiledNotNullType fieldType22 = new CompiledNotNullType(stringType);
        responseFieldArr[1] = new CompiledField("displayName", fieldType22, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledNotNullType fieldType23 = new CompiledNotNullType(stringType);
        responseFieldArr[2] = new CompiledField("initials", fieldType23, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        responseFieldArr[3] = new CompiledField("pictureUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        actorFields = CollectionsKt.listOf((Object[]) responseFieldArr);

        CompiledField[] responseFieldArr2 = new CompiledField[2];
        CompiledNotNullType fieldType24 = new CompiledNotNullType(LongScalar.TYPE);
        // resolvedAt is a non-null long scalar. resolvedBy uses the user object type with no
        // not-null wrapper, so it may be null; when present it carries the four actor fields built
        // above.
        responseFieldArr2[0] = new CompiledField("resolvedAt", fieldType24, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ObjectType graphQLObjectType = UserType.INSTANCE;
        // getClass() on a null UserType.INSTANCE throws NullPointerException during class
        // initialization instead of producing a field with a null type.
        graphQLObjectType.getClass();
        List list10 = CollectionsKt.emptyList();
        List childrenOf = StringBuilders.childrenOf(actorFields);
        responseFieldArr2[1] = new CompiledField("resolvedBy", graphQLObjectType, null, list10, childrenOf, actorFields);
        resolutionFields = CollectionsKt.listOf((Object[]) responseFieldArr2);

        CompiledNotNullType fieldType25 = new CompiledNotNullType(stringType);
        // The unresolved branch selects only __typename, so an unresolved status carries nothing
        // beyond its type name.
        unresolvedTypenameFields = CollectionsKt.listOf(
            new CompiledField("__typename", fieldType25, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        );

        CompiledNotNullType fieldType26 = new CompiledNotNullType(stringType);
        // Resolution status: __typename first, then one fragment per concrete type. For example, a
        // ResolvedStatus object yields __typename, resolvedAt and resolvedBy, while an
        // UnresolvedStatus object yields __typename alone.
        CompiledField responseField = new CompiledField(
            "__typename", fieldType26, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
        );
        Set setOf = SetsKt.setOf("ResolvedStatus");
        List filterTypes = StringBuilders.fragmentSelections(setOf, resolutionFields);
        CompiledFragment resolvedFragment = new CompiledFragment("ResolvedStatus", CollectionsKt.toList(setOf), filterTypes, resolutionFields);
        Set setOf2 = SetsKt.setOf("UnresolvedStatus");
        List filterTypes2 = StringBuilders.filterTypes(setOf2, unresolvedTypenameFields);
        resolutionStatusTypes = CollectionsKt.listOf(new CompiledSelection[]{
                responseField,
                resolvedFragment,
                new CompiledFragment("UnresolvedStatus", CollectionsKt.toList(setOf2), filterTypes2, unresolvedTypenameFields)});

        CompiledNotNullType fieldType27 = new CompiledNotNullType(stringType);
        CompiledField responseField2 = new CompiledField(
                "__typename",
                fieldType27, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set setOf3 = SetsKt.setOf("PageInfo");
        List emptyListFromSet = ApolloNamesS32C.conditions(setOf3);
        List pageInfoFields = PageInfoFragmentSelections.SELECTIONS;
        // The shared PageInfoFragmentSelections.SELECTIONS are wrapped in a PageInfo fragment,
        // with __typename beside them.
        pageInfoSelections = CollectionsKt.listOf(new CompiledSelection[]{
                responseField2,
                new CompiledFragment("PageInfo", CollectionsKt.toList(setOf3), emptyListFromSet, pageInfoFields)});

        CompiledNotNullType fieldType28 = new CompiledNotNullType(stringType);
        CompiledField responseField4 = new CompiledField("__typename", fieldType28, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledNotNullType fieldType29 = new CompiledNotNullType(idType);
        CompiledField responseField5 = new CompiledField("id", fieldType29, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set setOf4 = SetsKt.setOf("Comment");
        List emptyListFromSet2 = ApolloNamesS32C.conditions(setOf4);
        List messageFields = ReactionSchemaTypes.messageFields;
        // A comment node selects __typename and a non-null id directly. It gets its remaining
        // message fields from ReactionSchemaTypes.messageFields through a Comment fragment.
        commentSelections = CollectionsKt.listOf(new CompiledSelection[]{
                responseField4,
                responseField5,
                new CompiledFragment("Comment", CollectionsKt.toList(setOf4), emptyListFromSet2, messageFields)});

        CompiledNotNullType fieldType210 = new CompiledNotNullType(stringType);
        // An edge carries a non-null cursor string and a non-null node whose selections are
        // commentSelections.
        CompiledField responseField8 = new CompiledField("cursor", fieldType210, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledNotNullType nonNullType = new CompiledNotNullType(CommentType.COMMENT_TYPE);
        List list26 = CollectionsKt.emptyList();
        List nodeChildren = StringBuilders.childrenOf(commentSelections);
        CompiledField responseField9 = new CompiledField("node", nonNullType, null, list26, nodeChildren, commentSelections);
        commentEdgeFields = CollectionsKt.listOf(new CompiledField[]{responseField8, responseField9});

        CompiledField[] responseFieldArr5 = new CompiledField[2];
        CompiledNotNullType nonNullType2 = new CompiledNotNullType(PageInfoHolder4.PAGE_INFO);
        List list27 = CollectionsKt.emptyList();
        List pageInfoChildren = StringBuilders.childrenOf(pageInfoSelections);
        responseFieldArr5[0] = new CompiledField(
                "pageInfo", nonNullType2, null, list27, pageInfoChildren, pageInfoSelections);
        // edges is a non-null list of non-null CommentEdge items, so neither the list nor any
        // entry may be null; an empty list is still allowed.
        CompiledNotNullType edgesType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(CommentEdgeTypes.COMMENT_EDGE)));
        List list30 = CollectionsKt.emptyList();
        List edgesChildren = StringBuilders.childrenOf(commentEdgeFields);
        responseFieldArr5[1] = new CompiledField(
                "edges", edgesType, null, list30, edgesChildren, commentEdgeFields);
        commentConnectionFields = CollectionsKt.listOf((Object[]) responseFieldArr5);

        CompiledField[] responseFieldArr6 = new CompiledField[3];
        CompiledNotNullType compiledType = new CompiledNotNullType(IntTypes.INT_TYPE);
        // commentCount is a non-null int.
        responseFieldArr6[0] = new CompiledField("commentCount", compiledType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // resolutionStatus uses the union type without a not-null wrapper, so the whole status may
        // be null. The getClass() call fails class loading if the union reference is null.
        UnionType errorMessageException = ResolutionStatusRef.TYPE;
        errorMessageException.getClass();
        List list36 = CollectionsKt.emptyList();
        CompiledField responseField11 = new CompiledField(
                "resolutionStatus", errorMessageException, null, list36, StringBuilders.childrenOf(resolutionStatusTypes),
                resolutionStatusTypes);
        responseFieldArr6[1] = responseField11;
        CompiledNotNullType nonNullType3 = new CompiledNotNullType(CommentConnectionType.commentConnectionType);
        List emptyResult = CollectionsKt.emptyList();
        // The comments field takes four pagination arguments, each bound to an operation variable
        // of the same name (after, before, first, last). Their values come from the variables
        // supplied when the operation runs rather than being fixed here.
        CompiledArgument[] argumentArr = new CompiledArgument[4];
        argumentArr[0] = ApolloNamesS32C.argument(PaginationArgs.afterArg, new Optional.Present(new CompiledVariable("after")));
        argumentArr[1] = ApolloNamesS32C.argument(PaginationArgs.beforeArg, new Optional.Present(new CompiledVariable("before")));
        argumentArr[2] = ApolloNamesS32C.argument(PaginationArgs.firstArg, new Optional.Present(new CompiledVariable("first")));
        argumentArr[3] = ApolloNamesS32C.argument(PaginationArgs.lastArg, new Optional.Present(new CompiledVariable("last")));
        CompiledField responseField12 = new CompiledField(
                "comments", nonNullType3, null, emptyResult, ApolloNamesS32C.arguments(argumentArr, commentConnectionFields),
                commentConnectionFields);
        responseFieldArr6[2] = responseField12;
        commentsFieldSelections = CollectionsKt.listOf((Object[]) responseFieldArr6);
        // Assigned last, once commentsFieldSelections is complete, and refers to that same list
        // object.
        selections = commentsFieldSelections;
    }
}
