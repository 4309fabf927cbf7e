/*
 * Builds the Apollo compiled selection tree that the contactItemsUpdate mutation's response is
 * read against. ROOT is the single field `contactItemsUpdate`, whose `input` argument is bound to
 * `$input`. It selects `__typename` plus four inline fragments, one per result type. The success
 * fragment's `contact` reuses connection fields taken from other compiled schemas, rebinding each
 * to a single `first` argument. The private helpers only build pieces, and the vals must be
 * initialised in order: contact, then result, then ROOT.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

/**
 * The compiled selections of ContactItemsUpdate (the mutation's document):
 * `contactItemsUpdate(input: $input)` with __typename and its four branches. The success branch's contact takes the
 * build's compiled `items`, `phoneNumbers` and `emails` fields (ContactFields', ContactPhoneNumbers' and ContactEmails'
 * selections, the same subselections), each with the one `first` argument this document binds
 * ($fieldsPageSize, $quickActionsPageSize).
 */
object ContactItemsUpdateSchema {
  /**
   * A leaf field with no arguments or subselections, used for ids, `__typename`, `reason` and
   * `contactId`.
   */
  private fun scalar(name: String, type: com.apollographql.apollo.api.CompiledType) = CompiledField.Builder(name, type).build()

  /**
   * Casts the borrowed selection to CompiledField, throwing ClassCastException otherwise. It
   * copies it through newBuilder, so the name, type and subselections are kept, and sets its
   * argument list to just `first` bound to the given variable.
   */
  private fun firstOnly(field: Any?, variable: String): CompiledField =
    (field as CompiledField).newBuilder()
      .arguments(listOf(CompiledArgument.Builder(ContactDirectives.FIRST).value(CompiledVariable(variable)).build()))
      .build()

  /**
   * The type condition also serves as the fragment's only possible type.
   */
  private fun branch(typeCondition: String, selections: List<CompiledSelection>): CompiledFragment =
    CompiledFragment.Builder(typeCondition, listOf(typeCondition)).selections(selections).build()

  /**
   * The [1] and [0] positions depend on the order of the other schemas' lists. If those lists are
   * reordered, a different field is silently picked. Both phone numbers and emails page by
   * `$quickActionsPageSize`.
   */
  private val contact: List<CompiledSelection> = listOf(
    scalar("id", IdFieldHolder.idField.notNull()),
    firstOnly(ContactQuerySchemas.contactConnectionFields[1], "fieldsPageSize"),
    firstOnly((ContactPhoneNumbersQuerySelections.root[0] as CompiledField).selections[1], "quickActionsPageSize"),
    firstOnly(ContactQuerySelections.emailSelections[1], "quickActionsPageSize"),
  )

  /**
   * `__typename` is non-null so the reader can tell which branch matched. The branch fields
   * themselves are nullable.
   */
  private val result: List<CompiledSelection> = listOf(
    scalar("__typename", StringScalarType.TYPE.notNull()),
    branch("ContactItemsUpdateSuccess", listOf(
      CompiledField.Builder("contact", ConnectionArguments.contactType.notNull()).selections(contact).build(),
    )),
    branch("ContactItemValidationError", listOf(scalar("reason", StringScalarType.TYPE))),
    branch("ContactNotEditableError", listOf(scalar("contactId", IdFieldHolder.idField))),
    branch("ContactUnexpectedError", listOf(scalar("reason", StringScalarType.TYPE))),
  )

  @JvmField
  val ROOT: List<CompiledSelection> = listOf(
    CompiledField.Builder("contactItemsUpdate", ContactItemsUpdateResultHolder.TYPE.notNull())
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build()).value(CompiledVariable("input")).build()))
      .selections(result)
      .build(),
  )
}
