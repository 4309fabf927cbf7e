/*
 * Turns the MyOverdueTaskCount response into OverdueTaskCountData and back in two levels. The
 * outer adapter reads the me key and hands its object to the nested Me adapter, which fills id and
 * overdueTaskCount. Each level collects values in nullable locals while scanning keys in any
 * order, then requires all of them.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The data adapter of MyOverdueTaskCount (in Apollo's generated form for the query's
 * document `query MyOverdueTaskCount { me { id overdueTaskCount } }`).
 */
object OverdueTaskCountDataAdapter : Adapter<OverdueTaskCountData> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverdueTaskCountData {
    var _me: OverdueTaskCountData.Me? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps Me in an ObjectAdapter, which steps into and out of the nested JSON object
        // around Me.fromJson.
        0 -> _me = Me.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without me fails in missingField instead of yielding data with no user.
    return OverdueTaskCountData(me = _me ?: missingField(reader, "me"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OverdueTaskCountData) {
    writer.name("me")
    Me.obj().toJson(writer, customScalarAdapters, value.me)
  }

  /** The `me` object: its id and overdueTaskCount. */
  object Me : Adapter<OverdueTaskCountData.Me> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("id", "overdueTaskCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverdueTaskCountData.Me {
      var _id: String? = null
      var _overdueTaskCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The count is read as an Int; for example {"id":"u1","overdueTaskCount":3} yields Me(id
          // = "u1", overdueTaskCount = 3), whatever the key order.
          1 -> _overdueTaskCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OverdueTaskCountData.Me(
        id = _id ?: missingField(reader, "id"),
        overdueTaskCount = _overdueTaskCount ?: missingField(reader, "overdueTaskCount"),
      )
    }

    /**
     * Fields are written in selection order, id then overdueTaskCount, inside the object that the
     * outer toJson opens through obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OverdueTaskCountData.Me) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("overdueTaskCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.overdueTaskCount)
    }
  }
}
