/*
 * Builds, once at class load, Apollo's compiled field tree for a query that reads the current
 * user's id and their organization's id and user count. Each list is assigned before the field
 * that nests it, because a parent CompiledField takes its child list as an argument. SELECTIONS,
 * holding the single root field `me`, is the top of the tree.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.Optional;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The compiled selections of MeAvatarOrganizationMemberCount, for its document
 * (`me { id userOrganization { organization { id users(first: 1) { totalCount } } } }`) on the schema type holders
 * the build's user selections (CurrentUserQueryFields) use.
 */
public abstract class MeAvatarOrganizationMemberCountSelections {
   public static final List usersFields;
   public static final List organizationFields;
   public static final List userOrganizationFields;
   public static final List meFields;
   public static final List SELECTIONS;

   static {
      // totalCount is a leaf: a non-null Int with no arguments or sub-selections.
      usersFields = CollectionsKt.listOf(new CompiledField("totalCount", new CompiledNotNullType(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
      // users takes one argument, first, given as the present value 1. The only field selected
      // beneath it is totalCount.
      List usersArguments = ApolloNamesS32C.arguments(new CompiledArgument[]{ApolloNamesS32C.argument(OrganizationType.usersFirst, new Optional.Present(1))}, usersFields);
      organizationFields = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField("id", new CompiledNotNullType(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("users", new CompiledNotNullType(UserConnectionType.USER_CONNECTION_TYPE), null, CollectionsKt.emptyList(), usersArguments, usersFields)
      });
      // Unlike the other fields here, organization is not wrapped in CompiledNotNullType, so its
      // type is nullable.
      userOrganizationFields = CollectionsKt.listOf(
         new CompiledField("organization", OrganizationType.type, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(organizationFields), organizationFields)
      );
      meFields = CollectionsKt.listOf(new CompiledField[]{
         new CompiledField("id", new CompiledNotNullType(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
         new CompiledField("userOrganization", new CompiledNotNullType(UserOrganizationHolder.userOrganization), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(userOrganizationFields), userOrganizationFields)
      });
      // The root: `me` is non-null, and its id and userOrganization, declared in meFields, are
      // non-null too.
      SELECTIONS = CollectionsKt.listOf(
         new CompiledField("me", new CompiledNotNullType(UserType.type), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(meFields), meFields)
      );
   }
}
