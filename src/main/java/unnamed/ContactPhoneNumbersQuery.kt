/*
 * Builds the GraphQL query that loads one contact by id together with one cursor-paginated page of
 * its phone numbers. The query text comes from document() and its variables from
 * serializeVariables(). The response is parsed through the shared responseAdapter into
 * ContactWrapper3, and rootField describes the selection tree under "data". The four paging
 * arguments default to Optional.Absent, so a bare ContactPhoneNumbersQuery(id) sends only the id
 * and leaves paging to the server.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * Queries for a list of Contact's Phone Numbers
 */
data class ContactPhoneNumbersQuery(
  val id: String,
  val last: Optional<Int?> = Optional.Absent,
  val before: Optional<String?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent
) : Query<ContactWrapper3> {
  /**
   * Returns the companion's single responseAdapter, so every instance parses responses with the
   * same adapter object.
   */
  override fun adapter(): Adapter<ContactWrapper3> = responseAdapter

  /**
   * The names written in serializeVariables() must match the $ variables declared here, for example "last" for
   * $last.
   */
  override fun document(): String =
      "query ContactPhoneNumbers(\$id: ID!, \$last: Int, \$before: String, \$first: Int, \$after: String) { contact(id: \$id) { id phoneNumbers(last: \$last, before: \$before, first: \$first, after: \$after) { pageInfo { __typename ...PageInfo } edges { cursor node { id label phoneNumber { id number formatted } } } } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }"

  /**
   * The "id" key is always written, because $id is declared ID! in the document. A paging argument
   * set to Optional.present(null) is still written, as JSON null, while Absent leaves its key out.
   * For example, first = Optional.present(20) with the rest Absent gives {"id": ..., "first": 20}.
   * withDefaultValues is not read here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
    // Optional variables are only written when present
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

  /**
   * Hands back the companion instance built once at class load rather than building a new tree on
   * each call.
   */
  override fun rootField(): CompiledField = rootField

  /**
   * This identifies this exact document text. It must be regenerated whenever the query in document()
   * changes.
   */
  override fun id(): String = "dccbec9685ebad33994e8e9ede700eaf28550078ab739f6f68a1e63a32c22afd"

  /**
   * Matches the operation name written after "query" in document().
   */
  override fun name(): String = "ContactPhoneNumbers"

  companion object {
    /**
     * A single adapter shared by all instances; it wraps the generated data adapter in
     * ObjectAdapter with false and then in ResponseAdapter.
     */
    @JvmField
    val responseAdapter: Adapter<ContactWrapper3> = ResponseAdapter(ObjectAdapter(ContactPhoneNumbersQueryDataAdapter, false))

    /**
     * The root field is named "data" on the Query type, and its child selections come from
     * ContactPhoneNumbersQuerySelections.root.
     */
    @JvmField
    val rootField: CompiledField = ResponseField(
        "data",
        ObjectType.Builder("Query").build(),
        null,
        emptyList(),
        emptyList(),
        ContactPhoneNumbersQuerySelections.root
    )
  }
}
