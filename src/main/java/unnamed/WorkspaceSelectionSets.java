/*
 * Builds, once at class load, the Apollo field-selection tree for a query that pages through an
 * organization's workspace groups: me, then userOrganization, organization, the workspaceGroups
 * connection, and finally pageInfo and each edge's node. Each list is built from lists created
 * earlier in the static block, so the statements must keep this order, since moving one up would
 * embed a null list. root is the same list as querySelections.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class WorkspaceSelectionSets {
    public static final List<CompiledField> pageInfoSelections;
    public static final List<CompiledField> nodeSelections;
    public static final List<CompiledField> edgeSelections;
    public static final List<CompiledField> connectionSelections;
    public static final List<CompiledField> organizationSelections;
    public static final List<CompiledField> viewerOrganizationSelections;
    public static final List<CompiledField> meSelections;
    public static final List<CompiledField> querySelections;
    /** The root selections, under the name WorkspaceGroupsQuery reads them by. */
    public static final List<CompiledField> root;


    static {
        // Paging data: hasNextPage is a non-null Boolean, while endCursor is a nullable String.
        pageInfoSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField("hasNextPage", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("endCursor", StringScalarType.stringDescriptor, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // Fields read for each workspace group; only symbol lacks a CompiledNotNullType wrapper,
        // so it alone may be null.
        nodeSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("isDeleted", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("name", new CompiledNotNullType(StringScalarType.stringDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("symbol", StringScalarType.stringDescriptor, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // A parent field receives its child selections twice, once through
        // StringBuilders.emptyListFromSet and once as the list itself; pageInfo, edges,
        // organization and userOrganization follow the same pattern.
        edgeSelections = CollectionsKt.listOf(new CompiledField("node", new CompiledNotNullType(WorkspaceGroupHolder.DEFAULT_GROUP), null, CollectionsKt.emptyList(), StringBuilders.emptyListFromSet(nodeSelections), nodeSelections));
        // edges is typed as a non-null list of non-null edges, so neither the list nor any entry
        // is expected to be null.
        connectionSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField("pageInfo", new CompiledNotNullType(PageInfoHolder4.PAGE_INFO), null, CollectionsKt.emptyList(), StringBuilders.emptyListFromSet(pageInfoSelections), pageInfoSelections), new CompiledField("edges", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(EdgeHolder.edgeType))), null, CollectionsKt.emptyList(), StringBuilders.emptyListFromSet(edgeSelections), edgeSelections)});
        // workspaceGroups is built with CompiledArgument values for after and first, each bound to
        // a CompiledVariable of the same name, so the query's variables drive its paging.
        organizationSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField(
            "workspaceGroups",
            new CompiledNotNullType(WorkspaceGroupsHolder.workspaceGroups), null, (List) ModelUtils2.emptyListResult(), ApolloNamesS32C.arguments(new CompiledArgument[]{ApolloNamesS32C.argument(WorkspaceArguments.afterArgument, new Optional.Present(new CompiledVariable("after"))), ApolloNamesS32C.argument(WorkspaceArguments.firstArgument, new Optional.Present(new CompiledVariable("first")))}, connectionSelections), connectionSelections
        )});
        // organization's type has no CompiledNotNullType wrapper, unlike its parent
        // userOrganization, so it may be null.
        viewerOrganizationSelections = CollectionsKt.listOf(new CompiledField("organization", WorkspaceArguments.organizationType, null, CollectionsKt.emptyList(), StringBuilders.emptyListFromSet(organizationSelections), organizationSelections));
        meSelections = CollectionsKt.listOf(
            new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField(
                "userOrganization", new CompiledNotNullType(UserOrganizationHolder.userOrganization), null, CollectionsKt.emptyList(), StringBuilders.emptyListFromSet(viewerOrganizationSelections), viewerOrganizationSelections
            )
            }
        );
        // The top-level me field passes its children through StringBuilders.fieldSelections
        // instead of emptyListFromSet.
        querySelections = CollectionsKt.listOf(new CompiledField("me", new CompiledNotNullType(UserType.USER), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(meSelections), meSelections));
        root = querySelections;
    }
}
