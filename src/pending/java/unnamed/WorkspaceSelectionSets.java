package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection sets built from the inside out. Each list is embedded in the field that encloses it,
 * so inner lists must be assigned before outer ones.
 */
public abstract class WorkspaceSelectionSets {
    public static final List<ResponseField> pageInfoSelections;
    public static final List<ResponseField> nodeSelections;
    public static final List<ResponseField> edgeSelections;
    public static final List<ResponseField> connectionSelections;
    public static final List<ResponseField> organizationSelections;
    public static final List<ResponseField> viewerOrganizationSelections;
    public static final List<ResponseField> meSelections;
    public static final List<ResponseField> querySelections;


    static {
        pageInfoSelections = CollectionsKt.listOf(new ResponseField[]{new ResponseField("hasNextPage", new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("endCursor", StringScalarType.stringDescriptor, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // Must stay before edgeSelections. A static final field read before its assignment in this
        // block is still null.
        nodeSelections = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("isDeleted", new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("name", new DelegatingTypeAdapter(StringScalarType.stringDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("symbol", StringScalarType.stringDescriptor, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        edgeSelections = CollectionsKt.listOf(new ResponseField("node", CallDiagnosticsUiKt.createAccountHelper(WorkspaceGroupHolder.DEFAULT_GROUP), null, CollectionsKt.emptyList(), StringBuilders.emptyListFromSet(nodeSelections), nodeSelections));
        // Reuses pageInfoSelections and edgeSelections, so both must already be assigned above.
        connectionSelections = CollectionsKt.listOf(new ResponseField[]{new ResponseField("pageInfo", CallDiagnosticsUiKt.createAccountHelper(PageInfoHolder4.PAGE_INFO), null, CollectionsKt.emptyList(), StringBuilders.emptyListFromSet(pageInfoSelections), pageInfoSelections), new ResponseField("edges", new DelegatingTypeAdapter(new DelegatingWrapper3(CallDiagnosticsUiKt.createAccountHelper(EdgeHolder.edgeType))), null, CollectionsKt.emptyList(), StringBuilders.emptyListFromSet(edgeSelections), edgeSelections)});
        // workspaceGroups is the only field here with arguments. after and first take their values
        // from the query variables of those names rather than fixed values.
        organizationSelections = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField(
            "workspaceGroups",
            CallDiagnosticsUiKt.createAccountHelper(WorkspaceGroupsHolder.workspaceGroups), null, ModelUtils2.emptyListResult(), ModelUtils2.listOfArray(new Argument[]{new Argument(WorkspaceArguments.afterArgument, new PresentValue(new VariableReference("after"))), new Argument(WorkspaceArguments.firstArgument, new PresentValue(new VariableReference("first")))}, connectionSelections), connectionSelections
        )});
        viewerOrganizationSelections = CollectionsKt.listOf(new ResponseField("organization", WorkspaceArguments.organizationType, null, CollectionsKt.emptyList(), StringBuilders.emptyListFromSet(organizationSelections), organizationSelections));
        meSelections = CollectionsKt.listOf(
            new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField(
                "userOrganization", CallDiagnosticsUiKt.createAccountHelper(UserOrganizationHolder.userOrganization), null, CollectionsKt.emptyList(), StringBuilders.emptyListFromSet(viewerOrganizationSelections), viewerOrganizationSelections
            )
            }
        );
        // Root of the tree: me, then userOrganization, organization, workspaceGroups, edges and
        // finally node.
        querySelections = CollectionsKt.listOf(new ResponseField("me", CallDiagnosticsUiKt.createAccountHelper(UserType.USER), null, CollectionsKt.emptyList(), StringBuilders.emptyListFromSet(meSelections), meSelections));
    }
}
