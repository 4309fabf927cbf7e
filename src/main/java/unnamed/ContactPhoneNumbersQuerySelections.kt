/*
 * Builds the Apollo compiled selection tree for the contact phone-numbers query, which the runtime
 * uses to read and cache the response. The two private helpers make leaf fields and arguments
 * bound to variables. The shared sub-trees pageInfo and node are nested into root. They are
 * declared above root on purpose: an object's properties initialize in textual order, so moving
 * them below root would leave them null while root is built.
 */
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
 * The compiled selections of ContactPhoneNumbers (the query's document): contact(id)
 * with its id and a page of its phone numbers (the four paging variables), each edge's cursor and node.
 */
object ContactPhoneNumbersQuerySelections {
  /**
   * A leaf field with no arguments and no sub-selections; used for every scalar here, including
   * __typename.
   */
  private fun scalar(name: String, type: CompiledType) = CompiledField.Builder(name, type).build()

  /**
   * Binds the argument to the query variable that has the same name as its definition, so each
   * paging argument takes its value from a like-named variable.
   */
  private fun argument(definition: CompiledArgumentDefinition) =
    CompiledArgument.Builder(definition).value(CompiledVariable(definition.name)).build()

  /**
   * Selects the non-null __typename together with the PageInfo fragment spread, which applies only
   * on type PageInfo and carries that fragment's own selections.
   */
  private val pageInfo: List<CompiledSelection> = listOf(
    scalar("__typename", StringScalarType.TYPE.notNull()),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoFragmentSelections.ROOT).build(),
  )

  /**
   * Each phone-number node has a required id, an optional label, and a required phoneNumber object
   * whose id, number and formatted fields are all non-null.
   */
  private val node: List<CompiledSelection> = listOf(
    scalar("id", IdFieldHolder.idField.notNull()),
    scalar("label", StringScalarType.TYPE),
    CompiledField.Builder("phoneNumber", PhoneNumberType2.type.notNull()).selections(listOf(
      scalar("id", IdFieldHolder.idField.notNull()),
      scalar("number", StringScalarType.TYPE.notNull()),
      scalar("formatted", StringScalarType.TYPE.notNull()),
    )).build(),
  )

  /**
   * The contact field is nullable and takes the "id" variable. Below it, phoneNumbers, pageInfo,
   * the edges list and every edge are non-null. The four paging arguments are bound in the order
   * last, before, first, after.
   */
  @JvmField
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("contact", ConnectionArguments.contactType)
      .arguments(listOf(CompiledArgument.Builder(ContactDirectives.idArgument).value(CompiledVariable("id")).build()))
      .selections(listOf(
        scalar("id", IdFieldHolder.idField.notNull()),
        CompiledField.Builder("phoneNumbers", ObjectType.Builder("ContactPhoneNumberConnection").build().notNull())
          .arguments(listOf(ContactDirectives.LAST, ContactDirectives.BEFORE, ContactDirectives.FIRST, ContactDirectives.AFTER).map(::argument))
          .selections(listOf(
            CompiledField.Builder("pageInfo", PageInfoHolder4.PAGE_INFO.notNull()).selections(pageInfo).build(),
            CompiledField.Builder("edges", ObjectType.Builder("ContactPhoneNumberEdge").build().notNull().list().notNull()).selections(listOf(
              scalar("cursor", StringScalarType.TYPE.notNull()),
              CompiledField.Builder("node", ObjectType.Builder("ContactPhoneNumber").build().notNull()).selections(node).build(),
            )).build(),
          )).build(),
      )).build(),
  )
}
