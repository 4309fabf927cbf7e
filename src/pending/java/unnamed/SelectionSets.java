package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static GraphQL selection trees for users, organizations, groups and mention segments, built once
 * when the class loads. Each list is assigned before any later block nests it, so the blocks must
 * keep this order.
 */
public abstract class SelectionSets {

    public static final List userFields;
    public static final List userSelection;

    public static final List organizationFields;
    public static final List organizationSelection;

    public static final List workspaceGroupFields;
    public static final List phoneChannelFields;
    public static final List phoneChannelGroupFields;
    public static final List groupFields;

    public static final List groupSelection;

    public static final List mentionEntityFields;
    public static final List mentionEntitySelection;

    public static final List mentionTextSegmentFields;


    static {

        DelegatingTypeAdapter userIdType = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List userIdConditions = CollectionsKt.emptyList();
        List userIdArguments = CollectionsKt.emptyList();
        List userIdSelections = CollectionsKt.emptyList();
        // Scalar leaf: conditions, arguments and sub-selections are all empty lists.
        ResponseField idField = new ResponseField("id", userIdType, null, userIdConditions, userIdArguments, userIdSelections);

        DelegatingTypeAdapter displayNameType = new DelegatingTypeAdapter(StringScalarType.stringDescriptor);
        List displayNameConditions = CollectionsKt.emptyList();
        List displayNameArguments = CollectionsKt.emptyList();
        List displayNameSelections = CollectionsKt.emptyList();
        ResponseField displayName = new ResponseField("displayName", displayNameType, null, displayNameConditions, displayNameArguments, displayNameSelections);

        DelegatingTypeAdapter isDeletedType = new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor);
        List isDeletedConditions = CollectionsKt.emptyList();
        List isDeletedArguments = CollectionsKt.emptyList();
        List isDeletedSelections = CollectionsKt.emptyList();
        // The order here is the order of the user selection: id, displayName, isDeleted.
        userFields = CollectionsKt.listOf(new ResponseField[]{idField, displayName,
                new ResponseField("isDeleted", isDeletedType, null, isDeletedConditions, isDeletedArguments, isDeletedSelections)});


        ObjectType userType = UserType.INSTANCE;

        DelegatingTypeAdapter objectType = CallDiagnosticsUiKt.createAccountHelper(userType);

        List conditions = CollectionsKt.emptyList();

        // Derived from userFields at class load, so changes to that list carry into both trailing
        // arguments.
        List userSelections = StringBuilders.selectionsOf(userFields);

        // Object fields pass selectionsOf(fields) in the fifth argument and the field list itself
        // in the sixth, where leaves pass empty lists.
        userSelection = CollectionsKt.listOf(new ResponseField("user", objectType, null, conditions, userSelections, userFields));

        DelegatingTypeAdapter orgIdType = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List orgIdConditions = CollectionsKt.emptyList();
        List orgIdArguments = CollectionsKt.emptyList();
        List orgIdSelections = CollectionsKt.emptyList();
        ResponseField orgId = new ResponseField("id", orgIdType, null, orgIdConditions, orgIdArguments, orgIdSelections);

        List orgNameConditions = CollectionsKt.emptyList();
        List orgNameArguments = CollectionsKt.emptyList();
        List orgNameSelections = CollectionsKt.emptyList();
        organizationFields = CollectionsKt.listOf(
                orgId, new ResponseField("name", StringScalarType.stringDescriptor, null, orgNameConditions, orgNameArguments, orgNameSelections));


        ObjectType organizationType = OrganizationType.INSTANCE;

        // The organization object type is wrapped the same way as the user type.
        DelegatingTypeAdapter organizationObjectType = CallDiagnosticsUiKt.createAccountHelper(organizationType);

        List orgConditions = CollectionsKt.emptyList();

        List orgSelections = StringBuilders.selectionsOf(organizationFields);

        // Same object-field shape as user; the organization mention fragment reuses
        // organizationSelection.
        organizationSelection = CollectionsKt.listOf(new ResponseField("organization", organizationObjectType, null, orgConditions, orgSelections, organizationFields));

        DelegatingTypeAdapter workspaceIdType = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List workspaceIdConditions = CollectionsKt.emptyList();
        List workspaceIdArguments = CollectionsKt.emptyList();
        List workspaceIdSelections = CollectionsKt.emptyList();
        ResponseField workspaceId = new ResponseField("id", workspaceIdType, null, workspaceIdConditions, workspaceIdArguments, workspaceIdSelections);

        DelegatingTypeAdapter workSpaceNameType = new DelegatingTypeAdapter(StringScalarType.stringDescriptor);
        List workSpaceNameConditions = CollectionsKt.emptyList();
        List workSpaceNameArguments = CollectionsKt.emptyList();
        List workSpaceNameSelections = CollectionsKt.emptyList();
        // WorkspaceGroup fields are id and name, used only inside the WorkspaceGroup fragment.
        workspaceGroupFields = CollectionsKt.listOf(new ResponseField[]{workspaceId,
                new ResponseField("name", workSpaceNameType, null, workSpaceNameConditions, workSpaceNameArguments, workSpaceNameSelections)});

