/*
 * Converts the `role` of a user's organization between JSON and UserOrganization3: fromJson
 * collects `role` while selectName keeps returning 0, and toJson writes it back as the only field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The reader of UserById's `userOrganization { role }` (UserOrganization3), which UserJsonAdapter5 calls;
 * in Apollo 4's generated form.
 */
object UserOrganizationRoleAdapter : Adapter<UserOrganization3> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("role")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserOrganization3 {
    var role: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A repeated role keeps the later value; any index but 0 ends the loop.
        0 -> role = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws when no role was read, so no object is built without one.
    return UserOrganization3(role = role ?: missingField(reader, "role"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserOrganization3) {
    writer.name("role")
    StringAdapter.toJson(writer, customScalarAdapters, value.role)
  }
}
