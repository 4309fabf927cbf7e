/*
 * Apollo query that sends one userId variable and fetches the actor with that id, reading User
 * fields only when the typename matches. The Query methods return fixed values from the companion,
 * and results are parsed by UserByIdDataAdapter inside a non-buffered ObjectAdapter, wrapped in
 * ErrorAwareAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

/**
 * A teammate by id (GraphQL UserById). Its data adapter is UserByIdDataAdapter (the `actor` through
 * TypenameAdapter13).
 */
data class UserByIdQuery(@JvmField val userId: String) : Query<UserByIdQuery.Data> {
  /** The `actor` (LoadUser reads it as `node`): its __typename and, for a User, its `... on User` part (TypenameAdapter13 reads it). */
  data class Data(val node: TypenameHolder?) : Query.Data

  /**
   * Holds the role string requested under userOrganization in the document.
   */
  data class UserOrganization(val role: String)

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Writes the single userId variable through AnyAdapter, so the String is emitted as a plain JSON
   * string.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("userId")
    AnyAdapter.toJson(writer, customScalarAdapters, this.userId)
  }

  companion object {
    val OPERATION_ID: String =
        "2800c182816d1e835e17a265ec5c59b13cfddff391ce53509776e982d501aa6b"

    val OPERATION_NAME: String = "UserById"

    /**
     * The dollar signs are escaped so Kotlin does not interpolate them, and $userId is declared as
     * a non-null ID.
     */
    const val OPERATION_DOCUMENT: String =
        "query UserById(\$userId: ID!) { actor(id: \$userId) { __typename ... on User { id displayName firstName lastName initials pictureUrl email userOrganization { role } presence { isOnline } } } }"

    private val ADAPTER: Adapter<Data> = ErrorAwareAdapter(ObjectAdapter(UserByIdDataAdapter, false))

    private val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  }
}
