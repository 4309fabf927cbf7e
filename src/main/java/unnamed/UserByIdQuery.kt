package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

/**
 * A teammate by id (GraphQL UserById). Its data model, adapter and selections stand nowhere in the
 * tree: the data is written from the fields LoadUser reads (`node?.user`: the `actor` root field and
 * its `... on User` part) and the document's selection, and read as a map like LoadTaskQuery's.
 */
data class UserByIdQuery(@JvmField val userId: String) : Query<UserByIdQuery.Data> {
  data class Data(val node: Node?) : Query.Data

  /** The actor; [user] is its `... on User` part, null for any other actor type. */
  data class Node(val typename: String, val user: User?)

  data class User(
    val id: String,
    val displayName: String,
    val firstName: String?,
    val lastName: String?,
    val initials: String,
    val pictureUrl: String?,
    val email: String?,
    val userOrganization: UserOrganization,
    val presence: Presence,
  )

  data class UserOrganization(val role: String)

  data class Presence(val isOnline: Boolean)

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = ROOT_FIELD

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This name must match the $userId variable declared in OPERATION_DOCUMENT.
    writer.name("userId")
    AnyAdapter.toJson(writer, customScalarAdapters, this.userId)
  }

  companion object {
    val OPERATION_ID: String =
        "2800c182816d1e835e17a265ec5c59b13cfddff391ce53509776e982d501aa6b"

    val OPERATION_NAME: String = "UserById"

    /**
     * Fields are selected only on User; for any other actor type only __typename comes back.
     */
    const val OPERATION_DOCUMENT: String =
        "query UserById(\$userId: ID!) { actor(id: \$userId) { __typename ... on User { id displayName firstName lastName initials pictureUrl email userOrganization { role } presence { isOnline } } } }"

    private val ADAPTER: Adapter<Data> = MapDataAdapter(
      { data ->
        Data(data.obj("actor")?.let { actor ->
          Node(actor["__typename"] as String, actor.on("User")?.let {
            User(it["id"] as String, it["displayName"] as String, it["firstName"] as String?, it["lastName"] as String?,
              it["initials"] as String, it["pictureUrl"] as String?, it["email"] as String?,
              UserOrganization(it.obj("userOrganization")!!["role"] as String), Presence(it.obj("presence")!!["isOnline"] as Boolean))
          })
        })
      },
      { value ->
        mapOf("actor" to value.node?.let { node ->
          val user = node.user
          fields("__typename" to node.typename, "id" to user?.id, "displayName" to user?.displayName, "firstName" to user?.firstName,
            "lastName" to user?.lastName, "initials" to user?.initials, "pictureUrl" to user?.pictureUrl, "email" to user?.email,
            "userOrganization" to user?.let { mapOf("role" to it.userOrganization.role) },
            "presence" to user?.let { mapOf("isOnline" to it.presence.isOnline) })
        })
      },
    )

    private val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  }
}
