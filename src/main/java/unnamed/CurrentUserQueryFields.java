/*
 * Builds the compiled Apollo selection tree for a current-user query once, at class load, nesting
 * me, userOrganization, organization, users, edges and node down to the user's own fields. Each
 * list is a static field assigned inside one static block, and every parent field is handed its
 * child list. The block must therefore create children before parents: moving an assignment above
 * a list it uses would pass a null selection list. The users field is the only one with arguments,
 * and each argument is bound to a query variable.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledSelection;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class CurrentUserQueryFields {
   /**
    * Selections for PageInfo: the __typename field plus a fragment on PageInfo that reuses
    * PageInfoFragmentSelections.ROOT.
    */
   public static final List pageInfoFields;
   /**
    * Scalar fields of a user; pictureUrl is the only one not wrapped in CompiledNotNullType, so
    * only it may come back null.
    */
   public static final List userFields;
   /**
    * One connection edge: a non-null cursor string and the user node, whose selections are
    * userFields.
    */
   public static final List edgeFields;
   public static final List connectionFields;
   public static final List organizationFields;
   public static final List organizationRootFields;
   public static final List userOrganizationFields;
   public static final List meFields;

   static {
      // The fragment applies only to the possible type PageInfo; the same set is converted to a
      // list for the CompiledFragment's type list.
      Set pageInfoTypes = SetsKt.setOf("PageInfo");
      List pageInfoConditions = StringBuilders.fragmentSelections(pageInfoTypes, PageInfoFragmentSelections.ROOT);
      List emptySelections = PageInfoFragmentSelections.ROOT;
      // Each CompiledField here takes a name, a type, null, and three lists, the last of which
      // holds the child selections; leaf fields such as __typename pass three empty lists.
      pageInfoFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField(
         "__typename",
         new CompiledNotNullType(StringScalarType.type),
         null,
         CollectionsKt.emptyList(),
         CollectionsKt.emptyList(),
         CollectionsKt.emptyList()
      ), new CompiledFragment("PageInfo", CollectionsKt.toList(pageInfoTypes), pageInfoConditions, emptySelections)});
      userFields = CollectionsKt.listOf(
         new CompiledField[]{
            new CompiledField(
               "id",
               new CompiledNotNullType(IdFieldHolder.type),
               null,
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList()
            ),
            new CompiledField(
               "displayName",
               new CompiledNotNullType(StringScalarType.type),
               null,
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList()
            ),
            new CompiledField(
               "initials",
               new CompiledNotNullType(StringScalarType.type),
               null,
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList()
            ),
            new CompiledField(
               "email",
               new CompiledNotNullType(StringScalarType.type),
               null,
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList()
            ),
            new CompiledField(
               "pictureUrl",
               StringScalarType.type,
               null,
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList()
            ),
            new CompiledField(
               "isDeleted",
               new CompiledNotNullType(BooleanDescriptors.type),
               null,
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList()
            )
         }
      );
      edgeFields = CollectionsKt.listOf(
         new CompiledField[]{
            new CompiledField(
               "cursor",
               new CompiledNotNullType(StringScalarType.type),
               null,
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList()
            ),
            new CompiledField(
               "node",
               new CompiledNotNullType(UserType.type),
               null,
               CollectionsKt.emptyList(),
               StringBuilders.conditionsOf(userFields),
               userFields
            )
         }
      );
      // The connection exposes pageInfo and edges; edges is typed as a non-null list of non-null
      // UserEdge items, so neither the list nor any entry may be null.
      connectionFields = CollectionsKt.listOf(
         new CompiledField[]{
            new CompiledField("pageInfo", new CompiledNotNullType(PageInfoHolder4.PAGE_INFO), null, CollectionsKt.emptyList(), StringBuilders.conditionsOf(pageInfoFields), pageInfoFields),
            new CompiledField(
               "edges",
               new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(UserEdgeType.type))),
               null,
               CollectionsKt.emptyList(),
               StringBuilders.conditionsOf(edgeFields),
               edgeFields
            )
         }
      );
      List userConditions = CollectionsKt.emptyList();
      // Four paging arguments, after, before, first and last, each refer to the query variable of
      // the same name wrapped in Optional.Present, so each is marked present and points to a
      // variable rather than a literal.
      CompiledArgument[] userArguments = new CompiledArgument[4];
      userArguments[0] = ApolloNamesS32C.argument(OrganizationType.usersAfter, new Optional.Present(new CompiledVariable("after")));
      userArguments[1] = ApolloNamesS32C.argument(OrganizationType.usersBefore, new Optional.Present(new CompiledVariable("before")));
      userArguments[2] = ApolloNamesS32C.argument(OrganizationType.usersFirst, new Optional.Present(new CompiledVariable("first")));
      userArguments[3] = ApolloNamesS32C.argument(OrganizationType.usersLast, new Optional.Present(new CompiledVariable("last")));
      // ApolloNamesS32C.arguments receives both the argument array and connectionFields; its
      // result fills the users field's fifth slot.
      List userArgumentList = ApolloNamesS32C.arguments(userArguments, connectionFields);
      // Unlike its siblings, users is given userConditions and the argument list instead of the
      // StringBuilders.conditionsOf result used for the other object fields.
      organizationFields = CollectionsKt.listOf(
         new CompiledField[]{
            new CompiledField(
               "id",
               new CompiledNotNullType(IdFieldHolder.type),
               null,
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList()
            ),
            new CompiledField(
               "users",
               new CompiledNotNullType(UserConnectionType.USER_CONNECTION_TYPE),
               null,
               userConditions,
               userArgumentList,
               connectionFields
            )
         }
      );
      // The organization field is typed without CompiledNotNullType, so the query allows it to be
      // null.
      organizationRootFields = CollectionsKt.listOf(
         new CompiledField("organization", OrganizationType.type, null, CollectionsKt.emptyList(), StringBuilders.conditionsOf(organizationFields), organizationFields)
      );
      // Selections of the me user: its id and the non-null userOrganization object, which wraps
      // organizationRootFields.
      userOrganizationFields = CollectionsKt.listOf(
         new CompiledField[]{
            new CompiledField(
               "id",
               new CompiledNotNullType(IdFieldHolder.type),
               null,
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList(),
               CollectionsKt.emptyList()
            ),
            new CompiledField(
               "userOrganization",
               new CompiledNotNullType(UserOrganizationHolder.userOrganization),
               null,
               CollectionsKt.emptyList(),
               StringBuilders.conditionsOf(organizationRootFields),
               organizationRootFields
            )
         }
      );
      // Root of the tree: a single non-null me field of type User whose children are
      // userOrganizationFields.
      meFields = CollectionsKt.listOf(
         new CompiledField("me", new CompiledNotNullType(UserType.type), null, CollectionsKt.emptyList(), StringBuilders.conditionsOf(userOrganizationFields), userOrganizationFields)
      );
   }
}
