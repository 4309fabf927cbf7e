/*
 * Assembles the Apollo compiled selection tree for a query with two root fields when the class is
 * initialised. "me" selects only id, and "contact" selects id, displayName, createdBy and
 * sharedWithV2. createdBy selects id, displayName, initials and pictureUrl from a user, and
 * sharedWithV2 selects entireOrganization plus "groups" and "users" lists that each select only
 * id. Every list is built leaf first, so each parent receives child lists that are already
 * assigned, and all seven are kept in public static fields.
 */
package unnamed;
import com.apollographql.apollo.api.CompiledArgumentDefinition;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserTypeFields {
    /**
     * Sub-selection of "me"; it must be assigned before meField is built.
     */
    public static final List userIdSelection;
    public static final List userSelection;
    /**
     * groupSelection and memberSelection have the same shape but are separate lists with separate
     * "id" fields.
     */
    public static final List groupSelection;
    public static final List memberSelection;
    public static final List organizationSelection;
    public static final List contactSelection;
    public static final List rootSelection;

    static {
        CompiledNotNullType idAdapter = new CompiledNotNullType(IdFieldHolder.idField);
        List emptyConditions = CollectionsKt.emptyList();
        List emptyArgs = CollectionsKt.emptyList();
        List emptySelection = CollectionsKt.emptyList();
        userIdSelection = CollectionsKt.listOf(new CompiledField("id", idAdapter, null, emptyConditions, emptyArgs, emptySelection));

        // Each selection list gets its own "id" CompiledField instance rather than sharing the one
        // built for userIdSelection.
        CompiledNotNullType idAdapter2 = new CompiledNotNullType(IdFieldHolder.idField);
        List empty2 = CollectionsKt.emptyList();
        List empty3 = CollectionsKt.emptyList();
        List empty4 = CollectionsKt.emptyList();
        CompiledField idField = new CompiledField("id", idAdapter2, null, empty2, empty3, empty4);

        // displayName and initials are non-null strings for a user, while pictureUrl is passed as
        // the bare StringScalarType, so it is nullable.
        CompiledNotNullType displayNameAdapter = new CompiledNotNullType(StringScalarType.INSTANCE);
        List empty5 = CollectionsKt.emptyList();
        List empty6 = CollectionsKt.emptyList();
        List empty7 = CollectionsKt.emptyList();
        CompiledField displayNameField = new CompiledField("displayName", displayNameAdapter, null, empty5, empty6, empty7);

        CompiledNotNullType initialsAdapter = new CompiledNotNullType(StringScalarType.INSTANCE);
        List empty8 = CollectionsKt.emptyList();
        List empty9 = CollectionsKt.emptyList();
        List empty10 = CollectionsKt.emptyList();
        CompiledField initialsField = new CompiledField("initials", initialsAdapter, null, empty8, empty9, empty10);

        List empty11 = CollectionsKt.emptyList();
        List empty12 = CollectionsKt.emptyList();
        List empty13 = CollectionsKt.emptyList();
        userSelection = CollectionsKt.listOf(new CompiledField[]{
                idField,
                displayNameField,
                initialsField,
                new CompiledField("pictureUrl", StringScalarType.INSTANCE, null, empty11, empty12, empty13)
        });

        CompiledNotNullType groupIdAdapter = new CompiledNotNullType(IdFieldHolder.idField);
        List empty14 = CollectionsKt.emptyList();
        List empty15 = CollectionsKt.emptyList();
        List empty16 = CollectionsKt.emptyList();
        groupSelection = CollectionsKt.listOf(new CompiledField("id", groupIdAdapter, null, empty14, empty15, empty16));

        CompiledNotNullType memberIdAdapter = new CompiledNotNullType(IdFieldHolder.idField);
        List empty17 = CollectionsKt.emptyList();
        List empty18 = CollectionsKt.emptyList();
        List empty19 = CollectionsKt.emptyList();
        memberSelection = CollectionsKt.listOf(new CompiledField("id", memberIdAdapter, null, empty17, empty18, empty19));

        CompiledNotNullType entireOrgAdapter = new CompiledNotNullType(BooleanDescriptors.booleanDescriptor);
        List empty20 = CollectionsKt.emptyList();
        List empty21 = CollectionsKt.emptyList();
        List empty22 = CollectionsKt.emptyList();

        // groups is a non-null list of nullable groupType entries: the NotNull wrapper sits
        // outside the list, not around each element.
        CompiledListType groupsType = new CompiledListType(GroupConstants.groupType);
        CompiledNotNullType groupsAdapter = new CompiledNotNullType(groupsType);
        List empty23 = CollectionsKt.emptyList();
        // For each nested field, the fifth CompiledField argument is derived through
        // StringBuilders.listOfFields from the same list used as its sub-selection.
        List groupArgs = StringBuilders.listOfFields(groupSelection);

        // users follows the groups pattern, with UserType.INSTANCE elements and memberSelection as
        // its sub-selection.
        CompiledListType usersType = new CompiledListType(UserType.INSTANCE);
        CompiledNotNullType usersAdapter = new CompiledNotNullType(usersType);
        List empty25 = CollectionsKt.emptyList();
        List memberArgs = StringBuilders.listOfFields(memberSelection);

        organizationSelection = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("entireOrganization", entireOrgAdapter, null, empty20, empty21, empty22),
                new CompiledField("groups", groupsAdapter, null, empty23, groupArgs, groupSelection),
                new CompiledField("users", usersAdapter, null, empty25, memberArgs, memberSelection)
        });

        CompiledNotNullType orgIdAdapter = new CompiledNotNullType(IdFieldHolder.idField);
        List empty27 = CollectionsKt.emptyList();
        List empty28 = CollectionsKt.emptyList();
        List empty29 = CollectionsKt.emptyList();
        CompiledField orgIdField = new CompiledField("id", orgIdAdapter, null, empty27, empty28, empty29);

        List empty30 = CollectionsKt.emptyList();
        List empty31 = CollectionsKt.emptyList();
        List empty32 = CollectionsKt.emptyList();
        // Unlike the user's displayName, the contact's displayName is not wrapped in
        // CompiledNotNullType and may be null.
        CompiledField orgDisplayNameField = new CompiledField("displayName", StringScalarType.INSTANCE, null, empty30, empty31, empty32);

        List empty33 = CollectionsKt.emptyList();
        List userArgs = StringBuilders.listOfFields(userSelection);
        // createdBy reuses the full userSelection and is nullable, while sharedWithV2 below is
        // non-null.
        CompiledField createdByField = new CompiledField("createdBy", UserType.INSTANCE, null, empty33, userArgs, userSelection);

        CompiledNotNullType sharedWithType = new CompiledNotNullType(SharedWithType.INSTANCE);
        List empty34 = CollectionsKt.emptyList();
        // organizationSelection is assigned above, so sharedWithV2 gets the complete
        // entireOrganization, groups and users list.
        List orgArgs = StringBuilders.listOfFields(organizationSelection);
        contactSelection = CollectionsKt.listOf(new CompiledField[]{
                orgIdField,
                orgDisplayNameField,
                createdByField,
                new CompiledField("sharedWithV2", sharedWithType, null, empty34, orgArgs, organizationSelection)
        });

        CompiledNotNullType meAdapter = new CompiledNotNullType(UserType.INSTANCE);
        List empty35 = CollectionsKt.emptyList();
        List meArgs = StringBuilders.listOfFields(userIdSelection);
        // me is non-null and selects only userIdSelection.
        CompiledField meField = new CompiledField("me", meAdapter, null, empty35, meArgs, userIdSelection);

        // contact's fourth list comes from ApolloNamesS32C.conditions applied to the same
        // ConnectionArguments.contactType that serves as its type.
        List contactType = ApolloNamesS32C.conditions(ConnectionArguments.contactType);
        CompiledArgumentDefinition idDirective = ContactDirectives.idDirective;
        CompiledVariable idVar = new CompiledVariable("id");
        // The variable named "id" is wrapped in Optional.Present and passed, with
        // ContactDirectives.idDirective and contactSelection, to CodeHelpers.wrapInList; the
        // result becomes contact's fifth argument.
        List contactArgs = CodeHelpers.wrapInList(idDirective, new Optional.Present(idVar), contactSelection);

        // The list order is me, then contact; contactSelection must be assigned first because it
        // feeds wrapInList and is also contact's sub-selection.
        rootSelection = CollectionsKt.listOf(new CompiledField[]{
                meField,
                new CompiledField("contact", ConnectionArguments.contactType, null, contactType, contactArgs, contactSelection)
        });
    }
}
