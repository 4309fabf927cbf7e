package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Prebuilt selection sets for the user query, built once in the static block. Each list is built
 * from the one before it, so the assignments must keep this order: idOnlyFields,
 * phoneChannelFields, groupTypeFields, groupFields, userFields.
 */
public abstract class UserSchemaFields {
   public static final List<ResponseField> idOnlyFields;

   public static final List<ResponseField> phoneChannelFields;

   public static final List<Selection> groupTypeFields;

   public static final List<ResponseField> groupFields;

   public static final List<ResponseField> userFields;

   static {
      ScalarType scalar = IdScalar.INSTANCE;
      FieldType type = new FieldType(scalar);
      List arguments = CollectionsKt.emptyList();
      List conditions = CollectionsKt.emptyList();
      List directiveConditions = CollectionsKt.emptyList();
      idOnlyFields = CollectionsKt.listOf(new ResponseField("id", type, null, arguments, conditions, directiveConditions));
      FieldType type1 = new FieldType(scalar);
      List arguments1 = CollectionsKt.emptyList();
      List conditions1 = CollectionsKt.emptyList();
      List directiveConditions1 = CollectionsKt.emptyList();
      ResponseField idField = new ResponseField("id", type1, null, arguments1, conditions1, directiveConditions1);
      CompiledType phoneChannelType = PhoneChannelType.TYPE;
      // Calling getClass() here throws a NullPointerException if the type constant is still null,
      // instead of storing a null type in the field.
      phoneChannelType.getClass();
      List phoneChannelArguments = CollectionsKt.emptyList();
      // The phoneChannel field selects only an id, so idOnlyFields is its sub-selection, and the
      // result of collectFields on that list is passed alongside it.
      List selections = StringBuilderHelper.collectFields(idOnlyFields);
      phoneChannelFields = CollectionsKt.listOf(new ResponseField[]{idField, new ResponseField("phoneChannel", phoneChannelType, null, phoneChannelArguments, selections, idOnlyFields)});
      ScalarType scalar2 = StringScalar.INSTANCE;
      FieldType type2 = new FieldType(scalar2);
      List arguments2 = CollectionsKt.emptyList();
      List conditions2 = CollectionsKt.emptyList();
      List directiveConditions2 = CollectionsKt.emptyList();
      ResponseField typenameField = new ResponseField("__typename", type2, null, arguments2, conditions2, directiveConditions2);
      FieldType type3 = new FieldType(scalar);
      List arguments3 = CollectionsKt.emptyList();
      List conditions3 = CollectionsKt.emptyList();
      List directiveConditions3 = CollectionsKt.emptyList();
      ResponseField groupIdField = new ResponseField("id", type3, null, arguments3, conditions3, directiveConditions3);
      // The inline fragment applies only when __typename is PhoneChannelGroup. The same
      // one-element set goes to collectPossibleFields and to the fragment.
      Set<String> inlineFragmentTypes = SetsKt.setOf("PhoneChannelGroup");
      List fields = StringBuilderHelper.collectPossibleFields(inlineFragmentTypes, phoneChannelFields);
      // The group selection asks for __typename because the group adapter needs it to decide
      // whether the PhoneChannelGroup fragment is read.
      groupTypeFields = CollectionsKt.listOf(new Selection[]{typenameField, groupIdField, new InlineFragment("PhoneChannelGroup", inlineFragmentTypes, fields, phoneChannelFields)});
      CompiledGroupType groupType = GroupConstants.groupType;
      groupType.getClass();
      List groupArguments = CollectionsKt.emptyList();
      List groupSelections = StringBuilderHelper.collectFields(groupTypeFields);
      // groupFields wraps groupTypeFields under one group field. It is reused below as the
      // sub-selection of userGroups.
      groupFields = CollectionsKt.listOf(new ResponseField("group", groupType, null, groupArguments, groupSelections, groupTypeFields));
      FieldType type4 = new FieldType(scalar);
      List arguments4 = CollectionsKt.emptyList();
      List conditions4 = CollectionsKt.emptyList();
      List directiveConditions4 = CollectionsKt.emptyList();
      ResponseField userIdField = new ResponseField("id", type4, null, arguments4, conditions4, directiveConditions4);
      FieldType type5 = new FieldType(scalar2);
      List arguments5 = CollectionsKt.emptyList();
      List conditions5 = CollectionsKt.emptyList();
      List directiveConditions5 = CollectionsKt.emptyList();
      ResponseField displayNameField = new ResponseField("displayName", type5, null, arguments5, conditions5, directiveConditions5);
      FieldType type6 = new FieldType(scalar2);
      List arguments6 = CollectionsKt.emptyList();
      List conditions6 = CollectionsKt.emptyList();
      List directiveConditions6 = CollectionsKt.emptyList();
      ResponseField initialsField = new ResponseField("initials", type6, null, arguments6, conditions6, directiveConditions6);
      List arguments7 = CollectionsKt.emptyList();
      List conditions7 = CollectionsKt.emptyList();
      List directiveConditions7 = CollectionsKt.emptyList();
      // pictureUrl is the only nullable field, so its scalar is used unwrapped
      ResponseField pictureUrlField = new ResponseField("pictureUrl", scalar2, null, arguments7, conditions7, directiveConditions7);
      FieldType type7 = new FieldType(BooleanScalar.INSTANCE);
      List arguments8 = CollectionsKt.emptyList();
      List conditions8 = CollectionsKt.emptyList();
      List directiveConditions8 = CollectionsKt.emptyList();
      ResponseField isDeletedField = new ResponseField("isDeleted", type7, null, arguments8, conditions8, directiveConditions8);
      // userGroups is a list type. Its element type comes from DateFormatHolder.wrap, and its
      // sub-selection is groupFields.
      FieldType elementType = DateFormatHolder.wrap(NonNullable.INSTANCE);
      ListType listType = new ListType(elementType);
      FieldType type8 = new FieldType(listType);
      List arguments9 = CollectionsKt.emptyList();
      List userGroupsSelections = StringBuilderHelper.collectFields(groupFields);
      userFields = CollectionsKt.listOf(new ResponseField[]{userIdField, displayNameField, initialsField, pictureUrlField, isDeletedField, new ResponseField("userGroups", type8, null, arguments9, userGroupsSelections, groupFields)});
   }
}
