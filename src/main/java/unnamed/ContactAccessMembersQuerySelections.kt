package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The compiled selections of ContactAccessMembers (they stand nowhere; written from the query's document): me with its
 * id and its organization's page of users (the four paging variables), each edge's cursor and node.
 */
object ContactAccessMembersQuerySelections {
  private fun scalar(name: String, type: CompiledType) = CompiledField.Builder(name, type).build()

  private fun argument(definition: CompiledArgumentDefinition) =
    CompiledArgument.Builder(definition).value(CompiledVariable(definition.name)).build()

  private val pageInfo: List<CompiledSelection> = listOf(
    scalar("__typename", StringScalarType.TYPE.notNull()),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoFragmentSelections.ROOT).build(),
  )

  private val node: List<CompiledSelection> = listOf(
    scalar("id", IdFieldHolder.idField.notNull()),
    scalar("displayName", StringScalarType.TYPE.notNull()),
    scalar("initials", StringScalarType.TYPE.notNull()),
    scalar("email", StringScalarType.TYPE.notNull()),
    scalar("pictureUrl", StringScalarType.TYPE),
    scalar("isDeleted", BooleanDescriptors.booleanDescriptor.notNull()),
  )

  private val users: List<CompiledSelection> = listOf(
    CompiledField.Builder("pageInfo", PageInfoHolder4.PAGE_INFO.notNull()).selections(pageInfo).build(),
    CompiledField.Builder("edges", ObjectType.Builder("UserEdge").build().notNull().list().notNull()).selections(listOf(
      scalar("cursor", StringScalarType.TYPE.notNull()),
      CompiledField.Builder("node", UserType.type.notNull()).selections(node).build(),
    )).build(),
  )

  @JvmField
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("me", UserType.type.notNull()).selections(listOf(
      scalar("id", IdFieldHolder.idField.notNull()),
      CompiledField.Builder("userOrganization", UserOrganizationHolder.userOrganization.notNull()).selections(listOf(
        CompiledField.Builder("organization", ObjectType.Builder("Organization").build()).selections(listOf(
          scalar("id", IdFieldHolder.idField.notNull()),
          CompiledField.Builder("users", UserConnectionType.USER_CONNECTION_TYPE.notNull())
            .arguments(listOf(ContactDirectives.FIRST, ContactDirectives.AFTER, ContactDirectives.LAST, ContactDirectives.BEFORE).map(::argument))
            .selections(users).build(),
        )).build(),
      )).build(),
    )).build(),
  )
}
