package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static GraphQL response selections, built once at class load. Later lists are used as the
 * arguments and sub-selections of earlier ones, so the assignments must keep this order.
 */
public abstract class UserTypeFields {
    public static final List userIdSelection;
    public static final List userSelection;
    public static final List groupSelection;
    public static final List memberSelection;
    public static final List organizationSelection;
    public static final List contactSelection;
    public static final List rootSelection;

    static {
        // userIdSelection asks for the "id" field only; it becomes the selection for the root "me"
        // field below.
        DelegatingTypeAdapter idAdapter = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List emptyConditions = CollectionsKt.emptyList();
        List emptyArgs = CollectionsKt.emptyList();
        List emptySelection = CollectionsKt.emptyList();
        userIdSelection = CollectionsKt.listOf(new ResponseField("id", idAdapter, null, emptyConditions, emptyArgs, emptySelection));

        // Each selection list gets its own "id" ResponseField instance rather than sharing the one
        // built for userIdSelection.
        DelegatingTypeAdapter idAdapter2 = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List empty2 = CollectionsKt.emptyList();
        List empty3 = CollectionsKt.emptyList();
        List empty4 = CollectionsKt.emptyList();
        ResponseField idField = new ResponseField("id", idAdapter2, null, empty2, empty3, empty4);

        DelegatingTypeAdapter displayNameAdapter = new DelegatingTypeAdapter(StringScalarType.INSTANCE);
        List empty5 = CollectionsKt.emptyList();
        List empty6 = CollectionsKt.emptyList();
        List empty7 = CollectionsKt.emptyList();
        ResponseField displayNameField = new ResponseField("displayName", displayNameAdapter, null, empty5, empty6, empty7);

        DelegatingTypeAdapter initialsAdapter = new DelegatingTypeAdapter(StringScalarType.INSTANCE);
        List empty8 = CollectionsKt.emptyList();
        List empty9 = CollectionsKt.emptyList();
        List empty10 = CollectionsKt.emptyList();
        ResponseField initialsField = new ResponseField("initials", initialsAdapter, null, empty8, empty9, empty10);

        List empty11 = CollectionsKt.emptyList();
        List empty12 = CollectionsKt.emptyList();
        List empty13 = CollectionsKt.emptyList();
        // The user selection is id, displayName, initials and pictureUrl, in that response order.
        userSelection = CollectionsKt.listOf(new ResponseField[]{
                idField,
                displayNameField,
                initialsField,
                new ResponseField("pictureUrl", StringScalarType.INSTANCE, null, empty11, empty12, empty13)
        });

        DelegatingTypeAdapter groupIdAdapter = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List empty14 = CollectionsKt.emptyList();
        List empty15 = CollectionsKt.emptyList();
        List empty16 = CollectionsKt.emptyList();
        // groupSelection and memberSelection must be assigned before the organization fields below
        // read them.
        groupSelection = CollectionsKt.listOf(new ResponseField("id", groupIdAdapter, null, empty14, empty15, empty16));

        DelegatingTypeAdapter memberIdAdapter = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List empty17 = CollectionsKt.emptyList();
        List empty18 = CollectionsKt.emptyList();
        List empty19 = CollectionsKt.emptyList();
        memberSelection = CollectionsKt.listOf(new ResponseField("id", memberIdAdapter, null, empty17, empty18, empty19));

        DelegatingTypeAdapter entireOrgAdapter = new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor);
        List empty20 = CollectionsKt.emptyList();
        List empty21 = CollectionsKt.emptyList();
        List empty22 = CollectionsKt.emptyList();

        DelegatingWrapper3 groupsType = CallDiagnosticsUiKt.createStorageHelper(GroupConstants.groupType);
        DelegatingTypeAdapter groupsAdapter = new DelegatingTypeAdapter(groupsType);
        List empty23 = CollectionsKt.emptyList();
        // A nested object field gets listOfFields(sub-selection) as its arguments and the same
        // list as its selection, so the two never disagree.
        List groupArgs = StringBuilders.listOfFields(groupSelection);

        DelegatingWrapper3 usersType = CallDiagnosticsUiKt.createStorageHelper(UserType.INSTANCE);
        DelegatingTypeAdapter usersAdapter = new DelegatingTypeAdapter(usersType);
        List empty25 = CollectionsKt.emptyList();
        List memberArgs = StringBuilders.listOfFields(memberSelection);

        // "users" here selects only member ids, not the full userSelection.
        organizationSelection = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("entireOrganization", entireOrgAdapter, null, empty20, empty21, empty22),
                new ResponseField("groups", groupsAdapter, null, empty23, groupArgs, groupSelection),
                new ResponseField("users", usersAdapter, null, empty25, memberArgs, memberSelection)
        });

        DelegatingTypeAdapter orgIdAdapter = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List empty27 = CollectionsKt.emptyList();
        List empty28 = CollectionsKt.emptyList();
        List empty29 = CollectionsKt.emptyList();
        ResponseField orgIdField = new ResponseField("id", orgIdAdapter, null, empty27, empty28, empty29);

        List empty30 = CollectionsKt.emptyList();
        List empty31 = CollectionsKt.emptyList();
        List empty32 = CollectionsKt.emptyList();
        ResponseField orgDisplayNameField = new ResponseField("displayName", StringScalarType.INSTANCE, null, empty30, empty31, empty32);

        List empty33 = CollectionsKt.emptyList();
        // Reads userSelection, so this must follow its assignment above.
        List userArgs = StringBuilders.listOfFields(userSelection);
        ResponseField createdByField = new ResponseField("createdBy", UserType.INSTANCE, null, empty33, userArgs, userSelection);

        // sharedWithV2 is built through createAccountHelper, while groups and users above use
        // createStorageHelper.
        DelegatingTypeAdapter sharedWithType = CallDiagnosticsUiKt.createAccountHelper(SharedWithType.INSTANCE);
        List empty34 = CollectionsKt.emptyList();
        List orgArgs = StringBuilders.listOfFields(organizationSelection);
        contactSelection = CollectionsKt.listOf(new ResponseField[]{
                orgIdField,
                orgDisplayNameField,
                createdByField,
                new ResponseField("sharedWithV2", sharedWithType, null, empty34, orgArgs, organizationSelection)
        });

        DelegatingTypeAdapter meAdapter = new DelegatingTypeAdapter(UserType.INSTANCE);
        List empty35 = CollectionsKt.emptyList();
        List meArgs = StringBuilders.listOfFields(userIdSelection);
        // "me" resolves to a UserType but fetches only its id.
        ResponseField meField = new ResponseField("me", meAdapter, null, empty35, meArgs, userIdSelection);

        List contactType = CodeHelpers.emptyListFor(ConnectionArguments.contactType);
        TaggedLogger idDirective = ContactDirectives.idDirective;
        // The contact field is parameterised by the operation variable named "id", wrapped in
        // Present and attached through idDirective.
        VariableRef idVar = new VariableRef("id");
        List contactArgs = CodeHelpers.wrapInList(idDirective, new Present(idVar), contactSelection);

        // Assigned last because it depends on userIdSelection and contactSelection.
        rootSelection = CollectionsKt.listOf(new ResponseField[]{
                meField,
                new ResponseField("contact", ConnectionArguments.contactType, null, contactType, contactArgs, contactSelection)
        });
    }
}
