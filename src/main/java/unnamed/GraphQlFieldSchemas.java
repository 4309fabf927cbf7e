/*
 * Builds, once at class load, the nested Apollo selection tree for a query that reads one contact
 * by id, with its paged notes, and the current user's groups. Each public list is one selection
 * set. Each set is built before the sets that contain it and is passed as the last constructor
 * argument of the CompiledField or CompiledFragment that nests it, so the static block runs
 * bottom-up through the tree. Where the response type can vary, the set pairs a __typename field
 * with one CompiledFragment per concrete type. contactFields is the root set; the other lists are
 * the levels beneath it.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledSelection;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.InterfaceType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.ScalarType;

import com.telmelia.graphql.api.type.UserStatus;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/* Compiled selection sets for the contact notes query and the objects it reaches. */
public abstract class GraphQlFieldSchemas {
    /**
     * A single non-null id leaf, reused as the sub-selection of the group field in groupFieldList.
     */
    public static final List idFieldList;
    /**
     * The group field here has no CompiledNotNullType wrapper, so a null group is allowed; it
     * selects only id.
     */
    public static final List groupFieldList;
    /**
     * Selection under me: id plus userGroups, a non-null list of non-null entries, each selecting
     * group { id }.
     */
    public static final List groupWithUserGroupsFields;
    /**
     * Only __typename and a PageInfo fragment; the page fields themselves come from
     * PageInfoFragmentSelections.
     */
    public static final List pageInfoFields;
    /**
     * All three user fields are non-null; status is typed by the UserStatus enum type.
     */
    public static final List userFields;
    public static final List userFieldList;
    public static final List workspaceGroupFields;
    public static final List phoneChannelFields;
    public static final List phoneChannelGroupFields;
    /**
     * The group shape used in mentions: shared fields first, then one fragment each for
     * WorkspaceGroup and PhoneChannelGroup.
     */
    public static final List groupFragmentFields;
    public static final List mentionGroupFields;
    public static final List organizationFields;
    public static final List organizationFieldList;
    public static final List mentionEntityFields;
    public static final List mentionEntityWrapperFields;
    /**
     * One message text segment: rawText is always selected; the mention entity is selected only
     * when the segment is a MentionTextSegment.
     */
    public static final List mentionTextSegmentFields;
    public static final List systemUserFields;
    public static final List userActorFields;
    /**
     * The message author, resolved by __typename to either a SystemUser or a User fragment.
     */
    public static final List actorFields;
    public static final List attachmentFields;
    public static final List reactionFields;
    public static final List messageFields;
    public static final List messageEdgeFields;
    public static final List messageConnectionFields;
    public static final List notesFields;
    /**
     * Root of the tree: the me field and the contact(id: $id) field with its notes.
     */
    public static final List contactFields;