        DelegatingTypeAdapter phoneChannelIdType = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List phoneChannelIdConditions = CollectionsKt.emptyList();
        List phoneChannelIdArguments = CollectionsKt.emptyList();
        List phoneChannelIdSelections = CollectionsKt.emptyList();
        ResponseField phoneChannelId = new ResponseField("id", phoneChannelIdType, null, phoneChannelIdConditions, phoneChannelIdArguments, phoneChannelIdSelections);

        DelegatingTypeAdapter phoneChannelNameType = new DelegatingTypeAdapter(StringScalarType.stringDescriptor);
        List phoneChannelNameConditions = CollectionsKt.emptyList();
        List phoneChannelNameArguments = CollectionsKt.emptyList();
        List phoneChannelNameSelections = CollectionsKt.emptyList();
        phoneChannelFields = CollectionsKt.listOf(new ResponseField[]{phoneChannelId,
                new ResponseField("name", phoneChannelNameType, null, phoneChannelNameConditions, phoneChannelNameArguments, phoneChannelNameSelections)});

        DelegatingTypeAdapter phoneChannelGroupIdType = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List phoneChannelGroupIdConditions = CollectionsKt.emptyList();
        List phoneChannelGroupIdArguments = CollectionsKt.emptyList();
        List phoneChannelGroupIdSelections = CollectionsKt.emptyList();
        ResponseField phoneChannelGroupId = new ResponseField("id", phoneChannelGroupIdType, null, phoneChannelGroupIdConditions, phoneChannelGroupIdArguments, phoneChannelGroupIdSelections);

        List phoneChannelConditions = CollectionsKt.emptyList();

        List phoneChannelSelections = StringBuilders.selectionsOf(phoneChannelFields);

        // Nests phoneChannelFields, so phoneChannelFields must be assigned first.
        phoneChannelGroupFields = CollectionsKt.listOf(new ResponseField[]{phoneChannelGroupId,
                new ResponseField("phoneChannel", PaginationArguments.phoneChannel, null, phoneChannelConditions, phoneChannelSelections, phoneChannelFields)});

        DelegatingTypeAdapter groupTypeNameType = new DelegatingTypeAdapter(StringScalarType.stringDescriptor);
        List groupTypeNameConditions = CollectionsKt.emptyList();
        List groupTypeNameArguments = CollectionsKt.emptyList();
        List groupTypeNameSelections = CollectionsKt.emptyList();
        // __typename lets the response reveal the concrete group type, which decides which
        // fragment below applies.
        ResponseField groupTypename = new ResponseField("__typename", groupTypeNameType, null, groupTypeNameConditions, groupTypeNameArguments, groupTypeNameSelections);

        Set wsTypes = SetsKt.setOf("WorkspaceGroup");

        // A fragment applies only when the object's type name is in its set; each set here holds a
        // single type.
        List wsSelections = StringBuilders.fragmentsOf(wsTypes, workspaceGroupFields);

        // The fragment keeps both the derived selections and the raw field list, as object fields
        // do.
        CachedQuery workspaceGroupFragment = new CachedQuery("WorkspaceGroup", wsTypes, wsSelections, workspaceGroupFields);

        Set pcTypes = SetsKt.setOf("PhoneChannelGroup");

        List pcSelections = StringBuilders.fragmentsOf(pcTypes, phoneChannelGroupFields);

        CachedQuery phoneChannelGroupFragment = new CachedQuery("PhoneChannelGroup", pcTypes, pcSelections, phoneChannelGroupFields);

        DelegatingTypeAdapter groupIdType = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List groupIdConditions = CollectionsKt.emptyList();
        List groupIdArguments = CollectionsKt.emptyList();
        List groupIdSelections = CollectionsKt.emptyList();
        ResponseField groupId = new ResponseField("id", groupIdType, null, groupIdConditions, groupIdArguments, groupIdSelections);

