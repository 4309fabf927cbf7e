/*
 * Builds, once at class load, the compiled Apollo selection trees for users, organizations, groups
 * and mention text segments, and publishes each level as a static list. Leaf fields are built
 * first, then wrapped into a parent field or a type-conditioned fragment, so the lists form one
 * tree: text segment, then entity, then user, organization or group, and for groups a workspace or
 * phone-channel fragment. Each parent receives both its child list and the list that
 * StringBuilders.selectionsOf or fragmentsOf derives from it.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.InterfaceType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.UnionType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class SelectionSets {

    /**
     * id, displayName and isDeleted of a user, all non-null.
     */
    public static final List userFields;
    /**
     * One-element list holding the non-null user field that selects userFields; reused inside the
     * MentionEntityUser fragment.
     */
    public static final List userSelection;

    /**
     * id plus a name that, alone among the leaves here, has no non-null wrapper.
     */
    public static final List organizationFields;
    /**
     * Non-null organization field selecting organizationFields; reused by the
     * MentionEntityOrganization fragment.
     */
    public static final List organizationSelection;

    /**
     * id and name, selected when a group's concrete type is WorkspaceGroup.
     */
    public static final List workspaceGroupFields;
    /**
     * id and name of a phone channel, nested under phoneChannelGroupFields.
     */
    public static final List phoneChannelFields;
    /**
     * id plus the phoneChannel object, selected when a group's concrete type is PhoneChannelGroup.
     */
    public static final List phoneChannelGroupFields;
    /**
     * A group's full selection: __typename, both type fragments, id and isDeleted.
     */
    public static final List groupFields;

    /**
     * Non-null group field over the group interface type.
     */
    public static final List groupSelection;

    /**
     * __typename plus one fragment for each mention entity kind: user, organization and group.
     */
    public static final List mentionEntityFields;
    /**
     * Non-null entity field over the mention entity union.
     */
    public static final List mentionEntitySelection;

    /**
     * A mention text segment's selection: __typename, rawText and an entity fragment.
     */
    public static final List mentionTextSegmentFields;


    static {

        // Lists are assigned in dependency order. A static list is null until its assignment runs,
        // so a parent built before its children would receive null. Each leaf passes null and
        // three empty lists after its type, having nothing nested.
        CompiledNotNullType userIdType = new CompiledNotNullType(IdFieldHolder.idField);
        List userIdConditions = CollectionsKt.emptyList();
        List userIdArguments = CollectionsKt.emptyList();
        List userIdSelections = CollectionsKt.emptyList();
        CompiledField idField = new CompiledField("id", userIdType, null, userIdConditions, userIdArguments, userIdSelections);

        // Wrapping the string descriptor in CompiledNotNullType marks displayName as non-null, as
        // with id.
        CompiledNotNullType displayNameType = new CompiledNotNullType(StringScalarType.stringDescriptor);
        List displayNameConditions = CollectionsKt.emptyList();
        List displayNameArguments = CollectionsKt.emptyList();
        List displayNameSelections = CollectionsKt.emptyList();
        CompiledField displayName = new CompiledField("displayName", displayNameType, null, displayNameConditions, displayNameArguments, displayNameSelections);

        CompiledNotNullType isDeletedType = new CompiledNotNullType(BooleanDescriptors.booleanDescriptor);
        List isDeletedConditions = CollectionsKt.emptyList();
        List isDeletedArguments = CollectionsKt.emptyList();
        List isDeletedSelections = CollectionsKt.emptyList();
        // The order of this list is the order the fields appear in the user selection.
        userFields = CollectionsKt.listOf(new CompiledField[]{idField, displayName,
                new CompiledField("isDeleted", isDeletedType, null, isDeletedConditions, isDeletedArguments, isDeletedSelections)});


        ObjectType userType = UserType.INSTANCE;

        CompiledNotNullType objectType = new CompiledNotNullType(userType);

        List conditions = CollectionsKt.emptyList();

        // The derived list and userFields itself are both handed to the user field below.
        List userSelections = StringBuilders.selectionsOf(userFields);

        // The user field is itself non-null, through objectType.
        userSelection = CollectionsKt.listOf(new CompiledField("user", objectType, null, conditions, userSelections, userFields));

        CompiledNotNullType orgIdType = new CompiledNotNullType(IdFieldHolder.idField);
        List orgIdConditions = CollectionsKt.emptyList();
        List orgIdArguments = CollectionsKt.emptyList();
        List orgIdSelections = CollectionsKt.emptyList();
        CompiledField orgId = new CompiledField("id", orgIdType, null, orgIdConditions, orgIdArguments, orgIdSelections);

        // This name uses the bare string descriptor, with no CompiledNotNullType, so an
        // organization's name may be null, unlike every other name in this class.
        List orgNameConditions = CollectionsKt.emptyList();
        List orgNameArguments = CollectionsKt.emptyList();
        List orgNameSelections = CollectionsKt.emptyList();
        organizationFields = CollectionsKt.listOf(
                orgId, new CompiledField("name", StringScalarType.stringDescriptor, null, orgNameConditions, orgNameArguments, orgNameSelections));


        ObjectType organizationType = OrganizationType.INSTANCE;

        CompiledNotNullType organizationObjectType = new CompiledNotNullType(organizationType);

        List orgConditions = CollectionsKt.emptyList();

        List orgSelections = StringBuilders.selectionsOf(organizationFields);

        // Built only after organizationFields, which it passes both directly and through
        // selectionsOf.
        organizationSelection = CollectionsKt.listOf(new CompiledField("organization", organizationObjectType, null, orgConditions, orgSelections, organizationFields));

        CompiledNotNullType workspaceIdType = new CompiledNotNullType(IdFieldHolder.idField);
        List workspaceIdConditions = CollectionsKt.emptyList();
        List workspaceIdArguments = CollectionsKt.emptyList();
        List workspaceIdSelections = CollectionsKt.emptyList();
        // Workspace groups, phone channels and groups each build their own id field instance
        // rather than sharing one.
        CompiledField workspaceId = new CompiledField("id", workspaceIdType, null, workspaceIdConditions, workspaceIdArguments, workspaceIdSelections);

        CompiledNotNullType workSpaceNameType = new CompiledNotNullType(StringScalarType.stringDescriptor);
        List workSpaceNameConditions = CollectionsKt.emptyList();
        List workSpaceNameArguments = CollectionsKt.emptyList();
        List workSpaceNameSelections = CollectionsKt.emptyList();
        workspaceGroupFields = CollectionsKt.listOf(new CompiledField[]{workspaceId,
                new CompiledField("name", workSpaceNameType, null, workSpaceNameConditions, workSpaceNameArguments, workSpaceNameSelections)});

        CompiledNotNullType phoneChannelIdType = new CompiledNotNullType(IdFieldHolder.idField);
        List phoneChannelIdConditions = CollectionsKt.emptyList();
        List phoneChannelIdArguments = CollectionsKt.emptyList();
        List phoneChannelIdSelections = CollectionsKt.emptyList();
        CompiledField phoneChannelId = new CompiledField("id", phoneChannelIdType, null, phoneChannelIdConditions, phoneChannelIdArguments, phoneChannelIdSelections);

        CompiledNotNullType phoneChannelNameType = new CompiledNotNullType(StringScalarType.stringDescriptor);
        List phoneChannelNameConditions = CollectionsKt.emptyList();
        List phoneChannelNameArguments = CollectionsKt.emptyList();
        List phoneChannelNameSelections = CollectionsKt.emptyList();
        // A phone channel's id and name are both non-null.
        phoneChannelFields = CollectionsKt.listOf(new CompiledField[]{phoneChannelId,
                new CompiledField("name", phoneChannelNameType, null, phoneChannelNameConditions, phoneChannelNameArguments, phoneChannelNameSelections)});

        CompiledNotNullType phoneChannelGroupIdType = new CompiledNotNullType(IdFieldHolder.idField);
        List phoneChannelGroupIdConditions = CollectionsKt.emptyList();
        List phoneChannelGroupIdArguments = CollectionsKt.emptyList();
        List phoneChannelGroupIdSelections = CollectionsKt.emptyList();
        CompiledField phoneChannelGroupId = new CompiledField("id", phoneChannelGroupIdType, null, phoneChannelGroupIdConditions, phoneChannelGroupIdArguments, phoneChannelGroupIdSelections);

        List phoneChannelConditions = CollectionsKt.emptyList();

        // Must run after phoneChannelFields is assigned, since the phoneChannel field below nests
        // it.
        List phoneChannelSelections = StringBuilders.selectionsOf(phoneChannelFields);

        // phoneChannel's type is PaginationArguments.phoneChannel, used as given with no non-null
        // wrapper added; its sub-selection is the channel's id and name.
        phoneChannelGroupFields = CollectionsKt.listOf(new CompiledField[]{phoneChannelGroupId,
                new CompiledField("phoneChannel", PaginationArguments.phoneChannel, null, phoneChannelConditions, phoneChannelSelections, phoneChannelFields)});

        CompiledNotNullType groupTypeNameType = new CompiledNotNullType(StringScalarType.stringDescriptor);
        List groupTypeNameConditions = CollectionsKt.emptyList();
        List groupTypeNameArguments = CollectionsKt.emptyList();
        List groupTypeNameSelections = CollectionsKt.emptyList();
        // __typename is selected beside the fragments so each response names its concrete type,
        // which decides whether the WorkspaceGroup or PhoneChannelGroup fields apply.
        CompiledField groupTypename = new CompiledField("__typename", groupTypeNameType, null, groupTypeNameConditions, groupTypeNameArguments, groupTypeNameSelections);

        // Each fragment's possible-type set holds only its own type name; it is copied into a list
        // for the fragment and also passed to fragmentsOf.
        Set wsTypes = SetsKt.setOf("WorkspaceGroup");

        List wsSelections = StringBuilders.fragmentsOf(wsTypes, workspaceGroupFields);

        // For example, a group whose __typename is WorkspaceGroup also carries the workspace name,
        // while one whose __typename is PhoneChannelGroup carries phoneChannel with its id and
        // name instead.
        CompiledFragment workspaceGroupFragment = new CompiledFragment("WorkspaceGroup", CollectionsKt.toList(wsTypes), wsSelections, workspaceGroupFields);

        Set pcTypes = SetsKt.setOf("PhoneChannelGroup");

        List pcSelections = StringBuilders.fragmentsOf(pcTypes, phoneChannelGroupFields);

        CompiledFragment phoneChannelGroupFragment = new CompiledFragment("PhoneChannelGroup", CollectionsKt.toList(pcTypes), pcSelections, phoneChannelGroupFields);

        CompiledNotNullType groupIdType = new CompiledNotNullType(IdFieldHolder.idField);
        List groupIdConditions = CollectionsKt.emptyList();
        List groupIdArguments = CollectionsKt.emptyList();
        List groupIdSelections = CollectionsKt.emptyList();
        // The group's own id repeats the id chosen inside both fragments. GraphQL merges fields of
        // the same name, so a response carries one id.
        CompiledField groupId = new CompiledField("id", groupIdType, null, groupIdConditions, groupIdArguments, groupIdSelections);

        CompiledNotNullType isGroupDeletedType = new CompiledNotNullType(BooleanDescriptors.booleanDescriptor);
        List isGroupDeletedConditions = CollectionsKt.emptyList();
        List isGroupDeletedArguments = CollectionsKt.emptyList();
        List isGroupDeletedSelections = CollectionsKt.emptyList();
        // The list mixes plain fields and fragments, hence the CompiledSelection element type.
        groupFields = CollectionsKt.listOf(new CompiledSelection[]{groupTypename, workspaceGroupFragment, phoneChannelGroupFragment, groupId,
                        new CompiledField("isDeleted", isGroupDeletedType, null, isGroupDeletedConditions, isGroupDeletedArguments, isGroupDeletedSelections)});

        // The group field's type is an interface, so type-specific fields come only through its
        // fragments.
        InterfaceType objectType1 = GroupConstants.groupType;

        CompiledNotNullType groupObjectType = new CompiledNotNullType(objectType1);

        List groupConditions = CollectionsKt.emptyList();

        List groupSelections = StringBuilders.selectionsOf(groupFields);

        // Depends on groupFields and is itself nested later by the MentionEntityGroup fragment.
        groupSelection = CollectionsKt.listOf(new CompiledField("group", groupObjectType, null, groupConditions, groupSelections, groupFields));

        CompiledNotNullType mentionTypeNameType = new CompiledNotNullType(StringScalarType.stringDescriptor);
        List mentionTypeNameConditions = CollectionsKt.emptyList();
        List mentionTypeNameArguments = CollectionsKt.emptyList();
        List mentionTypeNameSelections = CollectionsKt.emptyList();
        // The entity's __typename decides which of the three entity fragments below applies to a
        // given mention.
        CompiledField mentionEntityTypename = new CompiledField("__typename", mentionTypeNameType, null, mentionTypeNameConditions, mentionTypeNameArguments, mentionTypeNameSelections);

        Set mentionUserTypes = SetsKt.setOf("MentionEntityUser");

        List mentionUserSelections = StringBuilders.fragmentsOf(mentionUserTypes, userSelection);

        // This fragment holds the whole userSelection, so a user mention nests entity, then user,
        // then id, displayName and isDeleted.
        CompiledFragment mentionEntityUserFragment = new CompiledFragment("MentionEntityUser", CollectionsKt.toList(mentionUserTypes), mentionUserSelections, userSelection);

        Set mentionOrgTypes = SetsKt.setOf("MentionEntityOrganization");

        List mentionOrgSelections = StringBuilders.fragmentsOf(mentionOrgTypes, organizationSelection);

        // An organization mention nests entity, then organization, then id and an optional name.
        CompiledFragment mentionEntityOrganizationFragment = new CompiledFragment("MentionEntityOrganization", CollectionsKt.toList(mentionOrgTypes), mentionOrgSelections, organizationSelection);

        Set mentionGroupTypes = SetsKt.setOf("MentionEntityGroup");

        List mentionGroupSelections = StringBuilders.fragmentsOf(mentionGroupTypes, groupSelection);

        // A group mention nests the full group tree, including its workspace or phone-channel
        // fragment.
        CompiledFragment mentionEntityGroupFragment = new CompiledFragment("MentionEntityGroup", CollectionsKt.toList(mentionGroupTypes), mentionGroupSelections, groupSelection);

        mentionEntityFields = CollectionsKt.listOf(new CompiledSelection[]{mentionEntityTypename, mentionEntityUserFragment, mentionEntityOrganizationFragment, mentionEntityGroupFragment});

        // The entity field's type is a union, so apart from __typename, every field comes through
        // a fragment.
        UnionType mentionEntityType = MentionEntities.mentionEntity;

        CompiledNotNullType mentionEntityObjectType = new CompiledNotNullType(mentionEntityType);

        List mentionEntityConditions = CollectionsKt.emptyList();

        List mentionEntitySelections = StringBuilders.selectionsOf(mentionEntityFields);

        mentionEntitySelection = CollectionsKt.listOf(new CompiledField("entity", mentionEntityObjectType, null, mentionEntityConditions, mentionEntitySelections, mentionEntityFields));

        CompiledNotNullType mentionSegmentTypeNameType = new CompiledNotNullType(StringScalarType.stringDescriptor);
        List mentionSegmentTypeNameConditions = CollectionsKt.emptyList();
        List mentionSegmentTypeNameArguments = CollectionsKt.emptyList();
        List mentionSegmentTypeNameSelections = CollectionsKt.emptyList();
        // The segment's __typename is what the MentionTextSegment fragment below is matched
        // against.
        CompiledField mentionSegmentTypename = new CompiledField("__typename", mentionSegmentTypeNameType, null, mentionSegmentTypeNameConditions, mentionSegmentTypeNameArguments, mentionSegmentTypeNameSelections);

        CompiledNotNullType rawTextType = new CompiledNotNullType(StringScalarType.stringDescriptor);
        List rawTextConditions = CollectionsKt.emptyList();
        List rawTextArguments = CollectionsKt.emptyList();
        List rawTextSelections = CollectionsKt.emptyList();
        CompiledField rawText = new CompiledField("rawText", rawTextType, null, rawTextConditions, rawTextArguments, rawTextSelections);

        // rawText is selected for every segment, but the entity only when the segment's type is
        // MentionTextSegment.
        Set mentionEntityTypes = SetsKt.setOf("MentionTextSegment");

        List mentionSegmentSelections = StringBuilders.fragmentsOf(mentionEntityTypes, mentionEntitySelection);

        CompiledFragment mentionEntityFragment = new CompiledFragment("MentionTextSegment", CollectionsKt.toList(mentionEntityTypes), mentionSegmentSelections, mentionEntitySelection);

        // Assigned last, because it reaches every list built above through mentionEntitySelection.
        mentionTextSegmentFields = CollectionsKt.listOf(new CompiledSelection[]{mentionSegmentTypename, rawText, mentionEntityFragment});
    }

    /** A field's selections under the name SchemaTypeDefinitions calls (R8 merged the helper into this class). */
    public static List collect(List fields) {
        return StringBuilders.fieldSelections(fields);
    }

    /** A fragment's selections for its possible types, under the name SchemaTypeDefinitions calls. */
    public static List collectForTypes(Set possibleTypes, List fields) {
        return StringBuilders.fragmentSelections(possibleTypes, fields);
    }
}
