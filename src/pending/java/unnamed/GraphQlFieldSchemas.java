package unnamed;

import com.telmelia.graphql.api.type.UserStatus;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/* Compiled selection sets for the contact notes query and the objects it reaches. */
public abstract class GraphQlFieldSchemas {
    /**
     * Every list is assigned in the static block below. A list can only be read after its own
     * assignment, so keep each one below the lists it is built from.
     */
    public static final List idFieldList;
    public static final List groupFieldList;
    public static final List groupWithUserGroupsFields;
    public static final List pageInfoFields;
    public static final List userFields;
    public static final List userFieldList;
    public static final List workspaceGroupFields;
    public static final List phoneChannelFields;
    public static final List phoneChannelGroupFields;
    public static final List groupFragmentFields;
    public static final List mentionGroupFields;
    public static final List organizationFields;
    public static final List organizationFieldList;
    public static final List mentionEntityFields;
    public static final List mentionEntityWrapperFields;
    public static final List mentionTextSegmentFields;
    public static final List systemUserFields;
    public static final List userActorFields;
    public static final List actorFields;
    public static final List attachmentFields;
    public static final List reactionFields;
    public static final List messageFields;
    public static final List messageEdgeFields;
    public static final List messageConnectionFields;
    public static final List notesFields;
    public static final List contactFields;