    static {
        // Shared by every id field below. It is wrapped as non-null everywhere except
        // viewerReactionId.
        ScalarType idType = IdFieldHolder.idField;
        // A scalar leaf: the three empty lists give it no conditions, no arguments and no
        // sub-selections.
        idFieldList = CollectionsKt.listOf(new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        InterfaceType groupType = GroupConstants.groupType;
        // No conditions, and idFieldList as the nested selection.
        groupFieldList = CollectionsKt.listOf(new CompiledField("group", groupType, null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(idFieldList), idFieldList));
        // userGroups is typed as a non-null list of non-null WorkspaceGroupHolder.DEFAULT_GROUP
        // items.
        groupWithUserGroupsFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("userGroups", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(WorkspaceGroupHolder.DEFAULT_GROUP))), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(groupFieldList), groupFieldList)});
        ScalarType stringType = StringScalarType.instance;
        // Selected next to the fragment so the returned object reports its concrete type name.
        CompiledField pageInfoTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set pageInfoSet = SetsKt.setOf("PageInfo");
        // Conditions are computed from the same one-name set that later becomes the fragment's
        // possible types.
        List pageInfoConditions = ApolloNamesS32C.conditions(pageInfoSet);
        List emptyConditions = PageInfoFragmentSelections.SELECTIONS;
        // Fragment type condition "PageInfo". CollectionsKt.toList turns the one-element set into
        // the possibleTypes list ["PageInfo"].
        pageInfoFields = CollectionsKt.listOf(new CompiledSelection[]{pageInfoTypename, new CompiledFragment("PageInfo", CollectionsKt.toList(pageInfoSet), pageInfoConditions, emptyConditions)});
        userFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("displayName", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("status", new CompiledNotNullType(UserStatus.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        ObjectType userType = UserType.instance;
        // The user field is non-null, unlike the group field in groupFieldList.
        userFieldList = CollectionsKt.listOf(new CompiledField("user", new CompiledNotNullType(userType), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(userFields), userFields));
        // Identical shape to phoneChannelFields: a non-null id and a non-null name.
        workspaceGroupFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("name", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        phoneChannelFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("name", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // The phoneChannel type comes from PaginationArguments.phoneChannel and gets no
        // CompiledNotNullType wrapper here.
        phoneChannelGroupFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("phoneChannel", PaginationArguments.phoneChannel, null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(phoneChannelFields), phoneChannelFields)});
        // Fields selected for every group type: __typename, id and a non-null boolean isDeleted.
        CompiledField groupTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField groupId = new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ScalarType booleanType = BooleanDescriptors.booleanDescriptor;
        CompiledField groupIsDeleted = new CompiledField("isDeleted", new CompiledNotNullType(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set workspaceGroupSet = SetsKt.setOf("WorkspaceGroup");
        // Adds id and name only when the group's type is WorkspaceGroup.
        CompiledFragment workspaceGroupFragment = new CompiledFragment("WorkspaceGroup", CollectionsKt.toList(workspaceGroupSet), StringBuilders.fieldsOfTypes(workspaceGroupSet, workspaceGroupFields), workspaceGroupFields);
        Set phoneChannelGroupSet = SetsKt.setOf("PhoneChannelGroup");
        // For a PhoneChannelGroup, the fragment adds id and the nested phoneChannel { id name }.
        groupFragmentFields = CollectionsKt.listOf(new CompiledSelection[]{groupTypename, groupId, groupIsDeleted, workspaceGroupFragment,
                new CompiledFragment("PhoneChannelGroup", CollectionsKt.toList(phoneChannelGroupSet), StringBuilders.fieldsOfTypes(phoneChannelGroupSet, phoneChannelGroupFields), phoneChannelGroupFields)});
        // Unlike groupFieldList, this group field is non-null and selects the full polymorphic
        // group shape.
        mentionGroupFields = CollectionsKt.listOf(new CompiledField("group", new CompiledNotNullType(groupType), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(groupFragmentFields), groupFragmentFields));
        // Organization name is nullable, while id is non-null.
        organizationFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("name", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // A non-null organization field wrapping organizationFields, used by the
        // MentionEntityOrganization fragment.
        organizationFieldList = CollectionsKt.listOf(new CompiledField("organization", new CompiledNotNullType(OrganizationType.instance), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(organizationFields), organizationFields));
        // Lets the client tell which of the three mention-entity fragments applies to a returned
        // entity.
        CompiledField mentionTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set mentionUserSet = SetsKt.setOf("MentionEntityUser");
        // A user mention reuses userFieldList, so it selects user { id displayName status }.
        CompiledFragment mentionUserFragment = new CompiledFragment("MentionEntityUser", CollectionsKt.toList(mentionUserSet), StringBuilders.fieldsOfTypes(mentionUserSet, userFieldList), userFieldList);
        Set mentionGroupSet = SetsKt.setOf("MentionEntityGroup");
        // A group mention selects group with its __typename and per-type fragments.
        CompiledFragment mentionGroupFragment = new CompiledFragment("MentionEntityGroup", CollectionsKt.toList(mentionGroupSet), StringBuilders.fieldsOfTypes(mentionGroupSet, mentionGroupFields), mentionGroupFields);
        Set mentionOrganizationSet = SetsKt.setOf("MentionEntityOrganization");
        // Exactly one fragment matches any single entity, because each fragment's possible-type
        // set holds one name.
        mentionEntityFields = CollectionsKt.listOf(new CompiledSelection[]{mentionTypename, mentionUserFragment, mentionGroupFragment,
                new CompiledFragment("MentionEntityOrganization", CollectionsKt.toList(mentionOrganizationSet), StringBuilders.fieldsOfTypes(mentionOrganizationSet, organizationFieldList), organizationFieldList)});
        // A non-null entity field whose type is MentionEntities.mentionEntity.
        mentionEntityWrapperFields = CollectionsKt.listOf(new CompiledField("entity", new CompiledNotNullType(MentionEntities.mentionEntity), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(mentionEntityFields), mentionEntityFields));
        CompiledField segmentTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField rawText = new CompiledField("rawText", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set mentionSegmentSet = SetsKt.setOf("MentionTextSegment");
        // A plain segment yields __typename and rawText only. A MentionTextSegment also yields
        // entity { ... }.
        mentionTextSegmentFields = CollectionsKt.listOf(new CompiledSelection[]{segmentTypename, rawText,
                new CompiledFragment("MentionTextSegment", CollectionsKt.toList(mentionSegmentSet), StringBuilders.fieldsOfTypes(mentionSegmentSet, mentionEntityWrapperFields), mentionEntityWrapperFields)});
        // SystemUser actors select name, while User actors in userActorFields select displayName;
        // pictureUrl is nullable in both.
        systemUserFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("pictureUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("initials", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("name", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        userActorFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("pictureUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("initials", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("displayName", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        CompiledField actorTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set systemUserSet = SetsKt.setOf("SystemUser");
        CompiledFragment systemUserFragment = new CompiledFragment("SystemUser", CollectionsKt.toList(systemUserSet), StringBuilders.fieldsOfTypes(systemUserSet, systemUserFields), systemUserFields);
        Set userSet = SetsKt.setOf("User");
        // An author whose __typename matches neither SystemUser nor User gets only __typename.
        actorFields = CollectionsKt.listOf(new CompiledSelection[]{actorTypename, systemUserFragment,
                new CompiledFragment("User", CollectionsKt.toList(userSet), StringBuilders.fieldsOfTypes(userSet, userActorFields), userActorFields)});
        // Only url is non-null; name and mimeType may be null.
        attachmentFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("name", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("url", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("mimeType", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // viewerReactionId is the one nullable id in this file; body, count and hasReacted are
        // non-null.
        reactionFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("body", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("count", new CompiledNotNullType(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("hasReacted", new CompiledNotNullType(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("viewerReactionId", idType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // Node of a notes edge. text, attachments and reactionGroups are non-null lists of
        // non-null items, while actor has no non-null wrapper here.
        messageFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("createdAt", new CompiledNotNullType(LongScalar.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("text", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(TextSegmentType.type))), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(mentionTextSegmentFields), mentionTextSegmentFields),
                new CompiledField("actor", ActorAdapter.actorType, null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(actorFields), actorFields),
                new CompiledField("attachments", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(MediaConstants.MEDIA))), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(attachmentFields), attachmentFields),
                new CompiledField("reactionGroups", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ReactionGroupType.instance))), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(reactionFields), reactionFields)});
        // Relay-style edge: a non-null cursor string plus the non-null note node.
        messageEdgeFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("cursor", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("node", new CompiledNotNullType(ContactNoteHolder.contactNoteType), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(messageFields), messageFields)});
        // Connection level: pageInfo for paging state and edges holding the notes.
        messageConnectionFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("pageInfo", new CompiledNotNullType(PageInfoHolder4.PAGE_INFO), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(pageInfoFields), pageInfoFields),
                new CompiledField("edges", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ContactNoteEdgeTypes.contactNoteEdgeType))), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(messageEdgeFields), messageEdgeFields)});
        CompiledField contactId = new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The notes connection itself is non-null.
        CompiledNotNullType notesType = new CompiledNotNullType(ContactNoteConnectionType.type);
        List notesConditions = CollectionsKt.emptyList();
        // Paging arguments bound to the query's variables
        CompiledArgument[] options = new CompiledArgument[4];
        // The value is a CompiledVariable reference, so the argument takes whatever the
        // operation's after variable holds. Optional.Present marks the argument as supplied.
        options[0] = ApolloNamesS32C.argument(ContactNoteHolder.afterSet4, new Optional.Present(new CompiledVariable("after")));
        options[1] = ApolloNamesS32C.argument(ContactNoteHolder.beforeSet4, new Optional.Present(new CompiledVariable("before")));
        options[2] = ApolloNamesS32C.argument(ContactNoteHolder.firstSet4, new Optional.Present(new CompiledVariable("first")));
        options[3] = ApolloNamesS32C.argument(ContactNoteHolder.lastSet4, new Optional.Present(new CompiledVariable("last")));
        // Combines the four paging arguments with messageConnectionFields through
        // ApolloNamesS32C.arguments.
        List notesArguments = ApolloNamesS32C.arguments(options, messageConnectionFields);
        // Passes notesConditions and notesArguments as the fourth and fifth arguments, and
        // messageConnectionFields as the nested selection.
        notesFields = CollectionsKt.listOf(new CompiledField[]{contactId, new CompiledField("notes", notesType, null, notesConditions, notesArguments, messageConnectionFields)});
        // me is a non-null user field selecting id and userGroups.
        CompiledField meField = new CompiledField("me", new CompiledNotNullType(userType), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(groupWithUserGroupsFields), groupWithUserGroupsFields);
        ObjectType contactType = ConnectionArguments.contactType;
        List contactConditions = CodeHelpers.emptyListFor(contactType);
        // Binds contact's id argument to the query variable "id" and nests notesFields.
        List contactArguments = CodeHelpers.wrapInList(ContactDirectives.idArgument, new Optional.Present(new CompiledVariable("id")), notesFields);
        // The contact field has no non-null wrapper, so a contact id that matches nothing can come
        // back as null.
        contactFields = CollectionsKt.listOf(new CompiledField[]{meField, new CompiledField("contact", contactType, null, contactConditions, contactArguments, notesFields)});
    }
}
