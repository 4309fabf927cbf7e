package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection tree for the "me" query, built bottom-up. Each list must be assigned before a field
 * refers to it. The order is pageInfo, namedEntity, edge, connection, organization,
 * organizationRoot, userOrganization, then meQuery. Reordering these statements leaves a null
 * child list.
 */
public abstract class GraphQLSelectionFields {
   public static final List meQuerySelections;
   public static final List organizationSelections;
   public static final List organizationRootSelections;
   public static final List connectionSelections;
   public static final List edgeSelections;
   public static final List namedEntitySelections;
   public static final List pageInfoSelections;
   public static final List userOrganizationSelections;

   static {
      GraphQLType stringType;
      DelegatingTypeAdapter typenameAdapter = new DelegatingTypeAdapter(stringType = StringScalarType.INSTANCE);
      List listidadapter = CollectionsKt.emptyList();
      List listidadaptend = CollectionsKt.emptyList();
      List listidadaptendend = CollectionsKt.emptyList();
      // Leaf fields pass three empty lists. Fields with children pass a copy of the child
      // selections and then the child list itself as the last two arguments.
      ResponseField typenameField = new ResponseField("__typename", typenameAdapter, null, listidadapter, listidadaptend, listidadaptendend);
      Set pageInfoTypes = SetsKt.setOf("PageInfo");
      List pageInfoTypeList = ModelUtils2.emptyListFromSet(pageInfoTypes);
      List pageInfoFields = PageInfoFieldList.FIELDS;
      // pageInfo selects __typename plus a fragment on the PageInfo type built from
      // PageInfoFieldList.FIELDS.
      pageInfoSelections = CollectionsKt.listOf(new Selection3[]{typenameField, ModelUtils2.buildFragment(pageInfoFields, "PageInfo", pageInfoTypes, pageInfoTypeList, pageInfoFields)});
      GraphQLType idType;
      DelegatingTypeAdapter idadapter = new DelegatingTypeAdapter(idType = IdFieldHolder.idField);
      listidadapter = CollectionsKt.emptyList();
      listidadaptend = CollectionsKt.emptyList();
      listidadaptendend = CollectionsKt.emptyList();
      ResponseField idfield = new ResponseField("id", idadapter, null, listidadapter, listidadaptend, listidadaptendend);
      DelegatingTypeAdapter nameadapter = new DelegatingTypeAdapter(stringType);
      listidadapter = CollectionsKt.emptyList();
      listidadaptend = CollectionsKt.emptyList();
      listidadaptendend = CollectionsKt.emptyList();
      ResponseField namefield = new ResponseField("name", nameadapter, null, listidadapter, listidadaptend, listidadaptendend);
      listidadapter = CollectionsKt.emptyList();
      listidadaptend = CollectionsKt.emptyList();
      listidadaptendend = CollectionsKt.emptyList();
      // Unlike id, name and isDeleted, symbol takes stringType without a DelegatingTypeAdapter
      // wrapper. Keep the two forms distinct when editing.
      ResponseField symbolfield = new ResponseField("symbol", stringType, null, listidadapter, listidadaptend, listidadaptendend);
      DelegatingTypeAdapter isdeletedadapter = new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor);
      listidadapter = CollectionsKt.emptyList();
      listidadaptend = CollectionsKt.emptyList();
      listidadaptendend = CollectionsKt.emptyList();
      namedEntitySelections = CollectionsKt.listOf(new ResponseField[]{idfield, namefield, symbolfield, new ResponseField("isDeleted", isdeletedadapter, null, listidadapter, listidadaptend, listidadaptendend)});
      DelegatingTypeAdapter cursoradapter = new DelegatingTypeAdapter(stringType);
      listidadapter = CollectionsKt.emptyList();
      listidadaptend = CollectionsKt.emptyList();
      listidadaptendend = CollectionsKt.emptyList();
      ResponseField cursorfield = new ResponseField("cursor", cursoradapter, null, listidadapter, listidadaptend, listidadaptendend);
      // The node field's children are namedEntitySelections, so namedEntity must already be set
      // here.
      DelegatingTypeAdapter noDelegate = CallDiagnosticsUiKt.createAccountHelper(WorkspaceGroupHolder.DEFAULT_GROUP);
      List noList = CollectionsKt.emptyList();
      List sameDelegateList = StringBuilders.copyList(namedEntitySelections);
      edgeSelections = CollectionsKt.listOf(new ResponseField[]{cursorfield, new ResponseField("node", noDelegate, null, noList, sameDelegateList, namedEntitySelections)});
      ResponseField[] connectionFields = new ResponseField[2];
      DelegatingTypeAdapter pageInfoAdapter = CallDiagnosticsUiKt.createAccountHelper(PageInfoHolder4.PAGE_INFO);
      List pageInfoEmptyList = CollectionsKt.emptyList();
      List pageInfoCopy = StringBuilders.copyList(pageInfoSelections);
      connectionFields[0] = new ResponseField("pageInfo", pageInfoAdapter, null, pageInfoEmptyList, pageInfoCopy, pageInfoSelections);
      DelegatingTypeAdapter edgeAdapter = CallDiagnosticsUiKt.createAccountHelper(EdgeTypeHolder.EDGE);
      // The edges type is wrapped twice, first in DelegatingWrapper3 and then in
      // DelegatingTypeAdapter.
      DelegatingWrapper3 edgeListType = new DelegatingWrapper3(edgeAdapter);
      DelegatingTypeAdapter edgesAdapter = new DelegatingTypeAdapter(edgeListType);
      List edgesEmptyList = CollectionsKt.emptyList();
      List edgesCopy = StringBuilders.copyList(edgeSelections);
      connectionFields[1] = new ResponseField("edges", edgesAdapter, null, edgesEmptyList, edgesCopy, edgeSelections);
      connectionSelections = CollectionsKt.listOf(connectionFields);
      // Each parent gets its own id field with a fresh adapter instead of reusing the earlier
      // idfield.
      DelegatingTypeAdapter idadapternonnull = new DelegatingTypeAdapter(idType);
      listidadapter = CollectionsKt.emptyList();
      listidadaptend = CollectionsKt.emptyList();
      listidadaptendend = CollectionsKt.emptyList();
      ResponseField idfieldnonnull = new ResponseField("id", idadapternonnull, null, listidadapter, listidadaptend, listidadaptendend);
      DelegatingTypeAdapter nonNullNoDelegat = CallDiagnosticsUiKt.createAccountHelper(WorkspaceGroupsTypeHolder.TYPE);
      List ifEmptylist = ModelUtils2.emptyListResult();
      VariableRef afterReference = new VariableRef("after");
      VariableRef beforereference = new VariableRef("before");
      VariableRef firststref = new VariableRef("first");
      VariableRef lastTest = new VariableRef("last");
      // The four pagination arguments each bind to a query variable of the same name. The array
      // order is the order handed to listOfArray.
      Argument[] array = new Argument[4];
      TaggedLogger ref = PaginationArguments.after;
      Present statefulAfter = new Present(afterReference);
      array[0] = new Argument(ref, statefulAfter);
      ref = PaginationArguments.before;
      Present statefulBefore = new Present(beforereference);
      array[1] = new Argument(ref, statefulBefore);
      ref = PaginationArguments.first;
      Present statefulFirst = new Present(firststref);
      array[2] = new Argument(ref, statefulFirst);
      ref = PaginationArguments.last;
      Present stateful = new Present(lastTest);
      array[3] = new Argument(ref, stateful);
      List maplist = ModelUtils2.listOfArray(array, connectionSelections);
      organizationSelections = CollectionsKt.listOf(new ResponseField[]{idfieldnonnull, new ResponseField("workspaceGroups", nonNullNoDelegat, null, ifEmptylist, maplist, connectionSelections)});
      // The organization field takes organizationType directly, without an adapter wrapper.
      ObjectType organization = PaginationArguments.organizationType;
      List organizationEmptyHelper = CollectionsKt.emptyList();
      List delegateHelper = StringBuilders.copyList(organizationSelections);
      organizationRootSelections = CollectionsKt.listOf(new ResponseField("organization", organization, null, organizationEmptyHelper, delegateHelper, organizationSelections));
      DelegatingTypeAdapter idadapterhelper = new DelegatingTypeAdapter(idType);
      listidadapter = CollectionsKt.emptyList();
      listidadaptend = CollectionsKt.emptyList();
      listidadaptendend = CollectionsKt.emptyList();
      ResponseField idfieldhelper = new ResponseField("id", idadapterhelper, null, listidadapter, listidadaptend, listidadaptendend);
      DelegatingTypeAdapter userorghelper = CallDiagnosticsUiKt.createAccountHelper(UserOrganizationHolder.userOrganization);
      listidadapter = CollectionsKt.emptyList();
      List userOrganizationList = StringBuilders.copyList(organizationRootSelections);
      userOrganizationSelections = CollectionsKt.listOf(new ResponseField[]{idfieldhelper, new ResponseField("userOrganization", userorghelper, null, listidadapter, userOrganizationList, organizationRootSelections)});
      DelegatingTypeAdapter typeadapter = CallDiagnosticsUiKt.createAccountHelper(UserType.USER);
      List usertypeList = CollectionsKt.emptyList();
      List mylist = StringBuilders.copyList(userOrganizationSelections);
      // Root selection. Its field name "me" matches the name MeResponseAdapter reads and writes.
      meQuerySelections = CollectionsKt.listOf(new ResponseField("me", typeadapter, null, usertypeList, mylist, userOrganizationSelections));
   }
}
