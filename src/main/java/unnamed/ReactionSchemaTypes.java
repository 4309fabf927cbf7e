/*
 * Builds the compiled Apollo selection tree for a message once, when the class loads. The tree
 * covers the message id, its nullable actor, a body made of text segments whose mentions point at
 * users, groups or organizations, and its reaction groups. Smaller lists are assigned first
 * because later fields take them as child selections, so each assignment must stay below the lists
 * it reads. Each nested field gets its child list twice, once through
 * StringBuilders.fieldSelections and once as is. Each type-conditioned fragment takes its
 * selections from StringBuilders.fragmentSelections over its type set.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ReactionSchemaTypes {
   public static final List actorTypes;
   public static final List userFields;
   public static final List userSelection;
   public static final List workspaceGroupFields;
   public static final List phoneChannelGroupFields;
   public static final List phoneChannelSelection;
   public static final List groupTypes;
   public static final List groupSelection;
   public static final List organizationFields;
   public static final List organizationSelection;
   public static final List mentionEntityTypes;
   public static final List entitySelection;
   public static final List mentionTextSegmentTypes;
   public static final List actorUnionFields;
   public static final List reactionSubjectFields;
   public static final List messageFields;

   static {
      // The Actor fragment covers the User and SystemUser types. Its selections come from
      // ApolloNamesS32C.conditions over that set, and it carries
      // ContactTypeDefinitions.typeDefinitions, which actorUnionFields below reuses.
      CompiledField actorTypename = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      Set actorPossibleTypes = SetsKt.setOf(new String[]{"User", "SystemUser"});
      List actorFragmentSelections = ApolloNamesS32C.conditions(actorPossibleTypes);
      List typeDefinitions = ContactTypeDefinitions.typeDefinitions;
      actorTypes = CollectionsKt.listOf(new CompiledSelection[]{actorTypename, new CompiledFragment("Actor", CollectionsKt.toList(actorPossibleTypes), actorFragmentSelections, typeDefinitions)});

      // A mentioned user selects a non-null id and displayName, and the user field itself is
      // non-null around UserType.
      userFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("displayName", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
      userSelection = CollectionsKt.listOf(new CompiledField("user", new CompiledNotNullType(UserType.INSTANCE), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(userFields), userFields));

      // The workspace group and phone channel group lists hold identical id and name pairs as two
      // separate instances. workspaceGroupFields feeds the WorkspaceGroup fragment directly, while
      // phoneChannelGroupFields is nested one level down under phoneChannel.
      workspaceGroupFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("name", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
      phoneChannelGroupFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("name", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
      // A phone channel group selects its own id plus the phoneChannel object. That field's type
      // is PaginationArguments.phoneChannel as is, with no CompiledNotNullType wrapper.
      phoneChannelSelection = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("phoneChannel", PaginationArguments.phoneChannel, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(phoneChannelGroupFields), phoneChannelGroupFields)});

      // Every group selects __typename and id whatever its concrete type; the two fragments add
      // their fields only for WorkspaceGroup or PhoneChannelGroup.
      CompiledField groupTypename = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      CompiledField groupId = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      Set workspaceGroupTypes = SetsKt.setOf("WorkspaceGroup");
      CompiledFragment workspaceGroupFragment = new CompiledFragment("WorkspaceGroup", CollectionsKt.toList(workspaceGroupTypes), StringBuilders.fragmentSelections(workspaceGroupTypes, workspaceGroupFields), workspaceGroupFields);
      Set phoneChannelGroupTypes = SetsKt.setOf("PhoneChannelGroup");
      groupTypes = CollectionsKt.listOf(new CompiledSelection[]{groupTypename, groupId, workspaceGroupFragment,
            new CompiledFragment("PhoneChannelGroup", CollectionsKt.toList(phoneChannelGroupTypes), StringBuilders.fragmentSelections(phoneChannelGroupTypes, phoneChannelSelection), phoneChannelSelection)});
      // The group field wraps groupTypes and is non-null, typed by GroupConstants.groupType.
      groupSelection = CollectionsKt.listOf(new CompiledField("group", new CompiledNotNullType(GroupConstants.groupType), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(groupTypes), groupTypes));

      // the organization name is a nullable field, so its scalar type is used unwrapped
      organizationFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("name", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
      organizationSelection = CollectionsKt.listOf(new CompiledField("organization", new CompiledNotNullType(OrganizationType.INSTANCE), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(organizationFields), organizationFields));

      // A mention entity always selects __typename, then has one fragment per concrete kind. Each
      // fragment wraps the single-field selection built above for a user, a group or an
      // organization.
      CompiledField entityTypename = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      Set mentionUserTypes = SetsKt.setOf("MentionEntityUser");
      CompiledFragment userFragment = new CompiledFragment("MentionEntityUser", CollectionsKt.toList(mentionUserTypes), StringBuilders.fragmentSelections(mentionUserTypes, userSelection), userSelection);
      Set mentionGroupTypes = SetsKt.setOf("MentionEntityGroup");
      CompiledFragment groupFragment = new CompiledFragment("MentionEntityGroup", CollectionsKt.toList(mentionGroupTypes), StringBuilders.fragmentSelections(mentionGroupTypes, groupSelection), groupSelection);
      Set mentionOrganizationTypes = SetsKt.setOf("MentionEntityOrganization");
      mentionEntityTypes = CollectionsKt.listOf(new CompiledSelection[]{entityTypename, userFragment, groupFragment,
            new CompiledFragment("MentionEntityOrganization", CollectionsKt.toList(mentionOrganizationTypes), StringBuilders.fragmentSelections(mentionOrganizationTypes, organizationSelection), organizationSelection)});
      // The entity field is non-null, typed by MentionEntities.mentionEntity, with
      // mentionEntityTypes as its children.
      entitySelection = CollectionsKt.listOf(new CompiledField("entity", new CompiledNotNullType(MentionEntities.mentionEntity), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(mentionEntityTypes), mentionEntityTypes));

      // Every body segment selects __typename and rawText; only MentionTextSegment segments also
      // select the nested entity.
      CompiledField segmentTypename = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      CompiledField rawTextField = new CompiledField("rawText", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      Set segmentTypes = SetsKt.setOf("MentionTextSegment");
      mentionTextSegmentTypes = CollectionsKt.listOf(new CompiledSelection[]{segmentTypename, rawTextField,
            new CompiledFragment("MentionTextSegment", CollectionsKt.toList(segmentTypes), StringBuilders.fragmentSelections(segmentTypes, entitySelection), entitySelection)});

      // Repeats the structure of actorTypes from a fresh type set and a fresh __typename field,
      // and serves as the actors selection inside each reaction group.
      CompiledField actorUnionTypename = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      Set actorUnionTypes = SetsKt.setOf(new String[]{"User", "SystemUser"});
      actorUnionFields = CollectionsKt.listOf(new CompiledSelection[]{actorUnionTypename,
            new CompiledFragment("Actor", CollectionsKt.toList(actorUnionTypes), ApolloNamesS32C.conditions(actorUnionTypes), typeDefinitions)});

      // A reaction group selects a non-null body, count and hasReacted. Its actors field is a
      // non-null list whose elements keep the unwrapped ActorAdapter.actorType, so single actors
      // may be null.
      reactionSubjectFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("body", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("count", new CompiledNotNullType(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("hasReacted", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("actors", new CompiledNotNullType(new CompiledListType(ActorAdapter.actorType)), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(actorUnionFields), actorUnionFields)});

      // Top-level message selection: id is non-null and actor is nullable. body is a non-null list
      // of non-null segments, and reactionGroups is a non-null list of non-null groups.
      messageFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("actor", ActorAdapter.actorType, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(actorTypes), actorTypes),
            new CompiledField("body", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(TextSegmentType.type))), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(mentionTextSegmentTypes), mentionTextSegmentTypes),
            new CompiledField("reactionGroups", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ReactionGroupType.INSTANCE))), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(reactionSubjectFields), reactionSubjectFields)});
   }
}
