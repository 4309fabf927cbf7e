/*
 * Apollo query that asks contactsV2 for the number of contacts matching an optional
 * ContactFilterInput. Apollo builds the request from document(), id() and name(), and writes the
 * filter in serializeVariables(). The shared companion adapter parses the reply into
 * ContactsV2Data.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

public data class FilteredContactsCountQuery(public val filter: Optional<ContactFilterInput?>) :
    Query<ContactsV2Data> {
  public override fun adapter(): Adapter<ContactsV2Data> = FilteredContactsCountQuery.responseAdapter

  /**
   * Only totalMatches is selected, so the parsed data carries a count and no contact rows.
   */
  public override fun document(): String =
      "query FilteredContactsCount(\$filter: ContactFilterInput) { contactsV2(filter: \$filter) { totalMatches } }"

  public override fun rootField(): CompiledField = FilteredContactsCountQuery.rootField

  public override fun id(): String =
      "86b40ad1a3ac31a1b586f5caf72e6de19d52f0722998c41b77a28da4ed4e948b"

  public override fun name(): String = "FilteredContactsCount"

  /**
   * The filter key is always written. getOrNull() gives null for both Absent and Present(null), so
   * either one goes out as an explicit JSON null. withDefaultValues is never read.
   */
  public override fun serializeVariables(jsonWriter2: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      jsonWriter2.name("filter")
      val adapter = ObjectAdapter(TypedDelegate2.INSTANCE, false)
      val value = filter.getOrNull()
      if (value == null) {
          jsonWriter2.nullValue()
      } else {
          adapter.toJson(jsonWriter2, customScalarAdapters, value)
      }
  }

  public companion object {
      /**
       * One adapter is shared by all instances through adapter() and is exposed as a static field
       * on the JVM.
       */
      @JvmField val responseAdapter: Adapter<ContactsV2Data> =
          ResponseAdapter(ObjectAdapter(ContactsV2ResponseSerializer.INSTANCE as Adapter<ContactsV2Data>, false))

      private val rootField: CompiledField = ResponseField(
          "data",
          ContactDirectives.QUERY_TYPE,
          null,
          emptyList(),
          emptyList(),
          ContactsSearchSchema.contactsFields as List<CompiledSelection>,
      )

  }
}
