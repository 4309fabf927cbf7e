/*
 * Describes a GraphQL query that loads one contact's items a page at a time, with union-typed item
 * nodes and page info, for the Apollo runtime. The constructor values become the query variables,
 * and the text in document() is sent as is. Responses are read through the root selections in
 * OPERATION and the parser in ADAPTER, both built once in the companion and shared by every
 * instance. equals and hashCode cover all five values, so two queries with the same arguments
 * count as the same query.
 */
package unnamed

import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

class ContactFieldsQuery(
    val contactId: String,
    val last: Optional<Int?> = Optional.Absent,
    val before: Optional<String?> = Optional.Absent,
    val first: Optional<Int?> = Optional.Absent,
    val after: Optional<String?> = Optional.Absent
) : Query<ContactFieldsWrapper> {
  override fun id(): String = "f8ddf055cdd2a1c2fa9f2f353c530a290c8500ffa1f207addc2a28ef3bbf95dd"

  override fun name(): String = "ContactFields"

  override fun rootField(): CompiledField = OPERATION

  override fun adapter(): Adapter<ContactFieldsWrapper> = ADAPTER

  /**
   * Each item type's value and template fields are aliased with a type prefix because GraphQL
   * rejects a selection set that merges same-named fields of different types. The pageInfo fields
   * come from the PageInfo fragment at the end.
   */
  override fun document(): String = "query ContactFields(\$id: ID!, \$last: Int, \$before: String, \$first: Int, \$after: String) { contact(id: \$id) { id items(last: \$last, before: \$before, first: \$first, after: \$after) { pageInfo { __typename ...PageInfo } edges { cursor node { __typename ... on ContactItemPhoneNumber { id label phoneNumber { id formatted number } } ... on ContactItemEmail { id label address } ... on ContactItemString { id name stringValue: value stringTemplate: template { key } } ... on ContactItemNumber { id name numberValue: value numberTemplate: template { key } } ... on ContactItemUrl { id name urlValue: value urlTemplate: template { key } } ... on ContactItemAddress { id name addressValue: value addressTemplate: template { key } } ... on ContactItemDate { id name dateValue: value dateTemplate: template { key } } ... on ContactItemBoolean { id name booleanValue: value booleanTemplate: template { key } } ... on ContactMultiSelectItem { id name multiSelectValue: value { name color } multiSelectTemplate: template { key options { name color } } } } } } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }"

  /**
   * id is always written. Each paging argument is written only when it is Optional.Present, so
   * Absent drops the key while Present(null) sends an explicit null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, contactId)
    // Example: ContactFieldsQuery("c1", first = Optional.Present(20)) yields
    // {"id":"c1","first":20}, with last, before and after left out.
    if (last is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, last)
    }

    if (before is Optional.Present) {
      writer.name("before")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, before)
    }

    if (first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
    }

    if (after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContactFieldsQuery) return false
    if (contactId != other.contactId) return false
    if (last != other.last) return false
    if (before != other.before) return false
    if (first != other.first) return false
    return after == other.after
  }

  /**
   * Starts from contactId's hash and folds in the four Optional values with the usual
   * multiply-by-31 step, in the same order that equals compares them.
   */
  override fun hashCode(): Int {
    var hash = contactId.hashCode()
    hash = hash * 31 + last.hashCode()
    hash = hash * 31 + before.hashCode()
    hash = hash * 31 + first.hashCode()
    hash = hash * 31 + after.hashCode()
    return hash
  }

  override fun toString(): String {
    return "ContactFieldsQuery(id=$contactId, last=$last, before=$before, first=$first, after=$after)"
  }

  companion object {
    // Root "data" field; its selections are ContactQuerySchemas.contactQueryFields
    private val OPERATION: CompiledField = ResponseField(
            "data",
            ContactDirectives.QUERY_TYPE,
            null,
            emptyList(),
            emptyList(),
            ContactQuerySchemas.contactQueryFields as List<CompiledSelection>
    )
    /**
     * The contact parser is wrapped in an ObjectAdapter with buffering turned off before
     * ResponseAdapter takes it.
     */
    private val ADAPTER: Adapter<ContactFieldsWrapper> = ResponseAdapter(ObjectAdapter(ContactAdapter7.INSTANCE as Adapter<ContactFieldsWrapper>, false))
  }
}
