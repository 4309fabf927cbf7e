/*
 * Builds the compiled GraphQL selection trees for a user and its groups once, at class load, with
 * each list reusing the ones built before it. idOnlyFields holds an id, and phoneChannelFields
 * adds a phoneChannel field that selects idOnlyFields. groupTypeFields selects __typename, id and
 * a PhoneChannelGroup inline fragment over phoneChannelFields, and groupFields wraps that as
 * group. userFields selects id, displayName, initials, pictureUrl, isDeleted and a userGroups list
 * that selects groupFields. The order of the static block is required: each later list is built
 * from an earlier one and would otherwise read null.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.InterfaceType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledType;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class UserSchemaFields {
   /**
    * A single non-null id field, shared as the subselection of phoneChannel.
    */
   public static final List<CompiledField> idOnlyFields;

   public static final List<CompiledField> phoneChannelFields;

   /**
    * Typed as CompiledSelection because it mixes plain fields with an inline fragment.
    */
   public static final List<CompiledSelection> groupTypeFields;

   public static final List<CompiledField> groupFields;

   public static final List<CompiledField> userFields;

   static {
      // Every id field uses this one scalar, but each field still gets its own CompiledNotNullType
      // wrapper and its own empty lists.
      ScalarType scalar = IdFieldHolder.idField;
      CompiledType type = new CompiledNotNullType(scalar);
      List arguments = CollectionsKt.emptyList();
      List conditions = CollectionsKt.emptyList();
      List directiveConditions = CollectionsKt.emptyList();
      idOnlyFields = CollectionsKt.listOf(new CompiledField("id", type, null, arguments, conditions, directiveConditions));
      CompiledType type1 = new CompiledNotNullType(scalar);
      List arguments1 = CollectionsKt.emptyList();
      List conditions1 = CollectionsKt.emptyList();
      List directiveConditions1 = CollectionsKt.emptyList();
      CompiledField idField = new CompiledField("id", type1, null, arguments1, conditions1, directiveConditions1);
      CompiledType phoneChannelType = PhoneChannelType.TYPE;
      // Null check on the type; a null here throws during class initialization, which surfaces as
      // ExceptionInInitializerError on first use of this class.
      phoneChannelType.getClass();
      List phoneChannelArguments = CollectionsKt.emptyList();
      // The nested field receives idOnlyFields both directly and through
      // StringBuilders.fieldSelections.
      List selections = StringBuilders.fieldSelections(idOnlyFields);
      phoneChannelFields = CollectionsKt.listOf(new CompiledField[]{idField, new CompiledField("phoneChannel", phoneChannelType, null, phoneChannelArguments, selections, idOnlyFields)});
      ScalarType scalar2 = StringScalarType.INSTANCE;
      CompiledType type2 = new CompiledNotNullType(scalar2);
      List arguments2 = CollectionsKt.emptyList();
      List conditions2 = CollectionsKt.emptyList();
      List directiveConditions2 = CollectionsKt.emptyList();
      CompiledField typenameField = new CompiledField("__typename", type2, null, arguments2, conditions2, directiveConditions2);
      CompiledType type3 = new CompiledNotNullType(scalar);
      List arguments3 = CollectionsKt.emptyList();
      List conditions3 = CollectionsKt.emptyList();
      List directiveConditions3 = CollectionsKt.emptyList();
      CompiledField groupIdField = new CompiledField("id", type3, null, arguments3, conditions3, directiveConditions3);
      // The single type name in this set serves as the fragment's type condition and, converted to
      // a list, as its possible types.
      Set<String> inlineFragmentTypes = SetsKt.setOf("PhoneChannelGroup");
      // Same pairing as for phoneChannel: the fragment gets phoneChannelFields and a list derived
      // from it.
      List fields = StringBuilders.fragmentSelections(inlineFragmentTypes, phoneChannelFields);
      groupTypeFields = CollectionsKt.listOf(new CompiledSelection[]{typenameField, groupIdField, new CompiledFragment("PhoneChannelGroup", CollectionsKt.toList(inlineFragmentTypes), fields, phoneChannelFields)});
      InterfaceType groupType = GroupConstants.groupType;
      // Same class-initialization null check as for PhoneChannelType.TYPE.
      groupType.getClass();
      List groupArguments = CollectionsKt.emptyList();
      List groupSelections = StringBuilders.fieldSelections(groupTypeFields);
      // group uses the interface type as it is, without a non-null wrapper.
      groupFields = CollectionsKt.listOf(new CompiledField("group", groupType, null, groupArguments, groupSelections, groupTypeFields));
      CompiledType type4 = new CompiledNotNullType(scalar);
      List arguments4 = CollectionsKt.emptyList();
      List conditions4 = CollectionsKt.emptyList();
      List directiveConditions4 = CollectionsKt.emptyList();
      CompiledField userIdField = new CompiledField("id", type4, null, arguments4, conditions4, directiveConditions4);
      CompiledType type5 = new CompiledNotNullType(scalar2);
      List arguments5 = CollectionsKt.emptyList();
      List conditions5 = CollectionsKt.emptyList();
      List directiveConditions5 = CollectionsKt.emptyList();
      CompiledField displayNameField = new CompiledField("displayName", type5, null, arguments5, conditions5, directiveConditions5);
      CompiledType type6 = new CompiledNotNullType(scalar2);
      List arguments6 = CollectionsKt.emptyList();
      List conditions6 = CollectionsKt.emptyList();
      List directiveConditions6 = CollectionsKt.emptyList();
      CompiledField initialsField = new CompiledField("initials", type6, null, arguments6, conditions6, directiveConditions6);
      List arguments7 = CollectionsKt.emptyList();
      List conditions7 = CollectionsKt.emptyList();
      List directiveConditions7 = CollectionsKt.emptyList();
      // pictureUrl is the only nullable field, so its scalar is used unwrapped
      CompiledField pictureUrlField = new CompiledField("pictureUrl", scalar2, null, arguments7, conditions7, directiveConditions7);
      // isDeleted is a non-null field built on BooleanDescriptors.booleanDescriptor.
      CompiledType type7 = new CompiledNotNullType(BooleanDescriptors.booleanDescriptor);
      List arguments8 = CollectionsKt.emptyList();
      List conditions8 = CollectionsKt.emptyList();
      List directiveConditions8 = CollectionsKt.emptyList();
      CompiledField isDeletedField = new CompiledField("isDeleted", type7, null, arguments8, conditions8, directiveConditions8);
      // Wrapping from the inside out gives a non-null list of non-null elements:
      // NotNull(List(NotNull(UserGroupType.type))).
      CompiledType elementType = new CompiledNotNullType(UserGroupType.type);
      CompiledListType listType = new CompiledListType(elementType);
      CompiledType type8 = new CompiledNotNullType(listType);
      List arguments9 = CollectionsKt.emptyList();
      List userGroupsSelections = StringBuilders.fieldSelections(groupFields);
      // The fields appear in the compiled selection in this order: id, displayName, initials,
      // pictureUrl, isDeleted, userGroups.
      userFields = CollectionsKt.listOf(new CompiledField[]{userIdField, displayNameField, initialsField, pictureUrlField, isDeletedField, new CompiledField("userGroups", type8, null, arguments9, userGroupsSelections, groupFields)});
   }
}
