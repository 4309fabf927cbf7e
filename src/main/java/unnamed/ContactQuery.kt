/*
 * Describes a GraphQL query that fetches one contact by id, as an Apollo Query yielding
 * ContactWrapper. Callers use document() for the query text and serializeVariables for the single
 * id variable. adapter() parses the response through ContactJsonAdapter5 wrapped in ObjectAdapter
 * and ResponseAdapter, and rootField() gives the selection tree under "data". Both companion
 * values are built once and shared by all instances.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/** Query: Contact */
data class ContactQuery(
  val id: String,
) : Query<ContactWrapper> {

  override fun name(): String = "Contact"

  /**
   * Phone numbers and emails are requested with first: 1 and only totalCount, so the response
   * carries their counts, not the entries.
   */
  override fun document(): String =
    "query Contact(\$id: ID!) { contact(id: \$id) { id displayName firstName lastName initials pictureUrl company role isEditable source sourceIconUrl sourceUrl createdBy { id pictureUrl initials displayName } sharedWithV2 { entireOrganization groups { id } users { id } } phoneNumbers(first: 1) { totalCount } emails(first: 1) { totalCount } } }"

  override fun adapter(): Adapter<ContactWrapper> = ContactQuery_ADAPTER

  override fun id(): String = "ea911154f16197378a57cf629505d8a9f4c70a2fba27945a188a8058ad75577f"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The name written here must match $id in document(), since the query declares it as a
    // required ID.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun rootField(): CompiledField = ContactQuery_OPERATION

  companion object {
    private val ContactQuery_ADAPTER: Adapter<ContactWrapper> = ResponseAdapter(ObjectAdapter(ContactJsonAdapter5.INSTANCE as Adapter<ContactWrapper>, false))

    private val ContactQuery_OPERATION =
      ResponseField(
        "data",
        ContactDirectives.QUERY_TYPE,
        null,
        listOf(),
        listOf(),
        ContactFieldSelections.contactQueryFields as List<CompiledSelection>,
      )
  }
}