        DelegatingTypeAdapter isGroupDeletedType = new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor);
        List isGroupDeletedConditions = CollectionsKt.emptyList();
        List isGroupDeletedArguments = CollectionsKt.emptyList();
        List isGroupDeletedSelections = CollectionsKt.emptyList();
        // Order: __typename, the two type-specific fragments, then id and isDeleted, which apply
        // to every group type.
        groupFields = CollectionsKt.listOf(new Selection3[]{groupTypename, workspaceGroupFragment, phoneChannelGroupFragment, groupId,
                        new ResponseField("isDeleted", isGroupDeletedType, null, isGroupDeletedConditions, isGroupDeletedArguments, isGroupDeletedSelections)});

        ObjectType objectType1 = GroupConstants.groupType;

        DelegatingTypeAdapter groupObjectType = CallDiagnosticsUiKt.createAccountHelper(objectType1);

        List groupConditions = CollectionsKt.emptyList();

        List groupSelections = StringBuilders.selectionsOf(groupFields);

        // groupSelection must exist before the MentionEntityGroup fragment reads it.
        groupSelection = CollectionsKt.listOf(new ResponseField("group", groupObjectType, null, groupConditions, groupSelections, groupFields));

        DelegatingTypeAdapter mentionTypeNameType = new DelegatingTypeAdapter(StringScalarType.stringDescriptor);
        List mentionTypeNameConditions = CollectionsKt.emptyList();
        List mentionTypeNameArguments = CollectionsKt.emptyList();
        List mentionTypeNameSelections = CollectionsKt.emptyList();
        // Mention entities carry __typename too, since an entity may be a user, an organization or
        // a group.
        ResponseField mentionEntityTypename = new ResponseField("__typename", mentionTypeNameType, null, mentionTypeNameConditions, mentionTypeNameArguments, mentionTypeNameSelections);

        Set mentionUserTypes = SetsKt.setOf("MentionEntityUser");

        // Mention fragments wrap a whole selection list, so each type yields a nested object field
        // (user, organization or group) rather than flat fields.
        List mentionUserSelections = StringBuilders.fragmentsOf(mentionUserTypes, userSelection);

        CachedQuery mentionEntityUserFragment = new CachedQuery("MentionEntityUser", mentionUserTypes, mentionUserSelections, userSelection);

        Set mentionOrgTypes = SetsKt.setOf("MentionEntityOrganization");

        List mentionOrgSelections = StringBuilders.fragmentsOf(mentionOrgTypes, organizationSelection);

        CachedQuery mentionEntityOrganizationFragment = new CachedQuery("MentionEntityOrganization", mentionOrgTypes, mentionOrgSelections, organizationSelection);

        Set mentionGroupTypes = SetsKt.setOf("MentionEntityGroup");

        List mentionGroupSelections = StringBuilders.fragmentsOf(mentionGroupTypes, groupSelection);

        CachedQuery mentionEntityGroupFragment = new CachedQuery("MentionEntityGroup", mentionGroupTypes, mentionGroupSelections, groupSelection);

        // At most one of the three fragments matches a given entity, since each names a different
        // type.
        mentionEntityFields = CollectionsKt.listOf(new Selection3[]{mentionEntityTypename, mentionEntityUserFragment, mentionEntityOrganizationFragment, mentionEntityGroupFragment});

        ObjectType mentionEntityType = MentionEntities.mentionEntity;

        DelegatingTypeAdapter mentionEntityObjectType = CallDiagnosticsUiKt.createAccountHelper(mentionEntityType);

        List mentionEntityConditions = CollectionsKt.emptyList();

        List mentionEntitySelections = StringBuilders.selectionsOf(mentionEntityFields);

        // The entity field nests all mention-entity fields and feeds the MentionTextSegment
        // fragment.
        mentionEntitySelection = CollectionsKt.listOf(new ResponseField("entity", mentionEntityObjectType, null, mentionEntityConditions, mentionEntitySelections, mentionEntityFields));

        DelegatingTypeAdapter mentionSegmentTypeNameType = new DelegatingTypeAdapter(StringScalarType.stringDescriptor);
        List mentionSegmentTypeNameConditions = CollectionsKt.emptyList();
        List mentionSegmentTypeNameArguments = CollectionsKt.emptyList();
        List mentionSegmentTypeNameSelections = CollectionsKt.emptyList();
        ResponseField mentionSegmentTypename = new ResponseField("__typename", mentionSegmentTypeNameType, null, mentionSegmentTypeNameConditions, mentionSegmentTypeNameArguments, mentionSegmentTypeNameSelections);

        DelegatingTypeAdapter rawTextType = new DelegatingTypeAdapter(StringScalarType.stringDescriptor);
        List rawTextConditions = CollectionsKt.emptyList();
        List rawTextArguments = CollectionsKt.emptyList();
        List rawTextSelections = CollectionsKt.emptyList();
        // rawText applies to every segment type, outside any fragment.
        ResponseField rawText = new ResponseField("rawText", rawTextType, null, rawTextConditions, rawTextArguments, rawTextSelections);

        Set mentionEntityTypes = SetsKt.setOf("MentionTextSegment");

        List mentionSegmentSelections = StringBuilders.fragmentsOf(mentionEntityTypes, mentionEntitySelection);

        // Only a MentionTextSegment gets the entity field; other segment types return just
        // __typename and rawText.
        CachedQuery mentionEntityFragment = new CachedQuery("MentionTextSegment", mentionEntityTypes, mentionSegmentSelections, mentionEntitySelection);

        // Final order: __typename, rawText, then the segment fragment.
        mentionTextSegmentFields = CollectionsKt.listOf(new Selection3[]{mentionSegmentTypename, rawText, mentionEntityFragment});
    }
}
