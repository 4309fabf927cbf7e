/*
 * Turns a group object of a GraphQL response into TaskDetailGroup and back. fromJson reads
 * __typename and id. When the typename matches PhoneChannelGroup, it rewinds the reader and passes
 * the same object to the private OnPhoneChannelGroup reader, which reads its id and a nullable
 * phoneChannel through PhoneChannel. toJson writes the fields in the same order and adds the
 * fragment's fields to the same object when one is present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

/**
 * The reader of TaskDetailGroup (`group { __typename id ... on PhoneChannelGroup { id phoneChannel { id } } }`), which
 * GroupSerializer calls, in Apollo 4's generated form; the
 * PhoneChannelGroup branch is read into the build's OnPhoneChannelGroup3 and PhoneChannel22.
 */
object GroupDataSerializer : Adapter<TaskDetailGroup> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaskDetailGroup {
    var __typename: String? = null
    var id: String? = null
    // Fields may arrive in any order. Each match overwrites its variable, so a repeated key keeps
    // its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws here, before any fragment is tried, since the fragment choice
    // depends on it.
    val typename = __typename ?: missingField(reader, "__typename")

    var onPhoneChannelGroup: OnPhoneChannelGroup3? = null
    // The typename alone decides. For "PhoneChannelGroup" the fragment is read; for
    // "WorkspaceGroup", onPhoneChannelGroup stays null.
    if (possibleTypes("PhoneChannelGroup").evaluate(customScalarAdapters.falseVariables, typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The rewind returns the reader to the start of this object, so the fragment reader can read
      // id and phoneChannel from it again.
      reader.rewind()
      onPhoneChannelGroup = OnPhoneChannelGroup.fromJson(reader, customScalarAdapters)
    }
    // id is checked only after the fragment read, so an object without an outer id throws even
    // when the fragment held one.
    return TaskDetailGroup(typename, id ?: missingField(reader, "id"), onPhoneChannelGroup)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TaskDetailGroup) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // The fragment writer adds id and phoneChannel to the same object, so id is written a second
    // time. A null fragment leaves only the two outer names.
    value.onPhoneChannelGroup?.let { OnPhoneChannelGroup.toJson(writer, customScalarAdapters, it) }
  }

  private object OnPhoneChannelGroup : Adapter<OnPhoneChannelGroup3> {
    val RESPONSE_NAMES: List<String> = listOf("id", "phoneChannel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPhoneChannelGroup3 {
      var id: String? = null
      var phoneChannel: PhoneChannel22? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null phoneChannel becomes a null PhoneChannel22 through nullable(); a non-null
          // one is read through PhoneChannel.
          1 -> phoneChannel = PhoneChannel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws. A missing phoneChannel key leaves null, the same result as a JSON
      // null.
      return OnPhoneChannelGroup3(id ?: missingField(reader, "id"), phoneChannel)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPhoneChannelGroup3) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("phoneChannel")
      // A null phoneChannel is written as JSON null rather than left out.
      PhoneChannel.obj().nullable().toJson(writer, customScalarAdapters, value.phoneChannel)
    }
  }

  private object PhoneChannel : Adapter<PhoneChannel22> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneChannel22 {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PhoneChannel22(id ?: missingField(reader, "id"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneChannel22) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