    static {
        CustomMessageException idType = IdFieldHolder.idField;
        // A selection of just the id, reused as the body of the group field and alongside other
        // fields.
        idFieldList = CollectionsKt.listOf(new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        InterfaceSchemaType groupType = GroupConstants.groupType;
        // Each parent field passes both fieldsOf(children) and the children list itself. Build
        // both from the same list or the two will disagree.
        groupFieldList = CollectionsKt.listOf(new ResponseField("group", groupType, null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(idFieldList), idFieldList));
        // This is the body of the root me field: its id and, for each user group, that group's id.
        groupWithUserGroupsFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("userGroups", new DelegatingTypeAdapter(new DelegatingWrapper3(AccountHelpers.createAccountHelper(WorkspaceGroupTypes.instance))), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(groupFieldList), groupFieldList)});
        CustomMessageException stringType = StringScalarType.instance;
        // __typename comes first in every selection that has type fragments, because the
        // response's typename decides which fragment applies.
        ResponseField pageInfoTypename = new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set pageInfoSet = SetsKt.setOf("PageInfo");
        List pageInfoConditions = ModelUtils2.typeConditionsOf(pageInfoSet);
        List emptyConditions = EmptyTypeConditions.empty;
        // pageInfo selects its typename plus a fragment keyed on PageInfo.
        pageInfoFields = CollectionsKt.listOf(new Selection[]{pageInfoTypename, ModelUtils2.createFragment(emptyConditions, "PageInfo", pageInfoSet, pageInfoConditions, emptyConditions)});
        // Shared with the mention user fragment through the user field below.
        userFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("displayName", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("status", AccountHelpers.createAccountHelper(UserStatus.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        IWorkInfoDao userType = UserType.instance;
        userFieldList = CollectionsKt.listOf(new ResponseField("user", AccountHelpers.createAccountHelper(userType), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(userFields), userFields));
        workspaceGroupFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("name", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        phoneChannelFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("name", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        phoneChannelGroupFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("phoneChannel", PhoneChannelTypes.phoneChannelType, null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(phoneChannelFields), phoneChannelFields)});
        // Group selection: __typename, id and isDeleted apply to every group. The fragments add
        // the name for WorkspaceGroup and the phone channel for PhoneChannelGroup.
        ResponseField groupTypename = new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField groupId = new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CustomMessageException booleanType = BooleanDescriptors.booleanDescriptor;
        ResponseField groupIsDeleted = new ResponseField("isDeleted", new DelegatingTypeAdapter(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set workspaceGroupSet = SetsKt.setOf("WorkspaceGroup");
        // The type set given to fieldsOfTypes must name the same type as the fragment, here
        // WorkspaceGroup. The same rule holds for every fragment below.
        FragmentSelection workspaceGroupFragment = new FragmentSelection("WorkspaceGroup", workspaceGroupSet, StringBuilders.fieldsOfTypes(workspaceGroupSet, workspaceGroupFields), workspaceGroupFields);
        Set phoneChannelGroupSet = SetsKt.setOf("PhoneChannelGroup");
        groupFragmentFields = CollectionsKt.listOf(new Selection[]{groupTypename, groupId, groupIsDeleted, workspaceGroupFragment,
                new FragmentSelection("PhoneChannelGroup", phoneChannelGroupSet, StringBuilders.fieldsOfTypes(phoneChannelGroupSet, phoneChannelGroupFields), phoneChannelGroupFields)});
        // Mention groups select the full polymorphic group body, unlike the id-only group under
        // userGroups.
        mentionGroupFields = CollectionsKt.listOf(new ResponseField("group", new DelegatingTypeAdapter(groupType), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(groupFragmentFields), groupFragmentFields));
        organizationFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("name", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        organizationFieldList = CollectionsKt.listOf(new ResponseField("organization", AccountHelpers.createAccountHelper(OrganizationType.instance), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(organizationFields), organizationFields));
        ResponseField mentionTypename = new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set mentionUserSet = SetsKt.setOf("MentionEntityUser");
        FragmentSelection mentionUserFragment = new FragmentSelection("MentionEntityUser", mentionUserSet, StringBuilders.fieldsOfTypes(mentionUserSet, userFieldList), userFieldList);
        Set mentionGroupSet = SetsKt.setOf("MentionEntityGroup");
        FragmentSelection mentionGroupFragment = new FragmentSelection("MentionEntityGroup", mentionGroupSet, StringBuilders.fieldsOfTypes(mentionGroupSet, mentionGroupFields), mentionGroupFields);
        Set mentionOrganizationSet = SetsKt.setOf("MentionEntityOrganization");
        // A mention entity is a user, a group or an organization. A typename matching none of the
        // three leaves only __typename in the result.
        mentionEntityFields = CollectionsKt.listOf(new Selection[]{mentionTypename, mentionUserFragment, mentionGroupFragment,
                new FragmentSelection("MentionEntityOrganization", mentionOrganizationSet, StringBuilders.fieldsOfTypes(mentionOrganizationSet, organizationFieldList), organizationFieldList)});
        mentionEntityWrapperFields = CollectionsKt.listOf(new ResponseField("entity", AccountHelpers.createAccountHelper(MentionEntities.mentionEntity), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(mentionEntityFields), mentionEntityFields));
        ResponseField segmentTypename = new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField rawText = new ResponseField("rawText", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set mentionSegmentSet = SetsKt.setOf("MentionTextSegment");
        // rawText comes back for every segment, but the mentioned entity only for
        // MentionTextSegment.
        mentionTextSegmentFields = CollectionsKt.listOf(new Selection[]{segmentTypename, rawText,
                new FragmentSelection("MentionTextSegment", mentionSegmentSet, StringBuilders.fieldsOfTypes(mentionSegmentSet, mentionEntityWrapperFields), mentionEntityWrapperFields)});
        systemUserFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("pictureUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("initials", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("name", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        userActorFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("pictureUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("initials", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("displayName", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // Actors differ by type: SystemUser supplies name and User supplies displayName, so
        // readers must switch on __typename.
        ResponseField actorTypename = new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set systemUserSet = SetsKt.setOf("SystemUser");
        FragmentSelection systemUserFragment = new FragmentSelection("SystemUser", systemUserSet, StringBuilders.fieldsOfTypes(systemUserSet, systemUserFields), systemUserFields);
        Set userSet = SetsKt.setOf("User");
        actorFields = CollectionsKt.listOf(new Selection[]{actorTypename, systemUserFragment,
                new FragmentSelection("User", userSet, StringBuilders.fieldsOfTypes(userSet, userActorFields), userActorFields)});
        attachmentFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("name", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("url", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("mimeType", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        reactionFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("body", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("count", new DelegatingTypeAdapter(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("hasReacted", new DelegatingTypeAdapter(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("viewerReactionId", idType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // Node body for each note. Text segments, actor, attachments and reaction groups all reuse
        // the lists built above.
        messageFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("createdAt", new DelegatingTypeAdapter(DateTimeScalar.dateTimeType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("text", new DelegatingTypeAdapter(new DelegatingWrapper3(AccountHelpers.createAccountHelper(TextType.instance))), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(mentionTextSegmentFields), mentionTextSegmentFields),
                new ResponseField("actor", ActorAdapter.actorType, null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(actorFields), actorFields),
                new ResponseField("attachments", new DelegatingTypeAdapter(new DelegatingWrapper3(AccountHelpers.createAccountHelper(MediaConstants.MEDIA))), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(attachmentFields), attachmentFields),
                new ResponseField("reactionGroups", new DelegatingTypeAdapter(new DelegatingWrapper3(AccountHelpers.createAccountHelper(ReactionGroupType.instance))), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(reactionFields), reactionFields)});
        messageEdgeFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("cursor", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("node", AccountHelpers.createAccountHelper(MessageNodeType.instance), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(messageFields), messageFields)});
        // Connection body: pageInfo, plus edges that each carry a cursor and a note node.
        messageConnectionFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("pageInfo", AccountHelpers.createAccountHelper(PageInfoHolder4.PAGE_INFO), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(pageInfoFields), pageInfoFields),
                new ResponseField("edges", new DelegatingTypeAdapter(new DelegatingWrapper3(AccountHelpers.createAccountHelper(ContactNoteEdgeTypes.contactNoteEdgeType))), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(messageEdgeFields), messageEdgeFields)});
        ResponseField contactId = new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        DelegatingTypeAdapter notesType = AccountHelpers.createAccountHelper(ContactNoteConnectionType.type);
        List notesConditions = ModelUtils2.emptyListResult();
        // Paging arguments bound to the query's variables
        Argument[] options = new Argument[4];
        // The variable names after, before, first and last must match the variables written for
        // the operation.
        options[0] = new Argument(ContactNoteHolder.afterSet4, new ArgumentValue(new VariableRef("after")));
        options[1] = new Argument(ContactNoteHolder.beforeSet4, new ArgumentValue(new VariableRef("before")));
        options[2] = new Argument(ContactNoteHolder.firstSet4, new ArgumentValue(new VariableRef("first")));
        options[3] = new Argument(ContactNoteHolder.lastSet4, new ArgumentValue(new VariableRef("last")));
        List notesArguments = ModelUtils2.listOfArray(options, messageConnectionFields);
        // Contact body: its id and the paged notes connection.
        notesFields = CollectionsKt.listOf(new ResponseField[]{contactId, new ResponseField("notes", notesType, null, notesConditions, notesArguments, messageConnectionFields)});
        // me uses the same user type as the user field but selects only id and user groups, not
        // displayName or status.
        ResponseField meField = new ResponseField("me", new DelegatingTypeAdapter(userType), null, CollectionsKt.emptyList(), StringBuilders.fieldsOf(groupWithUserGroupsFields), groupWithUserGroupsFields);
        IWorkInfoDao contactType = ContactNoteHolder.contactNoteType;
        List contactConditions = ArgumentListBuilders.conditionsOf(contactType);
        // The contact is chosen by the id variable.
        List contactArguments = ArgumentListBuilders.wrapInList(ContactDirectives.idArgument, new ArgumentValue(new VariableRef("id")), notesFields);
        // Root selection: the viewer and the requested contact.
        contactFields = CollectionsKt.listOf(new ResponseField[]{meField, new ResponseField("contact", contactType, null, contactConditions, contactArguments, notesFields)});
    }
}
