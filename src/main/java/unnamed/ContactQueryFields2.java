/*
 * Builds, once at class load, the Apollo compiled selection tree for a contactsV2 query, working
 * from the innermost fields outward. Small leaf lists (id, totalCount, and __typename plus a
 * PageInfo fragment) are nested into the sharing, contact node, edge and page lists. The last step
 * wraps the page list in the root contactsV2 field, which has six arguments bound to variables.
 * Each public list is both a building block for the next level and readable by other code. Every
 * level embeds lists built before it, so the blocks in the static initializer must stay in this
 * order.
 */
package unnamed;
import com.apollographql.apollo.api.CompiledSelection;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

// Compiled GraphQL selections for the contactsV2 query.
public abstract class ContactQueryFields2 {
   /**
    * Selections for the page-info object: __typename followed by a fragment spread restricted to
    * the PageInfo type.
    */
   public static final List pageInfoSelections;
   public static final List idSelections;
   public static final List idOnlySelections;
   public static final List groupAndUserSelections;
   public static final List totalCountSelections;
   public static final List totalCountOnlySelections;
   /**
    * Per-contact selections: ten fields, three of which are objects with their own nested lists.
    */
   public static final List contactNodeSelections;
   public static final List edgeSelections;
   public static final List pageSelections;
   /**
    * Root of the tree: a one-element list holding the contactsV2 field, under which every other
    * list here is nested.
    */
   public static final List contactsV2Selections;

