package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull

public data class FilteredContactsCountQuery(public val filter: Optional<ContactFilterInput?>) :
    Query<FilteredContactsCountQuery.Data> {
  /** The query's data: how many contacts match (its generated model stands nowhere whole; written in the generated shape). */
  public data class Data(val contactsV2: ContactsV2) : Query.Data

  public data class ContactsV2(val totalMatches: Int)

  public override fun adapter(): Adapter<Data> = FilteredContactsCountQuery.responseAdapter

  /**
   * Selects only totalMatches, so the response holds a count and no contacts.
   */
  public override fun document(): String =
      "query FilteredContactsCount(\$filter: ContactFilterInput) { contactsV2(filter: \$filter) { totalMatches } }"

  public override fun rootField(): CompiledField = FilteredContactsCountQuery.rootField

  public override fun id(): String =
      "86b40ad1a3ac31a1b586f5caf72e6de19d52f0722998c41b77a28da4ed4e948b"

  public override fun name(): String = "FilteredContactsCount"

  /**
   * The filter name is always written; a null value becomes an explicit JSON null.
   */
  public override fun serializeVariables(jsonWriter2: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      jsonWriter2.name("filter")
      // The ContactFilterInput adapter stands nowhere whole: the input's present fields are written as given.
      val value = filter.getOrNull()
      if (value == null) {
          jsonWriter2.nullValue()
      } else {
          AnyAdapter.toJson(jsonWriter2, customScalarAdapters, value.toJsonMap())
      }
  }

  public companion object {
      /**
       * The response adapter and root field are built once and shared by every instance.
       */
      private val responseAdapter: Adapter<Data> = MapDataAdapter(
          { data -> Data(ContactsV2((data.obj("contactsV2")!!["totalMatches"] as Number).toInt())) },
          { value -> mapOf("contactsV2" to mapOf("totalMatches" to value.contactsV2.totalMatches)) },
      )

      private val rootField: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).selections(listOf(
          CompiledField.Builder("contactsV2", ObjectType.Builder("ContactConnection").build().notNull())
              .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("filter").build()).value(CompiledVariable("filter")).build()))
              .selections(listOf(CompiledField.Builder("totalMatches", CustomScalarType("Int", "kotlin.Any")).build())).build(),
      )).build()

  }
}
