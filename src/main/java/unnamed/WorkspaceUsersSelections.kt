/*
 * Builds the compiled selection tree of the WorkspaceUsers query from the inside out: first the
 * node's fields, then the users page, then the root under `me`. The field order and the notNull
 * wrapping follow the query document. The result is the structure Apollo walks when it reads a
 * response field by field.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The compiled selections of WorkspaceUsers (the query's document): me's id and its
 * organization's id and page of users (first, after), each edge's node with the UserAvatar fragment (the build's
 * UserFieldsSchema.userFields).
 */
object WorkspaceUsersSelections {
  /**
   * Builds a leaf field with no arguments and no sub-selections.
   */
  private fun scalar(name: String, type: CompiledType) = CompiledField.Builder(name, type).build()

  /**
   * Binds an argument to the query variable of the same name, so `after` and `first` take the
   * operation's `$after` and `$first`.
   */
  private fun argument(definition: CompiledArgumentDefinition) =
    CompiledArgument.Builder(definition).value(CompiledVariable(definition.name)).build()

  /**
   * The cast only retypes the fragment's selections. The fragment applies only to objects whose
   * type is `User`.
   */
  @Suppress("UNCHECKED_CAST")
  private val node: List<CompiledSelection> = listOf(
    scalar("__typename", StringScalarType.TYPE.notNull()),
    scalar("id", IdFieldHolder.idField.notNull()),
    scalar("displayName", StringScalarType.TYPE.notNull()),
    scalar("isDeleted", BooleanDescriptors.type.notNull()),
    CompiledFragment.Builder("User", listOf("User")).selections(UserFieldsSchema.userFields as List<CompiledSelection>).build(),
  )

  /**
   * endCursor is the only nullable field here; edges is a non-null list of non-null edges.
   */
  private val users: List<CompiledSelection> = listOf(
    CompiledField.Builder("pageInfo", PageInfoHolder4.PAGE_INFO.notNull()).selections(listOf(
      scalar("hasNextPage", BooleanDescriptors.type.notNull()),
      scalar("endCursor", StringScalarType.TYPE),
    )).build(),
    CompiledField.Builder("edges", UserEdgeType.type.notNull().list().notNull()).selections(listOf(
      CompiledField.Builder("node", UserType.type.notNull()).selections(node).build(),
    )).build(),
  )

  /**
   * The root must be declared after node and users. Object properties initialise top to bottom, so
   * referencing them earlier would see null.
   */
  @JvmField
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("me", UserType.type.notNull()).selections(listOf(
      scalar("id", IdFieldHolder.idField.notNull()),
      CompiledField.Builder("userOrganization", UserOrganizationHolder.userOrganization.notNull()).selections(listOf(
        CompiledField.Builder("organization", OrganizationType.type).selections(listOf(
          scalar("id", IdFieldHolder.idField.notNull()),
          CompiledField.Builder("users", UserConnectionType.USER_CONNECTION_TYPE.notNull())
            .arguments(listOf(OrganizationType.usersAfter, OrganizationType.usersFirst).map(::argument))
            .selections(users).build(),
        )).build(),
      )).build(),
    )).build(),
  )
}