   static {
      CompiledType stringType = StringScalarType.TYPE;
      // __typename is requested as a non-null String; it is built once and placed only in
      // pageInfoSelections.
      CompiledField typenameField = new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      Set pageInfoTypes = SetsKt.setOf("PageInfo");
      // The type-condition set feeds two arguments of the fragment: a plain list copy of the
      // names, and the list ApolloNamesS32C.conditions derives from them. Adding a type here
      // changes both.
      List pageInfoTypeList = ApolloNamesS32C.conditions(pageInfoTypes);
      List pageInfoFragmentSelections = PageInfoFragmentSelections.ROOT;
      pageInfoSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, new CompiledFragment("PageInfo", CollectionsKt.toList(pageInfoTypes), pageInfoTypeList, pageInfoFragmentSelections)});

      CompiledType idType = IdFieldHolder.idField;
      // idSelections and idOnlySelections hold the same single non-null id field but are separate
      // lists. Groups nests the first and users the second, so editing one leaves the other's
      // selection unchanged.
      idSelections = CollectionsKt.listOf(new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
      idOnlySelections = CollectionsKt.listOf(new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

      // Sharing selections, nested under sharedWithV2: a non-null entireOrganization flag and
      // non-null lists of groups and users, with each element narrowed to its id.
      CompiledField[] sharingFields = new CompiledField[3];
      CompiledType booleanType = BooleanDescriptors.booleanDescriptor;
      sharingFields[0] = new CompiledField("entireOrganization", new CompiledNotNullType(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      CompiledListType groupListType = new CompiledListType(GroupConstants.groupType);
      // For a field with sub-selections, the fifth argument is derived from the child list through
      // StringBuilders.asArgumentList and the child list itself goes last; leaf fields pass empty
      // lists in both places.
      sharingFields[1] = new CompiledField("groups", new CompiledNotNullType(groupListType), null, CollectionsKt.emptyList(), StringBuilders.asArgumentList(idSelections), idSelections);
      CompiledListType userListType = new CompiledListType(UserType.TYPE);
      sharingFields[2] = new CompiledField("users", new CompiledNotNullType(userListType), null, CollectionsKt.emptyList(), StringBuilders.asArgumentList(idOnlySelections), idOnlySelections);
      groupAndUserSelections = CollectionsKt.listOf(sharingFields);

      CompiledType intType = IntTypes.INT_TYPE;
      // As with id, totalCount is built twice as separate lists: emails nests the first and
      // phoneNumbers the second.
      totalCountSelections = CollectionsKt.listOf(new CompiledField("totalCount", new CompiledNotNullType(intType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
      totalCountOnlySelections = CollectionsKt.listOf(new CompiledField("totalCount", new CompiledNotNullType(intType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

      // A fresh id field for the contact node, separate from the ones inside the sharing lists.
      CompiledField idField = new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      // These scalars take the bare type, while id and __typename are wrapped in
      // CompiledNotNullType.
      CompiledField displayNameField = new CompiledField("displayName", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      CompiledField companyField = new CompiledField("company", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      CompiledField pictureUrlField = new CompiledField("pictureUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      CompiledField initialsField = new CompiledField("initials", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      CompiledField sourceIconUrlField = new CompiledField("sourceIconUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      // isEditable uses the bare Boolean type, unlike entireOrganization, which is wrapped as
      // non-null.
      CompiledField isEditableField = new CompiledField("isEditable", booleanType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      // sharedWithV2, emails and phoneNumbers are non-null objects whose content comes from the
      // lists built above: the sharing fields and the two totalCount lists.
      CompiledNotNullType sharedWithType = new CompiledNotNullType(SharedWithType.TYPE);
      CompiledField sharedWithField = new CompiledField("sharedWithV2", sharedWithType, null, CollectionsKt.emptyList(), StringBuilders.asArgumentList(groupAndUserSelections), groupAndUserSelections);
      CompiledNotNullType emailsType = new CompiledNotNullType(ContactItemEmailConnectionHolder.CONTACT_ITEM_EMAIL_CONNECTION);
      CompiledField emailsField = new CompiledField("emails", emailsType, null, CollectionsKt.emptyList(), StringBuilders.asArgumentList(totalCountSelections), totalCountSelections);
      // phoneNumbers takes its object type from PictureUrlType.TYPE, while emails uses the email
      // connection type.
      CompiledNotNullType phoneNumbersType = new CompiledNotNullType(PictureUrlType.TYPE);
      List phoneNumbersArguments = CollectionsKt.emptyList();
      contactNodeSelections = CollectionsKt.listOf(new CompiledField[]{idField, displayNameField, companyField, pictureUrlField, initialsField, sourceIconUrlField, isEditableField, sharedWithField, emailsField,
              new CompiledField("phoneNumbers", phoneNumbersType, null, phoneNumbersArguments, StringBuilders.asArgumentList(totalCountOnlySelections), totalCountOnlySelections)});

      // An edge pairs a nullable cursor string with a node whose selections are the ten contact
      // fields; the node type ConnectionArguments.contactType is passed without a
      // CompiledNotNullType wrapper.
      CompiledField cursorField = new CompiledField("cursor", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      edgeSelections = CollectionsKt.listOf(new CompiledField[]{cursorField, new CompiledField("node", ConnectionArguments.contactType, null, CollectionsKt.emptyList(), StringBuilders.asArgumentList(contactNodeSelections), contactNodeSelections)});

      CompiledField[] pageFields = new CompiledField[2];
      CompiledNotNullType pageInfoType = new CompiledNotNullType(PageInfoHolder4.PAGE_INFO);
      pageFields[0] = new CompiledField("pageInfo", pageInfoType, null, CollectionsKt.emptyList(), StringBuilders.asArgumentList(pageInfoSelections), pageInfoSelections);
      CompiledNotNullType edgeType = new CompiledNotNullType(ContactEdgeType.TYPE);
      // The double wrapping means neither the edges list nor any element in it may be null, while
      // pageInfo above is only non-null itself.
      CompiledNotNullType edgesType = new CompiledNotNullType(new CompiledListType(edgeType));
      pageFields[1] = new CompiledField("edges", edgesType, null, CollectionsKt.emptyList(), StringBuilders.asArgumentList(edgeSelections), edgeSelections);
      pageSelections = CollectionsKt.listOf(pageFields);

      // The root field has a non-null connection type and no conditions.
      CompiledNotNullType contactsV2Type = new CompiledNotNullType(ContactConnectionType.TYPE);
      List contactsV2Conditions = CollectionsKt.emptyList();
      // All six arguments are bound to operation variables of the same name, wrapped in
      // Optional.Present, so their values come from the variables supplied when the query runs
      // rather than from constants here.
      CompiledArgument[] arguments = new CompiledArgument[6];
      arguments[0] = ApolloNamesS32C.argument(ContactDirectives.AFTER, new Optional.Present(new CompiledVariable("after")));
      arguments[1] = ApolloNamesS32C.argument(ContactDirectives.BEFORE, new Optional.Present(new CompiledVariable("before")));
      arguments[2] = ApolloNamesS32C.argument(ContactDirectives.FILTER, new Optional.Present(new CompiledVariable("filter")));
      arguments[3] = ApolloNamesS32C.argument(ContactDirectives.FIRST, new Optional.Present(new CompiledVariable("first")));
      arguments[4] = ApolloNamesS32C.argument(ContactDirectives.LAST, new Optional.Present(new CompiledVariable("last")));
      arguments[5] = ApolloNamesS32C.argument(ContactDirectives.SORT_BY, new Optional.Present(new CompiledVariable("sortBy")));
      // The argument array is passed together with pageSelections to ApolloNamesS32C.arguments,
      // and the returned list becomes the root field's arguments.
      List contactsV2Args = ApolloNamesS32C.arguments(arguments, pageSelections);
      contactsV2Selections = CollectionsKt.listOf(new CompiledField("contactsV2", contactsV2Type, null, contactsV2Conditions, contactsV2Args, pageSelections));
   }
}
