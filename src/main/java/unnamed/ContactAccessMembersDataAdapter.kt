/*
 * Reads and writes the ContactAccessMembers response through one private adapter per level. The
 * response holds me, me holds an id and userOrganization, userOrganization holds an optional
 * organization, and organization holds an id and a users page of pageInfo and edges. Each level
 * wraps the next one in obj(), so the nested adapter opens and closes that level's JSON object. If
 * a required field never appears, missingField ends the read. Only organization may be absent or
 * null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The data adapter of ContactAccessMembers. The readers of this document read the users page's
 * pageInfo (TypenameAwareAdapter over PageInfoAdapter) and its edges (CursorStateSerializer, its node
 * UserAdapter11); the levels above them (me, userOrganization, organization, the users page) are
 * read here in Apollo 4's generated form.
 */
object ContactAccessMembersDataAdapter : Adapter<ContactAccessMembersQuery.ContactAccessMembersResponse> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactAccessMembersQuery.ContactAccessMembersResponse {
    var me: ContactAccessMembersQuery.Me? = null
    // selectName skips names that are not in the list and returns -1 at the end of the object.
    // This loop therefore reads me each time it appears, and a later me replaces an earlier one.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      me = Me.obj().fromJson(reader, customScalarAdapters)
    }
    // missingField throws, so a response without me never produces a result.
    return ContactAccessMembersQuery.ContactAccessMembersResponse(me ?: missingField(reader, "me"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactAccessMembersQuery.ContactAccessMembersResponse) {
    writer.name("me")
    // The value written under me comes from value.data, which fromJson fills from the same key.
    Me.obj().toJson(writer, customScalarAdapters, value.data)
  }

  private object Me : Adapter<ContactAccessMembersQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("id", "userOrganization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactAccessMembersQuery.Me {
      var id: String? = null
      var userOrganization: ContactAccessMembersQuery.UserOrganization? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userOrganization = UserOrganization.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. A missing id or a missing userOrganization throws even when the
      // other one was read.
      return ContactAccessMembersQuery.Me(id ?: missingField(reader, "id"),
        userOrganization ?: missingField(reader, "userOrganization"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactAccessMembersQuery.Me) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("userOrganization")
      // The userOrganization key is written from value.workspace.
      UserOrganization.obj().toJson(writer, customScalarAdapters, value.workspace)
    }
  }

  private object UserOrganization : Adapter<ContactAccessMembersQuery.UserOrganization> {
    val RESPONSE_NAMES: List<String> = listOf("organization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactAccessMembersQuery.UserOrganization {
      var organization: ContactAccessMembersQuery.Organization? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // NullableAdapter turns a JSON null into null and reads the object otherwise. Unlike the
        // required fields at the other levels, organization can therefore be null or absent
        // without an error.
        organization = NullableAdapter(Organization.obj()).fromJson(reader, customScalarAdapters)
      }
      return ContactAccessMembersQuery.UserOrganization(organization)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactAccessMembersQuery.UserOrganization) {
      writer.name("organization")
      NullableAdapter(Organization.obj()).toJson(writer, customScalarAdapters, value.organization)
    }
  }

  private object Organization : Adapter<ContactAccessMembersQuery.Organization> {
    val RESPONSE_NAMES: List<String> = listOf("id", "users")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactAccessMembersQuery.Organization {
      var id: String? = null
      var users: ContactAccessMembersQuery.Users? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> users = Users.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactAccessMembersQuery.Organization(id ?: missingField(reader, "id"), users ?: missingField(reader, "users"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactAccessMembersQuery.Organization) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("users")
      Users.obj().toJson(writer, customScalarAdapters, value.users)
    }
  }

  private object Users : Adapter<ContactAccessMembersQuery.Users> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    @Suppress("UNCHECKED_CAST")
    private val pageInfoAdapter = (TypenameAwareAdapter.INSTANCE as Adapter<PageInfoData2>).obj(true)

    @Suppress("UNCHECKED_CAST")
    private val edgesAdapter = (CursorStateSerializer.INSTANCE as Adapter<CursorState>).obj().list()

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactAccessMembersQuery.Users {
      var pageInfo: PageInfoData2? = null
      var edges: List<CursorState>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = pageInfoAdapter.fromJson(reader, customScalarAdapters)
          1 -> edges = edgesAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactAccessMembersQuery.Users(pageInfo ?: missingField(reader, "pageInfo"), edges ?: missingField(reader, "edges"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactAccessMembersQuery.Users) {
      writer.name("pageInfo")
      // toJson reuses the same adapter fields as fromJson, so the written keys and nesting mirror
      // the ones that were read.
      pageInfoAdapter.toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      edgesAdapter.toJson(writer, customScalarAdapters, value.edges)
    }
  }
}
