/*
 * Maps one organization JSON object to OrganizationUsers and back. fromJson scans the object's
 * keys, keeps the id string and hands the nested users object to a shared wrapper. toJson writes
 * both fields in a fixed order, id first.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The adapter of `organization { id users(first: 1) { totalCount } }` (the document of
 * MeAvatarOrganizationMemberCount), which OrganizationDataAdapter reads through. The users page
 * is read by the build's TotalCountSerializer.
 */
object OrganizationObjectAdapter : Adapter<OrganizationUsers> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("id", "users")

  /**
   * Built once and reused by both directions; ObjectAdapter, with buffering off, steps into and
   * out of the nested users object around the serializer's own reads and writes.
   */
  @Suppress("UNCHECKED_CAST")
  private val usersAdapter = ObjectAdapter(TotalCountSerializer.INSTANCE as Adapter<OrganizationUserList>, false)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationUsers {
    var id: String? = null
    var users: OrganizationUserList? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> users = usersAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, so a response lacking id or users ends in missingField's error
    // instead of a partly built object.
    return OrganizationUsers(id ?: missingField(reader, "id"), users ?: missingField(reader, "users"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationUsers) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("users")
    usersAdapter.toJson(writer, customScalarAdapters, value.users)
  }
}
