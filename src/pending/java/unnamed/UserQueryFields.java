package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selections nest as me, userGroups, group, PhoneChannelGroup and phoneChannel. Each list
 * is built from lists assigned earlier, so the assignments must keep this order.
 */
public abstract class UserQueryFields {
   public static final List idFields;
   public static final List organizationFields;
   public static final List conversationCountFields;
   public static final List phoneChannelFields;
   public static final List phoneChannelGroupFields;
   public static final List groupFields;
   public static final List userFields;
   public static final List meFields;

   static {
      CustomMessageException idScalar = IdFieldHolder.idField;
      DelegatingTypeAdapter idType = new DelegatingTypeAdapter(idScalar);
      List emptyArgs = CollectionsKt.emptyList();
      List emptyArgs2 = CollectionsKt.emptyList();
      List emptyList = CollectionsKt.emptyList();
      // Scalar fields pass empty lists for the last three arguments. Object fields pass the
      // flattened child selections and the child list itself.
      idFields = CollectionsKt.listOf(new ResponseField("id", idType, null, emptyArgs, emptyArgs2, emptyList));

      GraphQLObjectType organizationType = OrganizationTypes.organization;
      List emptyArgs3 = CollectionsKt.emptyList();
      // Reads idFields, so that list must already be assigned here.
      List organizationSelections = StringBuilders.flatten(idFields);
      organizationFields = CollectionsKt.listOf(new ResponseField("organization", organizationType, null, emptyArgs3, organizationSelections, idFields));

      DelegatingTypeAdapter idType2 = new DelegatingTypeAdapter(idScalar);
      List emptyArgs4 = CollectionsKt.emptyList();
      List emptyArgs5 = CollectionsKt.emptyList();
      List emptyList3 = CollectionsKt.emptyList();
      ResponseField responseField = new ResponseField("id", idType2, null, emptyArgs4, emptyArgs5, emptyList3);
      DelegatingTypeAdapter countType = new DelegatingTypeAdapter(IntTypes.INT_TYPE);
      List emptyArgs6 = CollectionsKt.emptyList();
      List emptyArgs7 = CollectionsKt.emptyList();
      List emptyList4 = CollectionsKt.emptyList();
      ResponseField responseField2 = new ResponseField("unreadConversationCount", countType, null, emptyArgs6, emptyArgs7, emptyList4);
      // A phone channel selects its id plus unreadConversationCount.
      conversationCountFields = CollectionsKt.listOf(new ResponseField[]{responseField, responseField2});

      DelegatingTypeAdapter idType3 = new DelegatingTypeAdapter(idScalar);
      List emptyArgs8 = CollectionsKt.emptyList();
      List emptyArgs9 = CollectionsKt.emptyList();
      List emptyList5 = CollectionsKt.emptyList();
      ResponseField idField2 = new ResponseField("id", idType3, null, emptyArgs8, emptyArgs9, emptyList5);
      GraphQLObjectType phoneChannelType = PaginationArguments.phoneChannel;
      List emptyArgs10 = CollectionsKt.emptyList();
      // Depends on conversationCountFields being assigned above.
      List phoneChannelSelections = StringBuilders.flatten(conversationCountFields);
      phoneChannelFields = CollectionsKt.listOf(new ResponseField[]{idField2, new ResponseField("phoneChannel", phoneChannelType, null, emptyArgs10, phoneChannelSelections, conversationCountFields)});

      DelegatingTypeAdapter typenameType = new DelegatingTypeAdapter(StringScalarType.type);
      List emptyArgs11 = CollectionsKt.emptyList();
      List emptyArgs12 = CollectionsKt.emptyList();
      List emptyList7 = CollectionsKt.emptyList();
      // __typename is selected alongside the fragment so the concrete type can be checked against
      // the type condition.
      ResponseField typenameField = new ResponseField("__typename", typenameType, null, emptyArgs11, emptyArgs12, emptyList7);
      Set set = SetsKt.setOf("PhoneChannelGroup");
      // These fields apply only when the type is in the set, which here contains only
      // PhoneChannelGroup.
      List typedSelections = StringBuilders.flattenFor(set, phoneChannelFields);
      phoneChannelGroupFields = CollectionsKt.listOf(new Selection3[]{typenameField, new CachedQuery("PhoneChannelGroup", set, typedSelections, phoneChannelFields)});

      // The group field is an interface type, so its subfields are reached through the
      // PhoneChannelGroup fragment.
      InterfaceType groupType = GroupConstants.groupType;
      List emptyArgs13 = CollectionsKt.emptyList();
      List groupSelections = StringBuilders.flatten(phoneChannelGroupFields);
      groupFields = CollectionsKt.listOf(new ResponseField("group", groupType, null, emptyArgs13, groupSelections, phoneChannelGroupFields));

      DelegatingTypeAdapter idType4 = new DelegatingTypeAdapter(idScalar);
      List emptyArgs14 = CollectionsKt.emptyList();
      List emptyArgs15 = CollectionsKt.emptyList();
      List emptyList9 = CollectionsKt.emptyList();
      ResponseField idField3 = new ResponseField("id", idType4, null, emptyArgs14, emptyArgs15, emptyList9);
      DelegatingTypeAdapter userOrganizationType = CallDiagnosticsUiKt.wrap(UserOrganizationHolder.userOrganization);
      List emptyArgs16 = CollectionsKt.emptyList();
      // userOrganization reuses organizationFields, which selects only the organization id.
      List userOrganizationSelections = StringBuilders.flatten(organizationFields);
      ResponseField userOrganizationField = new ResponseField("userOrganization", userOrganizationType, null, emptyArgs16, userOrganizationSelections, organizationFields);
      DelegatingTypeAdapter userGroupsInner = CallDiagnosticsUiKt.wrap(UserGroupType.type);
      DelegatingWrapper3 userGroupsWrapper = new DelegatingWrapper3(userGroupsInner);
      DelegatingTypeAdapter userGroupsType = new DelegatingTypeAdapter(userGroupsWrapper);
      List emptyArgs17 = CollectionsKt.emptyList();
      List userGroupsSelections = StringBuilders.flatten(groupFields);
      // userFields combines id, userOrganization and userGroups, and each of those lists must be
      // built before this line.
      userFields = CollectionsKt.listOf(new ResponseField[]{idField3, userOrganizationField, new ResponseField("userGroups", userGroupsType, null, emptyArgs17, userGroupsSelections, groupFields)});

      DelegatingTypeAdapter meType = CallDiagnosticsUiKt.wrap(UserType.type);
      List emptyArgs18 = CollectionsKt.emptyList();
      List meSelections = StringBuilders.flatten(userFields);
      // meFields is the outermost selection and is built last.
      meFields = CollectionsKt.listOf(new ResponseField("me", meType, null, emptyArgs18, meSelections, userFields));
   }
}
