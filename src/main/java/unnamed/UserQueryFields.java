/*
 * Builds, once at class load, the compiled Apollo selection tree for a GraphQL query rooted at me.
 * Each static list holds one level, and the levels are assembled bottom-up. Each parent
 * CompiledField gets StringBuilders.flatten of its child list as fifth argument and the child list
 * itself as sixth. The result reads me { id, userOrganization { organization { id } }, userGroups
 * { group { __typename, ... on PhoneChannelGroup { id, phoneChannel { id, unreadConversationCount
 * } } } } }. The blocks must keep this order, because each one reads lists assigned above it, and
 * reading a blank static final before its assignment does not compile.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.InterfaceType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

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
      // One ID scalar is shared by all four id fields, but each id field gets its own
      // CompiledNotNullType wrapper, so every id is non-null.
      ScalarType idScalar = IdFieldHolder.idField;
      CompiledNotNullType idType = new CompiledNotNullType(idScalar);
      List emptyArgs = CollectionsKt.emptyList();
      List emptyArgs2 = CollectionsKt.emptyList();
      List emptyList = CollectionsKt.emptyList();
      // A leaf field: no alias and three empty lists, since a scalar has no child selections.
      idFields = CollectionsKt.listOf(new CompiledField("id", idType, null, emptyArgs, emptyArgs2, emptyList));

      ObjectType organizationType = OrganizationTypes.organization;
      List emptyArgs3 = CollectionsKt.emptyList();
      List organizationSelections = StringBuilders.flatten(idFields);
      // organization's type is not wrapped in CompiledNotNullType, so the field is nullable; it
      // reuses the idFields list object as its child.
      organizationFields = CollectionsKt.listOf(new CompiledField("organization", organizationType, null, emptyArgs3, organizationSelections, idFields));

      CompiledNotNullType idType2 = new CompiledNotNullType(idScalar);
      List emptyArgs4 = CollectionsKt.emptyList();
      List emptyArgs5 = CollectionsKt.emptyList();
      List emptyList3 = CollectionsKt.emptyList();
      CompiledField responseField = new CompiledField("id", idType2, null, emptyArgs4, emptyArgs5, emptyList3);
      CompiledNotNullType countType = new CompiledNotNullType(IntTypes.INT_TYPE);
      List emptyArgs6 = CollectionsKt.emptyList();
      List emptyArgs7 = CollectionsKt.emptyList();
      List emptyList4 = CollectionsKt.emptyList();
      CompiledField responseField2 = new CompiledField("unreadConversationCount", countType, null, emptyArgs6, emptyArgs7, emptyList4);
      // Two non-null leaves sit at this level: an id and an Int count.
      conversationCountFields = CollectionsKt.listOf(new CompiledField[]{responseField, responseField2});

      CompiledNotNullType idType3 = new CompiledNotNullType(idScalar);
      List emptyArgs8 = CollectionsKt.emptyList();
      List emptyArgs9 = CollectionsKt.emptyList();
      List emptyList5 = CollectionsKt.emptyList();
      CompiledField idField2 = new CompiledField("id", idType3, null, emptyArgs8, emptyArgs9, emptyList5);
      ObjectType phoneChannelType = PaginationArguments.phoneChannel;
      List emptyArgs10 = CollectionsKt.emptyList();
      List phoneChannelSelections = StringBuilders.flatten(conversationCountFields);
      // phoneChannel is nullable and selects conversationCountFields, so this level is id plus
      // phoneChannel { id, unreadConversationCount }.
      phoneChannelFields = CollectionsKt.listOf(new CompiledField[]{idField2, new CompiledField("phoneChannel", phoneChannelType, null, emptyArgs10, phoneChannelSelections, conversationCountFields)});

      CompiledNotNullType typenameType = new CompiledNotNullType(StringScalarType.type);
      List emptyArgs11 = CollectionsKt.emptyList();
      List emptyArgs12 = CollectionsKt.emptyList();
      List emptyList7 = CollectionsKt.emptyList();
      CompiledField typenameField = new CompiledField("__typename", typenameType, null, emptyArgs11, emptyArgs12, emptyList7);
      // The same one-name set serves twice: it goes to flattenFor, and as a list it becomes the
      // fragment's possible types.
      Set set = SetsKt.setOf("PhoneChannelGroup");
      List typedSelections = StringBuilders.flattenFor(set, phoneChannelFields);
      // __typename is selected next to the fragment; in GraphQL the returned type name decides
      // whether the PhoneChannelGroup fragment applies, so id and phoneChannel come back only for
      // that concrete type.
      phoneChannelGroupFields = CollectionsKt.listOf(new CompiledSelection[]{typenameField, new CompiledFragment("PhoneChannelGroup", CollectionsKt.toList(set), typedSelections, phoneChannelFields)});

      InterfaceType groupType = GroupConstants.groupType;
      List emptyArgs13 = CollectionsKt.emptyList();
      List groupSelections = StringBuilders.flatten(phoneChannelGroupFields);
      // group has a nullable interface type; its only direct field is __typename, and the rest
      // come through the fragment.
      groupFields = CollectionsKt.listOf(new CompiledField("group", groupType, null, emptyArgs13, groupSelections, phoneChannelGroupFields));

      CompiledNotNullType idType4 = new CompiledNotNullType(idScalar);
      List emptyArgs14 = CollectionsKt.emptyList();
      List emptyArgs15 = CollectionsKt.emptyList();
      List emptyList9 = CollectionsKt.emptyList();
      CompiledField idField3 = new CompiledField("id", idType4, null, emptyArgs14, emptyArgs15, emptyList9);
      CompiledNotNullType userOrganizationType = new CompiledNotNullType(UserOrganizationHolder.userOrganization);
      List emptyArgs16 = CollectionsKt.emptyList();
      List userOrganizationSelections = StringBuilders.flatten(organizationFields);
      CompiledField userOrganizationField = new CompiledField("userOrganization", userOrganizationType, null, emptyArgs16, userOrganizationSelections, organizationFields);
      // The three wrappers nest inside out, giving [T!]! with T as UserGroupType.type, so neither
      // the list nor any element may be null.
      CompiledNotNullType userGroupsInner = new CompiledNotNullType(UserGroupType.type);
      CompiledListType userGroupsWrapper = new CompiledListType(userGroupsInner);
      CompiledNotNullType userGroupsType = new CompiledNotNullType(userGroupsWrapper);
      List emptyArgs17 = CollectionsKt.emptyList();
      List userGroupsSelections = StringBuilders.flatten(groupFields);
      userFields = CollectionsKt.listOf(new CompiledField[]{idField3, userOrganizationField, new CompiledField("userGroups", userGroupsType, null, emptyArgs17, userGroupsSelections, groupFields)});

      CompiledNotNullType meType = new CompiledNotNullType(UserType.type);
      List emptyArgs18 = CollectionsKt.emptyList();
      List meSelections = StringBuilders.flatten(userFields);
      // me is non-null and is the only root entry, so meFields is the top of the tree.
      meFields = CollectionsKt.listOf(new CompiledField("me", meType, null, emptyArgs18, meSelections, userFields));
   }
}
