package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection sets for the current-user query, built bottom-up. Each list must be assigned before a
 * later list uses it as a sub-selection, so the order of the static assignments matters.
 */
public abstract class CurrentUserQueryFields {
   public static final List pageInfoFields;
   public static final List userFields;
   public static final List edgeFields;
   public static final List connectionFields;
   public static final List organizationFields;
   public static final List organizationRootFields;
   public static final List userOrganizationFields;
   public static final List meFields;

   static {
      // pageInfo selects only __typename plus an inline fragment on PageInfo whose own selections
      // are empty.
      Set pageInfoTypes = SetsKt.setOf("PageInfo");
      List pageInfoConditions = Codegen.possibleTypes(pageInfoTypes);
      List emptySelections = EmptySelections.list;
      pageInfoFields = CollectionsKt.listOf(new Selection[]{new ResponseField(
         "__typename",
         new DelegatingTypeAdapter(StringScalarType.type),
         null,
         CollectionsKt.emptyList(),
         CollectionsKt.emptyList(),
         CollectionsKt.emptyList()
      ), Codegen.fragment(emptySelections, "PageInfo", pageInfoTypes, pageInfoConditions, emptySelections)});
      userFields = CollectionsKt.listOf(
         new ResponseField[]{
            new ResponseField(
               "id",
               new DelegatingTypeAdapter(IdFieldHolder.type),
               null,
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList()
            ),
            new ResponseField(
               "displayName",
               new DelegatingTypeAdapter(StringScalarType.type),
               null,
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList()
            ),
            new ResponseField(
               "initials",
               new DelegatingTypeAdapter(StringScalarType.type),
               null,
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList()
            ),
            new ResponseField(
               "email",
               new DelegatingTypeAdapter(StringScalarType.type),
               null,
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList()
            ),
            new ResponseField(
               "pictureUrl",
               StringScalarType.type,
               null,
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList()
            ),
            new ResponseField(
               "isDeleted",
               new DelegatingTypeAdapter(BooleanDescriptors.type),
               null,
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList()
            )
         }
      );
      // Each edge yields a cursor and a non-null node selected with userFields, so a field added
      // to userFields appears on every listed user.
      edgeFields = CollectionsKt.listOf(
         new ResponseField[]{
            new ResponseField(
               "cursor",
               new DelegatingTypeAdapter(StringScalarType.type),
               null,
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList()
            ),
            new ResponseField(
               "node",
               CallDiagnosticsUiKt.notNull(UserType.type),
               null,
               CollectionsKt.emptyList(),
               StringBuilders.conditionsOf(userFields),
               userFields
            )
         }
      );
      // pageInfo and edges are each selected with the matching field list built above.
      connectionFields = CollectionsKt.listOf(
         new ResponseField[]{
            new ResponseField("pageInfo", CallDiagnosticsUiKt.notNull(PageInfoHolder4.PAGE_INFO), null, CollectionsKt.emptyList(), StringBuilders.conditionsOf(pageInfoFields), pageInfoFields),
            new ResponseField(
               "edges",
               new DelegatingTypeAdapter(new DelegatingWrapper3(CallDiagnosticsUiKt.notNull(UserEdgeType.type))),
               null,
               CollectionsKt.emptyList(),
               StringBuilders.conditionsOf(edgeFields),
               edgeFields
            )
         }
      );
      // The users arguments are bound to query variables named after, before, first and last, so
      // the operation has to declare variables with those names.
      List userConditions = Codegen.emptyConditions();
      Argument[] userArguments = new Argument[4];
      userArguments[0] = new Argument(OrganizationType.usersAfter, new Present(new VariableRef("after")));
      userArguments[1] = new Argument(OrganizationType.usersBefore, new Present(new VariableRef("before")));
      userArguments[2] = new Argument(OrganizationType.usersFirst, new Present(new VariableRef("first")));
      userArguments[3] = new Argument(OrganizationType.usersLast, new Present(new VariableRef("last")));
      List userArgumentList = Codegen.argumentList(userArguments, connectionFields);
      organizationFields = CollectionsKt.listOf(
         new ResponseField[]{
            new ResponseField(
               "id",
               new DelegatingTypeAdapter(IdFieldHolder.type),
               null,
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList()
            ),
            new ResponseField(
               "users",
               CallDiagnosticsUiKt.notNull(UserConnectionType.USER_CONNECTION_TYPE),
               null,
               userConditions,
               userArgumentList,
               connectionFields
            )
         }
      );
      // Unlike users and userOrganization, the organization field type is not wrapped in notNull.
      organizationRootFields = CollectionsKt.listOf(
         new ResponseField("organization", OrganizationType.type, null, CollectionsKt.emptyList(), StringBuilders.conditionsOf(organizationFields), organizationFields)
      );
      userOrganizationFields = CollectionsKt.listOf(
         new ResponseField[]{
            new ResponseField(
               "id",
               new DelegatingTypeAdapter(IdFieldHolder.type),
               null,
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList()
            ),
            new ResponseField(
               "userOrganization",
               CallDiagnosticsUiKt.notNull(UserOrganizationHolder.userOrganization),
               null,
               CollectionsKt.emptyList(),
               StringBuilders.conditionsOf(organizationRootFields),
               organizationRootFields
            )
         }
      );
      // Root selection: me -> id, userOrganization -> organization -> id, users -> pageInfo and
      // edges -> cursor, node -> id, displayName, initials, email, pictureUrl, isDeleted.
      meFields = CollectionsKt.listOf(
         new ResponseField("me", new DelegatingTypeAdapter(UserType.type), null, CollectionsKt.emptyList(), StringBuilders.conditionsOf(userOrganizationFields), userOrganizationFields)
      );
   }
}
