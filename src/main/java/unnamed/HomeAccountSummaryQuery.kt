/*
 * Defines a GraphQL query that, for one phone channel id, fetches the channel's id, name, symbol,
 * unread conversation count, unresponded call total and phone number. The client takes document
 * and serializeVariables to build the request, with the channel id as its single variable, then
 * parses the reply with the companion's shared adapter, rooted at the data field. Equality and
 * hashing depend only on the channel id, so two queries for the same channel compare equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/** Home account summary query */
class HomeAccountSummaryQuery(val phoneChannelId: String) : Query<PhoneChannelHolder> {
  override fun id(): String = "70475f46fa15f8fad3bf03b04f98697bec422fcc79d196bf606c908b083bafd0"

  override fun name(): String = "HomeAccountSummary"

  /**
   * The unrespondedCalls alias asks for zero call nodes and only totalCount, so just the count of
   * unresponded calls comes back.
   */
  override fun document(): String =
    "query HomeAccountSummary(\$phoneChannelId: ID!) { phoneChannel(id: \$phoneChannelId) { id name symbol unreadConversationCount unrespondedCalls: calls(filter: { isUnresponded: true } , first: 0) { totalCount } phoneNumber { id formatted } } }"

  /**
   * withDefaultValues is ignored because the only variable is required and always written.
   */
  override fun serializeVariables(writer: JsonWriter, variables: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("phoneChannelId")
    StringAdapter.toJson(writer, variables, phoneChannelId)
  }

  override fun adapter(): Adapter<PhoneChannelHolder> = Companion.responseAdapter

  override fun rootField(): CompiledField = Companion.operationDefinition

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HomeAccountSummaryQuery) return false

    return phoneChannelId == other.phoneChannelId
  }

  override fun hashCode(): Int {
    return phoneChannelId.hashCode()
  }

  override fun toString(): String = "HomeAccountSummaryQuery(phoneChannelId=$phoneChannelId)"

  companion object {
    val operationDefinition: CompiledField = ResponseField(
      "data",
      ObjectType.Builder("Query").build(),
      null,
      emptyList(),
      emptyList(),
      HomeAccountSummarySelections.root
    )
    /**
     * The data object is read whole; its phoneChannel may be null.
     */
    @Suppress("UNCHECKED_CAST")
    val responseAdapter: Adapter<PhoneChannelHolder> =
      ResponseAdapter(ObjectAdapter(PhoneChannelJsonAdapter.INSTANCE as Adapter<PhoneChannelHolder>, false))
  }
}
