package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.optional
import com.telmelia.graphql.api.type.ContactSortOrder

/**
 * The paging inputs default to AbsentInput. filter and sortBy have no default and must be passed,
 * even if absent.
 */
data class ContactsV2Query(
  val last: Optional<Int?> = Optional.Absent,
  val before: Optional<String?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val filter: Optional<ContactFilterInput?>,
  val sortBy: Optional<ContactSortOrder?>
) : Query<ContactsV2Query.Data> {
  /** The query's data: a page of contacts (its generated model and adapters stand nowhere whole; written in the generated shape). */
  data class Data(val contactsV2: ContactsV2) : Query.Data

  /** The contacts connection; [data] is its `pageInfo` field, as the paging source reads it. */
  data class ContactsV2(val pageInfo: PageInfo, val edges: List<Edge>) {
    val data: PageInfo get() = pageInfo
  }

  /** The `pageInfo` field: its [pageInfo] is the `PageInfo` fragment. */
  data class PageInfo(val __typename: String, val pageInfo: PageInfoFragment)

  data class PageInfoFragment(val startCursor: String?, val endCursor: String?, val hasPreviousPage: Boolean, val hasNextPage: Boolean)

  data class Edge(val cursor: String, val node: Node?)

  data class Node(
    val id: String,
    val displayName: String?,
    val company: String?,
    val pictureUrl: String?,
    val initials: String?,
    val sourceIconUrl: String?,
    val isEditable: Boolean?,
    val sharedWithV2: SharedWith,
    val emails: TotalCount,
    val phoneNumbers: TotalCount,
  )

  data class SharedWith(val entireOrganization: Boolean, val groups: List<Id?>, val users: List<Id?>)

  data class Id(val id: String)

  data class TotalCount(val totalCount: Int)

  override fun adapter(): Adapter<Data> =
      ADAPTER

  /**
   * Every variable written by serializeVariables is declared here under the same name and type.
   */
  override fun document(): String =
      "query ContactsV2(\$last: Int, \$before: String, \$first: Int, \$after: String, \$filter: ContactFilterInput, \$sortBy: ContactSortOrder) { contactsV2(last: \$last, before: \$before, first: \$first, after: \$after, filter: \$filter, sortBy: \$sortBy) { pageInfo { __typename ...PageInfo } edges { cursor node { id displayName company pictureUrl initials sourceIconUrl isEditable sharedWithV2 { entireOrganization groups { id } users { id } } emails { totalCount } phoneNumbers { totalCount } } } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // An absent input writes no key at all. This is different from sending an explicit null.
    val lastValue = this.last
    if (lastValue is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, lastValue)
    }
    val beforeValue = this.before
    if (beforeValue is Optional.Present) {
      writer.name("before")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, beforeValue)
    }
    val firstValue = this.first
    if (firstValue is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, firstValue)
    }
    val afterValue = this.after
    if (afterValue is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, afterValue)
    }
    val filterInput = this.filter
    if (filterInput is Optional.Present) {
      writer.name("filter")
      val filterValue = filterInput.value
      // A present but null filter writes JSON null rather than omitting the argument.
      if (filterValue == null) {
        writer.nullValue()
      } else {
        ObjectAdapter(TypedDelegate2.INSTANCE_8,
            false).toJson(writer,
            customScalarAdapters, filterValue)
      }
    }
    val sortByInput = this.sortBy
    if (sortByInput is Optional.Present) {
      writer.name("sortBy")
      val sortByValue = sortByInput.value
      // A present but null sortBy is likewise sent as explicit null.
      if (sortByValue == null) {
        writer.nullValue()
      } else {
        ConversationUseCase.contactSortOrderAdapter.toJson(writer, customScalarAdapters,
            sortByValue)
      }
    }
  }

  override fun rootField(): CompiledField =
      ROOT_FIELD

  override fun id(): String =
      "ab6789f8e675dac625216b03caa314af4fff5be6df0d70ba521ebb6450b739a6"

  override fun name(): String =
      "ContactsV2"

  companion object {
    /**
     * Built once in the companion and shared by every query instance. The response is read as a
     * map; each node's fields are those the document selects.
     */
    private val ADAPTER: Adapter<Data> = MapDataAdapter(
      { data ->
        val connection = data.obj("contactsV2")!!
        val pageInfo = connection.obj("pageInfo")!!
        @Suppress("UNCHECKED_CAST")
        val edges = (connection["edges"] as List<Map<String, Any?>>).map { edge ->
          Edge(edge["cursor"] as String, edge.obj("node")?.let { node ->
            val shared = node.obj("sharedWithV2")!!
            @Suppress("UNCHECKED_CAST")
            fun ids(name: String) = (shared[name] as List<Map<String, Any?>?>).map { it?.let { Id(it["id"] as String) } }
            Node(node["id"] as String, node["displayName"] as String?, node["company"] as String?, node["pictureUrl"] as String?,
              node["initials"] as String?, node["sourceIconUrl"] as String?, node["isEditable"] as Boolean?,
              SharedWith(shared["entireOrganization"] == true, ids("groups"), ids("users")),
              TotalCount((node.obj("emails")!!["totalCount"] as Number).toInt()),
              TotalCount((node.obj("phoneNumbers")!!["totalCount"] as Number).toInt()))
          })
        }
        Data(ContactsV2(PageInfo(pageInfo["__typename"] as String? ?: "PageInfo", PageInfoFragment(pageInfo["startCursor"] as String?,
          pageInfo["endCursor"] as String?, pageInfo["hasPreviousPage"] == true, pageInfo["hasNextPage"] == true)), edges))
      },
      // The whole page is written back, so the normalized cache keeps it for the paging source's cache reads.
      { value ->
        val info = value.contactsV2.pageInfo.pageInfo
        mapOf("contactsV2" to mapOf(
          "pageInfo" to mapOf("__typename" to value.contactsV2.pageInfo.__typename, "startCursor" to info.startCursor,
            "endCursor" to info.endCursor, "hasPreviousPage" to info.hasPreviousPage, "hasNextPage" to info.hasNextPage),
          "edges" to value.contactsV2.edges.map { edge ->
            mapOf("cursor" to edge.cursor, "node" to edge.node?.let {
              mapOf("id" to it.id, "displayName" to it.displayName, "company" to it.company, "pictureUrl" to it.pictureUrl,
                "initials" to it.initials, "sourceIconUrl" to it.sourceIconUrl, "isEditable" to it.isEditable,
                "sharedWithV2" to mapOf("entireOrganization" to it.sharedWithV2.entireOrganization,
                  "groups" to it.sharedWithV2.groups.map { g -> g?.let { mapOf("id" to g.id) } },
                  "users" to it.sharedWithV2.users.map { u -> u?.let { mapOf("id" to u.id) } }),
                "emails" to mapOf("totalCount" to it.emails.totalCount), "phoneNumbers" to mapOf("totalCount" to it.phoneNumbers.totalCount))
            })
          }))
      },
    )

    private fun scalar(name: String, type: String) = CompiledField.Builder(name, CustomScalarType(type, "kotlin.Any")).build()

    private fun obj(name: String, type: String, vararg selections: CompiledField) =
      CompiledField.Builder(name, ObjectType.Builder(type).build().notNull()).selections(selections.toList()).build()

    private fun argument(name: String) =
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name).build()).value(CompiledVariable(name)).build()

    /** The document's selections, which the normalized cache stores and reads the page by. */
    private val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).selections(listOf(
      CompiledField.Builder("contactsV2", ObjectType.Builder("ContactConnection").build().notNull())
        .arguments(listOf("last", "before", "first", "after", "filter", "sortBy").map(::argument))
        .selections(listOf(
          obj("pageInfo", "PageInfo", scalar("__typename", "String"), scalar("startCursor", "String"), scalar("endCursor", "String"),
            scalar("hasPreviousPage", "Boolean"), scalar("hasNextPage", "Boolean")),
          CompiledField.Builder("edges", ObjectType.Builder("ContactEdge").build().notNull().list().notNull()).selections(listOf(
            scalar("cursor", "String"),
            CompiledField.Builder("node", ObjectType.Builder("Contact").build()).selections(listOf(
              scalar("id", "ID"), scalar("displayName", "String"), scalar("company", "String"), scalar("pictureUrl", "String"),
              scalar("initials", "String"), scalar("sourceIconUrl", "String"), scalar("isEditable", "Boolean"),
              CompiledField.Builder("sharedWithV2", ObjectType.Builder("SharedWith").build().notNull()).selections(listOf(
                scalar("entireOrganization", "Boolean"),
                CompiledField.Builder("groups", ObjectType.Builder("Group").build().list().notNull()).selections(listOf(scalar("id", "ID"))).build(),
                CompiledField.Builder("users", ObjectType.Builder("User").build().list().notNull()).selections(listOf(scalar("id", "ID"))).build(),
              )).build(),
              obj("emails", "ContactEmailConnection", scalar("totalCount", "Int")),
              obj("phoneNumbers", "ContactPhoneNumberConnection", scalar("totalCount", "Int")),
            )).build(),
          )).build(),
        )).build(),
    )).build()
  }
}
