package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static GraphQL selection sets for a message with its actor, mention body and reaction groups.
 * Each list is built from lists assigned above it, so the assignment order in this block must be
 * kept; reordering would pass a null list into a later selection.
 */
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
      ResponseField actorTypename = new ResponseField("__typename", new FieldType2(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      Set actorPossibleTypes = SetsKt.setOf(new String[]{"User", "SystemUser"});
      List actorFragmentSelections = HttpResponseUtils.actorSelections(actorPossibleTypes);
      List typeDefinitions = ContactTypeDefinitions.typeDefinitions;
      // Actor selection: __typename always, plus one fragment whose fields depend on whether the
      // runtime type is User or SystemUser.
      actorTypes = CollectionsKt.listOf(new Selection2[]{actorTypename, HttpResponseUtils.actorFragment(typeDefinitions, "Actor", actorPossibleTypes, actorFragmentSelections, typeDefinitions)});

      userFields = CollectionsKt.listOf(new ResponseField[]{
            new ResponseField("id", new FieldType2(IdScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new ResponseField("displayName", new FieldType2(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
      // Nested field: the derived selections and the raw userFields list are both passed, so the
      // two stay in step.
      userSelection = CollectionsKt.listOf(new ResponseField("user", DateFormatHolder.notNull(OwnerType.INSTANCE), null, CollectionsKt.emptyList(), StringBuilderHelper.fieldSelections(userFields), userFields));

      workspaceGroupFields = CollectionsKt.listOf(new ResponseField[]{
            new ResponseField("id", new FieldType2(IdScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new ResponseField("name", new FieldType2(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
      // Same id and name shape as workspaceGroupFields, but kept as its own list so each fragment
      // can change independently.
      phoneChannelGroupFields = CollectionsKt.listOf(new ResponseField[]{
            new ResponseField("id", new FieldType2(IdScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new ResponseField("name", new FieldType2(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
      // A phone channel group exposes its own id plus a nested phoneChannel object that reuses the
      // id and name fields.
      phoneChannelSelection = CollectionsKt.listOf(new ResponseField[]{
            new ResponseField("id", new FieldType2(IdScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new ResponseField("phoneChannel", PaginationArguments.phoneChannel, null, CollectionsKt.emptyList(), StringBuilderHelper.fieldSelections(phoneChannelGroupFields), phoneChannelGroupFields)});

      ResponseField groupTypename = new ResponseField("__typename", new FieldType2(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      ResponseField groupId = new ResponseField("id", new FieldType2(IdScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      Set workspaceGroupTypes = SetsKt.setOf("WorkspaceGroup");
      InlineFragment workspaceGroupFragment = new InlineFragment("WorkspaceGroup", workspaceGroupTypes, StringBuilderHelper.fragmentSelections(workspaceGroupTypes, workspaceGroupFields), workspaceGroupFields);
      Set phoneChannelGroupTypes = SetsKt.setOf("PhoneChannelGroup");
      // Every group selects __typename and id, then only the fragment matching its runtime type
      // adds name or phoneChannel.
      groupTypes = CollectionsKt.listOf(new Selection2[]{groupTypename, groupId, workspaceGroupFragment,
            new InlineFragment("PhoneChannelGroup", phoneChannelGroupTypes, StringBuilderHelper.fragmentSelections(phoneChannelGroupTypes, phoneChannelSelection), phoneChannelSelection)});
      // The group field is built from groupTypes, so groupTypes must be assigned first.
      groupSelection = CollectionsKt.listOf(new ResponseField("group", DateFormatHolder.notNull(GroupConstants.groupType), null, CollectionsKt.emptyList(), StringBuilderHelper.fieldSelections(groupTypes), groupTypes));

      // the organization name is a nullable field, so its scalar type is used unwrapped
      organizationFields = CollectionsKt.listOf(new ResponseField[]{
            new ResponseField("id", new FieldType2(IdScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new ResponseField("name", BooleanScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
      organizationSelection = CollectionsKt.listOf(new ResponseField("organization", DateFormatHolder.notNull(OrganizationType.INSTANCE), null, CollectionsKt.emptyList(), StringBuilderHelper.fieldSelections(organizationFields), organizationFields));

      ResponseField entityTypename = new ResponseField("__typename", new FieldType2(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      Set mentionUserTypes = SetsKt.setOf("MentionEntityUser");
      InlineFragment userFragment = new InlineFragment("MentionEntityUser", mentionUserTypes, StringBuilderHelper.fragmentSelections(mentionUserTypes, userSelection), userSelection);
      Set mentionGroupTypes = SetsKt.setOf("MentionEntityGroup");
      InlineFragment groupFragment = new InlineFragment("MentionEntityGroup", mentionGroupTypes, StringBuilderHelper.fragmentSelections(mentionGroupTypes, groupSelection), groupSelection);
      Set mentionOrganizationTypes = SetsKt.setOf("MentionEntityOrganization");
      // A mention entity is a union of user, group and organization. Each fragment contributes
      // only its own nested object, and __typename selects which one applies.
      mentionEntityTypes = CollectionsKt.listOf(new Selection2[]{entityTypename, userFragment, groupFragment,
            new InlineFragment("MentionEntityOrganization", mentionOrganizationTypes, StringBuilderHelper.fragmentSelections(mentionOrganizationTypes, organizationSelection), organizationSelection)});
      entitySelection = CollectionsKt.listOf(new ResponseField("entity", DateFormatHolder.notNull(MentionEntities.mentionEntity), null, CollectionsKt.emptyList(), StringBuilderHelper.fieldSelections(mentionEntityTypes), mentionEntityTypes));

      ResponseField segmentTypename = new ResponseField("__typename", new FieldType2(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      ResponseField rawTextField = new ResponseField("rawText", new FieldType2(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      Set segmentTypes = SetsKt.setOf("MentionTextSegment");
      // rawText is selected for every segment, and only MentionTextSegment adds the nested entity.
      mentionTextSegmentTypes = CollectionsKt.listOf(new Selection2[]{segmentTypename, rawTextField,
            new InlineFragment("MentionTextSegment", segmentTypes, StringBuilderHelper.fragmentSelections(segmentTypes, entitySelection), entitySelection)});

      ResponseField actorUnionTypename = new ResponseField("__typename", new FieldType2(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      Set actorUnionTypes = SetsKt.setOf(new String[]{"User", "SystemUser"});
      // Unlike actorTypes, this uses a plain InlineFragment for the actors listed under each
      // reaction group.
      actorUnionFields = CollectionsKt.listOf(new Selection2[]{actorUnionTypename,
            new InlineFragment("Actor", actorUnionTypes, HttpResponseUtils.actorSelections(actorUnionTypes), typeDefinitions)});

      // One reaction group: body, count, whether the viewer has reacted, and the list of actors.
      reactionSubjectFields = CollectionsKt.listOf(new ResponseField[]{
            new ResponseField("body", new FieldType2(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new ResponseField("count", new FieldType2(IntScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new ResponseField("hasReacted", new FieldType2(BooleanScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new ResponseField("actors", new FieldType2(DateFormatHolder.list(ActorAdapter.actorType)), null, CollectionsKt.emptyList(), StringBuilderHelper.fieldSelections(actorUnionFields), actorUnionFields)});

      // Top-level message selection. body and reactionGroups are lists of non-null items, and
      // actor uses the same type as in reactionSubjectFields.
      messageFields = CollectionsKt.listOf(new ResponseField[]{
            new ResponseField("id", new FieldType2(IdScalar.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new ResponseField("actor", ActorAdapter.actorType, null, CollectionsKt.emptyList(), StringBuilderHelper.fieldSelections(actorTypes), actorTypes),
            new ResponseField("body", new FieldType2(new ListType(DateFormatHolder.notNull(MentionTextSegmentType.INSTANCE))), null, CollectionsKt.emptyList(), StringBuilderHelper.fieldSelections(mentionTextSegmentTypes), mentionTextSegmentTypes),
            new ResponseField("reactionGroups", new FieldType2(new ListType(DateFormatHolder.notNull(ReactionGroupType.INSTANCE))), null, CollectionsKt.emptyList(), StringBuilderHelper.fieldSelections(reactionSubjectFields), reactionSubjectFields)});
   }
}
