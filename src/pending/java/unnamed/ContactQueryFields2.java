package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

// Compiled GraphQL selections for the contactsV2 query.
public abstract class ContactQueryFields2 {
   public static final List pageInfoSelections;
   public static final List idSelections;
   public static final List idOnlySelections;
   public static final List groupAndUserSelections;
   public static final List totalCountSelections;
   public static final List totalCountOnlySelections;
   public static final List contactNodeSelections;
   public static final List edgeSelections;
   public static final List pageSelections;
   public static final List contactsV2Selections;

   static {
      FieldType stringType = StringScalarType.TYPE;
      // __typename is selected next to the PageInfo fragment, whose type condition is the single
      // type PageInfo.
      ResponseField typenameField = new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      Set pageInfoTypes = SetsKt.setOf("PageInfo");
      List pageInfoTypeList = ModelUtils2.listOfTypes(pageInfoTypes);
      List pageInfoFragmentSelections = PageInfoFragmentSelections.ROOT;
      pageInfoSelections = CollectionsKt.listOf(new FieldSelection[]{typenameField, ModelUtils2.fragmentOf(pageInfoFragmentSelections, "PageInfo", pageInfoTypes, pageInfoTypeList, pageInfoFragmentSelections)});

      FieldType idType = IdFieldHolder.idField;
      // idSelections and idOnlySelections hold equal content but are separate lists. groups nests
      // the first and users the second.
      idSelections = CollectionsKt.listOf(new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
      idOnlySelections = CollectionsKt.listOf(new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

      // Each nested list is built before the field that refers to it. Moving an assignment after
      // its use fails to compile, since a blank final cannot be read before it is set.
      ResponseField[] sharingFields = new ResponseField[3];
      FieldType booleanType = BooleanDescriptors.booleanDescriptor;
      sharingFields[0] = new ResponseField("entireOrganization", new DelegatingTypeAdapter(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      ListTypeAdapter groupListType = FieldTypes.createStorageHelper(GroupConstants.groupType);
      sharingFields[1] = new ResponseField("groups", new DelegatingTypeAdapter(groupListType), null, CollectionsKt.emptyList(), StringBuilders.asArgumentList(idSelections), idSelections);
      ListTypeAdapter userListType = FieldTypes.createStorageHelper(UserType.TYPE);
      sharingFields[2] = new ResponseField("users", new DelegatingTypeAdapter(userListType), null, CollectionsKt.emptyList(), StringBuilders.asArgumentList(idOnlySelections), idOnlySelections);
      groupAndUserSelections = CollectionsKt.listOf(sharingFields);

      FieldType intType = IntTypes.INT_TYPE;
      // As with id, emails nests totalCountSelections and phoneNumbers nests
      // totalCountOnlySelections.
      totalCountSelections = CollectionsKt.listOf(new ResponseField("totalCount", new DelegatingTypeAdapter(intType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
      totalCountOnlySelections = CollectionsKt.listOf(new ResponseField("totalCount", new DelegatingTypeAdapter(intType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

      ResponseField idField = new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      // These scalars take the bare type, while id and __typename are wrapped in
      // DelegatingTypeAdapter.
      ResponseField displayNameField = new ResponseField("displayName", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      ResponseField companyField = new ResponseField("company", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      ResponseField pictureUrlField = new ResponseField("pictureUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      ResponseField initialsField = new ResponseField("initials", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      ResponseField sourceIconUrlField = new ResponseField("sourceIconUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      ResponseField isEditableField = new ResponseField("isEditable", booleanType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      DelegatingTypeAdapter sharedWithType = FieldTypes.createAccountHelper(SharedWithType.TYPE);
      ResponseField sharedWithField = new ResponseField("sharedWithV2", sharedWithType, null, CollectionsKt.emptyList(), StringBuilders.asArgumentList(groupAndUserSelections), groupAndUserSelections);
      DelegatingTypeAdapter emailsType = FieldTypes.createAccountHelper(ContactItemEmailConnectionHolder.CONTACT_ITEM_EMAIL_CONNECTION);
      ResponseField emailsField = new ResponseField("emails", emailsType, null, CollectionsKt.emptyList(), StringBuilders.asArgumentList(totalCountSelections), totalCountSelections);
      DelegatingTypeAdapter phoneNumbersType = FieldTypes.createAccountHelper(PictureUrlType.TYPE);
      List phoneNumbersArguments = CollectionsKt.emptyList();
      // The list order sets the order in which the node's fields are declared in the selection.
      contactNodeSelections = CollectionsKt.listOf(new ResponseField[]{idField, displayNameField, companyField, pictureUrlField, initialsField, sourceIconUrlField, isEditableField, sharedWithField, emailsField,
              new ResponseField("phoneNumbers", phoneNumbersType, null, phoneNumbersArguments, StringBuilders.asArgumentList(totalCountOnlySelections), totalCountOnlySelections)});

      ResponseField cursorField = new ResponseField("cursor", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      // Each edge pairs its pagination cursor with the contact node selected above.
      edgeSelections = CollectionsKt.listOf(new ResponseField[]{cursorField, new ResponseField("node", ContactConstants.contactType, null, CollectionsKt.emptyList(), StringBuilders.asArgumentList(contactNodeSelections), contactNodeSelections)});

      ResponseField[] pageFields = new ResponseField[2];
      DelegatingTypeAdapter pageInfoType = FieldTypes.createAccountHelper(PageInfoHolder4.PAGE_INFO);
      pageFields[0] = new ResponseField("pageInfo", pageInfoType, null, CollectionsKt.emptyList(), StringBuilders.asArgumentList(pageInfoSelections), pageInfoSelections);
      DelegatingTypeAdapter edgeType = FieldTypes.createAccountHelper(ContactEdgeType.TYPE);
      // edges is a list, so the edge type is wrapped in ListTypeAdapter before the outer adapter.
      DelegatingTypeAdapter edgesType = new DelegatingTypeAdapter(new ListTypeAdapter(edgeType));
      pageFields[1] = new ResponseField("edges", edgesType, null, CollectionsKt.emptyList(), StringBuilders.asArgumentList(edgeSelections), edgeSelections);
      pageSelections = CollectionsKt.listOf(pageFields);

      DelegatingTypeAdapter contactsV2Type = FieldTypes.createAccountHelper(ContactConnectionType.TYPE);
      List contactsV2Conditions = ModelUtils2.fieldConditions();
      // Each argument binds a query variable of the same name: first/after page forward, and
      // last/before page backward. These names must match the variables the operation declares.
      Argument[] arguments = new Argument[6];
      arguments[0] = new Argument(ContactDirectives.AFTER, new Present(new CompiledVariable("after")));
      arguments[1] = new Argument(ContactDirectives.BEFORE, new Present(new CompiledVariable("before")));
      arguments[2] = new Argument(ContactDirectives.FILTER, new Present(new CompiledVariable("filter")));
      arguments[3] = new Argument(ContactDirectives.FIRST, new Present(new CompiledVariable("first")));
      arguments[4] = new Argument(ContactDirectives.LAST, new Present(new CompiledVariable("last")));
      arguments[5] = new Argument(ContactDirectives.SORT_BY, new Present(new CompiledVariable("sortBy")));
      List contactsV2Args = ModelUtils2.listOfArray(arguments, pageSelections);
      // This is the root: the contactsV2 field carrying all six arguments over pageInfo and edges.
      contactsV2Selections = CollectionsKt.listOf(new ResponseField("contactsV2", contactsV2Type, null, contactsV2Conditions, contactsV2Args, pageSelections));
   }
}
