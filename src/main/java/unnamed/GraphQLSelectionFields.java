/*
 * Builds, once at class load, the compiled Apollo selection trees for a query that reads the
 * current user, their organization and that organization's paginated workspace groups. The static
 * block works bottom-up: leaf field lists first, then each parent field wrapping a child list
 * built earlier, ending with meQuerySelections at the root. Every parent reads a list assigned
 * earlier in the same block, so that assignment order must be kept when fields are added or moved.
 * The finished shape is me { id userOrganization { organization { id workspaceGroups(after,
 * before, first, last) { pageInfo { __typename ...PageInfo } edges { cursor node { id name symbol
 * isDeleted } } } } } }.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.Optional.Present;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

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
      CompiledType stringType;
      // stringType is assigned inside this expression and reused below for name, symbol and
      // cursor, so every string field here shares StringScalarType.INSTANCE.
      CompiledNotNullType typenameAdapter = new CompiledNotNullType(stringType = StringScalarType.INSTANCE);
      List listidadapter = CollectionsKt.emptyList();
      List listidadaptend = CollectionsKt.emptyList();
      List listidadaptendend = CollectionsKt.emptyList();
      // Leaf fields pass null and three empty lists, so they carry nothing beyond their name and
      // type.
      CompiledField typenameField = new CompiledField("__typename", typenameAdapter, null, listidadapter, listidadaptend, listidadaptendend);
      Set pageInfoTypes = SetsKt.setOf("PageInfo");
      List pageInfoTypeList = ApolloNamesS32C.conditions(pageInfoTypes);
      List pageInfoFields = PageInfoFragmentSelections.ROOT;
      // pageInfoSelections asks for __typename next to a fragment typed on PageInfo whose fields
      // come from PageInfoFragmentSelections.ROOT; the one-element type set feeds both the type
      // list and ApolloNamesS32C.conditions.
      pageInfoSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, new CompiledFragment("PageInfo", CollectionsKt.toList(pageInfoTypes), pageInfoTypeList, pageInfoFields)});
      CompiledType idType;
      CompiledNotNullType idadapter = new CompiledNotNullType(idType = IdFieldHolder.idField);
      listidadapter = CollectionsKt.emptyList();
      listidadaptend = CollectionsKt.emptyList();
      listidadaptendend = CollectionsKt.emptyList();
      CompiledField idfield = new CompiledField("id", idadapter, null, listidadapter, listidadaptend, listidadaptendend);
      CompiledNotNullType nameadapter = new CompiledNotNullType(stringType);
      listidadapter = CollectionsKt.emptyList();
      listidadaptend = CollectionsKt.emptyList();
      listidadaptendend = CollectionsKt.emptyList();
      CompiledField namefield = new CompiledField("name", nameadapter, null, listidadapter, listidadaptend, listidadaptendend);
      listidadapter = CollectionsKt.emptyList();
      listidadaptend = CollectionsKt.emptyList();
      listidadaptendend = CollectionsKt.emptyList();
      // Unlike id, name and isDeleted, symbol takes stringType without a CompiledNotNullType
      // wrapper. Keep the two forms distinct when editing.
      CompiledField symbolfield = new CompiledField("symbol", stringType, null, listidadapter, listidadaptend, listidadaptendend);
      CompiledNotNullType isdeletedadapter = new CompiledNotNullType(BooleanDescriptors.booleanDescriptor);
      listidadapter = CollectionsKt.emptyList();
      listidadaptend = CollectionsKt.emptyList();
      listidadaptendend = CollectionsKt.emptyList();
      // The order is id, name, symbol, isDeleted; isDeleted is a non-null boolean built from
      // BooleanDescriptors.booleanDescriptor.
      namedEntitySelections = CollectionsKt.listOf(new CompiledField[]{idfield, namefield, symbolfield, new CompiledField("isDeleted", isdeletedadapter, null, listidadapter, listidadaptend, listidadaptendend)});
      CompiledNotNullType cursoradapter = new CompiledNotNullType(stringType);
      listidadapter = CollectionsKt.emptyList();
      listidadaptend = CollectionsKt.emptyList();
      listidadaptendend = CollectionsKt.emptyList();
      CompiledField cursorfield = new CompiledField("cursor", cursoradapter, null, listidadapter, listidadaptend, listidadaptendend);
      CompiledNotNullType noDelegate = new CompiledNotNullType(WorkspaceGroupHolder.DEFAULT_GROUP);
      List noList = CollectionsKt.emptyList();
      // Fields with children pass a list derived from the child selections by
      // StringBuilders.copyList, and the child list itself as the last argument; node follows this
      // pattern with namedEntitySelections.
      List sameDelegateList = StringBuilders.copyList(namedEntitySelections);
      // An edge holds a non-null cursor string and a non-null node of type
      // WorkspaceGroupHolder.DEFAULT_GROUP.
      edgeSelections = CollectionsKt.listOf(new CompiledField[]{cursorfield, new CompiledField("node", noDelegate, null, noList, sameDelegateList, namedEntitySelections)});
      CompiledField[] connectionFields = new CompiledField[2];
      CompiledNotNullType pageInfoAdapter = new CompiledNotNullType(PageInfoHolder4.PAGE_INFO);
      List pageInfoEmptyList = CollectionsKt.emptyList();
      List pageInfoCopy = StringBuilders.copyList(pageInfoSelections);
      // pageInfo is non-null and reuses pageInfoSelections, so that list has to be built before
      // this point.
      connectionFields[0] = new CompiledField("pageInfo", pageInfoAdapter, null, pageInfoEmptyList, pageInfoCopy, pageInfoSelections);
      CompiledNotNullType edgeAdapter = new CompiledNotNullType(EdgeTypeHolder.EDGE);
      // The edges type is wrapped twice, first in CompiledListType and then in
      // CompiledNotNullType.
      CompiledListType edgeListType = new CompiledListType(edgeAdapter);
      // Because edgeAdapter is itself non-null, the result is a non-null list of non-null edges:
      // neither the list nor any element may be null.
      CompiledNotNullType edgesAdapter = new CompiledNotNullType(edgeListType);
      List edgesEmptyList = CollectionsKt.emptyList();
      List edgesCopy = StringBuilders.copyList(edgeSelections);
      connectionFields[1] = new CompiledField("edges", edgesAdapter, null, edgesEmptyList, edgesCopy, edgeSelections);
      // connectionSelections holds exactly two fields, pageInfo then edges.
      connectionSelections = CollectionsKt.listOf(connectionFields);
      CompiledNotNullType idadapternonnull = new CompiledNotNullType(idType);
      listidadapter = CollectionsKt.emptyList();
      listidadaptend = CollectionsKt.emptyList();
      listidadaptendend = CollectionsKt.emptyList();
      CompiledField idfieldnonnull = new CompiledField("id", idadapternonnull, null, listidadapter, listidadaptend, listidadaptendend);
      CompiledNotNullType nonNullNoDelegat = new CompiledNotNullType(WorkspaceGroupsTypeHolder.TYPE);
      List ifEmptylist = CollectionsKt.emptyList();
      // Each pagination argument refers to an operation variable of the same name, wrapped in
      // Optional.Present so every argument has a value.
      CompiledVariable afterReference = new CompiledVariable("after");
      CompiledVariable beforereference = new CompiledVariable("before");
      CompiledVariable firststref = new CompiledVariable("first");
      CompiledVariable lastTest = new CompiledVariable("last");
      CompiledArgument[] array = new CompiledArgument[4];
      CompiledArgumentDefinition ref = PaginationArguments.after;
      Present statefulAfter = new Optional.Present(afterReference);
      array[0] = ApolloNamesS32C.argument(ref, statefulAfter);
      ref = PaginationArguments.before;
      Present statefulBefore = new Optional.Present(beforereference);
      array[1] = ApolloNamesS32C.argument(ref, statefulBefore);
      ref = PaginationArguments.first;
      Present statefulFirst = new Optional.Present(firststref);
      array[2] = ApolloNamesS32C.argument(ref, statefulFirst);
      ref = PaginationArguments.last;
      Present stateful = new Optional.Present(lastTest);
      array[3] = ApolloNamesS32C.argument(ref, stateful);
      // ApolloNamesS32C.arguments combines the four after, before, first and last arguments with
      // connectionSelections; its result fills the slot that copyList results fill for other
      // parent fields.
      List maplist = ApolloNamesS32C.arguments(array, connectionSelections);
      // workspaceGroups is non-null and its children are the connection fields, giving a paginated
      // list of groups under the organization.
      organizationSelections = CollectionsKt.listOf(new CompiledField[]{idfieldnonnull, new CompiledField("workspaceGroups", nonNullNoDelegat, null, ifEmptylist, maplist, connectionSelections)});
      ObjectType organization = PaginationArguments.organizationType;
      List organizationEmptyHelper = CollectionsKt.emptyList();
      List delegateHelper = StringBuilders.copyList(organizationSelections);
      // organization takes the bare ObjectType without a CompiledNotNullType wrapper, so unlike
      // the other object fields here it is nullable.
      organizationRootSelections = CollectionsKt.listOf(new CompiledField("organization", organization, null, organizationEmptyHelper, delegateHelper, organizationSelections));
      CompiledNotNullType idadapterhelper = new CompiledNotNullType(idType);
      listidadapter = CollectionsKt.emptyList();
      listidadaptend = CollectionsKt.emptyList();
      listidadaptendend = CollectionsKt.emptyList();
      CompiledField idfieldhelper = new CompiledField("id", idadapterhelper, null, listidadapter, listidadaptend, listidadaptendend);
      CompiledNotNullType userorghelper = new CompiledNotNullType(UserOrganizationHolder.userOrganization);
      listidadapter = CollectionsKt.emptyList();
      List userOrganizationList = StringBuilders.copyList(organizationRootSelections);
      // userOrganization is non-null and its only child is the organization field, which sits one
      // level deeper inside organizationRootSelections.
      userOrganizationSelections = CollectionsKt.listOf(new CompiledField[]{idfieldhelper, new CompiledField("userOrganization", userorghelper, null, listidadapter, userOrganizationList, organizationRootSelections)});
      CompiledNotNullType typeadapter = new CompiledNotNullType(UserType.USER);
      List usertypeList = CollectionsKt.emptyList();
      List mylist = StringBuilders.copyList(userOrganizationSelections);
      // meQuerySelections is assigned last because it depends on every list built above it.
      meQuerySelections = CollectionsKt.listOf(new CompiledField("me", typeadapter, null, usertypeList, mylist, userOrganizationSelections));
   }
}
